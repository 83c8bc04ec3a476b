/*
 * Robolectric tests walk the purchase path against the StubServer that StartHarness supplies: the
 * goods grid, the goods details, the submit-order screen, the pay-mode choice, the pay password,
 * the pay result, and then the order list and order details. Every test first runs login, which
 * stores the server's login token and user number in UserData so the screens' own requests carry
 * them. A screen is reached in one of two ways: it is opened with a Bundle built here, or the
 * Intent the previous screen started is caught with StartHarness.nextStarted and launched with
 * StartHarness.start. The other home test classes reuse the static helpers login, post, idle and
 * open, and the static server, so login must run before any of them.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.adapter.PurchaseOrderAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.ui.activity.integral.PointsStandIn;
import com.albeza.albeza_v2.ui.fragment.DevDatesFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gridpasswordview.GridPasswordView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

import server.StubServer;

/**
 * Buying terminals against the backend stand-in: the goods of the server, their details, the
 * order sent, the pay method, the pay password and the result the server's order shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeBuyingTest {

    /**
     * Assigned only by login and read by post and by other test classes; it stays null until login
     * has run once.
     */
    static StubServer server;

    /** POSTs a JSON body to the stand-in and returns its answer. */
    static JsonObject post(String path, String json) throws Exception {
        // The path is relative to the server, as in "goods/getGoodsDetails/G001", and the body is
        // a JSON string; tests build it with the current login token under LOGIN_TOKEN.
        return PointsStandIn.post(server, path, json);
    }

    /** Logs in as the sample user; keeps the token and the server's public data where the app reads them. */
    static void login() throws Exception {
        // Reassigned on every call, so each test's setUp points post and the app at whatever
        // StartHarness.server returns at that moment.
        server = StartHarness.server();
        JsonObject user = PointsStandIn.login(server);
        // The token sits under data.loginToken of the login answer; if that field were missing,
        // this line would throw and the test would fail in setUp.
        String token = user.getAsJsonObject("data").get("loginToken").getAsString();
        // Stored where the app's screens read it back when they call the server; the tests also
        // read it back from here to build their own request bodies.
        UserData.getUserDataInSP().setLoginToken(token);
        UserData.getUserDataInSP().setUserNo("U10001");
        PointsStandIn.keepPublicData(server);
    }

    static void idle() {
        // Runs every task queued on the main looper, so callbacks that the screens posted during
        // creation or a click have finished before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup drives the activity through create, start and resume; a null extras Bundle leaves the
     * Intent without extras, and the idle afterwards lets the first loads and posted work settle
     * before the caller inspects views.
     */
    static <T extends android.app.Activity> T open(Class<T> c, Bundle extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        if (extras != null) i.putExtras(extras);
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    @Before
    public void setUp() throws Exception {
        login();
    }

    @After
    public void tearDown() {
        // Clears any scheduler hooks the harness or a test installed, so they cannot carry over
        // into the next test.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void purchaseShowsTheServersTabsAndGoodsAndAGoodsOpensItsDetails() throws Exception {
        DevPurchaseActivity a = open(DevPurchaseActivity.class, null);
        NoScrollViewPager pager = a.findViewById(R.id.viewpager);
        // The pager holds three tabs; only the first, the terminals tab, is checked here.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("机具", pager.getAdapter().getPageTitle(0));
        Fragment first = a.getSupportFragmentManager().getFragments().get(0);
        assertTrue(first instanceof DevDatesFragment);
        GridView grid = first.getView().findViewById(R.id.gridView);
        // waitFor polls until the condition holds or 3000 ms pass and returns whether it held,
        // which is why it is wrapped in assertTrue; 2 is the number of goods the server lists.
        assertTrue(StartHarness.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2, 3000));
        StartHarness.shot(a, "home-dev-purchase");

        // a goods of the grid: its details come from the server and open the details screen
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // The click asks the server for the goods details before starting the next screen, so the
        // Intent is awaited for up to 3000 ms rather than read at once.
        Intent next = StartHarness.nextStarted(3000);
        assertNotNull(next);
        assertEquals(DevPurchaseDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details travel as a Serializable extra under "goods_details_info", the same key the
        // later tests use to open the details screen directly.
        GoodsDetailsInfo.DataBean details = (GoodsDetailsInfo.DataBean) next.getSerializableExtra("goods_details_info");
        assertEquals("G001", details.getGoodsInfo().getGoodsNo());
    }

    @Test
    public void detailsBuyOpensTheSubmitOrderWithTheGoods() throws Exception {
        // The details are fetched straight from the server and parsed from the answer's data
        // object with Gson, so this test starts at the details screen without going through the
        // grid.
        GoodsDetailsInfo.DataBean details = new Gson().fromJson(
                post("goods/getGoodsDetails/G001", "{\"LOGIN_TOKEN\":\"" + UserData.getUserDataInSP().getLoginToken() + "\"}").get("data"),
                GoodsDetailsInfo.DataBean.class);
        Bundle b = new Bundle();
        b.putSerializable("goods_details_info", details);
        b.putString("purchType", "1");
        DevPurchaseDetailsActivity a = open(DevPurchaseDetailsActivity.class, b);
        // The goods name shows in the first fragment of the details screen.
        assertEquals("P30 智能终端", ((TextView) a.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.tv_name)).getText().toString());
        StartHarness.shot(a, "home-dev-purchase-details");

        StartHarness.click(a.findViewById(R.id.btn_buy_now));
        Intent next = StartHarness.nextStarted(3000);
        assertNotNull(next);
        assertEquals(DevPurDetSubmitOrderV3Act.class.getName(), next.getComponent().getClassName());
        // The submit screen receives only the goods info part, under "goodsInfo", which is how the
        // next test opens it directly.
        assertEquals("G001", ((GoodsDetailsInfo.DataBean.GoodsInfoBean) next.getSerializableExtra("goodsInfo")).getGoodsNo());
    }

    @Test
    public void anOrderOfTwoIsPaidByBalanceAndListedUnpaid() throws Exception {
        // Only the goodsInfo object inside data is parsed, the same shape that the details screen
        // passes on.
        GoodsDetailsInfo.DataBean.GoodsInfoBean goods = new Gson().fromJson(
                post("goods/getGoodsDetails/G001", "{\"LOGIN_TOKEN\":\"" + UserData.getUserDataInSP().getLoginToken() + "\"}")
                        .getAsJsonObject("data").get("goodsInfo"), GoodsDetailsInfo.DataBean.GoodsInfoBean.class);
        Bundle b = new Bundle();
        b.putSerializable("goodsInfo", goods);
        DevPurDetSubmitOrderV3Act submit = open(DevPurDetSubmitOrderV3Act.class, b);
        // The plus button is scrolled into view before the tap; one tap raises the count shown to
        // 2.
        StartHarness.click(StartHarness.scrollTo(submit.findViewById(R.id.iv_submit_plus)));
        assertEquals("2", ((TextView) submit.findViewById(R.id.et_dev_buy_number)).getText().toString());
        // the address offered is the default of the delivery addresses
        assertEquals("广东省深圳市南山区科技园路1号", ((TextView) submit.findViewById(R.id.tv_address_content)).getText().toString());
        // G001's distribution mode, in words
        assertEquals("快递", ((TextView) submit.findViewById(R.id.tv_dispatching_mode)).getText().toString());
        StartHarness.shot(submit, "home-submit-order");
        // Submitting creates the order at the server and then starts the pay-mode screen.
        StartHarness.click(StartHarness.scrollTo(submit.findViewById(R.id.btn_submit_pay)));
        Intent payMode = StartHarness.nextStarted(3000);
        assertNotNull(payMode);
        assertEquals(PayModeAct.class.getName(), payMode.getComponent().getClassName());
        // the server made the order of what was bought: G001 (99.00) x2
        String orderNo = payMode.getStringExtra("orderNO");
        // The order number must be a fresh one made by the server: it starts with "PO" and differs
        // from the existing order used in payModeExtras, and it is the failure message so that a
        // bad value shows.
        assertTrue(orderNo, orderNo.startsWith("PO") && !orderNo.equals("PO20240602001"));
        // The price is 99.00 times 2, that is 198.00, carried as a two-decimal string.
        assertEquals("198.00", payMode.getStringExtra("price"));

        // the balance method the server marks is chosen; paying by balance asks for the pay password
        PayModeAct mode = StartHarness.start(payMode);
        assertEquals("198.00", ((TextView) mode.findViewById(R.id.tv_pay_money)).getText().toString());
        // the balance it offers is the account's, which the my tab shows (1480.50)
        ListView methods = mode.findViewById(R.id.listView);
        // The first pay method row shows the balance 1480.50 as "可用1480.5元", with its trailing
        // zero dropped.
        assertEquals("可用1480.5元", ((TextView) methods.getAdapter().getView(0, null, methods).findViewById(R.id.tv_move_pay)).getText().toString());
        StartHarness.shot(mode, "home-pay-mode");
        StartHarness.click(mode.findViewById(R.id.btn_submit_pay));
        Intent pwd = StartHarness.nextStarted(3000);
        assertEquals(PayAccountPwdAct.class.getName(), pwd.getComponent().getClassName());
        // Paying by balance leads to the password screen, which learns the method from the
        // "balance" payType extra.
        assertEquals("balance", pwd.getStringExtra("payType"));

        PayAccountPwdAct pay = StartHarness.start(pwd);
        StartHarness.shot(pay, "home-pay-password");
        // a wrong pay password is refused: the message shows and the field is emptied
        GridPasswordView field = pay.findViewById(R.id.psw_view);
        // Setting all six digits is enough to send the payment; no submit button is pressed here.
        field.setPassword("111111");
        StartHarness.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()), 3000);
        // The toast text and the field content are joined with "|" so that one equality checks
        // both: the error message and an empty field.
        assertEquals("支付密码错误|", ShadowToast.getTextOfLatestToast() + "|" + field.getPassWord());
        field.setPassword("123456");
        Intent result = StartHarness.nextStarted(3000);
        assertEquals(PayResultAct.class.getName(), result.getComponent().getClassName());
        // the server's order is still unpaid: the result says so
        assertEquals("待付款", result.getStringExtra("trans_status"));
        PayResultAct shown = StartHarness.start(result);
        assertEquals("待付款", ((TextView) shown.findViewById(R.id.tv_pay_type)).getText().toString());
        StartHarness.shot(shown, "home-pay-result");

        // the order list shows the new order after the server's five, still to be paid
        PurchaseOrderIntegralAct orders = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), PurchaseOrderIntegralAct.class).putExtras(new Bundle()));
        RecyclerView list = orders.findViewById(R.id.rv_list);
        // Six rows means the server's five orders plus the new one, which comes last at index 5.
        assertTrue(StartHarness.waitFor(() -> list.getAdapter().getItemCount() == 6, 3000));
        PurchaseOrdeInfo.DataBean listed = ((PurchaseOrderAdapter) list.getAdapter()).getList().get(5);
        assertEquals(orderNo, listed.getOrderNo());
        assertEquals("198.00", listed.getTransAmount());
        // Status "0" is the unpaid state the list reports for the new order.
        assertEquals("0", listed.getOrderStatus());
        StartHarness.shot(orders, "home-purchase-orders-new");
        // its details: the order's cash mode and distribution mode
        Bundle details = new Bundle();
        // The details screen is told to query the order by its number through "intent_flag" and
        // "order_id".
        details.putString("intent_flag", "query_pay");
        details.putString("order_id", orderNo);
        OrderDetailsAct detail = open(OrderDetailsAct.class, details);
        // The pay mode and the distribution mode are joined with "|" so that a single wait covers
        // both texts loading.
        assertTrue(StartHarness.waitFor(() -> "余额支付|快递".equals(((TextView) detail.findViewById(R.id.tv_zffs)).getText() + "|" + ((TextView) detail.findViewById(R.id.tv_psfs)).getText()), 3000));
        // not shipped: no 查看物流, which stands in the bar shown for shipped orders
        assertFalse(detail.findViewById(R.id.btn_tolook_expresslog).isShown());
    }

    // ---- rules the buying path rests on

    private static Bundle payModeExtras(String balance) {
        // Builds the pay-mode screen's extras with one balance method whose balance is the given
        // string, against a fixed price of 645.00, so a small balance cannot cover the order.
        BuyingGoodsInfo.DataBean.SupportPayMethodBean m = new BuyingGoodsInfo.DataBean.SupportPayMethodBean();
        m.setPayType("balance");
        m.setPayMode("BALANCE_PAY");
        m.setPayName("余额支付");
        m.setBalance(balance);
        ArrayList<BuyingGoodsInfo.DataBean.SupportPayMethodBean> methods = new ArrayList<>();
        methods.add(m);
        Bundle b = new Bundle();
        b.putString("intent_flag", "query_pay");
        // An order number the server already holds; the key is spelt "orderNO" here, unlike the
        // password screen's "orderNo".
        b.putString("orderNO", "PO20240602001");
        b.putString("price", "645.00");
        b.putString("cashMode", "1");
        b.putSerializable("paymethoelist", methods);
        return b;
    }

    @Test
    public void payModeRefusesAMethodWhoseBalanceIsShortAndPaysNothingUnchosen() throws Exception {
        // A balance of 10.00 against a price of 645.00 is short.
        PayModeAct a = open(PayModeAct.class, payModeExtras("10.00"));
        ListView list = a.findViewById(R.id.listView);
        // Tapping the short method does not select it, so the submit below finds no method chosen.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        StartHarness.click(a.findViewById(R.id.btn_submit_pay));
        idle();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // No screen was started: the refused choice sends nothing on.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void payPasswordOfFewerThanSixDigitsSendsNothing() throws Exception {
        Bundle b = new Bundle();
        b.putString("intent_flag", "query_pay");
        b.putString("payType", "balance");
        b.putString("orderNo", "PO20240602001");
        // The password screen reads its order under "orderNo", with a lower-case o.
        PayAccountPwdAct a = open(PayAccountPwdAct.class, b);
        // pay is called directly with three digits; it only shows the toast and sends no request.
        a.pay("123");
        idle();
        assertEquals("请输入6位支付密码", ShadowToast.getTextOfLatestToast());
        // A short 300 ms wait is enough, because nothing is expected to start.
        assertNull(StartHarness.nextStarted(300));
    }

    @Test
    public void goodsThatNeedRealNameAreBoughtOnlyAfterIt() throws Exception {
        GoodsDetailsInfo.DataBean details = new Gson().fromJson(
                post("goods/getGoodsDetails/G002", "{\"LOGIN_TOKEN\":\"" + UserData.getUserDataInSP().getLoginToken() + "\"}").get("data"),
                GoodsDetailsInfo.DataBean.class);
        Bundle b = new Bundle();
        b.putSerializable("goods_details_info", details);
        DevPurchaseDetailsActivity a = open(DevPurchaseDetailsActivity.class, b);
        // The flag is changed after the screen opened, which shows that the buy button reads it at
        // tap time.
        UserData.getUserDataInSP().setBeRealAuth("0");
        StartHarness.click(a.findViewById(R.id.btn_buy_now));
        assertNull(StartHarness.nextStarted(300));
        // Without real-name status a dialog shows instead of the submit-order screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        UserData.getUserDataInSP().setBeRealAuth("1");
        StartHarness.click(a.findViewById(R.id.btn_buy_now));
        Intent next = StartHarness.nextStarted(3000);
        assertEquals(DevPurDetSubmitOrderV3Act.class.getName(), next.getComponent().getClassName());
        // the order screen of this goods, which points can pay too
        DevPurDetSubmitOrderV3Act submit = StartHarness.start(next);
        assertEquals("Q10 智能终端", ((TextView) submit.findViewById(R.id.tv_submit_dev_name)).getText().toString());
        // The points payment row shows for this goods, with the account's 1200 points.
        assertEquals(android.view.View.VISIBLE, submit.findViewById(R.id.rl_integralPayment_container).getVisibility());
        assertEquals("可用积分:1200", ((TextView) submit.findViewById(R.id.tv_paytype_integral_nums)).getText().toString());
        StartHarness.shot(submit, "home-submit-order-points");
    }

    @Test
    public void aPaidOrderOfTheServerShowsPaid() throws Exception {
        Bundle b = new Bundle();
        b.putString("intent_flag", "query_pay");
        b.putString("payType", "balance");
        // An order the server already marks paid; the same correct password then reports "支付成功".
        b.putString("orderNo", "PO20240601001");
        PayAccountPwdAct a = open(PayAccountPwdAct.class, b);
        ((GridPasswordView) a.findViewById(R.id.psw_view)).setPassword("123456");
        Intent result = StartHarness.nextStarted(3000);
        assertEquals("支付成功", result.getStringExtra("trans_status"));
    }
}
