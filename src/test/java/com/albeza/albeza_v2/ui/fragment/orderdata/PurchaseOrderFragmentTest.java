/*
 * Drives the purchase-order list under Robolectric by logging in and starting
 * PurchaseOrderIntegralAct with an empty extras bundle. It waits for the fragment's list to fill
 * from the server, then taps buttons on chosen rows and checks the intent each tap starts. Rows
 * are reached by adapter position through row(), which scrolls and waits for a bound holder before
 * a button is looked up. Each tap is paired with StartHarness.nextStarted to catch the screen it
 * opens. The second test reuses the loaded adapter and appends a bean parsed from JSON, to cover a
 * row state the server data lacks.
 */
package com.albeza.albeza_v2.ui.fragment.orderdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.adapter.PurchaseOrderAdapter;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.ui.activity.datasanalysis.AnalysisLogin;
import com.albeza.albeza_v2.ui.activity.home.OrderExpressLogActivity;
import com.albeza.albeza_v2.ui.activity.home.PayCombinationOrderAct;
import com.albeza.albeza_v2.ui.activity.home.PurchaseOrderIntegralAct;
import com.albeza.albeza_v2.ui.activity.integral.PointsStandIn;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.stream.IntStream;

/** The own purchase orders from the server; paying a pending one opens the pay modes, a shipped one its express log, one of a batch the batch. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderFragmentTest {

    @Test
    public void listsTheOrdersAndPaysAPendingOne() throws Exception {
        AnalysisLogin.login(); // ARouter's context, which the express-log button navigates with
        PointsStandIn.keepPublicData(PointsStandIn.start());
        // as the order list screen hosts it; the router always hands an extras bundle
        PurchaseOrderIntegralAct host = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), PurchaseOrderIntegralAct.class).putExtras(new android.os.Bundle()));
        assertTrue(host.getSupportFragmentManager().getFragments().get(0) instanceof PurchaseOrderFragment);
        RecyclerView list = host.findViewById(R.id.rv_list);
        // The list fills asynchronously, so the test polls for up to 3 s until the adapter holds
        // all five orders; the assertion fails if the wait times out.
        assertTrue(StartHarness.waitFor(() -> list.getAdapter().getItemCount() == 5, 3000));
        StartHarness.shot(host, "home-purchase-orders");
        // The total label counts the loaded orders, so five rows give "总计: 5笔".
        assertEquals("总计: 5笔", ((TextView) host.findViewById(R.id.tv_total_value)).getText().toString());
        // 总计, the status tabs, 筛选 and its panel stand above the list, in reach whatever its length
        View orders = host.findViewById(R.id.refreshLayout);
        // Every header view must end at or above the list's top, and the list must start below its
        // parent's top, so none of them scrolls away with the rows.
        assertTrue(orders.getTop() > 0 && IntStream.of(R.id.tv_total_value, R.id.tab_layout_top, R.id.atb_purchase_order, R.id.ll_select, R.id.drop_down_view)
                .allMatch(id -> ((View) orders.getParent()).findViewById(id).getBottom() <= orders.getTop()));

        // Row 1 is a pending order; its confirm button starts PayModeAct, checked by class-name
        // string, and passes that order's price and number.
        StartHarness.click(StartHarness.scrollTo(row(list, 1).findViewById(R.id.btn_confirm)));
        Intent pay = StartHarness.nextStarted(3000);
        assertEquals("com.albeza.albeza_v2.ui.activity.home.PayModeAct", pay.getComponent().getClassName());
        assertEquals("645.00", pay.getStringExtra("price"));
        // The pay screen takes the number under "orderNO" while the express log below takes
        // "orderNo"; each key must match what its screen reads.
        assertEquals("PO20240602001", pay.getStringExtra("orderNO"));

        // a shipped order shows its express log
        StartHarness.click(StartHarness.scrollTo(row(list, 2).findViewById(R.id.btn_tolook_expresslog)));
        Intent log = StartHarness.nextStarted(3000);
        assertEquals(OrderExpressLogActivity.class.getName(), log.getComponent().getClassName());
        assertEquals("PO20240528001", log.getStringExtra("orderNo"));
        // its own company, number and address, as its details give them
        OrderExpressLogActivity express = StartHarness.start(log);
        // The express number arrives after the screen starts, so the test waits for it before
        // reading the three fields.
        assertTrue(StartHarness.waitFor(() -> ((TextView) express.findViewById(R.id.tv_express_no)).getText().length() > 0, 3000));
        assertEquals("顺丰速运 SF1234567890 收货地址: 示例省示例市示例路1号", ((TextView) express.findViewById(R.id.tv_express)).getText() + " "
                + ((TextView) express.findViewById(R.id.tv_express_no)).getText() + " " + ((TextView) express.findViewById(R.id.tv_userAddress)).getText());

        // an order of a batch is paid together with the others of its batch
        StartHarness.click(StartHarness.scrollTo(row(list, 4).findViewById(R.id.btn_confirm)));
        Intent batch = StartHarness.nextStarted(3000);
        assertEquals(PayCombinationOrderAct.class.getName(), batch.getComponent().getClassName());
        assertEquals("B002", batch.getStringExtra("mBatchNo"));
        PayCombinationOrderAct together = StartHarness.start(batch);
        assertEquals(2, ((ListView) together.findViewById(R.id.lv_combination_order)).getAdapter().getCount());
        assertEquals("456.00", ((TextView) together.findViewById(R.id.tv_pay_money)).getText().toString());
    }

    @Test
    public void listsAShippedOrderWithoutGoodsType() throws Exception {
        AnalysisLogin.login();
        PointsStandIn.keepPublicData(PointsStandIn.start());
        PurchaseOrderIntegralAct host = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), PurchaseOrderIntegralAct.class).putExtras(new android.os.Bundle()));
        RecyclerView list = host.findViewById(R.id.rv_list);
        assertTrue(StartHarness.waitFor(() -> list.getAdapter().getItemCount() == 5, 3000));
        // a shipped order whose goods type the server leaves out
        PurchaseOrderAdapter adapter = (PurchaseOrderAdapter) list.getAdapter();
        // The JSON leaves out the goods type, so that field stays unset on the parsed bean, while
        // status "2" matches the shipped order in row 2.
        adapter.getList().add(new Gson().fromJson("{\"orderNo\":\"PO20240601009\",\"orderStatus\":\"2\",\"cashMode\":\"1\"}", PurchaseOrdeInfo.DataBean.class));
        // Without this call the RecyclerView would not learn of the added item and would keep
        // showing five rows.
        adapter.notifyDataSetChanged();
        assertEquals(View.VISIBLE, row(list, 5).findViewById(R.id.btn_tolook_expresslog).getVisibility());
    }

    /** The row at the position, scrolled into the list. */
    private static View row(RecyclerView list, int position) throws Exception {
        // A holder exists only for laid-out positions, so the row is scrolled into view first, and
        // the test waits up to 2 s for it to bind before reading its itemView.
        list.scrollToPosition(position);
        assertTrue(StartHarness.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 2000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
