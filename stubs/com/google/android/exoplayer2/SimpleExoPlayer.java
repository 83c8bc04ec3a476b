package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer 2.x (not served at a line that fits; a device/renderer cannot run here): SimpleExoPlayer. No sound is rendered: a prepared source is
 * ready at once, and when play-when-ready is on it plays through to the end at once; listeners
 * hear each state on the calling thread.
 */
public class SimpleExoPlayer implements Player {
    private final List<Player.EventListener> listeners = new ArrayList<>();
    private boolean playWhenReady;
    private int state = STATE_IDLE;

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    /**
     * Goes straight to ready, then ended, on the calling thread; the real player buffers first and
     * plays in real time.
     */
    public void prepare(MediaSource mediaSource) {
        setState(STATE_READY);
        if (playWhenReady) setState(STATE_ENDED);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        setState(playWhenReady && state == STATE_READY ? STATE_ENDED : state);
    }

    public void stop() {
        setState(STATE_IDLE);
    }

    public void release() {
        listeners.clear();
        state = STATE_IDLE;
    }

    private void setState(int state) {
        this.state = state;
        for (Player.EventListener listener : new ArrayList<>(listeners)) listener.onPlayerStateChanged(playWhenReady, state);
    }
}
