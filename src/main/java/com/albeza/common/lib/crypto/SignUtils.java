package com.albeza.common.lib.crypto;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Signing text of a JSON object: its keys in sorted order as "key=value&", leaving out empty
 * values; a caller appends "key=..." and digests the whole. Text that is not a JSON object gives "".
 */
public class SignUtils {

    public static String sign(String json) {
        try {
            JSONObject object = new JSONObject(json);
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            Collections.sort(keys);
            StringBuilder sb = new StringBuilder();
            for (String key : keys) {
                String value = object.optString(key);
                if (!TextUtils.isEmpty(value)) {
                    sb.append(key).append('=').append(value).append('&');
                }
            }
            return sb.toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
