/*
 * The nested Data carries one String, read through getT1, which is null when unset.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of app/gotoMerchant, app/scanCode, as the screens read it.
 */
public class GotoMerchantInfo {

    public static class Data {
        private String t1;

        public String getT1() {
            return t1;
        }
    }
}
