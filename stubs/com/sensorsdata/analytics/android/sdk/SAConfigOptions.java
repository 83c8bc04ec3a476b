package com.sensorsdata.analytics.android.sdk;

/** Stand-in for SensorsData's SAConfigOptions: takes the options; there is no analytics here to apply them to. */
public class SAConfigOptions {
    public SAConfigOptions(String serverUrl) {
    }

    public SAConfigOptions setAutoTrackEventType(int type) {
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        return this;
    }

    public SAConfigOptions enableJavaScriptBridge(boolean enable) {
        return this;
    }
}
