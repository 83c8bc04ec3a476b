/*
 * Feature switches read from stored pub data. isUnrestricted re-reads the pub data bean on each
 * call; isAudioPlaySettingEnabled is a constant true.
 */
package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;

/**
 * isUnrestricted: 交易语音播报是否开放, 由公共数据的 appTradeVoiceFlag 决定 (没有公共数据时不开放)。
 */
public class RestrictionUtils {

    public static boolean isUnrestricted() {
        PubDataInfo.DataBean pubData = UserData.getUserDataInSP().getPubDataBean();
        return pubData != null && pubData.isAppTradeVoiceFlag();
    }

    /**
     * 设置页的语音播报入口: 开关本身就在它后面, 开与关都要能进去, 所以一直开放。
     */
    public static boolean isAudioPlaySettingEnabled() {
        return true;
    }
}
