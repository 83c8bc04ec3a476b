package com.albeza.albeza_v2.bean;

public class TerminalDetailListInfo {

    public static class Data {
        private String sn;

        public String getSn() {
            return sn;
        }
    }
}
