/*
 * One picker entry: an id and a name, where the name is also the text the pickerview library shows
 * for it.
 */
package com.albeza.albeza_v2.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * An entry of the pickers: its id and the name shown.
 */
public class DevPickerinfo implements IPickerViewData {
    private String id;
    private String name;

    /**
     * Leaves both fields null, so getPickerViewText returns null until setName is called.
     */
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

    @Override
    public String getPickerViewText() {
        return name;
    }
}
