package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

/** The trades query and the monthly salary, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTradesSalaryTest {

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
    public void tradeQueryListsTheServersTrades() throws Exception {
        TradeQueryAct a = HomeBuyingTest.open(TradeQueryAct.class, new Bundle());
        ListView list = a.findViewById(R.id.lv_data_trade_query);
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3, 3000));
        StartHarness.shot(a, "home-trade-query");
    }

    @Test
    public void monthlySalaryShowsTheServersReward() throws Exception {
        MonthlySalaryAct a = HomeBuyingTest.open(MonthlySalaryAct.class, new Bundle());
        TextView total = a.findViewById(R.id.tv_ms_ljjl);
        assertTrue(StartHarness.waitFor(() -> total.getText().toString().equals("累计获得奖励1500.00元"), 3000));
        assertEquals("3人", ((TextView) a.findViewById(R.id.tv_dbzsxj_value)).getText().toString());
        StartHarness.shot(a, "home-monthly-salary");
    }
}
