package com.google.android.exoplayer2.upstream;

import android.net.Uri;

/** Stand-in for ExoPlayer 2.x (not served at a line that fits; a device/renderer cannot run here): DataSpec, the uri to read. */
public class DataSpec {
    /**
     * Only the uri; ExoPlayer's also holds position and length.
     */
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
