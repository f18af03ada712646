package app.list;

import java.util.ArrayList;
import java.util.Collection;

/**
 * {@link ArrayList} subclass that routes all mutators through a single {@link #checkMutable()} method.
 *
 * <p>
 * An abstract method defined by this class is called by all mutator methods before any mutation is attempted. This allows subclasses to decide
 * whether to allow the mutation and/or to notify other parts of the application.
 *
 * <p>
 * The mutator methods defined by this class are:
 * <ul>
 *  <li>{@link #clear}
 *  <li>{@link #remove(int) remove(int index)}
 *  <li>{@link #remove(Object) remove(E element)}
 *  <li>{@link #removeAll(Collection) removeAll(Collection&lt;?&gt; collection)}
 *  <li>{@link #removeRange removeRange(int start, int end)}
 *  <li>{@link #retainAll(Collection) retainAll(Collection&lt;?&gt; collection)}
 *  <li>{@link #add(int, Object) add(int index, E element)}
 *  <li>{@link #add(Object) add(E element)}
 *  <li>{@link #addAll(int, Collection) addAll(int index, Collection&lt;? extends E&gt; collection)}
 *  <li>{@link #addAll(Collection) addAll(Collection&lt;? extends E&gt; collection)}
 *  <li>{@link #set set(int index, E newValue)}
 * </ul>
 *
 * @param <E> element type
 */
public abstract class GuardedArrayList<E> extends ArrayList<E> {

    /**
     * This method is called by all mutator methods before any mutation is attempted. This allows subclasses to decide whether to allow the
     * mutation and/or to notify other parts of the application.
     */
    public abstract void checkMutable();

// Constructor

    /**
     * Constructs an empty list with the specified initial capacity.
     *
     * @param  initialCapacity the initial capacity of the list
     * @exception IllegalArgumentException if the specified initial capacity is negative
     */
    public GuardedArrayList(int initialCapacity) {
        // Capacity only reserves room. The list starts with size zero, and a negative value makes
        // the superclass throw IllegalArgumentException.
        super(initialCapacity);
    }

// ArrayList

    @Override
    public void add(int index, E element) {
        // The check runs before super, so if it throws, the list is left unchanged and the
        // superclass never sees the call.
        this.checkMutable();
        super.add(index, element);
    }

    @Override
    public boolean add(E element) {
        this.checkMutable();
        return super.add(element);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> collection) {
        // Called once per bulk call rather than per element, even when the collection is empty and
        // nothing would be added.
        this.checkMutable();
        return super.addAll(index, collection);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        this.checkMutable();
        return super.addAll(collection);
    }

    @Override
    public void clear() {
        this.checkMutable();
        super.clear();
    }

    @Override
    public E remove(int index) {
        this.checkMutable();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object object) {
        // The check runs even if the object is absent and the call would return false, so a
        // refusal can reject a no-op.
        this.checkMutable();
        return super.remove(object);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        this.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    protected void removeRange(int start, int end) {
        // This method is protected, so outside callers cannot invoke it directly. The check still
        // applies whenever it runs.
        this.checkMutable();
        super.removeRange(start, end);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        this.checkMutable();
        return super.retainAll(collection);
    }

    @Override
    public E set(int index, E element) {
        this.checkMutable();
        return super.set(index, element);
    }
}
