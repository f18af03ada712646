/*
 * Mutable key/value pair of strings with private fields that start empty, so the getters return ""
 * until a setter runs.
 */
package app.model;

public class TrendingItem {
    private String key = "";
    private String value = "";

    public TrendingItem() {

    }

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
}
