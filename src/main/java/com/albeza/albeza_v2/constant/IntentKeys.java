/*
 * Fourteen string keys shared by the code that stores a value under a key and the code that reads
 * it back. Both sides must use the same constant, because keys match case-sensitively.
 */
package com.albeza.albeza_v2.constant;

/**
 * intent传值恒定键
 */
public class IntentKeys {
    public final static String merInfoKey = "KEY_MER_INFO";
    public final static String merCardInfoKey = "KEY_MER_CARD_INFO";
    public final static String serviceInfoKey = "KEY_SERVICE_INFO";
    public final static String basicInfoKey = "KEY_BASIC_INFO";
    public final static String businessInfoKey = "KEY_BUSINESS_INFO";
    public final static String settleInfoKey = "KEY_SETTLE_INFO";
    public final static String serviceRateKey = "KEY_SERVICE_RATE";
    public final static String serviceQuotaKey = "KEY_SERVICE_QUOTA";
    public final static String papersFileKey = "KEY_PAPERS_FILE";
    /**
     * This key and the ones below drop the upper-case KEY_ style. Lookups compare the exact
     * string, so the mixed styles do not clash.
     */
    public final static String insertMerchantPhoneKey = "insert_merchant_phone";

    public final static String imgFileKey = "imgFile";
    public final static String fileNameKey = "fileName";
    public final static String merTypeKey = "mer_type";
    public final static String filePathKey = "filePath";
}
