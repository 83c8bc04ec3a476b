/*
 * Checks that TerminalChangeRateLogPresenter sends each page's own filters with the platform field
 * and keeps nothing from the page before. Two replies cover two loads, the first filtered by sn
 * and the second with an empty map. The two recorded bodies are then read in order.
 */
package com.albeza.albeza_v2.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.albeza.albeza_v2.PresenterServer;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** The rate change log: each page sends the public parameters and only its own filters. */
@RunWith(RobolectricTestRunner.class)
public class TerminalChangeRateLogPresenterTest {
    private final PresenterServer s = new PresenterServer();
    private TerminalChangeRateLogPresenter presenter;
    /**
     * Ignores both outcomes, because the test looks only at what was sent.
     */
    private final PresenterCallbacks.CodeCallback<List<ListTerminalChangeRateLogRsBean.DataBean>> ignore = new PresenterCallbacks.CodeCallback<List<ListTerminalChangeRateLogRsBean.DataBean>>() {
        @Override public void onSuccess(String tag, int code, List<ListTerminalChangeRateLogRsBean.DataBean> response, int count) { }
        @Override public void onFailure(String tag, int code, String message) { }
    };

    @Before public void setUp() throws Exception {
        s.start();
        presenter = new TerminalChangeRateLogPresenter(new PresenterServer.RecordingView() { });
    }

    @After public void tearDown() throws Exception { s.stop(); }

    @Test public void aPageCarriesThePublicParametersAndItsOwnFilters() throws Exception {
        s.answer("{\"code\":200,\"success\":true,\"data\":[]}");
        s.answer("{\"code\":200,\"success\":true,\"data\":[]}");
        presenter.loadTerminalChangeRateLogs(1, 20, Collections.singletonMap("sn", "SN0001"), ignore);
        // An empty filter map: the body must carry no trace of the first load's SN0001.
        presenter.loadTerminalChangeRateLogs(1, 20, Collections.emptyMap(), ignore);
        String body = s.server.takeRequest().getBody().readUtf8();
        assertTrue(body, body.contains("\"sn\":\"SN0001\"") && body.contains("\"platform\":\"android\""));
        // The second takeRequest returns the second load's body, because requests come back in the
        // order they reached the server.
        body = s.server.takeRequest().getBody().readUtf8();
        assertFalse(body, body.contains("SN0001"));
    }
}
