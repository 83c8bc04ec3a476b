/*
 * Tests the points and discount screens against the StubServer data. Each test first calls
 * PointsStandIn.start to log in, then builds a screen with Robolectric or follows a click through
 * StartHarness. Filter screens are started, filled and confirmed, and their result is handed back
 * with receiveResult. ShadowLog is cleared just before that, so PointsStandIn.lastRequest sees
 * only the request the result caused. The transfer test then follows the new balance through the
 * my tab, the points page, a points goods order and both record lists, and the last test pays a
 * points order.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.home.DevPurchaseActivity;
import com.albeza.albeza_v2.ui.activity.home.PayAccountPwdAct;
import com.albeza.albeza_v2.ui.activity.home.PayModeAct;
import com.gridpasswordview.GridPasswordView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Points: the balance and its records from the server, and a transfer to a chosen recipient. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PointsTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent route(Class<?> c) {
        // Builds an explicit intent from the package and class name, which
        // Robolectric.buildActivity uses to create the screen.
        return new Intent().setClassName("com.albeza.albeza_v2", c.getName());
    }

    @Test
    public void myPointsShowTheBalanceAndItsRecordsWithTheirDetail() throws Exception {
        // Logs in before the screen is built, so the screen's first requests carry the session.
        PointsStandIn.start();
        // setup takes the activity through create, start and resume, so its views are showing when
        // the test reads them.
        MyIntegralAct my = Robolectric.buildActivity(MyIntegralAct.class, route(MyIntegralAct.class)).setup().get();
        assertEquals("1200", text(my, R.id.tv_integral_value));
        assertEquals("300积分将于2026-12-31过期", text(my, R.id.tv_myintegral_remark));
        assertEquals(View.VISIBLE, my.findViewById(R.id.ll_totransfer_container).getVisibility());
        StartHarness.shot(my, "points-my");

        StartHarness.click(my.findViewById(R.id.tv_jf_mx));
        Intent next = StartHarness.nextStarted(3000);
        assertEquals(IntegralDetailListAct.class.getName(), next.getComponent().getClassName());
        IntegralDetailListAct list = StartHarness.start(next);
        ListView lv = list.findViewById(R.id.lv_data_trade_query);
        // the first page comes from the list's own automatic refresh
        assertTrue(StartHarness.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() >= 3, 3000));
        StartHarness.shot(list, "points-records");

        // These clicks use laid-out children, so rows 0 and 2 must be on screen; JF0001 and then
        // +900 show that each detail follows the row clicked.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        Intent detail = StartHarness.nextStarted(3000);
        assertEquals(IntegralDetailsAct.class.getName(), detail.getComponent().getClassName());
        IntegralDetailsAct d = StartHarness.start(detail);
        StartHarness.shot(d, "points-detail");
        assertEquals("JF0001", ((com.albeza.common.lib.view.HorizontalItemView) d.findViewById(R.id.hiv_integral_recordNo)).getRightText());
        // the third record has its detail too
        lv.performItemClick(lv.getChildAt(2), 2, 2);
        IntegralDetailsAct third = StartHarness.start(StartHarness.nextStarted(3000));
        assertEquals("+900", ((com.albeza.common.lib.view.HorizontalItemView) third.findViewById(R.id.hiv_integral_change_num)).getRightText());
    }

    private IntegralTransferAct transferPage() {
        // The screen gets a balance of 1200 and a unit of 100, so an amount must be a multiple of
        // 100 and no more than 1200.
        Intent i = route(IntegralTransferAct.class).putExtra("integralNum", "1200").putExtra("transferUnit", "100");
        return Robolectric.buildActivity(IntegralTransferAct.class, i).setup().get();
    }

    @Test
    public void pointsGoToTheChosenRecipient() throws Exception {
        StubServer s = PointsStandIn.start();
        IntegralTransferAct t = transferPage();
        StartHarness.click(t.findViewById(R.id.rl_choose_name));
        Intent pick = StartHarness.nextStarted(3000);
        assertEquals(ChooseRecipientAct.class.getName(), pick.getComponent().getClassName());
        ChooseRecipientAct c = StartHarness.start(pick);
        ListView users = c.findViewById(R.id.lv_data);
        // Two users must be listed once the picker has started.
        assertEquals(2, users.getAdapter().getCount());
        StartHarness.shot(c, "points-recipient");
        // Row 1 is the second user; choosing it finishes the picker with its result.
        users.performItemClick(users.getChildAt(1), 1, 1);
        assertTrue(c.isFinishing());
        // The picker's code and intent are delivered to the transfer screen, which then names the
        // chosen user.
        shadowOf(t).receiveResult(pick, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        assertEquals("王五", text(t, R.id.et_choose_name));

        ((EditText) t.findViewById(R.id.et_point_transfer_number)).setText("300");
        StartHarness.shot(t, "points-transfer");
        // 300 is a multiple of 100 and under 1200, so the send goes through and the screen
        // finishes.
        StartHarness.click(t.findViewById(R.id.cbtn_comfired_totransfer));
        assertTrue(t.isFinishing());

        // the points leave the balance wherever it shows: my tab, my points, a points goods' order
        String today = java.time.LocalDate.now().toString();
        // Public data is stored before MainAutoActivity is built, so the my tab has it when it
        // loads.
        PointsStandIn.keepPublicData(s);
        MainAutoActivity main = Robolectric.buildActivity(MainAutoActivity.class, new Intent()).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_my);
        // The my tab's views may not exist right after selecting it, so the view is looked up
        // inside the wait; 900.00 is 1200 less the 300 sent.
        assertTrue(StartHarness.waitFor(() -> main.findViewById(R.id.tv_my_accountoverview_itergral_value) != null
                && "900.00".contentEquals(((TextView) main.findViewById(R.id.tv_my_accountoverview_itergral_value)).getText()), 5000));
        StartHarness.click(StartHarness.scrollTo(main.findViewById(R.id.ll_to_integral_container)));
        MyIntegralAct my = StartHarness.start(StartHarness.nextStarted(3000));
        assertEquals("900", text(my, R.id.tv_integral_value));
        // pointsGoodsOrder builds the goods screen and buys a points goods, and its order screen
        // must show the same 900.
        assertEquals("可用积分:900", text(pointsGoodsOrder(), R.id.tv_paytype_integral_nums));

        // the records list the transfer first, with its points, its reason and its time
        StartHarness.click(my.findViewById(R.id.tv_jf_mx));
        IntegralDetailListAct records = StartHarness.start(StartHarness.nextStarted(3000));
        ListView lv = records.findViewById(R.id.lv_data_trade_query);
        // At least 4 records: the transfer on top of the records the first test saw.
        assertTrue(StartHarness.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() >= 4, 3000));
        View first = lv.getAdapter().getView(0, null, lv);
        assertEquals("-300", ((TextView) first.findViewById(R.id.tv_list_intagral_value)).getText().toString());
        assertEquals("积分转赠", ((com.albeza.common.lib.view.HorizontalItemView) first.findViewById(R.id.hiv_integral_change_ression_value)).getRightText());
        // Only the date prefix is compared, so the time of day does not matter.
        assertTrue(((com.albeza.common.lib.view.HorizontalItemView) first.findViewById(R.id.hiv_integral_change_time_value)).getRightText().startsWith(today));

        // and the 转出 records list it first, naming the recipient and the time
        IntegralTransferRecordAct r = Robolectric.buildActivity(IntegralTransferRecordAct.class, route(IntegralTransferRecordAct.class)).setup().get();
        androidx.recyclerview.widget.RecyclerView list = r.findViewById(R.id.rv_list);
        // Clicks the second tab in tab_layout's strip.
        StartHarness.click(((android.view.ViewGroup) ((android.view.ViewGroup) r.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1));
        // The wait needs more than one row and the first row reading 300积分, which shows the list
        // has switched to this tab's data.
        assertTrue(StartHarness.waitFor(() -> list.getChildCount() > 1
                && "300积分".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_snnum_value)).getText()), 3000));
        assertEquals("王五", ((TextView) list.getChildAt(0).findViewById(R.id.tv_inte_nickname_value)).getText().toString());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_inte_lanchtime_value)).getText().toString().startsWith(today));
        StartHarness.shot(r, "points-transfer-out-after");
    }

    /** The goods screen's second goods, one that points buy, bought now: its order screen. */
    private static Activity pointsGoodsOrder() throws Exception {
        DevPurchaseActivity goods = StartHarness.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DevPurchaseActivity.class));
        // The goods grid lives in the goods screen's first fragment.
        GridView grid = goods.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.gridView);
        assertTrue(StartHarness.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2, 3000));
        // Row 1 is the second goods, one that points buy; a fresh row view is passed to the click.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Activity details = StartHarness.start(StartHarness.nextStarted(3000));
        // Buying now starts the order screen, which is returned to the caller.
        StartHarness.click(details.findViewById(R.id.btn_buy_now));
        return StartHarness.start(StartHarness.nextStarted(3000));
    }

    @Test
    public void aTransferIsCheckedBeforeItIsSent() throws Exception {
        PointsStandIn.start();
        IntegralTransferAct t = transferPage();
        View send = t.findViewById(R.id.cbtn_comfired_totransfer);
        // With no recipient chosen, the send is refused with a toast.
        StartHarness.click(send);
        assertEquals("请选择接收人名称", ShadowToast.getTextOfLatestToast());

        StartHarness.click(t.findViewById(R.id.rl_choose_name));
        Intent pick = StartHarness.nextStarted(3000);
        // A recipient is handed back directly instead of through the picker: a DataBean built from
        // JSON, put under USER_BEAN.
        Intent result = new Intent();
        com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean.DataBean u = new com.google.gson.Gson().fromJson(
                "{\"userNo\":\"U2001\",\"userName\":\"李四\",\"mobilePhone\":\"13900139001\",\"inviteCode\":\"A2001\"}",
                com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean.DataBean.class);
        result.putExtra("USER_BEAN", u);
        shadowOf(t).receiveResult(pick, Activity.RESULT_OK, result);
        EditText amount = t.findViewById(R.id.et_point_transfer_number);
        amount.setText("150");
        StartHarness.click(send);
        // 150 is not a multiple of the unit 100, so the send is refused.
        assertEquals("转让积分为100的倍数", ShadowToast.getTextOfLatestToast());
        // 1300 is a multiple of 100 but over the balance of 1200; a toast starting with either
        // message is accepted.
        amount.setText("1300");
        StartHarness.click(send);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("转让积分") || ShadowToast.getTextOfLatestToast().startsWith("积分不足"));
        // Refused sends leave the screen open.
        assertTrue(!t.isFinishing());
    }
    @Test
    public void anAmountTooLongForAnIntCountsAsOverTheBalance() throws Exception {
        PointsStandIn.start();
        IntegralTransferAct t = transferPage();
        EditText amount = t.findViewById(R.id.et_point_transfer_number);
        // 30000000000 is above Integer.MAX_VALUE, 2147483647; the plus button must still report it
        // as over the balance.
        amount.setText("30000000000");
        StartHarness.click(t.findViewById(R.id.iv_submit_plus));
        assertEquals("转让积分不能超过当前积分余额", ShadowToast.getTextOfLatestToast());
        // minus steps one unit down from over the balance (1201), rounded to the unit
        StartHarness.click(t.findViewById(R.id.iv_submit_reduce_gray));
        // Starting from 1201, one unit down is 1101, and rounding down to the unit of 100 gives
        // 1100.
        assertEquals("1100", amount.getText().toString());
    }
    @Test
    public void transferRecordsAreShownByDirection() throws Exception {
        PointsStandIn.start();
        IntegralTransferRecordAct r = Robolectric.buildActivity(IntegralTransferRecordAct.class, route(IntegralTransferRecordAct.class)).setup().get();
        androidx.recyclerview.widget.RecyclerView list = r.findViewById(R.id.rv_list);
        // The first tab must list exactly 2 transfers.
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 3000));
        StartHarness.shot(r, "points-transfer-records");
        // the second tab (转出), as its tab listener reports it
        r.getCurrentTab(1);
        // the sample's outgoing transfer (200) comes first; a transfer made by another test may follow
        assertTrue(StartHarness.waitFor(() -> list.getChildCount() > 0
                && "200积分".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_snnum_value)).getText().toString()), 3000));
    }
    @Test
    public void myDiscountShowsItsBalanceAndRecords() throws Exception {
        PointsStandIn.start();
        Intent i = route(MyDiscountAct.class).putExtra("intent_flag", "goldDiscount");
        MyDiscountAct m = Robolectric.buildActivity(MyDiscountAct.class, i).setup().get();
        // Idling the main looper runs the posted work, so the figures are filled before they are
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("88.50", text(m, R.id.tv_integral_value));
        assertEquals("120.00", text(m, R.id.tv_blance_in_amount));
        assertEquals("31.50", text(m, R.id.tv_blance_out_amount));
        ListView lv = m.findViewById(R.id.listView);
        // At least 2 records must be listed; more are allowed.
        assertTrue(lv.getAdapter().getCount() >= 2);
        StartHarness.shot(m, "points-discount");
    }
    @Test
    public void theRecordsFilterHandsBackWhatWasChosen() throws Exception {
        PointsStandIn.start();
        IntegralDetailListAct list = Robolectric.buildActivity(IntegralDetailListAct.class, route(IntegralDetailListAct.class)).setup().get();
        StartHarness.click(list.findViewById(R.id.tv_integrallist_tofilter));
        Intent open = StartHarness.nextStarted(3000);
        assertEquals(IntegralDetailsListScreenAct.class.getName(), open.getComponent().getClassName());
        IntegralDetailsListScreenAct f = StartHarness.start(open);
        ((EditText) f.findViewById(R.id.et_assic_orderno_value)).setText("JH20261201001");
        StartHarness.shot(f, "points-records-filter");
        StartHarness.click(f.findViewById(R.id.btn_confirm));
        // The filter returns RESULT_OK with the order number under associatedOrderNo; this test
        // checks the result only and does not feed it back.
        assertEquals(Activity.RESULT_OK, shadowOf(f).getResultCode());
        assertEquals("JH20261201001", shadowOf(f).getResultIntent().getStringExtra("associatedOrderNo"));
    }
    @Test
    public void theTransferRecordsFilterAsksTheListAgain() throws Exception {
        PointsStandIn.start();
        IntegralTransferRecordAct r = Robolectric.buildActivity(IntegralTransferRecordAct.class, route(IntegralTransferRecordAct.class)).setup().get();
        StartHarness.click(r.findViewById(R.id.ll_select));
        Intent open = StartHarness.nextStarted(3000);
        assertEquals(IntegralTransferRecordScreenAct.class.getName(), open.getComponent().getClassName());
        IntegralTransferRecordScreenAct f = StartHarness.start(open);
        // On the first tab the name title is 发起人姓名; on tab 1 it becomes 接收人姓名, as the later test
        // shows.
        assertEquals("发起人姓名", text(f, R.id.tv_name_title));
        ((EditText) f.findViewById(R.id.et_nickname)).setText("李四");
        ((EditText) f.findViewById(R.id.et_phone)).setText("13900139001");
        StartHarness.shot(f, "points-transfer-records-filter");
        StartHarness.click(f.findViewById(R.id.btn_confirm));
        assertTrue(f.isFinishing());
        // Clearing the log right before delivery means lastRequest finds only the request this
        // result caused.
        org.robolectric.shadows.ShadowLog.clear();
        shadowOf(r).receiveResult(open, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        assertTrue(StartHarness.waitFor(() -> PointsStandIn.lastRequest("integral/listInTransferIntegral/1/10") != null, 3000));
        String sent = PointsStandIn.lastRequest("integral/listInTransferIntegral/1/10");
        // The body is the assertion message, so a failure shows what was sent.
        assertTrue(sent, sent.contains("\"userName\":\"李四\"") && sent.contains("\"mobilePhone\":\"13900139001\""));
    }

    @Test
    public void theDiscountFilterAsksTheRecordsAgain() throws Exception {
        PointsStandIn.start();
        Intent i = route(MyDiscountAct.class).putExtra("intent_flag", "goldDiscount");
        MyDiscountAct m = Robolectric.buildActivity(MyDiscountAct.class, i).setup().get();
        StartHarness.click(m.findViewById(R.id.ll_select));
        Intent open = StartHarness.nextStarted(3000);
        assertEquals(MyDiscountScreenAct.class.getName(), open.getComponent().getClassName());
        MyDiscountScreenAct f = StartHarness.start(open);
        // The change type starts at 全部 before anything is picked.
        assertEquals("全部", text(f, R.id.tv_change_type));
        // the change type: 减少 (the third of 全部, 增加, 减少)
        StartHarness.click(f.findViewById(R.id.rl_change_type));
        PointsStandIn.pick(2);
        assertEquals("减少", text(f, R.id.tv_change_type));
        ((EditText) f.findViewById(R.id.et_gl_order_no)).setText("GJ0001");
        StartHarness.shot(f, "points-discount-filter");
        StartHarness.click(f.findViewById(R.id.btn_toquery));
        assertTrue(f.isFinishing());
        org.robolectric.shadows.ShadowLog.clear();
        shadowOf(m).receiveResult(open, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        assertTrue(StartHarness.waitFor(() -> PointsStandIn.lastRequest("discount/listDiscountRecord/1/10") != null, 3000));
        String sent = PointsStandIn.lastRequest("discount/listDiscountRecord/1/10");
        // 减少 is sent as type OUT, and the order number as serviceOrderNo.
        assertTrue(sent, sent.contains("\"type\":\"OUT\"") && sent.contains("\"serviceOrderNo\":\"GJ0001\""));
        // the list keeps that record alone, and the totals follow it
        ListView lv = m.findViewById(R.id.listView);
        assertTrue(StartHarness.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1, 3000));
        // The totals follow the one record left: out stays 31.50 and in becomes zero; parsing it
        // with a delta of 0 accepts zero in any decimal form.
        assertEquals("31.50", text(m, R.id.tv_blance_out_amount));
        assertEquals(0, Double.parseDouble(text(m, R.id.tv_blance_in_amount)), 0);
    }
    @Test
    public void theTransferFilterFollowsTheTabAndKeepsTheChoice() throws Exception {
        PointsStandIn.start();
        IntegralTransferRecordAct r = Robolectric.buildActivity(IntegralTransferRecordAct.class, route(IntegralTransferRecordAct.class)).setup().get();
        // on the 转出 tab the filter asks for the receiver
        r.getCurrentTab(1);
        StartHarness.click(r.findViewById(R.id.ll_select));
        Intent open = StartHarness.nextStarted(3000);
        IntegralTransferRecordScreenAct f = StartHarness.start(open);
        // Tab 1 was set before the filter opened, so the name asked for is the receiver's.
        assertEquals("接收人姓名", text(f, R.id.tv_name_title));
        ((EditText) f.findViewById(R.id.et_nickname)).setText("王五");
        StartHarness.click(f.findViewById(R.id.btn_confirm));
        org.robolectric.shadows.ShadowLog.clear();
        shadowOf(r).receiveResult(open, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        assertTrue(StartHarness.waitFor(() -> PointsStandIn.lastRequest("integral/listOutTransferIntegral/1/10") != null, 3000));
        assertTrue(PointsStandIn.lastRequest("integral/listOutTransferIntegral/1/10").contains("\"userName\":\"王五\""));

        // opened again it shows the choice; reset empties the fields and keeps the screen open
        StartHarness.click(r.findViewById(R.id.ll_select));
        Intent again = StartHarness.nextStarted(3000);
        IntegralTransferRecordScreenAct g = StartHarness.start(again);
        // Opened again, the screen shows the name sent before.
        assertEquals("王五", text(g, R.id.et_nickname));
        StartHarness.click(g.findViewById(R.id.btn_reset));
        assertEquals("", text(g, R.id.et_nickname));
        assertTrue(!g.isFinishing());
        // a tab tapped on the filter closes it: the list turns to that tab and keeps the filter it had
        g.getCurrentTab(0);
        assertTrue(g.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(g).getResultCode());
        org.robolectric.shadows.ShadowLog.clear();
        shadowOf(r).receiveResult(again, shadowOf(g).getResultCode(), shadowOf(g).getResultIntent());
        assertTrue(StartHarness.waitFor(() -> PointsStandIn.lastRequest("integral/listInTransferIntegral/1/10") != null, 3000));
        assertTrue(PointsStandIn.lastRequest("integral/listInTransferIntegral/1/10").contains("\"userName\":\"王五\""));
        // back from the filter (no result) asks nothing
        org.robolectric.shadows.ShadowLog.clear();
        // Unlike the delivery above, this one has no intent; with RESULT_CANCELED and null, the
        // list must not ask again.
        shadowOf(r).receiveResult(again, Activity.RESULT_CANCELED, null);
        // A 300 ms wait whose result is ignored, giving any request time to be logged.
        StartHarness.waitFor(() -> false, 300);
        // "TransferIntegral" is part of both list paths, so null means neither list was asked.
        assertEquals(null, PointsStandIn.lastRequest("TransferIntegral"));
    }

    /** Of the pay methods the pay screen lists, the row of the one with this name. */
    private static int method(ListView methods, String name) {
        // Builds each row to read its title, and returns the first index whose title matches; an
        // unknown name fails with an AssertionError naming it.
        for (int i = 0; i < methods.getAdapter().getCount(); i++) {
            View row = methods.getAdapter().getView(i, null, methods);
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_move_title)).getText())) return i;
        }
        throw new AssertionError("no pay method " + name);
    }

    @Test
    public void thePointsAndTheDiscountAreOneFigureEverywhereAndAPointsOrderIsPaidInPoints() throws Exception {
        StubServer s = PointsStandIn.start();
        // Public data is kept first, as in the transfer test, so the my tab can show its figures.
        PointsStandIn.keepPublicData(s);
        // the my tab shows the figures of the points and the discount pages
        MainAutoActivity main = Robolectric.buildActivity(MainAutoActivity.class, new Intent()).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_my);
        assertTrue(StartHarness.waitFor(() -> main.findViewById(R.id.tv_my_accountoverview_itergral_value) != null
                && "1200.00".contentEquals(((TextView) main.findViewById(R.id.tv_my_accountoverview_itergral_value)).getText()), 5000));
        // The discount figure on the my tab, 88.50, is the same one the discount page shows below.
        assertEquals("88.50", text(main, R.id.tv_discount_amount_value));
        StartHarness.click(StartHarness.scrollTo(main.findViewById(R.id.ll_to_integral_container)));
        MyIntegralAct my = StartHarness.start(StartHarness.nextStarted(3000));
        assertEquals("1200", text(my, R.id.tv_integral_value));
        // The discount row is on the same main screen, which is still usable after the points page
        // was started from it.
        StartHarness.click(StartHarness.scrollTo(main.findViewById(R.id.ll_discount_amount)));
        MyDiscountAct discount = StartHarness.start(StartHarness.nextStarted(3000));
        assertEquals("88.50", text(discount, R.id.tv_integral_value));

        // the records filter offers the server's change types and reasons
        StartHarness.click(my.findViewById(R.id.tv_jf_mx));
        IntegralDetailListAct list = StartHarness.start(StartHarness.nextStarted(3000));
        StartHarness.click(list.findViewById(R.id.tv_integrallist_tofilter));
        Intent open = StartHarness.nextStarted(3000);
        IntegralDetailsListScreenAct f = StartHarness.start(open);
        StartHarness.click(f.findViewById(R.id.rl_change_type));
        // pick(1) takes the second entry of each picker: 收入 as the type and 机具激活奖励 as the reason.
        PointsStandIn.pick(1);
        assertEquals("收入", text(f, R.id.tv_change_type_value));
        StartHarness.click(f.findViewById(R.id.rl_change_reason));
        PointsStandIn.pick(1);
        assertEquals("机具激活奖励", text(f, R.id.tv_change_reason_value));
        StartHarness.click(f.findViewById(R.id.btn_confirm));
        shadowOf(list).receiveResult(open, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        ListView records = list.findViewById(R.id.lv_data_trade_query);
        // With both chosen, the filtered list holds exactly 2 records.
        assertTrue(StartHarness.waitFor(() -> records.getAdapter() != null && records.getAdapter().getCount() == 2, 3000));

        // two of the goods that points buy: the order costs its points, which cover it
        Activity submit = pointsGoodsOrder();
        // Points payment is chosen first, then plus raises the count to two goods.
        StartHarness.click(StartHarness.scrollTo(submit.findViewById(R.id.rl_integralPayment_container)));
        StartHarness.click(StartHarness.scrollTo(submit.findViewById(R.id.iv_submit_plus)));
        Thread.sleep(1100);   // the app takes one such tap a second: the goods' tap was the last
        StartHarness.click(StartHarness.scrollTo(submit.findViewById(R.id.btn_submit_pay)));
        PayModeAct pay = StartHarness.start(StartHarness.nextStarted(3000));
        // 600.00 is the amount to pay for the two goods.
        assertEquals("600.00", text(pay, R.id.tv_pay_money));
        ListView methods = pay.findViewById(R.id.listView);
        // The points method's row is found by its title rather than a fixed position.
        int points = method(methods, "积分支付");
        methods.performItemClick(methods.getAdapter().getView(points, null, methods), points, points);
        StartHarness.shot(pay, "points-pay-mode");
        StartHarness.click(pay.findViewById(R.id.btn_submit_pay));
        Intent pwd = StartHarness.nextStarted(3000);
        // With points chosen, the password screen is opened with payType integral.
        assertEquals("integral", pwd.getStringExtra("payType"));
        // Next the full password is set; no button is clicked after it, so setting it is what
        // sends the payment, whose answer opens a screen carrying trans_status.
        PayAccountPwdAct password = StartHarness.start(pwd);
        ((GridPasswordView) password.findViewById(R.id.psw_view)).setPassword("123456");
        // paying answers unpaid: the order waits for its payment
        assertEquals("待付款", StartHarness.nextStarted(3000).getStringExtra("trans_status"));
    }
}
