package com.google.android.exoplayer2.trackselection;

/** Stand-in for ExoPlayer 2.x (not served at a line that fits; a device/renderer cannot run here): DefaultTrackSelector. */
public class DefaultTrackSelector extends TrackSelector {
    /**
     * The factory is ignored here, unlike ExoPlayer.
     */
    public DefaultTrackSelector(TrackSelection.Factory trackSelectionFactory) {
    }
}
