/*
 * Describes one terminal's hardware and company by number and name, in a nested DataBean of
 * read-only Strings.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * The answer of terminal/checkTerminalCanTransferNew, as the screens read it.
 */
public class CheckTerCanTransferNewRsBean {

    /**
     * Serializable with only String fields, so a whole instance can be passed through Java
     * serialization without extra handling.
     */
    public static class DataBean implements Serializable {
        private String companyNo;
        private String companyName;
        private String hardwareNo;
        private String hardwareModel;

        public String getCompanyNo() {
            return companyNo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getHardwareNo() {
            return hardwareNo;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }
    }
}
