package com.google.android.exoplayer2.extractor;

/** Stand-in for ExoPlayer 2.x (not served at a line that fits; a device/renderer cannot run here): DefaultExtractorsFactory. */
public class DefaultExtractorsFactory {
}
