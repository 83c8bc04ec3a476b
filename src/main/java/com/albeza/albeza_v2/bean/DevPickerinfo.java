package com.albeza.albeza_v2.bean;

public class DevPickerinfo {
    private String pickerViewText;
    private String id;
    private String name;

    public DevPickerinfo() {
    }

    public DevPickerinfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getPickerViewText() {
        return pickerViewText;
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
}
