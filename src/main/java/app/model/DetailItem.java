/*
 * Mutable key/value pair of strings that start empty rather than null, with a toString that prints
 * both inside a ShowModel{...} wrapper.
 */
package app.model;

public class DetailItem {
    /**
     * Package-private, so classes in app.model can read and write these without the setters.
     */
    String key = "";
    String value = "";

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ShowModel{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
