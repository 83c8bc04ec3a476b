/*
 * Gathers the two photo references, the validity and the two OCR fields through write-only
 * setters; since the class has no getters, its values leave the object only by means outside this
 * class.
 */
package com.albeza.albeza_v2.bean;

/**
 * The ID card read for binding a settlement card: both photos and what OCR read.
 */
public class CertificatesInfo {
    private String positivePic;
    private String reversePic;
    private String certValidity;
    private String ocrCertName;
    private String ocrCertNo;

    public void setPositivePic(String positivePic) {
        this.positivePic = positivePic;
    }

    public void setReversePic(String reversePic) {
        this.reversePic = reversePic;
    }

    public void setCertValidity(String certValidity) {
        this.certValidity = certValidity;
    }

    public void setOcrCertName(String ocrCertName) {
        this.ocrCertName = ocrCertName;
    }

    public void setOcrCertNo(String ocrCertNo) {
        this.ocrCertNo = ocrCertNo;
    }
}
