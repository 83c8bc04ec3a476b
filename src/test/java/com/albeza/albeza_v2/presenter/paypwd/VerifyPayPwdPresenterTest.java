/*
 * Drives VerifyPayPwdPresenter against the local PresenterServer and checks both the body it sends
 * and the calls it makes on its view. The server starts before the presenter is attached. The test
 * queues a reply, asks for the old password check, and then reads the request back from the
 * server.
 */
package com.albeza.albeza_v2.presenter.paypwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.albeza.albeza_v2.PresenterServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Checking the old payment password: a pass that carries no text still shows a success text. */
@RunWith(RobolectricTestRunner.class)
public class VerifyPayPwdPresenterTest {
    private final PresenterServer s = new PresenterServer();
    private final CheckView view = new CheckView();
    private final VerifyPayPwdPresenter presenter = new VerifyPayPwdPresenter();

    static class CheckView extends PresenterServer.RecordingView implements VerifyPayPwdView {
        @Override public void showVerifyError(String message) { calls.add("wrong " + message); }
        @Override public void showVerifySuccess(String message) { calls.add("right " + message); }
    }

    @Before public void setUp() throws Exception {
        s.start();
        presenter.attachView(RuntimeEnvironment.getApplication(), view);
    }

    @After public void tearDown() throws Exception { s.stop(); }

    @Test public void aPassWithoutDataShowsTheDefaultText() throws Exception {
        s.answer("{\"code\":200,\"success\":true}");
        presenter.checkOldPayPwd("123456");
        // The request body is read as UTF-8 text so that the password field can be found in the
        // sent JSON.
        String body = s.server.takeRequest().getBody().readUtf8();
        // The body itself is the assertion message, so a failure shows what was actually sent.
        assertTrue(body, body.contains("\"oldPayPwd\":\"123456\""));
        // The reply carries neither data nor a message, yet the success call still receives a
        // fixed text.
        assertEquals(Arrays.asList("showLoading", "hideLoading", "right 操作成功！"), view.calls);
    }
}
