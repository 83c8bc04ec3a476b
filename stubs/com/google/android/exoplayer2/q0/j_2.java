package com.google.android.exoplayer2.q0;

/** Stand-in for ExoPlayer 2.x (not served at a line that fits; a device/renderer cannot run here): DataSource, with its Factory (a_2). */
public interface j_2 {
    interface a_2 {
    }
}
