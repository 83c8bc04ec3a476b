/*
 * Mutable holder of a nickname string and a head image string. Both stay null until set, and the
 * setters store values as given.
 */
package com.albeza.albeza_v2.model;

public class UserProfile {
    private String nickName;
    private String headImg;

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
