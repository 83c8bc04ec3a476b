package com.google.android.exoplayer2.q0;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

/** Stand-in for ExoPlayer 2.x (not served at a line that fits; a device/renderer cannot run here): DataSpec under its shortened name. */
public class m_2 extends DataSpec {
    public m_2(Uri uri) {
        super(uri);
    }
}
