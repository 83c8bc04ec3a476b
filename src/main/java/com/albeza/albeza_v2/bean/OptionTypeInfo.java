/*
 * Keeps one drop-down option, built in a single constructor call. With no setters, every value,
 * including whether it is chosen, is fixed once the object is built.
 */
package com.albeza.albeza_v2.bean;

/**
 * An option of the sort and search drop-downs, with whether it is chosen.
 */
public class OptionTypeInfo {
    private String key;
    private String value;
    private String description;
    /**
     * This flag never changes after the constructor, so marking a different option as chosen means
     * building new instances.
     */
    private boolean checked;

    public OptionTypeInfo(String key, String value, String description, boolean checked) {
        this.key = key;
        this.value = value;
        this.description = description;
        this.checked = checked;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    public boolean isChecked() {
        return checked;
    }
}
