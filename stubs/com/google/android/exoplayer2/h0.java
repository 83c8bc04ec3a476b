package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer 2.x (not served at a line that fits; a device/renderer cannot run here): SimpleExoPlayer, with both the
 * readable and the shortened names the code calls. No sound is rendered: a prepared source is
 * ready at once, and when play-when-ready is on it plays through to the end at once; listeners
 * hear each state on the calling thread.
 */
public class h0 implements a0 {
    private final List<a0.c_2> listeners = new ArrayList<>();
    private boolean playWhenReady;
    private int state = STATE_IDLE;

    /** addListener */
    public void t(a0.c_2 listener) {
        listeners.add(listener);
    }

    /** prepare */
    public void Q(MediaSource mediaSource) {
        prepare(mediaSource);
    }

    public void prepare(MediaSource mediaSource) {
        setState(STATE_READY);
        if (playWhenReady) setState(STATE_ENDED);
    }

    /** setPlayWhenReady */
    public void E(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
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
        for (a0.c_2 listener : new ArrayList<>(listeners)) listener.x(playWhenReady, state);
    }
}
