package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer 2.x (not served at a line that fits; a device/renderer cannot run here): Player, with its EventListener (c_2) under the shortened names the code overrides. */
public interface a0 {
    int STATE_IDLE = 1;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /** Player.EventListener; every callback is optional. */
    interface c_2 {
        /** onTimelineChanged */
        default void A(i0 timeline, Object manifest, int reason) {
        }

        /** onTracksChanged */
        default void H(com.google.android.exoplayer2.source.TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.g_2 trackSelections) {
        }

        /** onLoadingChanged */
        default void d(boolean isLoading) {
        }

        /** onPlayerStateChanged */
        default void x(boolean playWhenReady, int playbackState) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        /** onShuffleModeEnabledChanged */
        default void s(boolean shuffleModeEnabled) {
        }

        /** onPlayerError */
        default void j(i_2 error) {
        }

        /** onPositionDiscontinuity */
        default void e(int reason) {
        }

        /** onPlaybackParametersChanged */
        default void c(y playbackParameters) {
        }

        /** onSeekProcessed */
        default void k() {
        }
    }
}
