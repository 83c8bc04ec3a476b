/*
 * Exercises the activation statistics screens against the points server after the shared login.
 * ActivationStatisAct is started with a transType extra that picks the personal or the team view.
 * Its first fragment holds the day list, which loads ten rows, pages to twelve, and opens a detail
 * screen for the row's date. The team view adds a range sheet that changes the query, and a team
 * detail that totals members, pages and filters by name. Rows are built through the adapter's
 * getView, so their texts and clicks are checked without scrolling the list.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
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

/** Activation statistics (激活查询): the day list of the server, its paging, and the activation detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivationStatisTest {

    @Before
    public void setUp() throws Exception {
        // Each test needs the token in the user data before a screen sends its first request.
        AnalysisLogin.login();
    }

    @Test
    public void dayListShowsTheServersActivationsPagesAndOpensTheDetail() throws Exception {
        ActivationStatisAct a = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), ActivationStatisAct.class).putExtra("transType", "activation_zy"));
        // The day list is the first fragment the activity adds.
        Fragment day = a.getSupportFragmentManager().getFragments().get(0);
        ListView list = day.getView().findViewById(R.id.listView);
        // Ten rows make one full first page.
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10, 3000));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("2024-06-29", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        // The count text keeps a trailing space after 台.
        assertEquals("3台 ", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        StartHarness.shot(a, "datasanalysis-activation-statis");

        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) day.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        // Loading more appends the second page, two rows, to make twelve.
        assertTrue(StartHarness.waitFor(() -> list.getAdapter().getCount() == 12, 3000));

        // A row built by getView still carries its click handler, so clicking its count opens the
        // detail for that row's date.
        row.findViewById(R.id.tv_money).performClick();
        Intent next = StartHarness.nextStarted(3000);
        assertNotNull(next);
        assertEquals(ActivationStatisDetilsAct.class.getName(), next.getComponent().getClassName());
        assertEquals("2024-06-29", next.getStringExtra("dataTime"));

        ActivationStatisDetilsAct d = StartHarness.start(next);
        ListView detail = d.findViewById(R.id.listView);
        // The detail lists the three merchants activated that day.
        assertTrue(StartHarness.waitFor(() -> detail.getAdapter() != null && detail.getAdapter().getCount() == 3, 3000));
        View first = detail.getAdapter().getView(0, null, detail);
        assertEquals("便利店甲", ((TextView) first.findViewById(R.id.tv_mer_name)).getText().toString());
        // The detail shows the date it was opened with.
        assertEquals("2024-06-29", d.tvTime.getText().toString());
        StartHarness.shot(d, "datasanalysis-activation-detail");
    }

    @Test
    public void choosingDirectMerchantsInTheRangeAsksForThem() throws Exception {
        // The team view of the same screen.
        Intent team = new Intent(RuntimeEnvironment.getApplication(), ActivationStatisAct.class).putExtra("transType", "activation_team");
        // an earlier visit, left: its pages leave the bus with their views
        org.robolectric.Robolectric.buildActivity(ActivationStatisAct.class, team).setup().pause().stop().destroy();
        ActivationStatisAct a = StartHarness.start(team);
        String path = "dataCount/personActiveCount/1/10";
        // The first team request carries searchType. Waiting for it before using the sheet ensures
        // that the later change comes from the new choice.
        assertTrue(StartHarness.waitFor(() -> PointsStandIn.lastRequest(path) != null && PointsStandIn.lastRequest(path).contains("searchType"), 3000));
        StartHarness.click(a.findViewById(R.id.tv_trans_state));
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        StartHarness.shot(a, "datasanalysis-activation-range");
        // Tapping the sheet's first item sets the label and sends the list request again.
        StartHarness.click(((android.view.ViewGroup) sheet.findViewById(R.id.ll_sheet_items)).getChildAt(0));
        assertEquals("直属商户", ((TextView) a.findViewById(R.id.tv_trans_state)).getText().toString());
        // Direct merchants are asked for by leaving searchType out of the request.
        assertTrue("the direct list is asked for", StartHarness.waitFor(() -> !PointsStandIn.lastRequest(path).contains("searchType"), 3000));
    }

    @Test
    public void teamDetailShowsTheServersMembersAndPages() throws Exception {
        // The team view, whose day rows add the members' activations to the user's own.
        ActivationStatisAct a = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), ActivationStatisAct.class).putExtra("transType", "activation_team"));
        Fragment day = a.getSupportFragmentManager().getFragments().get(0);
        ListView list = day.getView().findViewById(R.id.listView);
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10, 3000));
        // the team's own row: the user's 3 activations of the day and the members' 2
        String rowCount = ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_money)).getText().toString();
        assertEquals("5台 ", rowCount);
        for (int i = 0; i < 10; i++) {   // only the detail's members are direct, no day row
            assertEquals(View.GONE, list.getAdapter().getView(i, null, list).findViewById(R.id.tv_team_zs).getVisibility());
        }
        StartHarness.shot(a, "datasanalysis-activation-team-days");
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_money).performClick();
        Intent next = StartHarness.nextStarted(3000);
        assertNotNull(next);
        assertEquals(ActivationStatisTeamDetilsAct.class.getName(), next.getComponent().getClassName());
        assertEquals("2024-06-29", next.getStringExtra("dataTime"));

        ActivationStatisTeamDetilsAct d = StartHarness.start(next);
        // Two members make up the detail's first page.
        assertTrue(StartHarness.waitFor(() -> d.listView.getAdapter() != null && d.listView.getAdapter().getCount() == 2, 3000));
        View first = d.listView.getAdapter().getView(0, null, d.listView);
        assertEquals("张三", ((TextView) first.findViewById(R.id.tv_team_name)).getText().toString());
        assertEquals("3台 ", ((TextView) first.findViewById(R.id.tv_money)).getText().toString());
        // the detail's total is the count of the row that opened it
        assertEquals("共3个成员，激活" + rowCount.trim(), d.tvNumber.getText().toString());
        assertEquals("2024-06-29", d.tvTeamTime.getText().toString());
        StartHarness.shot(d, "datasanalysis-activation-team-detail");

        d.refreshLayout.autoLoadMore();
        // The second page brings the third member.
        assertTrue(StartHarness.waitFor(() -> d.listView.getAdapter().getCount() == 3, 3000));

        // a name searched in the filter: only the members holding it
        StartHarness.click(d.findViewById(R.id.tv_tofilter));
        ((android.widget.EditText) d.findViewById(R.id.et_search)).setText("李四");
        StartHarness.click(d.findViewById(R.id.btn_confirm));
        // This wait is not asserted; the list of names below is the real check and also fails if
        // other names remain.
        StartHarness.waitFor(() -> d.listView.getAdapter().getCount() == 1, 3000);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int n = 0; n < d.listView.getAdapter().getCount(); n++) names.add(((TextView) d.listView.getAdapter().getView(n, null, d.listView).findViewById(R.id.tv_team_name)).getText().toString());
        assertEquals(java.util.Arrays.asList("李四"), names);
    }
}
