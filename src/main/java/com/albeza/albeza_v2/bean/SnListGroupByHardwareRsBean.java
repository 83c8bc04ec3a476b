/*
 * Response envelope for a hardware-grouped list: message, code, success and count, with data typed
 * as a list of AccountChainListRsBean.DataBean. The nested DataBean holds per-model values
 * (hardware number and model, an int count, image URL and transfer-rate flag); this class's own
 * getters and setters never build or convert either element type.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * Unlike ShowTerminalDetailRsBean, this class does not implement Serializable, so an instance
 * cannot be written with Java serialization.
 */
public class SnListGroupByHardwareRsBean {

    private String message;
    private int code;
    private boolean success;
    /**
     * Defaults to 0 when absent, the same as code, and success defaults to false.
     */
    private int count;
    /**
     * The element type is AccountChainListRsBean.DataBean, not the DataBean declared below, so
     * editing the nested class here changes nothing about what this list holds.
     */
    private List<AccountChainListRsBean.DataBean> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<AccountChainListRsBean.DataBean> getData() {
        return data;
    }

    public void setData(List<AccountChainListRsBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String hardwareNo;
        private String hardwareModel;
        /**
         * An int here, so a group whose count was never set reports 0 instead of null.
         */
        private int count;
        private String imgUrl;
        private String transferRateFlag;

        public String getTransferRateFlag() {
            return transferRateFlag;
        }

        public void setTransferRateFlag(String transferRateFlag) {
            this.transferRateFlag = transferRateFlag;
        }

        public String getHardwareNo() {
            return hardwareNo;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
