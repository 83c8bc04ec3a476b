/*
 * The nested Data has no fields, so it carries no data.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of agreement/getPlatformAgreementDetail, as the screens read it.
 */
public class GetPlatformAgreementDetailInfo {

    public static class Data {
    }
}
