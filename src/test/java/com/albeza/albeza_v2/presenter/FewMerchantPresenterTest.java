/*
 * Checks that FewMerchantPresenter builds each reload's body from that call's filters alone, plus
 * the platform field. Two replies are set for two calls: the first call sends a hardwareNo filter
 * and the second sends only a keyword. The server's requests are then taken in the order they
 * arrived, so each body is checked against its own call.
 */
package com.albeza.albeza_v2.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.albeza.albeza_v2.PresenterServer;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The merchant picker's list: a reload sends its own filters only, with the public parameters. */
@RunWith(RobolectricTestRunner.class)
public class FewMerchantPresenterTest {
    private final PresenterServer s = new PresenterServer();
    private FewMerchantPresenter presenter;
    /**
     * A callback that does nothing, since only the bodies that were sent are checked.
     */
    private final PresenterCallbacks.CodeCallback<List<MerchantServiceProvideInfo.Data>> ignore = new PresenterCallbacks.CodeCallback<List<MerchantServiceProvideInfo.Data>>() {
        @Override public void onSuccess(String tag, int code, List<MerchantServiceProvideInfo.Data> response, int count) { }
        @Override public void onFailure(String tag, int code, String message) { }
    };

    @Before public void setUp() throws Exception {
        s.start();
        presenter = new FewMerchantPresenter(new PresenterServer.RecordingView() { });
    }

    @After public void tearDown() throws Exception { s.stop(); }

    @Test public void aReloadWithoutTheModelSendsNoModel() throws Exception {
        // One reply per call, because two requests follow.
        s.answer("{\"code\":200,\"success\":true,\"data\":[]}");
        s.answer("{\"code\":200,\"success\":true,\"data\":[]}");
        Map<String, Object> first = new HashMap<>();
        first.put("keyword", "");
        first.put("hardwareNo", "H01");
        presenter.loadFewMerchants(1, 20, first, ignore);
        // The second reload leaves out hardwareNo, so if the presenter kept the first call's map,
        // the old H01 would show up again in this body.
        presenter.loadFewMerchants(1, 20, Collections.singletonMap("keyword", ""), ignore);
        assertTrue(s.server.takeRequest().getBody().readUtf8().contains("\"hardwareNo\":\"H01\""));
        String body = s.server.takeRequest().getBody().readUtf8();
        assertFalse(body, body.contains("hardwareNo"));
        assertTrue(body, body.contains("\"platform\":\"android\""));
    }
}
