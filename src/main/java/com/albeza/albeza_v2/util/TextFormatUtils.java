/*
 * Stateless text formatters, each with its own handling of null input.
 */
package com.albeza.albeza_v2.util;

import android.text.TextUtils;

/**
 * 展示用的文字格式: 比例加百分号、手机号和身份证号打码、按标签长短定网格列数。
 */
public class TextFormatUtils {

    /** 有值时加 "%", 空值原样返回 */
    public static String appendPercentSign(String value) {
        // TextUtils.isEmpty treats null and "" alike, so null becomes "".
        return TextUtils.isEmpty(value) ? "" : value + "%";
    }

    /** 比例展示: 空值显示 "-" */
    public static String format(String rate) {
        // The literal "null" string is caught too, so "null" and " NULL " show "-", while "12"
        // gives "12%".
        return isNullOrNullString(rate) ? "-" : rate + "%";
    }

    public static boolean isNullOrNullString(String s) {
        return TextUtils.isEmpty(s) || "null".equalsIgnoreCase(s.trim());
    }

    /** 13812345678 --> 138****5678; 不是 11 位的原样返回 */
    public static String maskPhoneNumber(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // Keeps characters 0–2 and 7–10 and replaces 3–6 with four asterisks.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** 只留前 4 位和后 4 位 */
    public static String maskIdCard(String idCard) {
        // Null, or eight characters or fewer, come back unchanged.
        if (idCard == null || idCard.length() <= 8) {
            return idCard;
        }
        StringBuilder sb = new StringBuilder(idCard.substring(0, 4));
        // One asterisk per hidden character: an 18-character number keeps 4, masks 10 and keeps 4.
        for (int i = 4; i < idCard.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(idCard.substring(idCard.length() - 4)).toString();
    }

    /** 选项网格每行的列数: 标签越长列数越少 (4 字以内 4 列, 6 字以内 3 列, 更长 2 列) */
    public static int getGroupLevel(String label) {
        // Null counts as length 0 and gets 4 columns; a 5-character label gets 3.
        int length = label == null ? 0 : label.length();
        if (length <= 4) {
            return 4;
        } else if (length <= 6) {
            return 3;
        }
        return 2;
    }
}
