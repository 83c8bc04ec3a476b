package cn.jiguang.api.utils;

import android.content.Context;

/** Stand-in for JCore's privacy consent switch: JPush does not run here, so nothing is collected either way. */
public class JCollectionAuth {
    /**
     * Empty: consent isn't recorded.
     */
    public static void setAuth(Context context, boolean auth) {
    }
}
