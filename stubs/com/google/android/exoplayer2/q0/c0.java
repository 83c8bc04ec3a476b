package com.google.android.exoplayer2.q0;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

/** Stand-in for ExoPlayer 2.x (not served at a line that fits; a device/renderer cannot run here): RawResourceDataSource under its shortened names (g builds the uri, a opens, f is getUri). */
public class c0 extends RawResourceDataSource {
    public c0(Context context) {
        super(context);
    }

    public static Uri g(int rawResourceId) {
        return buildRawResourceUri(rawResourceId);
    }

    public void a(DataSpec dataSpec) throws a_2 {
        try {
            open(dataSpec);
        } catch (RawResourceDataSourceException e) {
            throw new a_2(e.getMessage());
        }
    }

    public Uri f() {
        return getUri();
    }

    /** RawResourceDataSourceException */
    public static class a_2 extends RawResourceDataSourceException {
        public a_2(String message) {
            super(message);
        }
    }
}
