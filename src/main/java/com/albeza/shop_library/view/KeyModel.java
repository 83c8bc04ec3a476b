/*
 * Holds a mutable pair of an Integer code and a text label, read and written through accessors
 * spelled "Lable".
 */
package com.albeza.shop_library.view;

public class KeyModel {

    private Integer code;
    //标签
    private String label;

    public KeyModel(Integer code, String lable) {
        this.code = code;
        this.label = lable;
    }

    public Integer getCode() {
        return code;
    }

    public String getLable() {
        return label;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setLable(String lable) {
        this.label = lable;
    }


}
