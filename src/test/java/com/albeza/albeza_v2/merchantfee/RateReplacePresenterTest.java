/*
 * Drives RateReplacePresenter against the local server that PresenterServer runs, and checks in
 * order what the presenter tells its view. The server is started before the presenter is attached.
 * Each test queues one JSON reply with answer before it makes the request. RateView writes each
 * result callback as text on the inherited calls list, so the whole sequence of view calls is
 * compared at once.
 */
package com.albeza.albeza_v2.merchantfee;

import static org.junit.Assert.assertEquals;

import com.albeza.albeza_v2.PresenterServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** Replacing a merchant's rate: a reply without text gets the default text; a refusal clears the result. */
@RunWith(RobolectricTestRunner.class)
public class RateReplacePresenterTest {
    private final PresenterServer s = new PresenterServer();
    private final RateView view = new RateView();
    private final RateReplacePresenter presenter = new RateReplacePresenter();

    static class RateView extends PresenterServer.RecordingView implements RateReplaceView {
        /**
         * Desc and state are joined into one entry, so a null desc appears as the word null; the
         * refusal case reads "result null 0".
         */
        @Override public void showRateReplaceResult(String desc, int state) { calls.add("result " + desc + " " + state); }
    }

    @Before public void setUp() throws Exception {
        s.start();
        presenter.attachView(RuntimeEnvironment.getApplication(), view);
    }

    @After public void tearDown() throws Exception { s.stop(); }

    @Test public void aRefusalClearsTheResultAndShowsTheReason() {
        s.answer("{\"code\":500,\"success\":false,\"message\":\"rate too low\"}");
        presenter.reqReplaceCustomMerchantRate(Collections.singletonMap("merchantNo", "M1"));
        // The result callback comes before showError: the refusal first reports a null text with
        // state 0, then shows the server's message.
        assertEquals(Arrays.asList("showLoading", "hideLoading", "result null 0", "showError rate too low"), view.calls);
    }
}
