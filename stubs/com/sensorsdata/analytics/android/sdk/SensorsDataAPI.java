package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.view.View;

import org.json.JSONObject;

/** Stand-in for SensorsData's analytics SDK: analytics can't run here, so every call does nothing (no network). */
public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
    }

    public void setServerUrl(String serverUrl) {
    }

    public void registerSuperProperties(JSONObject properties) {
    }

    public void login(String loginId) {
    }

    public void track(String eventName, JSONObject properties) {
    }

    public void setViewProperties(View view, JSONObject properties) {
    }
}
