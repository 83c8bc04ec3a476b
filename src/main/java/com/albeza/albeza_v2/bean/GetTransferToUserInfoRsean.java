/*
 * The nested DataBean has no fields, so it carries no data.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of integral/getTransferToUserInfo, as the screens read it.
 */
public class GetTransferToUserInfoRsean {

    public static class DataBean {
    }
}
