/*
 * Pairs a key set at construction with a value that stays null until setValue is called.
 */
package cn.zallazo.admin;

public class KeyValueHolder {
    public String key;
    public String value;

    public KeyValueHolder(String key) {
        this.key = key;
    }

    public String getValue() {
        return this.value;
    }

    public String getKey() {
        return this.key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
