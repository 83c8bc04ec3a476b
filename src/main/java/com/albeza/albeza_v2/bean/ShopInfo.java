/*
 * Describes one entry by name, nameCode, an int img, a new-flag and a count, filled through
 * overloaded constructors or setters. Constructors that omit a field leave nameCode as "" and the
 * other fields at null, 0 or false.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ShopInfo implements Serializable{

    private String name;//名字
    private String nameCode="";
    private int img;
    private boolean isShowNew;
    private int countNumber;


    public ShopInfo() {
    }

    public int getCountNumber() {
        return countNumber;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getNameCode() {
        return nameCode;
    }

    public boolean isShowNew() {
        return isShowNew;
    }

    public void setCountNumber(int countNumber) {
        this.countNumber = countNumber;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameCode(String nameCode) {
        this.nameCode = nameCode;
    }

    public void setShowNew(boolean showNew) {
        isShowNew = showNew;
    }

    public ShopInfo(String name, String nameCode, int img,boolean isShowNew) {
        this.name = name;
        this.nameCode = nameCode;
        this.img = img;
        this.isShowNew = isShowNew;
    }

    public ShopInfo(String name, String nameCode, int img) {
        this(name, nameCode, img,false);
    }

    /**
     * Leaves nameCode at "" and countNumber at 0. With an int third argument, such as new
     * ShopInfo("a", 1, 2), Java picks the countNumber overload below instead.
     */
    public ShopInfo(String name, int  img,boolean isShowNew) {
        this.name = name;
        this.img = img;
        this.isShowNew = isShowNew;
    }


    public ShopInfo(String name, int  img,int countNumber) {
        this.name = name;
        this.img = img;
        this.countNumber = countNumber;
    }

    /**
     * Delegates with isShowNew false, so nameCode stays "" and countNumber stays 0.
     */
    public ShopInfo(String name, int  img) {
        this(name, img,false);
    }
}
