/*
 * Stores one hardware-model group for a listing: group number, model and number, an image URL, a
 * count, a list of ActiveConfigList entries, a transfer-rate flag with two message strings, and an
 * onlyGeneral switch. Values only pass through setters and getters; nothing is computed or
 * checked.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance with a non-empty activeConfigList also serializes each element, so
 * ActiveConfigList has to be Serializable or writeObject throws NotSerializableException.
 */
public class SnListGroupByHardwareDataBean implements Serializable {
    private String groupNo;
    private String hardwareModel;
    private String hardwareNo;
    private String imgUrl;
    /**
     * Held as a String here, unlike the int count in SnListGroupByHardwareRsBean.DataBean, so
     * numeric use needs parsing and a null check.
     */
    private String count;
    private List<ActiveConfigList> activeConfigList;
    /**
     * The flag and the two message fields are set independently; this class never picks a message
     * from the flag, so reading the matching text is up to the code that reads the flag.
     */
    private String transferRateFlag;
    private String transferRateMsg;//(1,"此机具仅可首刷入账两位")
    private String unTransferRateMsg;//(0,"此机具入账秒到，无费率")
    /**
     * A primitive boolean, so an instance that never had it set reports false from isOnlyGeneral.
     */
    private boolean onlyGeneral;

    public boolean isOnlyGeneral() {
        return onlyGeneral;
    }

    public void setOnlyGeneral(boolean onlyGeneral) {
        this.onlyGeneral = onlyGeneral;
    }


    public String getTransferRateMsg() {
        return transferRateMsg;
    }

    public void setTransferRateMsg(String transferRateMsg) {
        this.transferRateMsg = transferRateMsg;
    }

    public String getUnTransferRateMsg() {
        return unTransferRateMsg;
    }

    public void setUnTransferRateMsg(String unTransferRateMsg) {
        this.unTransferRateMsg = unTransferRateMsg;
    }

    public String getTransferRateFlag() {
        return transferRateFlag;
    }

    public void setTransferRateFlag(String transferRateFlag) {
        this.transferRateFlag = transferRateFlag;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getHardwareModel() {
        return hardwareModel;
    }

    public void setHardwareModel(String hardwareModel) {
        this.hardwareModel = hardwareModel;
    }

    public String getHardwareNo() {
        return hardwareNo;
    }

    public void setHardwareNo(String hardwareNo) {
        this.hardwareNo = hardwareNo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ActiveConfigList> getActiveConfigList() {
        return activeConfigList;
    }

    public void setActiveConfigList(List<ActiveConfigList> activeConfigList) {
        this.activeConfigList = activeConfigList;
    }

}
