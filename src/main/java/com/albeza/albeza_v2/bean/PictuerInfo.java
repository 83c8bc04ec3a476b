/*
 * Pairs a picture's local path, decoded Bitmap and url with a flag for showing a close control.
 */
package com.albeza.albeza_v2.bean;

import android.graphics.Bitmap;

public class PictuerInfo {

    private String picPath;
    /**
     * Holds a live Bitmap reference, and the class does not implement Serializable, unlike the
     * other beans.
     */
    private Bitmap bitmap;
    private String url;
    private boolean showClose=false;

    public PictuerInfo() {
    }


    /**
     * Leaves url null; call setUrl separately when a remote address is known.
     */
    public PictuerInfo(String picPath, Bitmap bitmap,boolean showClose) {
        this.picPath = picPath;
        this.bitmap = bitmap;
        this.showClose=showClose;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
