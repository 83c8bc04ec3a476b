package com.albeza.albeza_v2.bean;

import java.util.List;

public class IntegralExchangeDeliverRsBean {
    private boolean success;
    private List<IntegralExchangeDeliverRsBean.Data> data;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public List<IntegralExchangeDeliverRsBean.Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class Data {
        private String userRole;
        private String userNo;
        private String userName;

        public String getUserRole() {
            return userRole;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getUserName() {
            return userName;
        }
    }
}
