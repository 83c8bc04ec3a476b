package com.albeza.common.lib.d;

import android.util.Base64;

/**
 * Base64 without line breaks for encoding; decoding accepts the standard alphabet.
 */
public class Base64Util {

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
