/*
 * Two string codes with a StringDef marker; because the marker declares no @Retention, it keeps
 * Java's default CLASS retention.
 */
package com.albeza.albeza_v2.constant;

import androidx.annotation.StringDef;

public class CommonCodes {

    @StringDef({
            codeOne,
            codeTwo
    })
    public @interface CommonCodeMarker{}

    public final static String codeOne = "1";
    public final static String codeTwo = "2";
}
