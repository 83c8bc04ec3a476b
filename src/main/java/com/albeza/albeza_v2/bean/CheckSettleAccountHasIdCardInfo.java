/*
 * Like CheckIdCardUploadImgInfo, its nested Data holds the showDialog flag, false unless set, plus
 * a msg String to go with it.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of certificate/checkSettleAccountHasIdCard, as the screens read it.
 */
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
