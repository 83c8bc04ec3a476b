/*
 * isMatch, matches and match are one check under three names.
 */
package com.albeza.common.lib.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Whole-string regex matches; an empty input never matches.
 */
public class RegexUtils {

    public static boolean isMatch(String input, String regex) {
        // Pattern.matches compiles the regex on each call and needs the whole input to match, so
        // "12a" fails against \d+.
        return !TextUtils.isEmpty(input) && Pattern.matches(regex, input);
    }

    public static boolean matches(String input, String regex) {
        return isMatch(input, regex);
    }

    public static boolean match(String input, String regex) {
        return isMatch(input, regex);
    }
}
