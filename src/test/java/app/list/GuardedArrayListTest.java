/*
 * Checks that every mutating path of GuardedArrayList, including clearing through a subList view,
 * calls checkMutable once before it changes anything. It also checks that a check which throws
 * leaves the contents untouched. LockableList counts each call and throws IllegalStateException
 * while locked is true.
 */
package app.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GuardedArrayListTest {

    /** A subclass that refuses every change once locked, and counts the checks. */
    static class LockableList extends GuardedArrayList<String> {
        boolean locked;
        int checks;

        LockableList() {
            super(4);
        }

        @Override
        public void checkMutable() {
            checks++;
            if (locked) {
                throw new IllegalStateException("locked");
            }
        }
    }

    @Test
    public void everyMutatorChecksBeforeChanging() {
        LockableList list = new LockableList();
        list.add("a");
        list.add(0, "b");
        list.addAll(Arrays.asList("c", "d"));
        list.addAll(1, Collections.singletonList("e"));
        list.set(0, "f");
        list.remove(0);
        list.remove("c");
        list.removeAll(Collections.singletonList("d"));
        list.retainAll(Arrays.asList("a", "e"));
        list.subList(0, 1).clear();
        assertEquals(Collections.singletonList("a"), list);
        // The ten calls above make one check each. The list goes [a], [b,a], [b,a,c,d],
        // [b,e,a,c,d], [f,e,a,c,d], [e,a,c,d], [e,a,d], [e,a], [e,a], and finally [a].
        assertEquals(10, list.checks);
        list.clear();
        assertEquals(11, list.checks);

        list.addAll(Arrays.asList("x", "y", "z"));
        list.locked = true;
        // Some of these calls would change nothing, such as the empty addAll, removing an absent
        // element, or retaining an empty list. They must still be checked and refused.
        List<Runnable> mutators = Arrays.asList(
                () -> list.add("n"), () -> list.add(0, "n"), () -> list.addAll(Collections.singletonList("n")),
                () -> list.addAll(0, Collections.<String>emptyList()), () -> list.set(0, "n"), () -> list.remove(0),
                () -> list.remove("absent"), () -> list.removeAll(Collections.singletonList("x")),
                () -> list.retainAll(Collections.<String>emptyList()), () -> list.subList(0, 2).clear(), list::clear);
        for (Runnable mutator : mutators) {
            try {
                mutator.run();
                // The AssertionError from fail is not caught by the IllegalStateException handler,
                // so a mutator that does not throw fails the test.
                fail("a locked list changed");
            } catch (IllegalStateException refused) {
                assertEquals(Arrays.asList("x", "y", "z"), list);
            }
        }
        // The 12 is the 11 checks made before the lock plus the one made by the addAll of x, y and
        // z; each of the 11 locked mutators then adds exactly one.
        assertEquals(12 + mutators.size(), list.checks);
    }
}
