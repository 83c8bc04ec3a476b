package com.google.android.exoplayer2.source;

/** Stand-in for ExoPlayer 2.x (not served at a line that fits; a device/renderer cannot run here): ConcatenatingMediaSource under its shortened names (Z is clear, P is addMediaSource). */
public class j_2 extends ConcatenatingMediaSource {
    public void Z() {
        clear();
    }

    public void P(int index, MediaSource mediaSource) {
        addMediaSource(index, mediaSource);
    }
}
