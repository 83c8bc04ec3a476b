/*
 * Maps status codes into display values: an account type code to an icon resource, and
 * reach-status, activation and period codes to Chinese labels. Each method is a pure lookup with a
 * fallback for codes it does not know.
 */
package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2.R;

public class AccountStatusUtils {

    /**
     * 根据账户类型 显示图标 默认其他账户图标
     */
    public static int getAccountIcon(String type) {
        // The other-account icon is the fallback, so "1006" and every unlisted code give the same
        // icon; for example, "1003" yields icon_account_jyfrzh. type must not be null, because a
        // switch on a null String throws NullPointerException.
        int accountIcon = R.mipmap.icon_account_other;
        switch (type) {
            case "1001":
                accountIcon = R.mipmap.icon_account_ckzh;
                break;
            case "1002":
                accountIcon = R.mipmap.icon_account_zjzh;
                break;
            case "1003":
                accountIcon = R.mipmap.icon_account_jyfrzh;
                break;
            case "1004":
                accountIcon = R.mipmap.icon_account_qtfrzh;
                break;
            case "1005":
                accountIcon = R.mipmap.icon_account_skzh;
                break;
            case "1006":
                accountIcon = R.mipmap.icon_account_other;
                break;
            default:
                break;
        }
        return accountIcon;
    }


    /**
     * 当前阶段达标情况
     *
     * @param reachStatus
     *            商户达标状态 reachStatus 0=未开始 1=考核中 2=已达标, 3=未达标
     */
    public static String getReachStatus(String reachStatus) {
        // equals is called on the constant, so a null code is allowed and, like any unknown code,
        // yields a single space.
        return "0".equals(reachStatus) ? "未开始" : "1".equals(reachStatus) ? "考核中" : "3".equals(reachStatus) ? "未达标"
                : "2".equals(reachStatus) ? "已达标" : " ";
    }

    /**
     * 激活状态
     */
    public static String getActivationStatus(String status) {
        // A null code, or any code other than "0" or "1", gives a single space.
        return "0".equals(status) ? "未激活" : "1".equals(status) ? "已激活" : " ";
    }

    /**
     * 获取期别
     */
    public static String getPeriodName(String currentIndexNumber) {
        // Unknown numbers such as "5" return a single space. currentIndexNumber must not be null,
        // because switching on null throws.
        String periodStatus = " ";
        switch (currentIndexNumber) {
            case "1":
                periodStatus = "第一期";
                break;
            case "2":
                periodStatus = "第二期";
                break;
            case "3":
                periodStatus = "第三期";
                break;
            case "4":
                periodStatus = "第四期";
                break;
            default:
                break;
        }
        return periodStatus;
    }

    /**
     * Same mapping as getReachStatus, except that unknown or null codes give an empty string
     * instead of a space.
     */
    public static String getReachStatusOrEmpty(String reachStatus) {
        return "0".equals(reachStatus) ? "未开始" : "1".equals(reachStatus) ? "考核中" : "3".equals(reachStatus) ? "未达标"
                : "2".equals(reachStatus) ? "已达标" : "";
    }

}
