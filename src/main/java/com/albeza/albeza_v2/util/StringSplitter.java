package com.albeza.albeza_v2.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 按分隔符切分字符串; 分隔符为空时逐字切分 ("12.5" --> 1, 2, ., 5)。返回的列表可再增删。
 */
public class StringSplitter {

    /**
     * Unlike String.split, the separator is literal text rather than a regex, and empty pieces are
     * kept.
     */
    public static List<String> split(String text, String separator) {
        List<String> list = new ArrayList<>();
        // Null or empty text yields an empty list, not a list holding one empty string.
        if (TextUtils.isEmpty(text)) {
            return list;
        }
        if (TextUtils.isEmpty(separator)) {
            for (int i = 0; i < text.length(); i++) {
                list.add(String.valueOf(text.charAt(i)));
            }
            return list;
        }
        int start = 0;
        int index;
        // Each match adds the text before it and skips the whole separator: "a,,b" with "," gives
        // "a", "", "b".
        while ((index = text.indexOf(separator, start)) >= 0) {
            list.add(text.substring(start, index));
            start = index + separator.length();
        }
        // The remainder is always added, so "a," gives "a" and "".
        list.add(text.substring(start));
        return list;
    }
}
