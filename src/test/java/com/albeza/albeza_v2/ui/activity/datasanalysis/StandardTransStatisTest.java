/*
 * Checks the standard and trade statistics screens against the server's data, logged in through
 * AnalysisLogin before each test. Each screen opens with a transType extra that picks the
 * statistics shown. dayList waits for the day tab's 10 rows, and firstMonth switches to the month
 * tab. A row tap then leads to a detail screen, which is checked for its rows, filter and paging.
 * The team filter test instead reads the body of the request that its confirm sends, through
 * PointsStandIn.lastRequest.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.ui.activity.integral.PointsStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** Standard (达标) and trade (交易) statistics: the server's day lists and the standard detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StandardTransStatisTest {

    @Before
    public void setUp() throws Exception {
        AnalysisLogin.login();
    }

    private static ListView dayList(androidx.fragment.app.FragmentActivity a) throws Exception {
        // Fragment 0 is the day tab, and its list must reach 10 rows within 3000 ms.
        Fragment day = a.getSupportFragmentManager().getFragments().get(0);
        ListView list = day.getView().findViewById(R.id.listView);
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10, 3000));
        return list;
    }

    /** Taps the 月维度 tab: the first of its rows once three arrived (the server's months). */
    private static String firstMonth(androidx.fragment.app.FragmentActivity a) throws Exception {
        // Tab view 1 in the strip is the month tab.
        StartHarness.click(((ViewGroup) ((ViewGroup) a.findViewById(R.id.details_tab_layout)).getChildAt(0)).getChildAt(1));
        ListView list = a.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.listView);
        // This wait is not asserted: if three rows never arrive, the first row read below still
        // decides the result.
        StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3, 3000);
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_time)).getText().toString();
    }

    @Test
    public void standardListShowsTheServersRecordsAndOpensTheDetail() throws Exception {
        StandardStatisAct a = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), StandardStatisAct.class).putExtra("transType", "standard_zy"));
        ListView list = dayList(a);
        View row = list.getAdapter().getView(0, null, list);
        // The count text carries a trailing space, and it is matched exactly.
        assertEquals("2期 ", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        StartHarness.shot(a, "datasanalysis-standard-statis");
        assertEquals("2024-06", firstMonth(a));

        // Tapping the count in row 0 starts the detail screen.
        row.findViewById(R.id.tv_money).performClick();
        Intent next = StartHarness.nextStarted(3000);
        assertNotNull(next);
        assertEquals(StandardStatisDetilsAct.class.getName(), next.getComponent().getClassName());
        StandardStatisDetilsAct d = StartHarness.start(next);
        ListView detail = d.findViewById(R.id.listView);
        // The detail shows 2 merchants before any filter is applied.
        assertTrue(StartHarness.waitFor(() -> detail.getAdapter() != null && detail.getAdapter().getCount() == 2, 3000));
        View first = detail.getAdapter().getView(0, null, detail);
        assertEquals("便利店甲", ((TextView) first.findViewById(R.id.tv_commodity_name)).getText().toString());
        assertEquals("否", ((TextView) first.findViewById(R.id.tv_is_repeat)).getText().toString());
        assertEquals("P30", ((TextView) first.findViewById(R.id.tv_dev_name)).getText().toString());   // H01, as the models list names it
        StartHarness.shot(d, "datasanalysis-standard-detail");

        // 筛选: P30, an activity of it and the cycle 第一期 (after 全部), 确定: that cycle's rows of the activity
        StartHarness.click(d.findViewById(R.id.ll_select));
        android.widget.GridView models = d.findViewById(R.id.gv_type), cycles = d.findViewById(R.id.gv_assperiod_type);
        // Position 0 of the model grid selects P30.
        models.performItemClick(models.getAdapter().getView(0, null, models), 0, 0);
        // After the activity row is tapped, PointsStandIn.pick(0) is given index 0, and the name
        // then on screen is kept for the final check.
        StartHarness.click(d.findViewById(R.id.rl_activitaion_name));
        com.albeza.albeza_v2.ui.activity.integral.PointsStandIn.pick(0);
        String activity = ((TextView) d.findViewById(R.id.tv_activitaion_name)).getText().toString();
        // Cycle index 0 is 全部, so 第一期 sits at index 1.
        assertEquals("第一期", ((TextView) cycles.getAdapter().getView(1, null, cycles).findViewById(R.id.aft_grade_info)).getText().toString());
        cycles.performItemClick(cycles.getAdapter().getView(1, null, cycles), 1, 1);
        StartHarness.click(StartHarness.scrollTo(d.findViewById(R.id.btn_confirm)));
        assertTrue(StartHarness.waitFor(() -> detail.getAdapter().getCount() == 1, 3000));
        View kept = detail.getAdapter().getView(0, null, detail);
        // The one row left must show the chosen activity and 第一期, joined with a space for the
        // comparison.
        assertEquals(activity + " 第一期", ((TextView) kept.findViewById(R.id.tv_move_name)).getText() + " " + ((TextView) kept.findViewById(R.id.tv_standard_number)).getText());
    }

    @Test
    public void tradeListShowsTheServersAmounts() throws Exception {
        // trans_zy opens the trade statistics on the same day list.
        TransStatisAct a = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), TransStatisAct.class).putExtra("transType", "trans_zy"));
        ListView list = dayList(a);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("2024-06-29", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        // Amounts show two decimals, then 元 and a trailing space.
        assertEquals("89000.00元 ", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        StartHarness.shot(a, "datasanalysis-trans-statis");
        assertEquals("2024-06", firstMonth(a));
    }

    @Test
    public void teamDetailShowsTheServersMembersAndPages() throws Exception {
        StandardStatisAct a = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), StandardStatisAct.class).putExtra("transType", "standard_team"));
        ListView list = dayList(a);
        // Read before the tap, because the detail's total line is built from it.
        String rowCount = ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_money)).getText().toString();
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_money).performClick();
        Intent next = StartHarness.nextStarted(3000);
        assertNotNull(next);
        assertEquals(StandardStatisTeamDetilsAct.class.getName(), next.getComponent().getClassName());
        // The detail gets row 0's date as the dateTime extra.
        assertEquals("2024-06-29", next.getStringExtra("dateTime"));

        StandardStatisTeamDetilsAct d = StartHarness.start(next);
        // listView, tvNumber and refreshLayout are read as fields of the activity.
        assertTrue(StartHarness.waitFor(() -> d.listView.getAdapter() != null && d.listView.getAdapter().getCount() == 2, 3000));
        View first = d.listView.getAdapter().getView(0, null, d.listView);
        assertEquals("张三", ((TextView) first.findViewById(R.id.tv_team_name)).getText().toString());
        assertEquals("2期 ", ((TextView) first.findViewById(R.id.tv_money)).getText().toString());
        // the detail's total is the count of the row that opened it
        assertEquals("共3个成员，达标" + rowCount.trim(), d.tvNumber.getText().toString());
        StartHarness.shot(d, "datasanalysis-standard-team-detail");

        d.refreshLayout.autoLoadMore();
        // The second page adds one member, taking the list from 2 rows to 3.
        assertTrue(StartHarness.waitFor(() -> d.listView.getAdapter().getCount() == 3, 3000));
    }

    @Test
    public void teamFilterConfirmAsksForTheChosenValues() throws Exception {
        StandardStatisAct a = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), StandardStatisAct.class).putExtra("transType", "standard_team"));
        dayList(a);
        // The day tab's root view holds the filter fields that are set below.
        View day = a.getSupportFragmentManager().getFragments().get(0).getView();
        // the filter's own bar is hidden on this screen: its button is pressed as it stands
        day.findViewById(R.id.tv_tofilter).performClick();
        ((EditText) day.findViewById(R.id.et_search)).setText("张三");
        ((TextView) day.findViewById(R.id.tv_begin_time)).setText("2024-06-28");
        GridView sort = day.findViewById(R.id.gv_dev_type), scope = day.findViewById(R.id.gv_data_scope);
        sort.performItemClick(sort.getAdapter().getView(1, null, sort), 1, 1);      // 达标数由低到高
        scope.performItemClick(scope.getAdapter().getView(0, null, scope), 0, 0);   // 全部
        StartHarness.shot(a, "datasanalysis-standard-team-filter");
        ShadowLog.clear();
        StartHarness.click(StartHarness.scrollTo(day.findViewById(R.id.btn_confirm)));
        String path = "dataCount/personStandardCount/1/10";
        // The confirm must send a request to this path within 3000 ms.
        assertTrue(StartHarness.waitFor(() -> PointsStandIn.lastRequest(path) != null, 3000));
        String sent = PointsStandIn.lastRequest(path);
        // Each chosen value must appear in the body: 达标数由低到高 as sort ASC, 全部 as directly false,
        // the name as userName and the begin date as searchDate.
        assertTrue(sent, sent.contains("\"searchType\":\"1\"") && sent.contains("\"userName\":\"张三\"") && sent.contains("\"sort\":\"ASC\"")
                && sent.contains("\"directly\":false") && sent.contains("\"searchDate\":\"2024-06-28\""));
    }
}
