/*
 * Filter option whose name and value are fixed at construction. Only checked changes, through
 * setChecked, so a panel can reuse the same items and reset or toggle them.
 */
package com.albeza.albeza_v2.bean;

/**
 * An option of the filter panels: its label, the value sent, and whether it is checked.
 */
public class AutoSelectItem {
    private String name;
    private String value;
    /**
     * Starts false, so a new option is always unchecked until setChecked is called.
     */
    private boolean checked;

    public AutoSelectItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
