/*
 * Lists the uri of each clip in a ConcatenatingMediaSource, in queue order; any other source type,
 * or a clip that isn't an ExtractorMediaSource, ends in a ClassCastException.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** Test helper: the uris of the clips queued in a stand-in ConcatenatingMediaSource. */
public final class SourceProbe {
    public static List<Uri> uris(MediaSource source) {
        List<Uri> uris = new ArrayList<>();
        for (MediaSource s : ((ConcatenatingMediaSource) source).sources) {
            uris.add(((ExtractorMediaSource) s).uri);
        }
        return uris;
    }
}
