package com.sensorsdata.analytics.android.sdk;

/** Stand-in for SensorsData's ScreenAutoTracker: a marker interface; no screen events are sent. */
public interface ScreenAutoTracker {
}
