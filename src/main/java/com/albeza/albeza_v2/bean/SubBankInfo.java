/*
 * Each nested DataBean pairs a bank_name with its cnaps_no. It is Serializable and holds String
 * fields only.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * The answer of common/getBankAndCnap, as the screens read it.
 */
public class SubBankInfo {

    public static class DataBean implements Serializable {
        private String bank_name;
        private String cnaps_no;

        public String getBank_name() {
            return bank_name;
        }

        public String getCnaps_no() {
            return cnaps_no;
        }
    }
}
