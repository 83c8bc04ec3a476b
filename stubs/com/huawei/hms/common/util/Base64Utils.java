package com.huawei.hms.common.util;

/** Stand-in for HMS's Base64Utils (com.huawei.hms, not served): standard Base64, no line breaks. */
public final class Base64Utils {
    private Base64Utils() {
    }

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
