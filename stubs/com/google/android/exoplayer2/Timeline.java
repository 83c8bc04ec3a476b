package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer 2.x (not served at a line that fits; a device/renderer cannot run here): Timeline (only named in a listener signature). */
public abstract class Timeline {
}
