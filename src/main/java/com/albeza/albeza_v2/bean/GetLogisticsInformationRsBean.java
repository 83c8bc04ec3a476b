package com.albeza.albeza_v2.bean;

public class GetLogisticsInformationRsBean {
    private boolean success;
    private GetLogisticsInformationRsBean.DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public GetLogisticsInformationRsBean.DataBean getData() {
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
