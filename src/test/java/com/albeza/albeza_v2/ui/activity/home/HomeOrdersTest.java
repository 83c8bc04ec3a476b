/*
 * Opens OrderDetailsAct and PayCombinationOrderAct straight from their classes with prepared
 * extras after a login. It checks what each screen displays and that submitting a batch of orders
 * starts PayModeAct with the total and the pay methods. The details screen fills asynchronously,
 * so it is polled first; the batch screen draws at once from the orders it is handed. tearDown
 * resets the Rx plugin hooks after every test.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.bean.SelectGroupPurchaseOrderInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

/** An order's details and a batch of orders paid together, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeOrdersTest {

    @Before
    public void setUp() throws Exception {
        HomeBuyingTest.login();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void orderDetailsShowTheServersOrder() throws Exception {
        Bundle b = new Bundle();
        // The flag and the order id are the extras the details screen needs to load an existing
        // order.
        b.putString("intent_flag", "query_pay");
        b.putString("order_id", "PO20240601001");
        OrderDetailsAct a = HomeBuyingTest.open(OrderDetailsAct.class, b);
        // The screen is read only once the order number shows, so the fields below come from the
        // loaded order.
        assertTrue(StartHarness.waitFor(() ->
                "PO20240601001".equals(((TextView) a.findViewById(R.id.tv_orderNo)).getText().toString()), 3000));
        StartHarness.shot(a, "home-order-details");
        // the paid cash order's pay mode, distribution mode and amount paid, as its row holds them
        assertEquals("余额支付|快递|实 付 金 额|¥ 990.00", ((TextView) a.findViewById(R.id.tv_zffs)).getText() + "|" + ((TextView) a.findViewById(R.id.tv_psfs)).getText()
                + "|" + ((TextView) a.findViewById(R.id.tv_sjfk_title)).getText() + "|" + ((TextView) a.findViewById(R.id.tv_sjfk)).getText());
        // and, paid, its 支付时间
        assertEquals("2024-06-01 10:01:00", ((TextView) a.findViewById(R.id.tv_zfsj)).getText().toString());
    }

    @Test
    public void combinedOrdersAreListedAndPayGoesToThePayModeWithTheServersMethods() throws Exception {
        // Gson fills only goodsName, transAmount and num, and leaves every other field at its
        // default.
        SelectGroupPurchaseOrderInfo.Data one = new com.google.gson.Gson().fromJson(
                "{\"goodsName\":\"P30 智能终端\",\"transAmount\":\"99.00\",\"num\":\"1\"}", SelectGroupPurchaseOrderInfo.Data.class);
        SelectGroupPurchaseOrderInfo.Data two = new com.google.gson.Gson().fromJson(
                "{\"goodsName\":\"Q10 智能终端\",\"transAmount\":\"546.00\",\"num\":\"4\"}", SelectGroupPurchaseOrderInfo.Data.class);
        ArrayList<SelectGroupPurchaseOrderInfo.Data> orders = new ArrayList<>();
        orders.add(one);
        orders.add(two);
        Bundle b = new Bundle();
        b.putString("intent_flag", "submit_pay");
        b.putString("mBatchNo", "B001");
        b.putString("mOrderNO", "PO20240602001");
        b.putString("cashMode", "1");
        b.putSerializable("mSelectGroupPurchaseOrderInfoList", orders);
        PayCombinationOrderAct a = HomeBuyingTest.open(PayCombinationOrderAct.class, b);
        assertEquals(2, ((android.widget.ListView) a.findViewById(R.id.lv_combination_order)).getAdapter().getCount());
        // 645.00 is 99.00 + 546.00, the two transAmount values added; num does not multiply them
        // here, since 99×1 + 546×4 would give 2283.00.
        assertEquals("645.00", ((TextView) a.findViewById(R.id.tv_pay_money)).getText().toString());
        StartHarness.shot(a, "home-pay-combination");

        StartHarness.click(a.findViewById(R.id.btn_submit_pay));
        // The submit has to start PayModeAct within 3000 ms; assertNotNull gives a clear failure
        // if nothing started.
        Intent next = StartHarness.nextStarted(3000);
        assertNotNull(next);
        assertEquals(PayModeAct.class.getName(), next.getComponent().getClassName());
        // The same total goes on as the price extra, and the two pay methods from the server go on
        // as paymethoelist.
        assertEquals("645.00", next.getStringExtra("price"));
        assertEquals(2, ((ArrayList<?>) next.getSerializableExtra("paymethoelist")).size());
    }
}
