/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.albeza.albeza_v2.bean;

public class BindSettleCardRsBean {
}
