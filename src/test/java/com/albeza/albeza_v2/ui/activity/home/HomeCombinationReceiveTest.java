/*
 * Robolectric tests of buying a combination of goods and of choosing a delivery mode; each test
 * logs in through HomeBuyingTest.login. The first test opens the combination screen by its route
 * path with two goods, adds the second goods to the choice and checks the totals. It then submits
 * to reach the group's submit-order screen, and submits again to get the server's group order
 * number and price on the pay-mode Intent. The second test opens the delivery chooser with two
 * modes and checks that the chosen one comes back as the activity result.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.bean.GetGoodsGroupDetailsInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

/** Receiving a combination of goods (choice, the group order, the pay step) and choosing a delivery mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeCombinationReceiveTest {

    @Before
    public void setUp() throws Exception {
        HomeBuyingTest.login();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Two goods, G001 at 99.00 and G002 at 129.00, each with a buyCount of 2, are parsed from
     * JSON; the TypeToken gives Gson the generic list type, which it cannot learn from the class
     * alone. The first goods is the default, and the minimum purchase is 3.
     */
    static Bundle groupExtras() {
        ArrayList<GetGoodsGroupDetailsInfo.Data.GoodsInfoList> goods = new Gson().fromJson(
                "[{\"goodsNo\":\"G001\",\"goodsName\":\"P30 智能终端\",\"sellPrice\":\"99.00\",\"buyCount\":2,\"size\":[],\"color\":[]},"
                        + "{\"goodsNo\":\"G002\",\"goodsName\":\"Q10 智能终端\",\"sellPrice\":\"129.00\",\"buyCount\":2,\"size\":[],\"color\":[]}]",
                new TypeToken<ArrayList<GetGoodsGroupDetailsInfo.Data.GoodsInfoList>>() {}.getType());
        Bundle b = new Bundle();
        b.putString("mGroupNo", "GR01");
        b.putInt("mMinPurchaseNum", 3);
        b.putSerializable("defaultGoodsInfo", goods.get(0));
        b.putSerializable("mGoodsInfoList", goods);
        return b;
    }

    @Test
    public void combinationOfTwoGoodsIsOrderedAtTheServerAndGoesToPay() throws Exception {
        DevCombinationReceiveAct a = HomeTerminalManageTest.route("/home/DevCombinationReceiveAct", groupExtras());
        // Only the default goods counts at first: its 2 units.
        assertEquals("共2台", HomeTerminalManageTest.text(a, R.id.tv_dev_count));
        ListView list = a.findViewById(R.id.rv_list);
        // getChildAt reads laid-out rows, so it relies on the list having been laid out when the
        // screen opened.
        View second = list.getChildAt(1);
        StartHarness.click(second.findViewById(R.id.ll_dev_name_container));
        // Adding G002 gives 2 + 2 = 4 units and 2 × 99.00 + 2 × 129.00 = 198.00 + 258.00 = 456.00.
        assertEquals("共4台", HomeTerminalManageTest.text(a, R.id.tv_dev_count));
        assertEquals("456.00", HomeTerminalManageTest.text(a, R.id.tv_pay_pric));
        StartHarness.shot(a, "home-combination-receive");
        StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.btn_submit_pay)));
        Intent toSubmit = StartHarness.nextStarted(3000);
        assertEquals(DevCombinationReceiveSubmitOrderAct.class.getName(), toSubmit.getComponent().getClassName());

        DevCombinationReceiveSubmitOrderAct s = StartHarness.start(toSubmit);
        // The address arrives from the server, so the test waits until it is filled before reading
        // the rest.
        assertTrue(StartHarness.waitFor(() -> !HomeTerminalManageTest.text(s, R.id.tv_address_content).isEmpty(), 3000));
        // the group's distribution mode, in words
        assertEquals("快递", HomeTerminalManageTest.text(s, R.id.tv_dispatching_mode));
        StartHarness.shot(s, "home-combination-submit");
        StartHarness.click(StartHarness.scrollTo(s.findViewById(R.id.btn_submit_pay)));
        Intent pay = StartHarness.nextStarted(3000);
        assertNotNull(pay);
        assertEquals(PayModeAct.class.getName(), pay.getComponent().getClassName());
        // The order number comes from the server's group order, and the price is the same 456.00
        // computed on the first screen.
        assertEquals("PG20240607001", pay.getStringExtra("orderNO"));
        assertEquals("456.00", pay.getStringExtra("price"));
    }

    @Test
    public void theChosenDeliveryModeGoesBackToTheCaller() throws Exception {
        BeforeBuyingGoodsInfo.DataBean before = new Gson().fromJson("{\"goodsNo\":\"G001\",\"goodsExtraInfo\":["
                + "{\"distributionMode\":\"面对面\",\"freightCharges\":\"0.00\"},{\"distributionMode\":\"快递配送\",\"freightCharges\":\"10.00\"}]}",
                BeforeBuyingGoodsInfo.DataBean.class);
        // The screen receives the goods' delivery options, each a mode with its freight charge.
        Bundle b = new Bundle();
        b.putSerializable("beforeinfo", before);
        DevDispatChingAct a = HomeTerminalManageTest.route("/home/DevDispatChingAct", b);
        ListView list = a.findViewById(R.id.dc_listView);
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 picks the second mode, the one with a 10.00 freight charge.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        StartHarness.shot(a, "home-dispatch-mode");
        StartHarness.click(a.findViewById(R.id.btn_submit));
        // Submit finishes the screen with RESULT_OK and returns the mode's name under
        // "dispatChingType".
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("快递配送", shadowOf(a).getResultIntent().getStringExtra("dispatChingType"));
    }
}
