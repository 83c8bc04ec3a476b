/*
 * Navigation callback for ARouter that logs each outcome: found, arrived or lost. When a route is
 * interrupted, it logs the path and starts a new navigation to the login route.
 */
package com.albeza.albeza_v2.interceptor;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import com.orhanobut.logger.Logger;

/**
 * Logs navigation results and opens the login page when navigation is interrupted.
 *
 */
public class NavigationLogger implements NavigationCallback {
    @Override
    public void onArrival(Postcard postcard) {
        Logger.d("跳转成功了");
    }

    @Override
    public void onFound(Postcard postcard) {

        Logger.d("找到了");
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        Logger.v(postcard.getPath());
        Bundle extras = postcard.getExtras();
        // The interrupted postcard's extras are passed to the login route, so the original
        // parameters stay available there.
        ARouter.getInstance().build("/login/loginapp_act")
                .with(extras)
                .navigation();
    }

    @Override
    public void onLost(Postcard postcard) {
        Logger.d("找不到了");
    }
}
