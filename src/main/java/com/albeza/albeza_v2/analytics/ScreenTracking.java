/*
 * Marker type that screens implement to take part in the analytics SDK's automatic screen
 * tracking; it adds nothing of its own to ScreenAutoTracker.
 */
package com.albeza.albeza_v2.analytics;

import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

public interface ScreenTracking extends ScreenAutoTracker {
}
