/*
 * Tests the team statistics screen after the shared login. open() builds DataAnalysisAct and waits
 * for its first page of ten teams. The tests then read rows through the adapter, page with load
 * more, and check the query parameters the screen keeps in its queryParams map after a tab change
 * and a search.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

/** The team statistics screen (统计分析) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataAnalysisTest {

    @Before
    public void setUp() throws Exception {
        AnalysisLogin.login();
    }

    /**
     * Returns only once the first page has loaded, so callers can read rows and queryParams at
     * once.
     */
    private DataAnalysisAct open() throws Exception {
        DataAnalysisAct a = Robolectric.buildActivity(DataAnalysisAct.class).setup().get();
        ListView list = a.findViewById(R.id.lv_data_analysisc_result);
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10, 3000));
        return a;
    }

    @Test
    public void teamStatisticsShowTheServersTeamsAndPage() throws Exception {
        DataAnalysisAct a = open();
        ListView list = a.findViewById(R.id.lv_data_analysisc_result);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("团队01", ((TextView) row.findViewById(R.id.tv_tdmc)).getText().toString());
        assertEquals("19", ((TextView) row.findViewById(R.id.tv_lqjs)).getText().toString());
        // The screen opens on tab 1, and type is the tab index plus one: tab 1 gives "2" here and
        // tab 2 gives "3" in the next test.
        assertEquals(1, a.tabLayoutDataAnalysis.getCurrentTab());
        assertEquals("2", a.queryParams.get("type"));
        StartHarness.shot(a, "datasanalysis-data-analysis");

        a.srfAnalysiscRefreshLayout.autoLoadMore();
        // Load more adds the second page's two rows.
        assertTrue(StartHarness.waitFor(() -> list.getAdapter().getCount() == 12, 3000));
    }

    @Test
    public void queryRulesTabNameAndEmptyPage() throws Exception {
        DataAnalysisAct a = open();
        // the tab decides the period, the search field the name; both are read at the query
        a.tabLayoutDataAnalysis.setCurrentTab(2);
        // The spaces around the name are trimmed before it goes into the query.
        a.etInputTeamName.setText(" 团队01 ");
        StartHarness.click(a.tvToquery);
        assertTrue(StartHarness.waitFor(() -> "3".equals(a.queryParams.get("type")), 3000));
        assertEquals("团队01", a.queryParams.get("userName"));
        // A new query goes back to page 1.
        assertEquals("1", a.queryParams.get("pageNo"));

        // an empty first page hides the bottom note
        a.showTeamCount(new ArrayList<>(), 0);
        assertEquals(View.GONE, a.tvDataButtomDesc.getVisibility());
    }
}
