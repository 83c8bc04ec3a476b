/*
 * Pairs two strings, element_content and title, behind plain getters and setters. Both start null,
 * and the class does not implement Serializable.
 */
package com.albeza.albeza_v2.bean;

/**
 * 神策埋点数据封装类
 */
public class SenstorTitleBean {

    private String element_content; //元素名称

    private String title; //当前页面的title值

    public String getElement_content() {
        return element_content;
    }

    public String getTitle() {
        return title;
    }

    public void setElement_content(String element_content) {
        this.element_content = element_content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
