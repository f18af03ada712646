/*
 * Immutable pair of an integer number and a text label, both set once by the constructor and only
 * read back.
 */
package app.model;

public class CategoryItem
{
    private int number;
    private String label;

    public CategoryItem(int number, String label)
    {
        this.number = number;
        this.label = label;
    }

    public int getNumber()
    {
        return number;
    }

    public String getLabel()
    {
        return label;
    }
}
