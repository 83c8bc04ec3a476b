/*
 * Tests call start before the presenter sends a request, queue one answer per expected request in
 * the order the requests will come, and call stop afterwards. RecordingView collects each BaseView
 * call as a string in calls, so a test can compare the whole sequence at once.
 */
package com.albeza.albeza_v2;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ScopeProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * For presenter tests: a MockWebServer that the app's own Api reaches through the base-URL
 * setting (test_key 3 with test_key_url), Rx run on the test thread, and a record of view calls.
 */
public class PresenterServer {
    public final MockWebServer server = new MockWebServer();

    public void start() throws Exception {
        server.start();
        // Trampoline runs the io and main-thread work on the calling thread, so a presenter call
        // returns only after every view call has been recorded.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        SharedPrefsUtils.getInstance();
        SharedPrefsUtils.putInt("test_key", 3);
        SharedPrefsUtils.putString("test_key_url", server.url("/").toString());
        // RetrofitManager keeps the Api it built first; each test builds one for its own server.
        Field instance = RetrofitManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Setting the static field to null makes the next RetrofitManager.getInstance build a new
        // Api from the URL just written.
        instance.set(null, null);
    }

    public void stop() throws Exception {
        // The reset removes the trampoline handlers, so later tests in the same JVM get the normal
        // schedulers back.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server.shutdown();
    }

    public void answer(String resultJson) {
        // MockWebServer serves queued answers one per request, first in first out, each with HTTP
        // status 200.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(resultJson));
    }

    /** Records the BaseView calls; a test's view adds its own. */
    public abstract static class RecordingView implements com.albeza.common.lib.mvp.base.view.BaseView {
        public final List<String> calls = new ArrayList<>();
        @Override public void showLoading() { calls.add("showLoading"); }
        @Override public void hideLoading() { calls.add("hideLoading"); }
        @Override public void showError(String msg) { calls.add("showError " + msg); }
        /**
         * Only the code is recorded, not the message, so a test expects a string such as
         * "showNetworkError -1001".
         */
        @Override public void showNetworkError(int code, String msg) { calls.add("showNetworkError " + code); }
        /**
         * The UNBOUND scope never ends, so a subscription is never disposed and runs to
         * completion.
         */
        @Override public <T> AutoDisposeConverter<T> bindAutoDispose() { return AutoDispose.autoDisposable(ScopeProvider.UNBOUND); }
    }
}
