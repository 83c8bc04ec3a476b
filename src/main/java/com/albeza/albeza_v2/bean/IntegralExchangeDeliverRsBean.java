/*
 * Carries its own success flag and message beside a list of Data entries, each a userName, userNo
 * and userRole String.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of user/integralExchangeDeliver, as the screens read it.
 */
public class IntegralExchangeDeliverRsBean {
    /**
     * Defaults to false, so an answer that omits it reads the same as a failure.
     */
    private boolean success;
    /**
     * Null, not empty, when the answer has no data field.
     */
    private List<Data> data;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class Data {
        private String userName;
        private String userNo;
        private String userRole;

        public String getUserName() {
            return userName;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getUserRole() {
            return userRole;
        }
    }
}
