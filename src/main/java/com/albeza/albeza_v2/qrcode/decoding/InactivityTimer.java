/*
 * Schedules activity.finish on a single daemon thread and reschedules it on every onActivity call.
 * shutdown cancels the pending task and stops the executor for good.
 */
package com.albeza.albeza_v2.qrcode.decoding;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 扫码页闲置 5 分钟 (期间没有扫到东西) 就关掉, 省电。每次 onActivity 重新计时。
 */
public final class InactivityTimer {
    private static final int INACTIVITY_DELAY_SECONDS = 5 * 60;

    /**
     * A daemon thread does not keep the process alive if the timer is never shut down.
     */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r);
        t.setDaemon(true);
        return t;
    });
    private final Activity activity;
    private ScheduledFuture<?> inactivityFuture;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        onActivity();
    }

    public void onActivity() {
        cancel();
        // Scheduling after shutdown would throw, so later onActivity calls only cancel.
        if (!timer.isShutdown()) {
            inactivityFuture = timer.schedule(activity::finish, INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
        }
    }

    private void cancel() {
        if (inactivityFuture != null) {
            inactivityFuture.cancel(true);
            inactivityFuture = null;
        }
    }

    public void shutdown() {
        cancel();
        timer.shutdown();
    }
}
