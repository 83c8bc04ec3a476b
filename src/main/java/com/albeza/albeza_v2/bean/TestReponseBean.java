/*
 * Holds one flat record of eight values with a getter and setter for each and a toString that
 * renders them all as one line of text.
 */
package com.albeza.albeza_v2.bean;

public class TestReponseBean {

    /**
     * id, orderNo and status are ints that start at 0, while parentId is a String that starts as
     * null, so relating parentId to another record's id needs a conversion such as
     * String.valueOf(id).
     */
    private int id;
    private String sysKey;
    private String sysName;
    private String sysValue;
    private String parentId;
    private int orderNo;
    private int status;
    private String remark;

    public int getId() {
        return id;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getParentId() {
        return parentId;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getSysKey() {
        return sysKey;
    }

    public String getSysName() {
        return sysName;
    }

    public String getSysValue() {
        return sysValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSysKey(String sysKey) {
        this.sysKey = sysKey;
    }

    public void setSysName(String sysName) {
        this.sysName = sysName;
    }

    public void setSysValue(String sysValue) {
        this.sysValue = sysValue;
    }

    @Override
    public String toString() {
        // Only sysKey is wrapped in single quotes and the other strings print bare, so a null
        // value prints as null: sysKey "a" with nothing else set gives TestReponseBean{id=0,
        // sysKey='a', sysName=null, and so on.
        return "TestReponseBean{" +
                "id=" + id +
                ", sysKey='" + sysKey + '\'' +
                ", sysName=" + sysName +
                ", sysValue=" + sysValue +
                ", parentId=" + parentId +
                ", orderNo=" + orderNo +
                ", status=" + status +
                ", remark=" + remark +
                '}';
    }
}
