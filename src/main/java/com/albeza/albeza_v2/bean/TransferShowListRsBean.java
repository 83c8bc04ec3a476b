package com.albeza.albeza_v2.bean;

import java.util.List;

public class TransferShowListRsBean {
    private List<TransferShowListRsBean.Data> data;

    public List<TransferShowListRsBean.Data> getData() {
        return data;
    }

    public static class Data {
        private String rejectionType;
        private String rejectionTypeMsg;

        public String getRejectionType() {
            return rejectionType;
        }

        public String getRejectionTypeMsg() {
            return rejectionTypeMsg;
        }
    }
}
