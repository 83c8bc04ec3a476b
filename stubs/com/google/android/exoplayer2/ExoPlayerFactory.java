package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/** Stand-in for ExoPlayer 2.x (not served at a line that fits; a device/renderer cannot run here): ExoPlayerFactory. */
public class ExoPlayerFactory {
    /**
     * Both arguments are ignored, unlike the real factory.
     */
    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultTrackSelector trackSelector) {
        return new SimpleExoPlayer();
    }
}
