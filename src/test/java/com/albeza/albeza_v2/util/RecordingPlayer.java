/*
 * Swaps the player held by ExoPlayerManager for a subclass that queues every MediaSource passed to
 * prepare. A test can then take the sources from prepared in order, while playback setup still
 * runs through super.prepare.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** Test helper: the app's one player, keeping every source it is asked to play. */
public class RecordingPlayer extends SimpleExoPlayer {
    public final BlockingQueue<MediaSource> prepared = new LinkedBlockingQueue<>();

    @Override
    public void prepare(MediaSource mediaSource) {
        prepared.add(mediaSource);
        super.prepare(mediaSource);
    }

    public static RecordingPlayer install(Context context) {
        RecordingPlayer player = new RecordingPlayer();
        ExoPlayerManager.getInstance(context).player = player;
        return player;
    }
}
