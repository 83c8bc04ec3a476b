package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

/** Stand-in for ExoPlayer 2.x (not served at a line that fits; a device/renderer cannot run here): ExtractorMediaSource, a source read from a uri. */
public class ExtractorMediaSource implements MediaSource {
    final Uri uri;

    /**
     * Only the uri is kept; the other arguments are ignored, whereas ExoPlayer uses them to load
     * media.
     */
    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, DefaultExtractorsFactory extractorsFactory, Handler eventHandler, Object eventListener) {
        this.uri = uri;
    }
}
