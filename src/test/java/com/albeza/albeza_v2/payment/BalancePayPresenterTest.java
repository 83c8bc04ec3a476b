/*
 * Drives BalancePayPresenter against the local PresenterServer, which is started before the
 * presenter is attached, and records every call the presenter makes on its view. Each test queues
 * one JSON reply with answer, sends the payment request, and compares the full list of view calls,
 * loading calls included, so both their order and their number matter.
 */
package com.albeza.albeza_v2.payment;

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

/** Paying from the balance: the server's code 200 counts as paid even on the failure path. */
@RunWith(RobolectricTestRunner.class)
public class BalancePayPresenterTest {
    private final PresenterServer s = new PresenterServer();
    private final PayView view = new PayView();
    private final BalancePayPresenter presenter = new BalancePayPresenter();

    static class PayView extends PresenterServer.RecordingView implements BalancePayView {
        /**
         * Success and error are recorded under different words, so the list shows which path the
         * presenter took, followed by the text it was given.
         */
        @Override public void showBalancePaySuccess(String data) { calls.add("paid " + data); }
        @Override public void showBalancePayError(String errorMsg) { calls.add("not paid " + errorMsg); }
    }

    @Before public void setUp() throws Exception {
        s.start();
        presenter.attachView(RuntimeEnvironment.getApplication(), view);
    }

    @After public void tearDown() throws Exception { s.stop(); }

    @Test public void anEmptyAnswerWithCode200IsPaid() throws Exception {
        s.answer("{\"code\":200,\"success\":true,\"data\":\"\",\"message\":\"支付成功\"}");
        presenter.reqBalancePayOrder(Collections.singletonMap("orderNo", "P1"));
        // takeRequest hands back the request the presenter actually sent, so its path can be
        // checked.
        assertEquals("/pay/balancePayOrder", s.server.takeRequest().getPath());
        // The reply's data is an empty string, so the text passed to the success call is the
        // reply's message instead.
        assertEquals(Arrays.asList("showLoading", "hideLoading", "paid 支付成功"), view.calls);
    }

    @Test public void anotherCodeGoesToThePaymentError() {
        s.answer("{\"code\":300,\"success\":false,\"message\":\"余额不足\"}");
        presenter.reqBalancePayOrder(Collections.singletonMap("orderNo", "P1"));
        // A code of 300 with success false takes the error callback, which again carries the
        // reply's message.
        assertEquals(Arrays.asList("showLoading", "hideLoading", "not paid 余额不足"), view.calls);
    }
}
