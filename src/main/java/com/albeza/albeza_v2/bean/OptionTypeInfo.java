package com.albeza.albeza_v2.bean;

public class OptionTypeInfo {
    private String value;
    private String key;
    private boolean checked;
    private String description;

    public OptionTypeInfo(String key, String value, String description, boolean checked) {
        this.key = key;
        this.value = value;
        this.description = description;
        this.checked = checked;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getDescription() {
        return description;
    }
}
