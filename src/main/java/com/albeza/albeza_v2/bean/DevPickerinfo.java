package com.albeza.albeza_v2.bean;

/**
 * An entry of the pickers: its id and the name shown.
 */
public class DevPickerinfo {
    private String id;
    private String name;
    private String pickerViewText;

    public DevPickerinfo() {
    }

    public DevPickerinfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPickerViewText() {
        return pickerViewText;
    }
}
