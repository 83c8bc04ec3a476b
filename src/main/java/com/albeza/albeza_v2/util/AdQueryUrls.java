/*
 * Picks the ad query endpoint and a notice text for the backend chosen by the integer stored under
 * "test_key" in shared preferences. Each URL method reads the preference again on every call and
 * has its own query code for each backend, so for one stored value the primary, backup and
 * secondary addresses all point at the same backend. getAllianceNoOnlineText maps the same
 * preference to string resources instead of URLs.
 */
package com.albeza.albeza_v2.util;

import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.common.lib.utils.UuidUtils;
import com.albeza.albeza_v2.R;

public class AdQueryUrls {

    public static String getAdQueryUrl(){
        // Default used for case 3 and for values not in the switch; case 3 edits this string
        // rather than replacing it.
        String url = "https://ad-prod.example/advAuth/adQuery?code=477&secret=YOUR_SECRET";
        // "test_key" selects the backend: 0 and 2 give production, 1 gives staging, 4 gives test,
        // 3 the custom address stored under "test_key_url". Any other value keeps the default.
        int type = SharedPrefsUtils.getInt("test_key", 0);
        switch (type) {
            case 0:
                url = "https://ad-prod.example/advAuth/adQuery?code=477&secret=YOUR_SECRET";
                break;
            case 1:
                url = "https://ad-staging.example/adChannel/advAuth/adQuery?code=245&secret=YOUR_SECRET";
                break;
            case 2:
                url = "https://ad-prod.example/advAuth/adQuery?code=477&secret=YOUR_SECRET";
                break;
            case 3:
                url = url.replaceFirst("^https://[^/]+/", SharedPrefsUtils.getString("test_key_url", "https://api.prod.example/"));
                break;
            case 4:
                url = "https://ad-test.example/advAuth/adQuery?code=199&secret=YOUR_SECRET";
                break;
            default:
                break;
        }

        return url;

    }

    /**
     * Same backend selection as getAdQueryUrl but with its own query code for each backend; case 3
     * likewise rewrites only the host of this method's default.
     */
    public static String getAdQueryBackupUrl(){
        String url = "https://ad-prod.example/advAuth/adQuery?code=482&secret=YOUR_SECRET";
        int type = SharedPrefsUtils.getInt("test_key", 0);
        switch (type) {
            case 0:
                url = "https://ad-prod.example/advAuth/adQuery?code=482&secret=YOUR_SECRET";
                break;
            case 1:
                url = "https://ad-staging.example/adChannel/advAuth/adQuery?code=247&secret=YOUR_SECRET";
                break;
            case 2:
                url = "https://ad-prod.example/advAuth/adQuery?code=482&secret=YOUR_SECRET";
                break;
            case 3:
                url = url.replaceFirst("^https://[^/]+/", SharedPrefsUtils.getString("test_key_url", "https://api.prod.example/"));
                break;
            case 4:
                url = "https://ad-test.example/advAuth/adQuery?code=201&secret=YOUR_SECRET";
                break;
            default:
                break;
        }

        return url;

    }

    /**
     * Third copy of the same switch, again with separate codes per backend and the same host
     * rewrite for case 3.
     */
    public static String getAdQuerySecondaryUrl(){
        String url = "https://ad-prod.example/advAuth/adQuery?code=479&secret=YOUR_SECRET";
        int type = SharedPrefsUtils.getInt("test_key", 0);
        switch (type) {
            case 0:
                url = "https://ad-prod.example/advAuth/adQuery?code=479&secret=YOUR_SECRET";
                break;
            case 1:
                url = "https://ad-staging.example/adChannel/advAuth/adQuery?code=246&secret=YOUR_SECRET";
                break;
            case 2:
                url = "https://ad-prod.example/advAuth/adQuery?code=479&secret=YOUR_SECRET";
                break;
            case 3:
                url = url.replaceFirst("^https://[^/]+/", SharedPrefsUtils.getString("test_key_url", "https://api.prod.example/"));
                break;
            case 4:
                url = "https://ad-test.example/advAuth/adQuery?code=200&secret=YOUR_SECRET";
                break;
            default:
                break;
        }

        return url;

    }

    /**
     * 获取联盟没有上线的文案
     * */
    public static String getAllianceNoOnlineText(){
        // Unlike the URL methods, 0 and 2 give different texts here; case 3 has no branch, so 3
        // and unknown values keep this default.
        String content = UuidUtils.getApp().getResources().getString(R.string.lib_alliance_no_online);

        int type = SharedPrefsUtils.getInt("test_key", 0);
        switch (type) {
            case 0:
                content = UuidUtils.getApp().getResources().getString(R.string.lib_alliance_no_online);
                break;
            case 1:
                content = UuidUtils.getApp().getResources().getString(R.string.lib_alliance_no_test);
                break;
            case 2:
                content = UuidUtils.getApp().getResources().getString(R.string.lib_alliance_no_zsc);
                break;
            case 4:
                content = UuidUtils.getApp().getResources().getString(R.string.lib_alliance_no_zsc_test);
                break;
            default:
                break;
        }
        return content;
    }



}
