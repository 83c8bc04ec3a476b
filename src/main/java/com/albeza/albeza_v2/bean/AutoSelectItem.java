package com.albeza.albeza_v2.bean;

public class AutoSelectItem {
    private String value;
    private boolean checked;
    private String name;

    public AutoSelectItem(String name, String value) {
        this.name = name;
        this.value = value;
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

    public String getName() {
        return name;
    }
}
