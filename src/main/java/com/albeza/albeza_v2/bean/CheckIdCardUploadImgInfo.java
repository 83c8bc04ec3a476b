/*
 * Nests a Data whose only field is the showDialog flag, which is false unless set.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of certificate/checkSettleAccountHasIdCard, as the screens read it.
 */
public class CheckIdCardUploadImgInfo {

    public static class Data {
        private boolean showDialog;

        public boolean isShowDialog() {
            return showDialog;
        }
    }
}
