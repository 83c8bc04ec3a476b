/*
 * Each row is immutable and built by one of three constructors. Any pair that the chosen
 * constructor doesn't take stays null.
 */
package com.albeza.albeza_v2.bean;

/**
 * A row of the selection dialogs: a name and value, with up to two more pairs.
 */
public class SelectItem {
    private String name;
    private String value;
    private String name2;
    private String value2;
    private String name3;
    private String value3;

    /**
     * Sets only the first pair. For example, new SelectItem("A", "1") gives null from both
     * getName2() and getValue3().
     */
    public SelectItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Sets two pairs, leaving name3 and value3 null.
     */
    public SelectItem(String name, String value, String name2, String value2) {
        this.name = name;
        this.value = value;
        this.name2 = name2;
        this.value2 = value2;
    }

    /**
     * Sets all three pairs; it is the only constructor that fills name3 and value3.
     */
    public SelectItem(String name, String value, String name2, String value2, String name3, String value3) {
        this.name = name;
        this.value = value;
        this.name2 = name2;
        this.value2 = value2;
        this.name3 = name3;
        this.value3 = value3;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getName2() {
        return name2;
    }

    public String getValue2() {
        return value2;
    }

    public String getName3() {
        return name3;
    }

    public String getValue3() {
        return value3;
    }
}
