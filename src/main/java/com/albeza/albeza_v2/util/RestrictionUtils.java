package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;

/**
 * 交易语音播报是否开放: 由公共数据的 appTradeVoiceFlag 决定 (没有公共数据时不开放)。
 */
public class RestrictionUtils {

    public static boolean isUnrestricted() {
        PubDataInfo.DataBean pubData = UserData.getUserDataInSP().getPubDataBean();
        return pubData != null && pubData.isAppTradeVoiceFlag();
    }

    public static boolean isAudioPlaySettingEnabled() {
        return isUnrestricted();
    }
}
