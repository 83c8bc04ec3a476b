/*
 * A static holder that init sets; getContext reads it, so calling getContext before init throws.
 * Every id method returns a random UUID's 32 hex digits, and the list and number helpers are
 * null-safe.
 */
package com.albeza.common.lib.utils;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.UUID;

/**
 * Holds the application given to init, makes unique ids (UUIDs without dashes) and a few helpers
 * over lists and value arrays. Values that are empty or not numbers count as 0.
 */
public class UuidUtils {

    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }

    public static Context getContext() {
        return app.getApplicationContext();
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static String getUuid() {
        // Removing the four dashes turns the 36-character UUID text into 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String generateUuid() {
        return getUuid();
    }

    public static String randomUuid() {
        return getUuid();
    }

    public static String createUuid() {
        return getUuid();
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isListEmpty(List<?> list) {
        return isEmpty(list);
    }

    /**
     * Blank, null or unparsable text becomes 0 instead of an exception, so one bad entry can't
     * stop a max or a sum.
     */
    private static double toDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The largest of the values; 0 for none.
     */
    public static double getMaxValue(String[] values) {
        if (values == null || values.length == 0) {
            return 0;
        }
        // Starting from the first value, not from 0, lets all-negative input work: {"-3", "-5"}
        // gives -3, while {"-3", "x"} gives 0 because x counts as 0.
        double max = toDouble(values[0]);
        for (String value : values) {
            max = Math.max(max, toDouble(value));
        }
        return max;
    }

    public static double getMax(String[] values) {
        return getMaxValue(values);
    }

    public static double sumValues(String[] values) {
        double sum = 0;
        if (values != null) {
            for (String value : values) {
                // A null array sums to 0; {"1.5", "", "2"} gives 3.5.
                sum += toDouble(value);
            }
        }
        return sum;
    }
}
