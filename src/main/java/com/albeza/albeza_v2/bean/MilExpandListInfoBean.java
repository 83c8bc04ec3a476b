/*
 * Holds one flat record of seventeen text fields, covering names, ids, an image, a jump target and
 * show-window times, with a getter and a setter per field. Nothing is parsed: times, ids and the
 * order value all stay strings. The class implements Serializable for Java serialization.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MilExpandListInfoBean implements Serializable {

    /**
     * None of these fields has an initializer, so unlike the String fields of the list beans they
     * are null until set; check a getter's result before calling methods on it.
     */
    private String adverName;
    private String adverNo;
    private String adverShowImg;
    private String allianceNo;
    private String clientPosition;
    private String clientType;
    private String createTime;
    private String id;
    private String jumpData;
    private String jumpType;
    private String jumpUrl;
    private String lastUpdateTime;
    private String operationActivityNo;
    /**
     * orderSeq is text, so sorting records by it compares strings, which puts "10" before "9"
     * unless the values are parsed to numbers first.
     */
    private String orderSeq;
    /**
     * showBeginTime and showEndTime are stored exactly as given; no format is set or checked here,
     * so comparing them needs parsing by the caller.
     */
    private String showBeginTime;
    private String showEndTime;
    private String status;

    public String getAdverName() {
        return adverName;
    }

    public String getAdverNo() {
        return adverNo;
    }

    public String getAdverShowImg() {
        return adverShowImg;
    }

    public String getAllianceNo() {
        return allianceNo;
    }

    public String getClientPosition() {
        return clientPosition;
    }

    public String getClientType() {
        return clientType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getJumpData() {
        return jumpData;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getOperationActivityNo() {
        return operationActivityNo;
    }

    public String getOrderSeq() {
        return orderSeq;
    }

    public String getShowBeginTime() {
        return showBeginTime;
    }

    public String getShowEndTime() {
        return showEndTime;
    }

    public String getStatus() {
        return status;
    }

    public void setAdverName(String adverName) {
        this.adverName = adverName;
    }

    public void setAdverNo(String adverNo) {
        this.adverNo = adverNo;
    }

    public void setAdverShowImg(String adverShowImg) {
        this.adverShowImg = adverShowImg;
    }

    public void setAllianceNo(String allianceNo) {
        this.allianceNo = allianceNo;
    }

    public void setClientPosition(String clientPosition) {
        this.clientPosition = clientPosition;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJumpData(String jumpData) {
        this.jumpData = jumpData;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setOperationActivityNo(String operationActivityNo) {
        this.operationActivityNo = operationActivityNo;
    }

    public void setOrderSeq(String orderSeq) {
        this.orderSeq = orderSeq;
    }

    public void setShowBeginTime(String showBeginTime) {
        this.showBeginTime = showBeginTime;
    }

    public void setShowEndTime(String showEndTime) {
        this.showEndTime = showEndTime;
    }

    /**
     * The setters store the value as passed, with no trimming or validation.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
