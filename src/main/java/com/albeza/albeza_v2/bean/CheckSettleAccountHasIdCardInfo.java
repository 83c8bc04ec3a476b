package com.albeza.albeza_v2.bean;

public class CheckSettleAccountHasIdCardInfo {

    public static class Data {
        private boolean showDialog;
        private String msg;

        public boolean isShowDialog() {
            return showDialog;
        }

        public String getMsg() {
            return msg;
        }
    }
}
