/*
 * Keeps the filter choices for a purchase-order list: an order number, a begin and end time, a
 * cash-mode choice, a device type and its name, a deposit-state choice and a selected tab index.
 * Choices made from a list are kept twice, once as an int index and once as a string value, and no
 * setter keeps the two in step. Unlike the response beans, this class does not implement
 * Serializable.
 */
package com.albeza.albeza_v2.bean;

/**
 * A fresh instance has every text field empty and every index at 0.
 */
public class PurchaseOrderScreenBean {

    private String screenOrderNo = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * This index pairs with screenCashMode. A caller changing the choice must call both setters,
     * or the index and the value will disagree.
     */
    private int screenCaseModeIndex = 0;
    private String screenCashMode = "";
    private String devType = "";
    private String devTypeName = "";
    /**
     * The same pairing applies here: devDepositStateIndex and devDepositState must be set
     * together.
     */
    private int devDepositStateIndex = 0;
    private String devDepositState = "";
    /**
     * Holds the selected tab; there is no range check, so any int is stored.
     */
    private int tabLayoutIndex = 0;

    public String getBeginTime() {
        return beginTime;
    }

    public String getDevDepositState() {
        return devDepositState;
    }

    public int getDevDepositStateIndex() {
        return devDepositStateIndex;
    }

    public String getDevType() {
        return devType;
    }

    public String getDevTypeName() {
        return devTypeName;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getScreenCaseModeIndex() {
        return screenCaseModeIndex;
    }

    public String getScreenCashMode() {
        return screenCashMode;
    }

    public String getScreenOrderNo() {
        return screenOrderNo;
    }

    public int getTabLayoutIndex() {
        return tabLayoutIndex;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setDevDepositState(String devDepositState) {
        this.devDepositState = devDepositState;
    }

    public void setDevDepositStateIndex(int devDepositStateIndex) {
        this.devDepositStateIndex = devDepositStateIndex;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setDevTypeName(String devTypeName) {
        this.devTypeName = devTypeName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setScreenCaseModeIndex(int screenCaseModeIndex) {
        this.screenCaseModeIndex = screenCaseModeIndex;
    }

    public void setScreenCashMode(String screenCashMode) {
        this.screenCashMode = screenCashMode;
    }

    public void setScreenOrderNo(String screenOrderNo) {
        this.screenOrderNo = screenOrderNo;
    }

    public void setTabLayoutIndex(int tabLayoutIndex) {
        this.tabLayoutIndex = tabLayoutIndex;
    }
}
