/*
 * Keeps the application object and its context in static fields, and registers ARouter's generated
 * route tables by class name through reflection before the shared library setup in
 * SuperApplication runs. onCreate fixes the order: the static fields first, then the tables, then
 * super.onCreate(). A failed registration is only logged and startup goes on, so routing then runs
 * without the tables that were not registered.
 */
package com.albeza.albeza_v2;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.albeza.common.lib.SuperApplication;

import java.lang.reflect.Method;

/**
 * The application. SuperApplication sets up the shared libraries, ARouter among them; before that
 * App registers the route tables, as ARouter's build plugin would have done inside ARouter's init.
 */
public class App extends SuperApplication {
    private static final String TAG = "App";
    /**
     * The tables the build plugin registers: ARouter's own (its interceptor service) and the app's
     * route groups and interceptors. Named, not referenced, so that App does not depend on them.
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app"};

    /**
     * Set in onCreate, so this holds null until the application has been created, and so does
     * context.
     */
    private static App instance;
    private static Context context;

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return context;
    }

    /**
     * Returns the same field as getAppContext, so the two are interchangeable.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        instance = this;
        context = getApplicationContext();
        // Before super.onCreate(), which initializes ARouter: its interceptor service reads the
        // interceptor table during init.
        registerRouteTables();
        super.onCreate();
    }

    /** LogisticsCenter.register(String) is what the plugin's generated code calls for each table. */
    private static void registerRouteTables() {
        try {
            // The method is looked up by its name and its single String parameter, and
            // setAccessible lets the reflective call through whatever its access level is.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                // A null receiver invokes register as a static method. Tables are registered in
                // array order, one call per class name.
                register.invoke(null, table);
            }
        } catch (Exception e) {
            // The try wraps the whole loop, so the first failure skips every later table, whether
            // the method or a table class is missing or register itself throws.
            Log.e(TAG, "route tables not registered", e);
        }
    }
}
