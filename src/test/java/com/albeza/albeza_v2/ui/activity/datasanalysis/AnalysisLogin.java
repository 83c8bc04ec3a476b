/*
 * Shared @Before step of the data-analysis tests: gets a login token from the points server,
 * points ARouter at the current test's application, then stores the token in the user data the
 * screens read.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.integral.PointsStandIn;


/** Starts the stand-in, logs in there as the sample user and keeps the token where the app reads it. */
public final class AnalysisLogin {
    private AnalysisLogin() {}

    public static void login() throws Exception {
        String token = PointsStandIn.login(StartHarness.server()).getAsJsonObject("data").get("loginToken").getAsString();
        // ARouter keeps the context it first saw; each test has an application of its own.
        java.lang.reflect.Field ctx = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        ctx.setAccessible(true);
        // The context is replaced only when ARouter was already started; a null one is left for
        // its own start to fill.
        if (ctx.get(null) != null) ctx.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        UserData.getUserDataInSP().setLoginToken(token);
    }
}
