/*
 * Sets up app-wide services when the process starts and keeps the running Application in a static
 * field so other code can reach its context. A static initializer registers default
 * pull-to-refresh header and footer builders for SmartRefreshLayout. onCreate then reads the debug
 * flag, stores the instance, initialises the UDID, the logger, ARouter, the crash screens and
 * shared preferences, in that order. getResources resets any system font scale to 1, so text sizes
 * stay fixed whatever the user's font setting.
 */
package com.albeza.common.lib;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.albeza.common.lib.crash.CrashHandlerManager;
import com.albeza.common.lib.utils.DebugUtils;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.common.lib.utils.UuidUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.simple.spiderman.SpiderMan;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class SuperApplication extends Application {
    /**
     * Set in onCreate and never cleared. Before that it is null, so getInstance returns null and
     * getContext throws a NullPointerException.
     */
    private static SuperApplication instance;
    /**
     * ============SmartRefresh===============
     */
    static {
        // Runs once when the class is initialised, before any instance exists. The builders it
        // registers call getInstance only when a layout asks for a header or footer, which
        // normally happens after onCreate.
        initSmartRefresh();
    }


    public static SuperApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * Debug log and debug mode are switched on only when DebugUtils reports a debug build, and
     * they are set before ARouter.init so init runs with them; init itself runs in every build.
     */
    private void initSensorsData() {
        if (DebugUtils.isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }

    /**
     * ============SpiderMan===============
     */
    private void initSpiderMan() {
        // The SpiderMan crash screen is installed only in debug builds, while a
        // CrashHandlerManager is constructed in every build; the new object is not stored here.
        if (DebugUtils.isDebug()) {
            SpiderMan.init(this).setTheme(R.style.SpiderManTheme_Dark);
        }
        new CrashHandlerManager(getApplicationContext());
    }

    /**
     * ============Logger===============
     */
    private void initLogger() {
        // methodCount(0) leaves method stack lines out of each log entry, and every entry carries
        // the tag "MyTag".
        PrettyFormatStrategy logConfig =
                PrettyFormatStrategy.newBuilder()
                        .showThreadInfo(true)
                        .methodCount(0)
                        .methodOffset(500)
                        .tag("MyTag")
                        .build();

        // isLoggable returns DebugUtils.isDebug() on each call, so the flag is read every time
        // rather than fixed at setup.
        Logger.addLogAdapter(new AndroidLogAdapter(logConfig) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return DebugUtils.isDebug();
            }
        });
    }

    private static void initSmartRefresh() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The context argument is not used; the header is built on the application
                // context, so it needs instance to be set already.
                return new ClassicsHeader(getInstance().getApplicationContext())
                        .setSpinnerStyle(SpinnerStyle.Translate);
            }
        });


        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            // Like the header builder, this ignores the context argument and builds the footer on
            // the application context reached through getInstance.
            @Override
            @NonNull
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(getInstance().getApplicationContext())
                        .setSpinnerStyle(SpinnerStyle.Translate);
            }
        });


    }

    @Override
    public Resources getResources() {
        // When the current configuration has a font scale other than 1, the Resources object is
        // updated in place with a default Configuration, whose fontScale is 1. For example, a user
        // setting of 1.3 is reset to 1 on the next call, so sp text sizes render as if no scaling
        // were set.
        Resources res = super.getResources();
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//缩放还原
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // getResources is called only for its side effect of resetting the font scale, before the
        // change is passed on to super.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after super.attachBaseContext because MultiDex needs the attached base
        // context and must run before classes in secondary dex files are loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Read first because the logger's isLoggable, the ARouter setup and the SpiderMan setup
        // all consult DebugUtils.isDebug().
        DebugUtils.initDebugFlag(getApplicationContext());

        instance = this;

        //初始化UDID
        UuidUtils.init(this);

        // The logger is set up before ARouter's init, whose interceptor thread logs through it
        // while the main thread goes on.
        initLogger();
        initSensorsData();
        initSpiderMan();

        // The returned object is discarded; the call is made only for what getInstance sets up.
        SharedPrefsUtils.getInstance();
    }


}
