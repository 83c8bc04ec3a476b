package com.google.android.exoplayer2.q0;

import android.content.Context;

/** Stand-in for ExoPlayer 2.x (not served at a line that fits; a device/renderer cannot run here): DefaultDataSourceFactory. */
public class q_2 implements j_2.a_2 {
    public q_2(Context context, String userAgent, o listener) {
    }
}
