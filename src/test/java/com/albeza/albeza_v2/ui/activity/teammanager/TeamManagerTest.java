/*
 * Checks the team member list of TeamManagerAct after AnalysisLogin.login(). The first page of ten
 * members shows with its row texts, loading more brings the count to twelve, and the filter
 * drop-down shows every level in full in its grid. A second test replaces the first member's trade
 * history with a single month and rebuilds that row to check the month label. Both tests read the
 * list through its adapter and wait on counts, because answers arrive asynchronously.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.ui.activity.datasanalysis.AnalysisLogin;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;

import io.reactivex.android.plugins.RxAndroidPlugins;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Team management (团队管理): the server's members, paged. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeamManagerTest {

    @Before
    public void setUp() throws Exception {
        AnalysisLogin.login();
        // Answers reach the screen through the main looper, as on a device: the first request
        // leaves in eventOnClick, before initData has made the list's adapter.
        RxAndroidPlugins.reset();
    }

    @Test
    public void memberListShowsTheServersMembersAndPages() throws Exception {
        // An empty Bundle is passed as extras, so the screen starts with no preset filter.
        TeamManagerAct a = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), TeamManagerAct.class).putExtras(new Bundle()));
        ListView list = a.findViewById(R.id.lv_data_team_manager);
        // Waits for exactly 10 rows, the first page; a different page size would fail here.
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10, 3000));
        // getView with no recycled view builds a fresh row for item 0, so its texts come straight
        // from the adapter's data.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("成员01", ((TextView) row.findViewById(R.id.tv_invite_name)).getText().toString());
        // The team count is shown with the 人 suffix, so one member reads 1人.
        assertEquals("1人", ((TextView) row.findViewById(R.id.tv_tdjyl_value)).getText().toString());
        StartHarness.shot(a, "teammanager-team-manager");

        // autoLoadMore requests the next page. A count of 12 means that page added two members to
        // the first ten.
        a.refreshLayoutTeam.autoLoadMore();
        assertTrue(StartHarness.waitFor(() -> list.getAdapter().getCount() == 12, 3000));

        // 筛选's 分润类型: every level shows whole in its grid, each row at its own height.
        StartHarness.click(a.tvTofilter);
        // The filter drop-down opens asynchronously, so the test waits for it to report expanded.
        assertTrue(StartHarness.waitFor(() -> a.dropDownFilterView.isExpanded(), 3000));
        GridView levels = a.findViewById(R.id.gv_fenrun_type);
        // The last child is found from the adapter count, so it is the last level; null would mean
        // it was never laid out.
        View last = levels.getChildAt(levels.getAdapter().getCount() - 1);
        assertTrue("V3 shows whole", last != null && last.getBottom() <= levels.getHeight() && ((TextView) last.findViewById(R.id.aft_grade_info)).getText().toString().startsWith("V3"));
    }

    @Test
    public void aMemberWithOneMonthOfTradesStillShows() throws Exception {
        TeamManagerAct a = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), TeamManagerAct.class).putExtras(new Bundle()));
        ListView list = a.findViewById(R.id.lv_data_team_manager);
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10, 3000));
        // A single history entry: setT1 holds the label shown on the left of the row, and setT2
        // holds the amount.
        MemberListRsBean.DataBean.HistTransAmountListBean month = new MemberListRsBean.DataBean.HistTransAmountListBean();
        month.setT1("2024-05");
        month.setT2("100.00");
        ((MemberListRsBean.DataBean) list.getAdapter().getItem(0)).setHistTransAmountList(new ArrayList<>(Collections.singletonList(month)));
        // The item is changed in place and its row rebuilt, so the row is laid out from a history
        // list of one entry.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("2024-05", ((AutoHorizontalItemView) row.findViewById(R.id.atv_1)).getLeftTv().getText().toString());
    }
}
