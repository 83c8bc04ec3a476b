package com.albeza.albeza_v2.bean;

public class CheckIdCardUploadImgInfo {

    public static class Data {
        private boolean showDialog;

        public boolean isShowDialog() {
            return showDialog;
        }
    }
}
