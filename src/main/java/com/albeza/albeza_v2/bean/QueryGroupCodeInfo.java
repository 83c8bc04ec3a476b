package com.albeza.albeza_v2.bean;

public class QueryGroupCodeInfo {

    public static class DataBean {
        private String group_name;

        public String getGroup_name() {
            return group_name;
        }
    }
}
