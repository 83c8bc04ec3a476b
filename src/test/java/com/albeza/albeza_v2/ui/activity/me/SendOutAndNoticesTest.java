/*
 * Exercises the team shipping screen, the notice list and the push-open activity under
 * Robolectric. sendOutScreen reaches the shipping screen through the team orders list. The ship
 * test fills an SN range, a courier and a tracking number, then checks three results: the body
 * sent to goods/deliverGoods, the shipped order's details, and its SN dialog. The notice test
 * opens two notices and then checks that the unread dots on the list and on the my tab are gone.
 * The push test builds a vendor-channel JPush message and checks where it goes, depending on the
 * static MainAutoActivity.isResumed flag; reset clears that flag and the JPushData singleton so no
 * state leaks between tests.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.api.JPushData;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.SplashActivity;
import com.albeza.albeza_v2.ui.activity.home.OrderDetailsAct;
import com.albeza.albeza_v2.ui.activity.home.PurchaseOrderIntegralAct;
import com.albeza.albeza_v2.ui.activity.integral.PointsStandIn;
import com.albeza.albeza_v2.ui.activity.jiguang.OpenClickActivity;
import com.albeza.albeza_v2.ui.fragment.orderdata.TeamPurchaseOrderFragment;
import com.allen.library.SuperTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import io.reactivex.android.plugins.RxAndroidPlugins;
import server.StubServer;

/** A team order shipped by a range of SNs, two notices read in full, a push opened through the vendor channel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendOutAndNoticesTest {

    @After
    public void reset() {
        // Static state outlives a single test in the same JVM, so the flag set by the push test
        // must be put back here.
        MainAutoActivity.isResumed = false;
        JPushData.getInstance().clearJPushDataBean();
    }

    /** The team orders, then the first order's ship button: the send-out screen with the server's parameters. */
    public static TeamSendOutAct sendOutScreen(StubServer server) throws Exception {
        // Called before the first screen is built, just as myTabNoticeDot and the settings test do
        // before theirs.
        PointsStandIn.keepPublicData(server);
        // RxJava's Android plugin hooks are reset, so the schedulers the orders page uses are the
        // library defaults.
        RxAndroidPlugins.reset();
        TeamPurchaseOrderAct orders = Robolectric.buildActivity(TeamPurchaseOrderAct.class, new Intent().putExtras(new Bundle())).setup().get();
        RecyclerView list = orders.findViewById(R.id.rv_list);
        // findViewById on the RecyclerView returns the first matching descendant, so this waits
        // for the first order row to be bound, and the click below hits that first order's ship
        // button.
        StartHarness.waitFor(() -> list.findViewById(R.id.btn_order_opera) != null, 5000);
        StartHarness.click(StartHarness.scrollTo(list.findViewById(R.id.btn_order_opera)));
        Intent next = StartHarness.nextStarted(5000);
        // The flag must be team_order_info. StartHarness.start then launches the intent, and the
        // returned activity's type comes from the caller's assignment.
        assertEquals("team_order_info", next.getStringExtra("intent_flag"));
        return StartHarness.start(next);
    }

    /** The SNs that an order's details list under 查看详情, once count of them are in. */
    public static String listedSns(Activity details, int count) throws InterruptedException {
        // Tapping the details bar opens a dialog, so the SN list is looked up in the latest
        // dialog, not in the activity.
        StartHarness.click(StartHarness.scrollTo(details.findViewById(R.id.ctb_todetail)));
        RecyclerView sns = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        // The wait's result is not checked; if fewer than count rows arrive, the caller's
        // comparison of the returned string is what fails.
        StartHarness.waitFor(() -> sns.getChildCount() == count, 5000);
        StringBuilder listed = new StringBuilder();
        // Every SN is followed by a space, including the last one, so an expected value such as
        // "SN5001 SN5002 " keeps its trailing space.
        for (int i = 0; i < sns.getChildCount(); i++) listed.append(((TextView) sns.getChildAt(i).findViewById(R.id.tv_dev_sn)).getText()).append(' ');
        return listed.toString();
    }

    public static void typeAndLeave(EditText e, String text) throws InterruptedException {
        // Focusing, setting the text and then clearing focus fires any focus-lost listener on the
        // field; the send-out count at the first test is read only after such a leave.
        e.requestFocus();
        e.setText(text);
        e.clearFocus();
        StartHarness.waitFor(() -> true, 200);
    }

    /** The words a wheel draws. */
    private static String wheelWords(View wheel) {
        StringBuilder words = new StringBuilder();
        // The wheel draws onto a Canvas subclass that records each text instead of painting it.
        // Bitmap.createBitmap throws on a zero width or height, so the wheel must already be laid
        // out.
        wheel.draw(new Canvas(Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                // Only this drawText overload is caught, so text drawn through another overload
                // would not appear in the result.
                words.append(text).append(' ');
            }
        });
        return words.toString();
    }

    @Test
    public void aTeamOrderIsShippedByARangeOfSns() throws Exception {
        StubServer server = MeStandIn.start();
        // Clears the captured log output, so only entries written during this test are kept.
        ShadowLog.clear();
        TeamSendOutAct a = sendOutScreen(server);
        // the rows' box is the rows' alone: the page holds none of its own
        assertNull(a.findViewById(R.id.cb_item_dev_check));
        assertEquals("TP20240601001", ((SuperTextView) a.findViewById(R.id.stv_order_no)).getRightString());
        // a merchant's order carries the server's LTB101 note
        assertEquals("注：发货时请核对机具SN与订单型号一致", ((TextView) a.findViewById(R.id.tv_dev_order_bottom_tig)).getText().toString());
        // Both values are joined with a space so that one assertion covers the pay company and the
        // device type.
        assertEquals("甲支付 P30", ((SuperTextView) a.findViewById(R.id.stv_pay_company)).getRightString() + " " + ((SuperTextView) a.findViewById(R.id.stv_dev_type)).getRightString());
        // The second send option shows the begin and end SN fields used next.
        StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.rb_dev_send2)));
        ((EditText) a.findViewById(R.id.et_begin_sn)).setText("SN5001");
        typeAndLeave(a.findViewById(R.id.et_end_sn), "SN5005");
        // The range is inclusive: 5005 - 5001 + 1 gives 5 devices.
        assertEquals("5台", ((SuperTextView) a.findViewById(R.id.stv_send_out_number)).getRightString());
        StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.rl_kuaidi_company)));
        // the picker opens over the screen with the companies' names; its submit takes the first
        String words = wheelWords(a.findViewById(com.albeza.common.lib.R.id.options1));
        assertTrue(words, words.contains("顺丰速运") && words.contains("圆通速递"));
        // Submitting without turning the wheel takes its first entry.
        StartHarness.click(a.findViewById(com.albeza.common.lib.R.id.btnSubmit));
        assertEquals("顺丰速运", ((TextView) a.findViewById(R.id.tv_kuaidi_company)).getText().toString());
        ((EditText) a.findViewById(R.id.et_commodity_title)).setText("SF1234567890");
        assertEquals("物流单号", StartHarness.wordBefore(a.findViewById(R.id.et_commodity_title)));
        StartHarness.shot(a, "me_TeamSendOutAct");
        StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.btn_confirm)));
        StartHarness.waitFor(a::isFinishing, 5000);
        assertTrue(a.isFinishing());
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        String sent = PointsStandIn.lastRequest("goods/deliverGoods");
        // Each key and value pair is matched as a JSON fragment, so key order in the body does not
        // matter, but each value must be sent as a string.
        assertTrue(sent, sent.contains("\"startSn\":\"SN5001\"") && sent.contains("\"endSn\":\"SN5005\"")
                && sent.contains("\"orderNo\":\"TP20240601001\"") && sent.contains("\"logisticsOrderNo\":\"SF1234567890\""));
        // the orders it opens next, on the shipping tab: the sent order's details show the time of
        // sending, the range's first SN and 查看更多 for the others
        PurchaseOrderIntegralAct orders = StartHarness.start(StartHarness.nextStarted(5000));
        View shipping = null;
        // The view of the last TeamPurchaseOrderFragment found is used; if there is none, shipping
        // stays null and the next line throws.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof TeamPurchaseOrderFragment) shipping = f.getView();
        }
        RecyclerView list = shipping.findViewById(R.id.rv_list);
        StartHarness.waitFor(() -> list.getChildCount() > 0, 5000);
        StartHarness.allowTapAgain();
        // The first row of the shipping list is expected to be the order just sent.
        StartHarness.click(list.getChildAt(0));
        TeamOrderDetailsAct shipped = StartHarness.start(StartHarness.nextStarted(5000));
        // Three checks are joined into one string: whether the send time starts with today's ISO
        // date, the first SN shown, and the visibility of the details bar, where View.VISIBLE is
        // 0, so the expected value is "true|SN5001|0".
        assertEquals("true|SN5001|" + View.VISIBLE, ((TextView) shipped.findViewById(R.id.tv_fhsj)).getText().toString().startsWith(LocalDate.now().toString())
                + "|" + ((TextView) shipped.findViewById(R.id.tv_fhjj)).getText() + "|" + shipped.findViewById(R.id.ctb_todetail).getVisibility());
        // 查看详情 lists every SN of the range sent
        assertEquals("SN5001 SN5002 SN5003 SN5004 SN5005 ", listedSns(shipped, 5));
        // its empty state, shown for an order with none, has words
        assertEquals("暂无数据~", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_data)).getText().toString());
        StartHarness.shot(shipped, "me_TeamOrderDetailsAct-sns");
    }

    @Test
    public void shippingChecksLogisticsAndSns() throws Exception {
        // Confirm is tapped with nothing filled in, and each later step fixes one more field, so
        // the toasts show the order of the checks: courier, tracking number, SN choice, then both
        // range ends.
        TeamSendOutAct a = sendOutScreen(MeStandIn.start());
        StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.btn_confirm)));
        assertEquals("请选择物流", ShadowToast.getTextOfLatestToast());
        StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.rl_kuaidi_company)));
        // Opening the picker and submitting at once picks the first courier, which gets past the
        // first check.
        StartHarness.click(a.findViewById(com.albeza.common.lib.R.id.btnSubmit));
        StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.btn_confirm)));
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_commodity_title)).setText("SF1234567890");
        StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.btn_confirm)));
        assertEquals("请选择发货机具SN", ShadowToast.getTextOfLatestToast());
        StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.rb_dev_send2)));
        ((EditText) a.findViewById(R.id.et_begin_sn)).setText("SN5001");
        StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.btn_confirm)));
        assertEquals("请同时输入起始SN号和结束SN号", ShadowToast.getTextOfLatestToast());
        // No check passed, so the screen stays open.
        assertFalse(a.isFinishing());
    }

    /** The notice list as the me page opens it, its first page in. */
    private static ListView noticeList() throws InterruptedException {
        NewsSystemAnnDataAct notices = Robolectric.buildActivity(NewsSystemAnnDataAct.class, new Intent().putExtras(new Bundle())).setup().get();
        ListView lv = notices.findViewById(R.id.lv_news_system_ann);
        // At least two items are needed, because the notice test clicks positions 0 and 1.
        StartHarness.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() >= 2, 5000);
        return lv;
    }

    /** The my tab's notice dot, with the public data the server answers. */
    private static int myTabNoticeDot(StubServer server) throws Exception {
        PointsStandIn.keepPublicData(server);
        MainAutoActivity main = Robolectric.buildActivity(MainAutoActivity.class, new Intent()).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_my);
        StartHarness.waitFor(() -> main.findViewById(R.id.view_my_news_point) != null, 5000);
        // Idling lets queued main-thread work settle before the dot's visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns a View visibility constant, such as VISIBLE or GONE, which the test compares
        // directly.
        return main.findViewById(R.id.view_my_news_point).getVisibility();
    }

    @Test
    public void aNoticeOpensInFull() throws Exception {
        StubServer server = MeStandIn.start();
        ListView lv = noticeList();
        // N001 is unread: its red dot, and the my tab's
        assertEquals(View.VISIBLE, lv.getAdapter().getView(0, null, lv).findViewById(R.id.view_news_red_point).getVisibility());
        assertEquals(View.VISIBLE, myTabNoticeDot(server));
        // The item click is given the fresh row view, position 0 and id 0.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        Intent next = StartHarness.nextStarted(5000);
        assertEquals(NewsDetailsWebViewRichTxtAct.class.getName(), next.getComponent().getClassName());
        // The default is 1, so reading back 0 proves the extra was really set to 0.
        assertEquals(0, next.getIntExtra("contentType", 1));
        NewsDetailsWebViewRichTxtAct details = StartHarness.start(next);
        assertEquals("公告详情", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("系统将于周日凌晨维护两小时", ((TextView) details.findViewById(R.id.tv_title_value)).getText().toString());
        assertEquals("2024-06-01 09:00:00", ((TextView) details.findViewById(R.id.tv_times_value)).getText().toString());
        StartHarness.shot(details, "me_NewsDetailsWebViewRichTxtAct");

        // the second notice shows its own text
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
        NewsDetailsWebViewRichTxtAct second = StartHarness.start(StartHarness.nextStarted(5000));
        assertEquals("六月激活奖励已发放", ((TextView) second.findViewById(R.id.tv_title_value)).getText().toString());
        assertEquals("2024-06-02 09:00:00", ((TextView) second.findViewById(R.id.tv_times_value)).getText().toString());
        StartHarness.shot(second, "me_NewsDetailsWebViewRichTxtAct-2");

        // on the next visit N001 stays read, and the my tab counts no unread notice
        ListView again = noticeList();
        assertEquals(View.GONE, again.getAdapter().getView(0, null, again).findViewById(R.id.view_news_red_point).getVisibility());
        // By now both notices have been opened, and the my tab's dot is gone.
        assertEquals(View.GONE, myTabNoticeDot(server));
    }

    /** The vendor channel's notification: JPush's message JSON under JMessageExtra. */
    private static OpenClickActivity tapVendorPush(String type) throws Exception {
        // exParams is a JSON string nested inside n_extras, not an object: type picks the
        // destination, and data.orderNo is the order it opens.
        String exParams = new JSONObject().put("type", type).put("data", new JSONObject().put("orderNo", "P20240601001")).toString();
        String message = new JSONObject().put("msg_id", "1001").put("rom_type", 2).put("n_title", "发货通知")
                .put("n_content", "您的订单已发货").put("n_extras", new JSONObject().put("exParams", exParams)).toString();
        // The whole message travels as one string extra under the JMessageExtra key.
        Intent i = new Intent().putExtra("JMessageExtra", message);
        // setup() runs onCreate, where the activity reads the extra and acts on it.
        return Robolectric.buildActivity(OpenClickActivity.class, i).setup().get();
    }

    @Test
    public void aVendorPushOpensItsPageOrWaitsBehindTheSplash() throws Exception {
        MeStandIn.start();
        // With the main screen marked as resumed, the push opens the order page right away.
        MainAutoActivity.isResumed = true;
        OpenClickActivity open = tapVendorPush("deliverGoods");
        // The order page is read from the application's queue of started activities, not from the
        // push activity's own.
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailsAct.class.getName(), order.getComponent().getClassName());
        // The order number from data.orderNo is passed on as the order_id extra.
        assertEquals("P20240601001", order.getStringExtra("order_id"));
        assertTrue(open.isFinishing());

        // With the main screen not running, the push goes through the splash screen instead.
        MainAutoActivity.isResumed = false;
        OpenClickActivity later = tapVendorPush("deliverGoods");
        assertEquals(SplashActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        // The push data is kept in the JPushData singleton for a later step; reset clears it after
        // the test.
        assertEquals("P20240601001", JPushData.getInstance().getJPushDataBean().getData().getOrderNo());
        assertTrue(later.isFinishing());
        // Nothing else is started through the application this time, so the order page waits
        // behind the splash.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
