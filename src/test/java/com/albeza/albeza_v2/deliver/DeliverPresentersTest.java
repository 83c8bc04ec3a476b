package com.albeza.albeza_v2.deliver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.albeza.albeza_v2.PresenterServer;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

/** The check before shipping and the team order list, through the real Api. */
@RunWith(RobolectricTestRunner.class)
public class DeliverPresentersTest {
    private final PresenterServer s = new PresenterServer();

    static class CheckView extends PresenterServer.RecordingView implements CheckDeliverView {
        @Override public void showCheckDeliverResult(String result, int count) { calls.add("result " + result + " " + count); }
    }

    static class OrdersView extends PresenterServer.RecordingView implements TeamPurchaseOrderListView {
        @Override public void showTeamPurchaseOrders(List<TeamPurchaseOrdeInfo.DataBean> list, int total) {
            calls.add("orders " + list.size() + " of " + total);
        }
        @Override public void showListError(String errmsg) { calls.add("listError " + errmsg); }
    }

    @Before public void setUp() throws Exception { s.start(); }

    @After public void tearDown() throws Exception { s.stop(); }

    private CheckView check(String answer) throws Exception {
        CheckView view = new CheckView();
        CheckDeliverPresenter presenter = new CheckDeliverPresenter();
        presenter.attachView(RuntimeEnvironment.getApplication(), view);
        s.answer(answer);
        presenter.reqCheckDeliver(Collections.singletonMap("orderNo", "P100"));
        RecordedRequest request = s.server.takeRequest();
        assertEquals("/goods/checkTerminalCan2Deliver", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("\"orderNo\":\"P100\""));
        return view;
    }

    @Test public void aPassedCheckHandsOnTheServersAnswer() throws Exception {
        assertEquals(Arrays.asList("showLoading", "hideLoading", "result ok 3"),
                check("{\"code\":200,\"success\":true,\"count\":3,\"data\":\"ok\"}").calls);
    }

    @Test public void aFailedCheckShowsTheReason() throws Exception {
        assertEquals(Arrays.asList("showLoading", "hideLoading", "showError stock short"),
                check("{\"code\":200,\"success\":false,\"message\":\"stock short\",\"data\":\"\"}").calls);
    }

    @Test public void anEmptyPageStillReachesTheList() throws Exception {
        OrdersView view = new OrdersView();
        TeamPurchaseOrderListPresenter presenter = new TeamPurchaseOrderListPresenter();
        presenter.attachView(RuntimeEnvironment.getApplication(), view);
        s.answer("{\"code\":200,\"success\":true,\"count\":0,\"data\":[]}");
        presenter.reqTeamListPurchaseOrder(2, 10, Collections.emptyMap());
        assertEquals("/goods/listTeamPurchaseOrder/2/10", s.server.takeRequest().getPath());
        assertEquals(Arrays.asList("hideLoading", "orders 0 of 0"), view.calls);
    }
}
