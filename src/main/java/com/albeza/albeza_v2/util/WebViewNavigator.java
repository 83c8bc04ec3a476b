/*
 * Opens WebViewRichTxtAct, either through an explicit Intent or through its ARouter path, and
 * passes the target link in a Bundle. openWebViewWithToken adds the login token to the link and
 * then goes through openWebViewWithLink.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;

import com.orhanobut.logger.Logger;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewNavigator {

    public static Intent createWebViewIntent(Context context) {
        return new Intent(context, WebViewRichTxtAct.class);
    }

    public static void navigateToWebView(Context context, Bundle bundle) {
        // The route string must match the path WebViewRichTxtAct is registered under, or ARouter
        // finds no target.
        ARouter.getInstance().build("/config/path/WebViewRichTxtAct")
                .with(bundle)
                .navigation();
    }

    public static void openWebViewWithLink(Context context, String linkUrl) {
        if (!ValueUtils.isBlank(linkUrl)) {
            Bundle bundle = new Bundle();
            // The link travels under the canps_query key, and intent_flag holds that same key
            // name; both must match what the web screen reads.
            bundle.putString("title", "");
            bundle.putString("canps_query", linkUrl);
            bundle.putString("intent_flag", "canps_query");

            // the link may carry the login token, so it is not logged
            Logger.d("===========linkUrl opened");
            navigateToWebView(context, bundle);
        }
    }

    public static void openWebViewWithToken(Context context, String linkUrl) {
        // The token is appended after "&" and no "?" is added, so the link must already carry a
        // query string.
        linkUrl += "&" + UserData.getUserDataInSP().getLoginToken();
        if (!ValueUtils.isBlank(linkUrl)) {
            openWebViewWithLink(context, linkUrl);
        }
    }
}
