/*
 * Holds one agreement entry: a name, a URL and a checked flag, all with non-null defaults. It
 * implements Serializable so instances can go through Java object serialization.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AgreementListInfo implements Serializable {
    /**
     * Starts false and changes only through setChecked.
     */
    private boolean  isChecked = false;
    private String agreementName = "";
    private String agreementUrl = "";

    public String getAgreementName() {
        return agreementName;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAgreementName(String agreementName) {
        this.agreementName = agreementName;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
