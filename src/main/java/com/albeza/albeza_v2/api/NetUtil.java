/*
 * Keeps a map from host to host in a static field, which setHostNameArray fills from preferences,
 * and getReplaceUrl rewrites a url's host through it. setHostNameArray must run after the map has
 * been saved, or getReplaceUrl keeps returning urls unchanged.
 */
package com.albeza.albeza_v2.api;

import android.net.Uri;
import android.text.TextUtils;

import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.albeza_v2.constant.AppConstants;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's domains: the app info's host map (saved under key_hostmap, a JSON object of old host
 * to new host) tells which host a web page's address is served from.
 */
public class NetUtil {
    /**
     * Starts empty, so every url passes through unchanged until setHostNameArray runs.
     */
    private static Map<String, String> hostMap = new HashMap<>();

    /** Reads the saved host map; an empty or unreadable one maps nothing. */
    public static void setHostNameArray() {
        Map<String, String> map = null;
        try {
            map = new Gson().fromJson(SharedPrefsUtils.getString(AppConstants.key_hostmap, ""),
                    new TypeToken<Map<String, String>>() {}.getType());
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        hostMap = map == null ? new HashMap<String, String>() : map;
    }

    /** The url with its host replaced by the mapped one; unchanged when its host isn't mapped. */
    public static String getReplaceUrl(String url) {
        String host = Uri.parse(url).getHost();
        // A url with no host, such as a relative one, skips the map lookup and is returned as
        // given.
        String newHost = host == null ? null : hostMap.get(host);
        if (TextUtils.isEmpty(newHost)) {
            return url;
        }
        // Only the first match is replaced. The host comes before the path, so that first match is
        // the host itself.
        return url.replaceFirst(host, newHost);
    }
}
