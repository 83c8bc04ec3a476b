/*
 * Checks the team purchase-order fragment in two hosts. One is a bare FragmentActivity holding
 * TeamPurchaseOrderFragment.newInstance with an empty list. The other is PurchaseOrderIntegralAct,
 * where the fragment sits on the pager's second page. Each test waits for the server's orders to
 * reach rv_list, then taps a row or the 筛选 panel. It checks either the started intent or the last
 * request that PointsStandIn.lastRequest reports for the team-order path.
 */
package com.albeza.albeza_v2.ui.fragment.orderdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.ui.activity.home.PurchaseOrderIntegralAct;
import com.albeza.albeza_v2.ui.activity.integral.PointsStandIn;
import com.albeza.albeza_v2.ui.activity.me.SendOutAndNoticesTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/** The team's purchase orders from the server; a tapped order opens its details; the filter panel asks again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeamPurchaseOrderFragmentTest {

    @Test
    public void listsTheTeamOrdersAndOpensOne() throws Exception {
        PointsStandIn.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TeamPurchaseOrderFragment.newInstance(new ArrayList<TeamPurchaseOrdeInfo.DataBean>(), 0))
                .commitNow();
        RecyclerView list = host.findViewById(R.id.rv_list);
        // An item count alone is not enough, because getChildAt(0) below needs a laid-out row, so
        // the test also waits for a child view.
        assertTrue(StartHarness.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0, 3000));
        assertEquals("总计: 2笔", ((TextView) host.findViewById(R.id.tv_total_value)).getText().toString());
        // The row's order-number text is matched by containment, so any label beside the number
        // does not affect the check.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.stv_order_no)).getText().toString().contains("TP20240601001"));
        StartHarness.shot(host, "team-purchase-orders");

        StartHarness.click(list.getChildAt(0));
        // A tap on a row starts TeamOrderDetailsAct and passes the row's bean, serialized under
        // "teampurchaseOrdeInfo".
        Intent detail = StartHarness.nextStarted(3000);
        assertEquals("com.albeza.albeza_v2.ui.activity.me.TeamOrderDetailsAct", detail.getComponent().getClassName());
        TeamPurchaseOrdeInfo.DataBean order = (TeamPurchaseOrdeInfo.DataBean) detail.getSerializableExtra("teampurchaseOrdeInfo");
        assertEquals("李四", order.getReceiver());
        // the second order, tapped a second later, opens its own details
        StartHarness.allowTapAgain();
        list.scrollToPosition(1);
        // Row 1 may only bind after the scroll, so its holder is awaited before its itemView is
        // clicked.
        StartHarness.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null, 3000);
        StartHarness.click(list.findViewHolderForAdapterPosition(1).itemView);
        Intent sentDetail = StartHarness.nextStarted(3000);
        TeamPurchaseOrdeInfo.DataBean sent = (TeamPurchaseOrdeInfo.DataBean) sentDetail.getSerializableExtra("teampurchaseOrdeInfo");
        assertEquals("王五", sent.getReceiver());
        // the shipped order carries its 快递公司, 物流单号, 发货时间 and 发货机具 (more than one)
        assertEquals("顺丰速运|SF1234567891|2024-06-03 09:00:00|SN5006|true", sent.getLogisticsCompanyName() + "|" + sent.getLogisticsOrderNo()
                + "|" + sent.getDeliverTime() + "|" + sent.getSn() + "|" + sent.isHasMoreSn());
        // the first order's details show its pay, delivery, total and shipper's role
        Activity shown = StartHarness.start(detail);
        // The five views are read in this order: pay mode, pay time, delivery mode, order total
        // and shipper's role, joined with "|".
        assertEquals("余额支付|2024-06-01 10:01:00|快递|¥ 495.00|AGENT", IntStream.of(R.id.tv_zffs, R.id.tv_zfsj, R.id.tv_psfs, R.id.tv_ddzj, R.id.tv_fhrjs)
                .mapToObj(id -> ((TextView) shown.findViewById(id)).getText().toString()).collect(Collectors.joining("|")));
        // no countdown on a team order's details: nothing starts it
        assertEquals(View.GONE, shown.findViewById(R.id.countDownView).getVisibility());
        // the shipped order's 查看详情 lists both SNs it was sent with
        assertEquals("SN5006 SN5007 ", SendOutAndNoticesTest.listedSns(StartHarness.start(sentDetail), 2));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theFilterPanelAsksForTheBuyersShippingOrders() throws Exception {
        PointsStandIn.start();
        // as the order screen hosts it, on its shipping tab
        PurchaseOrderIntegralAct host = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), PurchaseOrderIntegralAct.class).putExtras(new Bundle()));
        ((ViewPager) host.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        View shipping = null;
        // The pager hosts more than one fragment, so the fragments are searched by type, and the
        // TeamPurchaseOrderFragment's view is the one checked.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof TeamPurchaseOrderFragment) shipping = f.getView();
        }
        assertNotNull(shipping);
        // 总计 and 筛选 stand above the list, in reach whatever its length
        View orders = shipping.findViewById(R.id.refreshLayout);
        assertTrue(orders.getTop() > 0 && shipping.findViewById(R.id.tv_total_value).getBottom() <= orders.getTop()
                && shipping.findViewById(R.id.ll_select).getBottom() <= orders.getTop());
        // the pager fills the screen below its tab bar, no blank strip under it, so the list shows its whole height
        View pager = host.findViewById(R.id.viewpager);
        Rect seen = new Rect();
        // The pager's visible bottom must reach the root view's height less its parent's bottom
        // padding, and the list's visible rect must span its full height, so no part of the list
        // is hidden.
        assertTrue(pager.getGlobalVisibleRect(seen) && seen.bottom == pager.getRootView().getHeight() - ((View) pager.getParent()).getPaddingBottom()
                && orders.getGlobalVisibleRect(seen) && seen.height() == orders.getHeight());
        // and its first order's row lies whole inside it
        RecyclerView list = shipping.findViewById(R.id.rv_list);
        // The first row's top must not be above 0 and its bottom not below the list's height, so
        // it is fully visible.
        assertTrue(StartHarness.waitFor(() -> list.getChildCount() > 0, 3000) && list.getChildAt(0).getTop() >= 0 && list.getChildAt(0).getBottom() <= list.getHeight());
        // Tapping 筛选 opens the drop-down panel, whose device-type row must then show.
        StartHarness.click(StartHarness.scrollTo(shipping.findViewById(R.id.ll_select)));
        View panel = shipping.findViewById(R.id.drop_down_view);
        assertTrue(panel.findViewById(R.id.rl_dev_type).isShown());
        // the panel opens below 筛选: scrolled to, as a user would
        StartHarness.scrollTo(panel);
        ((EditText) panel.findViewById(R.id.et_purchase_phone)).setText("13900001111");
        ((EditText) panel.findViewById(R.id.et_commodity_title)).setText("P30");
        StartHarness.shot(host, "team-shipping-order-filter");
        StartHarness.click(panel.findViewById(R.id.btn_confirm));
        // lastRequest gives the last recorded request to this path, or null when none was made, so
        // the test checks both that it exists and that it carries the typed phone number.
        String asked = PointsStandIn.lastRequest("goods/listTeamPurchaseOrder/1/");
        assertNotNull(asked);
        // The request text is the assertion message, so a failure prints what was sent.
        assertTrue(asked, asked.contains("13900001111"));
        // that buyer's order only, found by a part of its goods name
        assertTrue(StartHarness.waitFor(() -> list.getAdapter().getItemCount() == 1, 3000));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theAllTabFilterDropsTheShippingTabsStatus() throws Exception {
        PointsStandIn.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TeamPurchaseOrderFragment.newInstance(new ArrayList<TeamPurchaseOrdeInfo.DataBean>(), 0))
                .commitNow();
        com.google.android.material.tabs.TabLayout tabs = host.findViewById(R.id.atb_shipping_order);
        // the filter confirmed on 待发货, then on 全部 again
        for (int tab : new int[]{1, 0}) {
            tabs.getTabAt(tab).select();
            StartHarness.click(StartHarness.scrollTo(host.findViewById(R.id.ll_select)));
            View panel = StartHarness.scrollTo(host.findViewById(R.id.drop_down_view));
            StartHarness.click(panel.findViewById(R.id.btn_confirm));
        }
        String asked = PointsStandIn.lastRequest("goods/listTeamPurchaseOrder/1/");
        // The last request, made on 全部, carries an empty orderStatus, so the status chosen on 待发货
        // does not carry over.
        assertTrue(asked, asked.contains("\"orderStatus\":\"\""));
    }
}
