/*
 * Reads the merchant list parameters stored as JSON under one preferences key and wraps the parsed
 * bean. Nothing is cached, so each call parses the stored text again and sees the latest saved
 * value.
 */
package com.albeza.albeza_v2.api;

import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.albeza_v2.bean.MerchantParamsInfo;
import com.google.gson.Gson;

/**
 * The merchant list's parameters (sort and search types), kept in shared preferences as JSON.
 */
public class MerchantPatamsInfoData {
    private static final String MERCHANT_PARAMS_INFO = "merchant_params_info";
    private MerchantParamsInfo.DataBean merchantParamsInfoBean;

    /** A copy read from preferences; its bean is null when nothing is stored. */
    public static MerchantPatamsInfoData getMerchantPatamsInfoDataInSP() {
        MerchantPatamsInfoData data = new MerchantPatamsInfoData();
        // A missing key yields the empty default, and Gson returns null for empty input. Malformed
        // JSON throws a JsonSyntaxException to the caller.
        data.merchantParamsInfoBean = new Gson().fromJson(
                SharedPrefsUtils.getString(MERCHANT_PARAMS_INFO, ""), MerchantParamsInfo.DataBean.class);
        return data;
    }

    public MerchantParamsInfo.DataBean getMerchantParamsInfoBean() {
        return merchantParamsInfoBean;
    }
}
