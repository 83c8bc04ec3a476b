package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/** Stand-in for ExoPlayer 2.x (not served at a line that fits; a device/renderer cannot run here): ExoPlayerFactory (c is newSimpleInstance). */
public class k_2 {
    public static h0 c(Context context, DefaultTrackSelector trackSelector) {
        return new h0();
    }
}
