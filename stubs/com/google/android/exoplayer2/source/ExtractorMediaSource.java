package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.n0.c_2;
import com.google.android.exoplayer2.q0.j_2;

/** Stand-in for ExoPlayer 2.x (not served at a line that fits; a device/renderer cannot run here): ExtractorMediaSource, a source read from a uri. */
public class ExtractorMediaSource implements MediaSource {
    final Uri uri;

    public ExtractorMediaSource(Uri uri, j_2.a_2 dataSourceFactory, c_2 extractorsFactory, Handler eventHandler, Object eventListener) {
        this.uri = uri;
    }
}
