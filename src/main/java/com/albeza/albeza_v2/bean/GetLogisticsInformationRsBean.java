/*
 * Unlike most answers here, the success flag and data sit on the outer class; the nested DataBean
 * holds a shipment's image, carrier name, tracking number, address and content.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of goods/getLogisticsInformation/{orderNo}, as the screens read it.
 */
public class GetLogisticsInformationRsBean {
    /**
     * False until set, and data may be null, so callers check both before reading fields.
     */
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String mainImg;
        private String logisticsCompanyName;
        private String logisticsOrderNo;
        private String receiveAddress;
        private String content;

        public String getMainImg() {
            return mainImg;
        }

        public String getLogisticsCompanyName() {
            return logisticsCompanyName;
        }

        public String getLogisticsOrderNo() {
            return logisticsOrderNo;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getContent() {
            return content;
        }
    }
}
