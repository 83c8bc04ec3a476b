package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

/** Stand-in for ExoPlayer 2.x (not served at a line that fits; a device/renderer cannot run here): AdaptiveTrackSelection, with its Factory. */
public class AdaptiveTrackSelection {
    public static class Factory implements TrackSelection.Factory {
        /**
         * The bandwidth meter is ignored; ExoPlayer uses it to choose bitrates.
         */
        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
