package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.q0.o;

/** Stand-in for ExoPlayer 2.x (not served at a line that fits; a device/renderer cannot run here): AdaptiveTrackSelection, with its Factory (a_3). */
public class a_2 {
    public static class a_3 implements f_2.a_2 {
        public a_3(o bandwidthMeter) {
        }
    }
}
