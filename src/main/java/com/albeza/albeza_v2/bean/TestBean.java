/*
 * Declares TestBean, an empty class with no fields or methods.
 */
package com.albeza.albeza_v2.bean;

public class TestBean {
}
