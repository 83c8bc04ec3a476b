/*
 * Checks that ChangeVVPresenter sends the caller's parameters together with the platform field. A
 * PresenterServer is started before each test and stopped after it, and the presenter is built on
 * an empty RecordingView. The body of the one request the server receives is then read back and
 * checked.
 */
package com.albeza.albeza_v2.account;

import static org.junit.Assert.assertTrue;

import com.albeza.albeza_v2.PresenterServer;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Changing a member's VV level: the request carries the public parameters with the caller's. */
@RunWith(RobolectricTestRunner.class)
public class ChangeVVPresenterTest {
    private final PresenterServer s = new PresenterServer();
    private ChangeVVPresenter presenter;

    @Before public void setUp() throws Exception {
        s.start();
        presenter = new ChangeVVPresenter(new PresenterServer.RecordingView() { });
    }

    @After public void tearDown() throws Exception { s.stop(); }

    @Test public void theRequestCarriesThePublicParameters() throws Exception {
        // The success reply is set before the call, so the request the presenter makes has an
        // answer.
        s.answer("{\"code\":200,\"success\":true,\"message\":\"操作成功\"}");
        Map<String, Object> params = new HashMap<>();
        params.put("userNo", "U1");
        presenter.changeVV(params, new PresenterCallbacks.CodeCallback<String>() {
            @Override public void onSuccess(String tag, int code, String response, int count) { }
            @Override public void onFailure(String tag, int code, String message) { }
        });
        // takeRequest gives the request as the server received it, and its body must hold both the
        // caller's userNo and platform android.
        String body = s.server.takeRequest().getBody().readUtf8();
        assertTrue(body, body.contains("\"userNo\":\"U1\"") && body.contains("\"platform\":\"android\""));
    }
}
