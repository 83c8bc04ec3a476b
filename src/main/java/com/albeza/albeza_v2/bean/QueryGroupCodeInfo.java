/*
 * Each nested DataBean holds one group name. The outer class declares no fields.
 */
package com.albeza.albeza_v2.bean;

/**
 * A group of the group code list.
 */
public class QueryGroupCodeInfo {

    public static class DataBean {
        private String group_name;

        public String getGroup_name() {
            return group_name;
        }
    }
}
