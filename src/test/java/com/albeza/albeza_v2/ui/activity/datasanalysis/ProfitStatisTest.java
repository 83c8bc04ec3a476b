/*
 * Exercises profit statistics: the day tab's list, the detail screen opened from a row's amount,
 * that detail's type filter, a day row's per-type breakdown and its expandable parts, and the
 * month tab. Amounts are compared through yuan(), which strips the currency suffix and trailing
 * zeros so that differently formatted figures of the same value match. type() and open() reach
 * into rows as they are laid out, so the day row and its type row must be on screen when they are
 * used.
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Profit statistics (收益统计): the server's daily profits and a day's profit detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfitStatisTest {

    @Before
    public void setUp() throws Exception {
        AnalysisLogin.login();
    }

    @Test
    public void dailyProfitsShowTheServersAmountsAndOpenTheDayDetail() throws Exception {
        ProfitStatisAct a = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), ProfitStatisAct.class).putExtra("selectTab", "0"));
        Fragment day = a.getSupportFragmentManager().getFragments().get(0);
        ListView list = day.getView().findViewById(R.id.lsitview);
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10, 3000));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("2024-06-29", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        StartHarness.shot(a, "datasanalysis-profit-statis");

        // 2024-06-28's row opens its details: their 合计 is the row's amount
        View june28 = list.getAdapter().getView(1, null, list);
        // Row 1 is built by the adapter, but the click on its amount view still starts the detail
        // for that day, whose total is compared to this same view.
        june28.findViewById(R.id.tv_money).performClick();
        Intent next = StartHarness.nextStarted(3000);
        assertNotNull(next);
        assertEquals(ProfitStatisDetilsAct.class.getName(), next.getComponent().getClassName());
        ProfitStatisDetilsAct d = StartHarness.start(next);
        ListView detail = d.findViewById(R.id.rv_list);
        assertTrue(StartHarness.waitFor(() -> detail.getAdapter() != null && detail.getAdapter().getCount() == 2, 3000));
        // The detail counts 2 entries, and its money equals the day row's amount after
        // normalising, so 280.5元 and 280.50元 count as equal.
        assertEquals("2笔", d.tvCountNum.getText().toString());
        assertEquals(yuan(june28.findViewById(R.id.tv_money)), yuan(d.tvCountNumMoney));
        View first = detail.getAdapter().getView(0, null, detail);
        assertEquals("交易分润", ((TextView) first.findViewById(R.id.tv_order)).getText().toString());
        StartHarness.shot(d, "datasanalysis-profit-detail");
        // 筛选 opens with the types; 激活奖励 keeps its one row, as much as the row's 激活奖励 reads
        StartHarness.click(d.findViewById(R.id.ll_select));
        android.widget.GridView types = d.findViewById(R.id.gv_type);
        // Grid position 1 is the activation-reward type. Confirming must leave a single row of
        // that type.
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1);
        StartHarness.click(StartHarness.scrollTo(d.findViewById(R.id.ctb_ok)));
        assertTrue(StartHarness.waitFor(() -> detail.getAdapter().getCount() == 1, 3000));
        assertEquals("激活奖励", ((TextView) detail.getAdapter().getView(0, null, detail).findViewById(R.id.tv_order)).getText().toString());
        ListView kinds = june28.findViewById(R.id.exp_list_view);
        View kind = kinds.getAdapter().getView(1, null, kinds);
        // The second breakdown entry's name, the filtered count and the filtered money are joined
        // into one string, so one assertion checks that all three agree.
        assertEquals("激活奖励 1笔 " + yuan(kind.findViewById(R.id.tv_money)), ((TextView) kind.findViewById(R.id.tv_name)).getText() + " " + d.tvCountNum.getText() + " " + yuan(d.tvCountNumMoney));

        // its 交易分润 row opens the rows that make up its amount
        StartHarness.click(StartHarness.scrollTo(type(list, 1, 0).findViewById(R.id.rl_item_group)));
        assertTrue(StartHarness.waitFor(() -> open(list, 1, 0).getChildCount() > 0, 3000));
        android.view.ViewGroup parts = open(list, 1, 0);
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        // BigDecimal keeps the sum exact. stripTrailingZeros then puts it in yuan()'s form, for
        // example 100.00 + 180.50 gives 280.50 and then 280.5.
        for (int i = 0; i < parts.getChildCount(); i++) sum = sum.add(new java.math.BigDecimal(yuan(parts.getChildAt(i).findViewById(R.id.tv_money))));
        assertEquals(yuan(kinds.getAdapter().getView(0, null, kinds).findViewById(R.id.tv_money)), sum.stripTrailingZeros().toPlainString());

        // 月维度: the server's months
        StartHarness.click(((android.view.ViewGroup) ((android.view.ViewGroup) a.findViewById(R.id.details_tab_layout)).getChildAt(0)).getChildAt(1));
        // Tab 1 is the month dimension, and its fragment is the second one registered.
        ListView months = a.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.lsitview);
        StartHarness.waitFor(() -> months.getAdapter() != null && months.getAdapter().getCount() == 3, 3000);
        assertEquals("2024-06", ((TextView) months.getAdapter().getView(0, null, months).findViewById(R.id.tv_time)).getText().toString());
    }

    /** The rows that show open under the day's type row. */
    private static android.view.ViewGroup open(ListView days, int day, int type) {
        // forecast_layout is the container inside a type row that holds its expanded part rows.
        return type(days, day, type).findViewById(R.id.forecast_layout);
    }

    /** The type row of the day's row, as the list shows it. */
    private static View type(ListView days, int day, int type) {
        // getChildAt indexes only visible children, so subtracting getFirstVisiblePosition turns
        // an adapter position into a child index. A row scrolled off screen gives null.
        ListView kinds = days.getChildAt(day - days.getFirstVisiblePosition()).findViewById(R.id.exp_list_view);
        return kinds.getChildAt(type - kinds.getFirstVisiblePosition());
    }

    /** The amount a "…元" text reads, as a number (280.5元 and 280.50元 alike). */
    private static String yuan(View v) {
        // For example, "280.50元" becomes 280.50 and then 280.5. Text that is not a number once 元
        // is removed throws NumberFormatException.
        return new java.math.BigDecimal(((TextView) v).getText().toString().replace("元", "")).stripTrailingZeros().toPlainString();
    }
}
