/*
 * Attaches a PersonActiveCountPresenter to a recording view and checks the exact order of view
 * calls in two failure cases. With no network, no request is sent and the view gets network error
 * code -1001. With a success-false answer, the view shows the server's message. JUnit makes a new
 * instance for each test, so every test gets its own server, view and presenter; setUp starts
 * PresenterServer before attaching the view, and tearDown stops it.
 */
package com.albeza.albeza_v2.activecount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.albeza.albeza_v2.PresenterServer;
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The personal activity statistics: a page, and the two kinds of failure the view tells apart. */
@RunWith(RobolectricTestRunner.class)
public class ActiveCountPresentersTest {
    private final PresenterServer s = new PresenterServer();
    private final CountView view = new CountView();
    private final PersonActiveCountPresenter presenter = new PersonActiveCountPresenter();

    static class CountView extends PresenterServer.RecordingView implements PersonActiveCountView {
        @Override public void showPersonActiveCount(List<PersonActiveCountInfo.Data> list, int total) {
            // Records only the first entry with the total, so it expects a non-empty list.
            calls.add("count " + list.get(0).getShowKey() + "=" + list.get(0).getAmount() + " of " + total);
        }
    }

    @Before public void setUp() throws Exception {
        s.start();
        presenter.attachView(RuntimeEnvironment.getApplication(), view);
    }

    @After public void tearDown() throws Exception { s.stop(); }

    @Test public void withoutANetworkTheViewShowsTheNetworkError() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the connectivity check sees no network.
        shadowOf(cm).setActiveNetworkInfo(null);
        presenter.reqPersonActiveCount(1, 20, Collections.emptyMap());
        // No request reached the server, so the presenter stopped before the network.
        assertEquals(0, s.server.getRequestCount());
        // The loading calls come in pairs, and the whole order is compared as the presenter makes
        // it.
        assertEquals(Arrays.asList("showLoading", "showLoading", "hideLoading", "hideLoading", "showNetworkError -1001"), view.calls);
    }

    @Test public void aServerRefusalShowsItsMessage() {
        // The 403 and the message travel in the JSON body; the HTTP status is MockResponse's
        // default 200.
        s.answer("{\"code\":403,\"success\":false,\"message\":\"not allowed\"}");
        presenter.reqPersonActiveCount(1, 20, Collections.emptyMap());
        assertEquals(Arrays.asList("showLoading", "showLoading", "hideLoading", "hideLoading", "showError not allowed"), view.calls);
    }
}
