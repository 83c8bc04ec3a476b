/*
 * Holds one merchant row in the nested Data type: name, phone, status, transfer mark, number,
 * legal person and that merchant's terminal serials.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of terminal/searchUserTerminal/{pageNo}/{pageSize}, as the screens read it.
 */
public class SearchUserTerminalBean {

    public static class Data {
        private String merchantName;
        private String mobileNo;
        private String merchantStatus;
        private String transferMerchant;
        private String merchantNo;
        private String legalPersonName;
        /**
         * Unlike the other fields, this is a list, so one merchant can carry several serials. It
         * is null rather than empty when never set, so check it before iterating.
         */
        private List<String> sn;

        public String getMerchantName() {
            return merchantName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getMerchantStatus() {
            return merchantStatus;
        }

        public String getTransferMerchant() {
            return transferMerchant;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public List<String> getSn() {
            return sn;
        }
    }
}
