package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.n0.c_2;
import com.google.android.exoplayer2.q0.j_2;

/** Stand-in for ExoPlayer 2.x (not served at a line that fits; a device/renderer cannot run here): ExtractorMediaSource under its shortened name. */
public class q_2 extends ExtractorMediaSource {
    public q_2(Uri uri, j_2.a_2 dataSourceFactory, c_2 extractorsFactory, Handler eventHandler, Object eventListener) {
        super(uri, dataSourceFactory, extractorsFactory, eventHandler, eventListener);
    }
}
