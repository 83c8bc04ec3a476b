/*
 * Checks MerchantManagerNewAct, whose first fragment lists merchants in pages of ten and filters
 * them by merchant range, examination state and device model. Each test logs in, starts the
 * activity with an empty bundle and waits for the first page. It then either loads the next page
 * or applies filters, checking that the total and every row agree with the server's filtered data.
 * pick() opens the filter, taps one grid cell and confirms, and text() reads a field from a row
 * built by the adapter.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;

import java.time.LocalDate;
import java.time.ZoneOffset;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Merchant management (商户管理): the server's merchants, paged. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MerchantManagerTest {

    @Before
    public void setUp() throws Exception {
        AnalysisLogin.login();
    }

    @Test
    public void merchantListShowsTheServersMerchantsAndPages() throws Exception {
        // as the router starts it: with an (empty) bundle of extras
        MerchantManagerNewAct a = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), MerchantManagerNewAct.class).putExtras(new Bundle()));
        // The list fragment is taken as the first registered fragment.
        Fragment f = a.getSupportFragmentManager().getFragments().get(0);
        ListView list = f.getView().findViewById(R.id.listView);
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10, 3000));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("代理01", ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("便利店甲", ((TextView) row.findViewById(R.id.tv_commodity_name)).getText().toString());
        // This first row shows tv_team_zs. The team-range filter below expects it hidden on every
        // row.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_team_zs).getVisibility());
        StartHarness.shot(a, "datasanalysis-merchant-manager");
        StartHarness.click(f.getView().findViewById(R.id.ll_select));
        // ll_type may only be found once the filter has opened, so the wait allows null. The label
        // checked is the first child of that container.
        assertTrue("筛选 names the P30/Q10 grid", StartHarness.waitFor(() -> f.getView().findViewById(R.id.ll_type) != null
                && "机具型号".equals(((TextView) ((android.view.ViewGroup) f.getView().findViewById(R.id.ll_type)).getChildAt(0)).getText().toString()), 3000));

        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) f.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        // The next page brings the 2 remaining merchants, making 12 rows in one list.
        assertTrue(StartHarness.waitFor(() -> list.getAdapter().getCount() == 12, 3000));
    }

    @Test
    public void tabsAndFilterKeepOnlyTheMerchantsAsked() throws Exception {
        MerchantManagerNewAct a = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), MerchantManagerNewAct.class).putExtras(new Bundle()));
        View f = a.getSupportFragmentManager().getFragments().get(0).getView();
        ListView list = f.findViewById(R.id.listView);
        TextView total = f.findViewById(R.id.tv_count_num);
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10, 3000));
        // 团队商户: the team's merchants, none of them 直属
        pick(f, R.id.gv_mer_range, 2);
        assertTrue(StartHarness.waitFor(() -> "总计：4人".equals(total.getText().toString()), 3000));
        for (int n = 0; n < 4; n++) assertEquals(View.GONE, list.getAdapter().getView(n, null, list).findViewById(R.id.tv_team_zs).getVisibility());
        // 考核结束 (直属商户 on its own filter): examinations that ended before today alone
        StartHarness.click(((ViewGroup) ((ViewGroup) f.findViewById(R.id.atb_purchase_order)).getChildAt(0)).getChildAt(2));
        assertTrue(StartHarness.waitFor(() -> "总计：6人".equals(total.getText().toString()), 3000));
        String today = LocalDate.now(ZoneOffset.ofHours(8)).toString();
        // ISO yyyy-MM-dd strings sort the same way as the dates they name, so compareTo below zero
        // means each deadline falls strictly before today at UTC+8.
        for (int n = 0; n < 6; n++) assertTrue(text(list, n, R.id.tv_jzrq_time).compareTo(today) < 0);
        // and P30 of the models: its P30 merchants alone
        pick(f, R.id.gv_type, 0);
        assertTrue(StartHarness.waitFor(() -> "总计：3人".equals(total.getText().toString()), 3000));
        // Position 0 of the model grid is P30, and each of the 3 remaining rows shows it in
        // tv_is_repeat.
        for (int n = 0; n < 3; n++) assertEquals("P30", text(list, n, R.id.tv_is_repeat));
    }

    /** 筛选, the choice at position of the grid, 确定. */
    private static void pick(View f, int grid, int position) {
        StartHarness.click(f.findViewById(R.id.ll_select));
        GridView g = f.findViewById(grid);
        // performItemClick runs the grid's item-click listener as a tap would, with the position
        // passed as both position and id.
        g.performItemClick(g.getAdapter().getView(position, null, g), position, position);
        // The confirm button lies further down the opened filter, so it is scrolled into view
        // before the click.
        StartHarness.click(StartHarness.scrollTo(f.findViewById(R.id.btn_confirm)));
    }

    private static String text(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }
}
