/*
 * Chooses between two ARouter destinations from the stored pub data. One is the web view route
 * with the catalog URL and theme colour attached; the other is the bill page with a fixed title.
 * open is an alias of openMediaCatalog.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;

/**
 * Opens the media catalog (the "share and promote" page that a web page asks for): its web page
 * in the theme colour when the pub data allows it and names one, else the 拓展团队 bill page,
 * as the home tab does.
 */
public class MediaCatalogRouter {

    public static void open(Activity activity) {
        openMediaCatalog(activity);
    }

    public static void openMediaCatalog(Activity activity) {
        PubDataInfo.DataBean pub = UserData.getUserDataInSP().getPubDataBean();
        Bundle bundle = new Bundle();
        // All three conditions must hold. A null bean, the flag off or an empty URL each send the
        // user to the bill page.
        if (pub != null && pub.isAuthMediaCatalog() && !TextUtils.isEmpty(pub.getMediaCatalogUrl())) {
            // The theme colour comes back as "#RRGGBB" from ColorUtils, with alpha dropped.
            String color = ColorUtils.toColorString(activity.getResources().getColor(R.color.unify_bg));
            bundle.putString("title", "");
            // The colour is appended with "&", so the catalog URL is expected to carry a query
            // string already. "#336699" becomes "&h5Color=336699" once the hash is removed.
            bundle.putString("canps_query", pub.getMediaCatalogUrl() + "&h5Color=" + color.replace("#", ""));
            // intent_flag holds the same key name the URL was stored under.
            bundle.putString("intent_flag", "canps_query");
            ARouter.getInstance().build("/config/path/WebViewActivity").with(bundle).navigation(activity);
        } else {
            bundle.putString("title", "拓展团队");
            ARouter.getInstance().build("/home/ShowBillAct").with(bundle).navigation(activity);
        }
    }
}
