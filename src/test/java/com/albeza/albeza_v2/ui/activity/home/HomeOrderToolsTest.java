/*
 * Logs in and then drives three order screens. The first path runs from the DevManageAct menu item
 * to DirectProcurementOrderAct and its list. The second is the PurchaseOrderScreenAct filter,
 * which hands its choice back as an activity result. The last is OrderExpressLogActivity. These
 * screens fill from asynchronous requests, so each test polls with StartHarness.waitFor for up to
 * 3000 ms before it reads any views. tearDown resets the Rx plugin hooks after every test.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.bean.ShopInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

/** The team's orders waiting to be received, the order filter and an order's express log, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeOrderToolsTest {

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
    public void teamOrdersWaitingAreCountedInTheMenuAndListedFromIt() throws Exception {
        DevManageAct m = HomeTerminalManageTest.route("/home/DevManageAct", new Bundle());
        GridView menu = m.findViewById(R.id.gv_dev_menu);
        // pos stays -1 when no menu item has the name code 0X007, and getItem(-1) then fails the
        // test; if the code repeats, the last match wins.
        int pos = -1;
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if ("0X007".equals(((ShopInfo) menu.getAdapter().getItem(i)).getNameCode())) pos = i;
        }
        // The label carries the count of waiting team orders in brackets, here 2, which matches
        // the two rows the list has to reach below.
        assertEquals("团队领取待收(2)", ((ShopInfo) menu.getAdapter().getItem(pos)).getName());
        // The view comes from the adapter's getView, and pos is passed as both the position and
        // the id, the way a real tap reports a grid item.
        menu.performItemClick(menu.getAdapter().getView(pos, null, menu), pos, pos);
        Intent next = StartHarness.nextStarted(3000);
        assertEquals(DirectProcurementOrderAct.class.getName(), next.getComponent().getClassName());
        // The captured intent is started by hand, because the click only records it.
        DirectProcurementOrderAct d = StartHarness.start(next);
        ListView list = d.findViewById(R.id.rv_list);
        // The list is read only once its adapter exists and holds both orders.
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 3000));
        // the first row names its count, and its paid amount by its word and ¥
        View row = list.getChildAt(0);
        // The amount label and the price are joined with a space, and the icon's and the price's
        // words are joined with nothing between them, giving "实付金额：¥".
        assertEquals("数量 实付金额：¥", StartHarness.wordBefore(row.findViewById(R.id.tv_order_amount)) + " "
                + StartHarness.wordBefore(row.findViewById(R.id.tv_order_price_count_icon)) + StartHarness.wordBefore(row.findViewById(R.id.tv_order_price_count)));
        // the list fills the page below 总计, the first row shows its 清退 and 确认收货 (how far down
        // they lie depends on whether the goods image has loaded yet)
        View page = (View) list.getParent().getParent();
        // The select bar's bottom has to equal the page's height minus its bottom padding, so the
        // bar sits on the page's inner bottom edge while the list takes the space above it.
        assertEquals(page.getHeight() - page.getPaddingBottom(), d.findViewById(R.id.ll_select).getBottom());
        // isShown also needs every parent to be visible, so both row buttons have to show on
        // screen.
        assertTrue(row.findViewById(R.id.btn_clean).isShown() && row.findViewById(R.id.btn_confirm).isShown());
        StartHarness.shot(d, "home-direct-procurement");
    }

    @Test
    public void orderFilterOffersTheServersHardwareAndPayModesAndReturnsTheChoice() throws Exception {
        // Empty strings and index 0 open the filter with nothing chosen yet.
        Bundle b = new Bundle();
        b.putString("screenOrderNo", "");
        b.putString("beginTime", "");
        b.putString("endTime", "");
        b.putInt("screenCaseModeIndex", 0);
        b.putString("screenCashMode", "");
        b.putString("devType", "");
        b.putInt("tabLayoutIndex", 0);
        b.putInt("totalCount", 2);
        PurchaseOrderScreenAct f = HomeTerminalManageTest.route("/home/PurchaseOrderScreenAct", b);
        GridView hardware = f.findViewById(R.id.gv_jjmc);
        GridView pay = f.findViewById(R.id.gv_purchaseorder_paymode);
        // Both grids get their adapters only after their requests return, so the counts are
        // checked after the wait.
        assertTrue(StartHarness.waitFor(() -> hardware.getAdapter() != null && pay.getAdapter() != null, 3000));
        assertEquals(2, hardware.getAdapter().getCount());
        assertEquals(3, pay.getAdapter().getCount());
        // Choosing hardware item 1 and pay item 2 comes back as devType H02, screenCashMode "2"
        // and screenCaseModeIndex 2, so for this pay list the mode string and the index agree.
        hardware.performItemClick(hardware.getAdapter().getView(1, null, hardware), 1, 1);
        pay.performItemClick(pay.getAdapter().getView(2, null, pay), 2, 2);
        StartHarness.shot(f, "home-order-filter");
        StartHarness.click(f.findViewById(R.id.btn_confirm));
        // Confirming sets RESULT_OK and puts the choice in the result intent, which the caller
        // reads back.
        assertEquals(Activity.RESULT_OK, shadowOf(f).getResultCode());
        Intent back = shadowOf(f).getResultIntent();
        assertEquals("H02", back.getStringExtra("devType"));
        assertEquals("2", back.getStringExtra("screenCashMode"));
        assertEquals(2, back.getIntExtra("screenCaseModeIndex", -1));
    }

    @Test
    public void expressLogShowsTheServersLogistics() throws Exception {
        Bundle b = new Bundle();
        b.putString("orderNo", "PO20240601001");
        OrderExpressLogActivity a = HomeTerminalManageTest.route("/home/OrderExpressLogActivity", b);
        // The express number shows up only after the logistics request returns, so the company and
        // the rows are read after it.
        assertTrue(StartHarness.waitFor(() -> "SF1234567890".equals(HomeTerminalManageTest.text(a, R.id.tv_express_no)), 3000));
        assertEquals("示例快递", HomeTerminalManageTest.text(a, R.id.tv_express));
        // The log list holds one row for each of the two logistics entries.
        assertEquals(2, ((ListView) a.findViewById(R.id.scroll_layout)).getAdapter().getCount());
        StartHarness.shot(a, "home-express-log");
    }
}
