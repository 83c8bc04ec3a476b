/*
 * Feeds Result streams to a DataObserver subclass and records what it reports: onSuccess with
 * code, data and count, or onFailure with code and message. Stream errors pass through
 * HttpErrorFunction, which turns them into ApiException codes. The offline test marks the network
 * as disconnected before onSubscribe is called. The @Before step gives SuperApplication a live
 * instance with a base context, which every test depends on.
 */
package com.albeza.common.lib.net.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.net.observer.DataObserver;
import com.albeza.common.lib.net.exception.ApiException;
import com.albeza.common.lib.net.exception.ExceptionEngine;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.request.RequestManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import static org.robolectric.Shadows.shadowOf;

/** How a Result stream reaches a presenter: the data, or a failure with its code and message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultObserversTest {

    /** The observers reach the network state through SuperApplication's instance. */
    @Before
    public void setUpApplication() {
        SuperApplication app = new SuperApplication();
        // A SuperApplication made with new has no base context, so Application's attach is called
        // by reflection with the test application as base, letting system services be reached
        // through it.
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()));
        // The static instance is set by reflection so the observers find this object.
        ReflectionHelpers.setStaticField(SuperApplication.class, "instance", app);
    }

    /** Records each callback as "success code data count" or "failure code message". */
    static class Recorder extends DataObserver<String> {
        final List<String> calls = new ArrayList<>();

        Recorder() {
            super("tag");
        }

        @Override
        public void onSuccess(String requestKey, int code, String data, int count) {
            calls.add("success " + code + " " + data + " " + count);
        }

        @Override
        public void onFailure(String requestKey, int code, String msg) {
            calls.add("failure " + code + " " + msg);
        }
    }

    private static Result<String> result(boolean success, int code, String message, String data) {
        Result<String> result = new Result<>();
        result.success = success;
        result.code = code;
        result.message = message;
        result.data = data;
        // count is fixed at 7 so the success line shows it passed through unchanged.
        result.count = 7;
        return result;
    }

    @Test
    public void answersGoToSuccessOnlyWhenMarkedSuccessfulWithData() {
        Recorder recorder = new Recorder();
        // One stream emits three answers, and each reaches its callback in turn.
        Observable.just(result(true, 200, "ok", "paid"), result(false, 500, "余额不足", null), result(true, 200, "done", ""))
                .subscribe(recorder);
        assertEquals("success 200 paid 7", recorder.calls.get(0));
        assertEquals("failure 500 余额不足", recorder.calls.get(1));
        // success true with empty data still fails, and the failure keeps the answer's code 200
        // and its message.
        assertEquals("failure 200 done", recorder.calls.get(2));
    }

    @Test
    public void streamErrorsBecomeApiExceptionsWithTheirCodes() {
        Recorder recorder = new Recorder();
        // onErrorResumeNext hands the exception to HttpErrorFunction, so the observer sees its
        // ApiException code and message.
        Observable.<Result<String>>error(new SocketTimeoutException()).onErrorResumeNext(new HttpErrorFunction<>()).subscribe(recorder);
        Observable.<Result<String>>error(new ConnectException()).onErrorResumeNext(new HttpErrorFunction<>()).subscribe(recorder);
        // Without HttpErrorFunction the raw exception reaches the observer, which reports
        // ERROR_UNKNOWN with an empty message.
        Observable.<Result<String>>error(new IllegalStateException()).subscribe(recorder);
        assertEquals("failure " + ExceptionEngine.TIMEOUT_ERROR + " 网络超时", recorder.calls.get(0));
        assertEquals("failure " + ExceptionEngine.CONNECT_ERROR + " 连接失败", recorder.calls.get(1));
        assertEquals("failure " + BaseTokenResultObserver.ERROR_UNKNOWN + " ", recorder.calls.get(2));
        // An exception that handleException does not recognise maps to NETWORK_ERROR.
        ApiException wrapped = ExceptionEngine.handleException(new RuntimeException("x"));
        assertEquals(ExceptionEngine.NETWORK_ERROR, wrapped.getCode());
    }

    @Test
    public void offlineRequestsFailAtOnceAndAreCancelled() {
        ConnectivityManager manager = (ConnectivityManager) SuperApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is available but not connected, as the last argument false sets.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, false));
        Recorder recorder = new Recorder();
        Disposable request = Disposables.empty();
        // onSubscribe is called by hand with an empty Disposable so the test can check that the
        // observer disposes it.
        recorder.onSubscribe(request);
        assertEquals("failure " + BaseTokenResultObserver.ERROR_NETWORK + " 当前网络不可用，请检查网络情况", recorder.calls.get(0));
        assertTrue(request.isDisposed());
        // After the offline failure, the request key is no longer pending in RequestManager.
        assertTrue(!RequestManager.getInstance().isPending(recorder.requestKey));
    }
}
