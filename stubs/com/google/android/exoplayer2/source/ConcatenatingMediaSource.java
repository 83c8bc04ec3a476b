package com.google.android.exoplayer2.source;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for ExoPlayer 2.x (not served at a line that fits; a device/renderer cannot run here): ConcatenatingMediaSource, a play queue of sources. */
public class ConcatenatingMediaSource implements MediaSource {
    final List<MediaSource> sources = new ArrayList<>();

    public void clear() {
        sources.clear();
    }

    public void addMediaSource(int index, MediaSource mediaSource) {
        // Only edits this list; ExoPlayer's class also updates the timeline of a player it is
        // playing in.
        sources.add(index, mediaSource);
    }
}
