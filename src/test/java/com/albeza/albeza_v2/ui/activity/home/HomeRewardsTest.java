/*
 * Drives the home area's reward screens as real activities under Robolectric, with
 * HomeBuyingTest.login run before each test and RxJava's plugin hooks reset after it. Three tests
 * open a screen by its route path, wait for the list the server fills, check the figures and take
 * a screenshot. The salary test follows a tapped month to its details screen through the intent
 * StartHarness.nextStarted hands back. The last test builds a HisMarketAdapter directly from two
 * Gson-made beans to check how one row's header depends on the row before it.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.adapter.HisMarketAdapter;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Arrays;

/** Marketing campaigns, the invite reward, the salary history and past campaign data, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeRewardsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each screen opens for a logged-in user.
        HomeBuyingTest.login();
    }

    @After
    public void tearDown() {
        // Clears any RxJava scheduler or error hooks installed during the test, so the next test
        // starts from the library defaults; RxAndroid's main-thread hook is reset too.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void aCampaignOfTheServerOpensTheInviteRewardWithItsPerformance() throws Exception {
        MarketingActivity m = HomeTerminalManageTest.route("/home/MarketingActivity", new Bundle());
        // The tab layout's first child holds the tab views; there must be exactly two, and the
        // second is tapped before the campaign row.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) m.findViewById(R.id.sliding_tablayout)).getChildAt(0);
        assertEquals(2, tabs.getChildCount());
        StartHarness.click(tabs.getChildAt(1));
        StartHarness.shot(m, "home-marketing");
        StartHarness.click(m.findViewById(R.id.tv_market));
        // The next activity the app starts within the 3000 limit must be the invite-reward screen.
        Intent next = StartHarness.nextStarted(3000);
        assertEquals(MonthlySalaryInvitealliesAct.class.getName(), next.getComponent().getClassName());

        MonthlySalaryInvitealliesAct a = StartHarness.start(next);
        // The campaign's total, invite count and qualified count come from the server: 800.00, 5
        // and 2.
        assertEquals("800.00", HomeTerminalManageTest.text(a, R.id.tv_total_jl));
        assertEquals("5", HomeTerminalManageTest.text(a, R.id.tv_yqrs_value));
        assertEquals("2", HomeTerminalManageTest.text(a, R.id.tv_db_value));
        ListView list = a.findViewById(R.id.lv_data_inviteallies);
        // The list fills after the screen opens, so the adapter is polled until it exists and
        // holds two rows; if the limit passes first, waitFor returns false and the assertion
        // fails.
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 3000));
        StartHarness.shot(a, "home-invite-allies");
    }

    @Test
    public void salaryHistoryListsTheServersMonthsAndAMonthOpensItsDetails() throws Exception {
        Bundle b = new Bundle();
        b.putString("totalReward", "1500.00");
        MonthlySalaryHistoryAct a = HomeTerminalManageTest.route("/home/MonthlySalaryHistoryAct", b);
        // The total shows exactly as passed in the totalReward extra.
        assertEquals("1500.00", HomeTerminalManageTest.text(a, R.id.tv_totalreward));
        ListView list = a.findViewById(R.id.lv_data_monthly_history);
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 3000));
        StartHarness.shot(a, "home-salary-history");
        // Row 0 is May: its tap must put wageMonth 202405 on the details intent, and that screen
        // then shows 500.00元 as the month's pay.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent next = StartHarness.nextStarted(3000);
        assertEquals(MonthlySalaryDetailsAct.class.getName(), next.getComponent().getClassName());
        assertEquals("202405", next.getStringExtra("wageMonth"));
        // the month's salary and its direct teams
        MonthlySalaryDetailsAct details = StartHarness.start(next);
        ListView teams = details.findViewById(R.id.lv_data_monthly_details);
        assertTrue(StartHarness.waitFor(() -> teams.getAdapter() != null && teams.getAdapter().getCount() == 2, 3000));
        assertEquals("500.00元", HomeTerminalManageTest.text(details, R.id.tv_sfgz_value));
        StartHarness.shot(details, "home-salary-details");
    }

    @Test
    public void pastCampaignDataShowsTheServersHistoryAndTeamRewards() throws Exception {
        Bundle b = new Bundle();
        b.putSerializable("singleString", "activeSprint");
        HistoricalDataActs a = HomeTerminalManageTest.route("/home/HistoricalDataActs", b);
        ListView list = a.findViewById(R.id.rv_list);
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, 3000));
        // The summary reads 2 records and 300.00元 while the list holds one row, so the count comes
        // from the server's totals, not from the adapter size; the text has two spaces.
        assertEquals("累计2条  300.00元", HomeTerminalManageTest.text(a, R.id.tv_total_num));
        StartHarness.shot(a, "home-historical-data");
    }

    @Test
    public void aPrivateBoardCardWithoutStatusAfterOneWithItShowsNoStatusHeader() throws Exception {
        Bundle b = new Bundle();
        b.putSerializable("singleString", "activeSprint");
        HistoricalDataActs a = HomeTerminalManageTest.route("/home/HistoricalDataActs", b);
        ListView list = a.findViewById(R.id.rv_list);
        // Built here rather than loaded, so both rows are fixed: both have standardStatus 1, and
        // only the first has privateBoardStatus 1, while the second's is empty.
        HisMarketAdapter adapter = new HisMarketAdapter(a, R.layout.layout_actives_progress_tohistory, "privateBoard");
        String texts = "\"texts\": [{\"text\": \"本月激活\", \"currentValue\": \"3\", \"widthHigh\": \"1\"}]";
        adapter.replaceAll(Arrays.asList(
                new Gson().fromJson("{\"countMonth\": \"2024-05\", \"standardStatus\": \"1\", \"privateBoardStatus\": \"1\", " + texts + "}", HisMarketShowListRsBean.DataBean.class),
                new Gson().fromJson("{\"countMonth\": \"2024-04\", \"standardStatus\": \"1\", \"privateBoardStatus\": \"\", " + texts + "}", HisMarketShowListRsBean.DataBean.class)));
        // Each getView gets a null convertView, so the second row is inflated anew and cannot
        // inherit the first row's visibility; it must hide rl_top3 on its own and show rl_top2.
        assertEquals(View.VISIBLE, adapter.getView(0, null, list).findViewById(R.id.rl_top3).getVisibility());
        View second = adapter.getView(1, null, list);
        assertEquals(View.GONE, second.findViewById(R.id.rl_top3).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.rl_top2).getVisibility());
    }
}
