package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Stand-in for ExoPlayer 2.x (not served at a line that fits; a device/renderer cannot run here): DefaultDataSourceFactory. */
public class DefaultDataSourceFactory implements DataSource.Factory {
    /**
     * All three arguments are ignored; ExoPlayer uses them to build sources.
     */
    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter listener) {
    }
}
