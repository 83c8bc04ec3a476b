/*
 * Robolectric tests of the main screen's bottom tabs and of several list screens. Each checks that
 * the figures and rows the server sends reach the views, and that each filter, sort or search
 * narrows the list as asked. The tab helper selects a bottom-navigation item and polls until a
 * visible fragment of the wanted class passes a readiness test, so later reads never see a
 * half-loaded tab. List rows are read through the adapter with text(ListView, int, int), counts
 * are awaited with rows, sheet dialogs are answered with pickSheetItem, and chart labels are read
 * with words. Every test logs in first with HomeBuyingTest.login.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ActivationStatisAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.MerchantManagerAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ProfitStatisAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.StandardStatisAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.TransStatisAct;
import com.albeza.albeza_v2.ui.activity.me.SendOutAndNoticesTest;
import com.albeza.albeza_v2.ui.activity.me.TeamSendOutAct;
import com.albeza.albeza_v2.ui.activity.teammanager.TeamManagerAct;
import com.albeza.albeza_v2.ui.fragment.DataOptFragments;
import com.albeza.albeza_v2.ui.fragment.ExpandTeamFragment;
import com.albeza.albeza_v2.ui.fragment.MyFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

/** The main screen's data, my and expand tabs, and the lists filtered as asked, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeDataTabTest {

    @Before
    public void setUp() throws Exception {
        HomeBuyingTest.login();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Main with the tab chosen in its bottom bar; the tab's fragment once the condition holds. */
    private static Fragment tab(MainAutoActivity main, int item, Class<? extends Fragment> c, java.util.function.Predicate<Fragment> ready) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        // A one-element array lets the lambda below store the fragment it finds, since a local
        // variable that the lambda uses cannot be reassigned.
        Fragment[] found = new Fragment[1];
        assertTrue(StartHarness.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only visible fragments count, and the loop keeps the last match, so a hidden
                // instance of the same class is passed over.
                if (c.isInstance(f) && f.isVisible()) found[0] = f;
            }
            // Both conditions must hold within 3000 ms, otherwise the assertion fails; the ready
            // test decides which server data must already be shown.
            return found[0] != null && ready.test(found[0]);
        }, 3000));
        return found[0];
    }

    @Test
    public void dataTabShowsTheServersFiguresAndDevicesPieAndItsRowsOpenTheStatistics() throws Exception {
        MainAutoActivity main = HomeBuyingTest.open(MainAutoActivity.class, null);
        // Ready once the device count reads "20(台)", which is 6 not yet activated plus 14
        // activated, as the rows below show.
        Fragment f = tab(main, R.id.menu_data, DataOptFragments.class, d -> "20(台)".equals(text(d, R.id.tv_dev_count_number)));
        assertEquals("6(台)", text(f, R.id.tv_dev_djh_number));
        assertEquals("14(台)", text(f, R.id.tv_dev_khjs_number));
        assertEquals("256000", text(f, R.id.tv_transaction_amount));
        assertEquals("320", text(f, R.id.tv_transaction_number));
        assertEquals("12", text(f, R.id.tv_addmer_member));
        // the pie: not yet activated against activated
        List<SliceValue> slices = ((PieChartView) f.getView().findViewById(R.id.pie_chart)).getPieChartData().getValues();
        assertEquals(2, slices.size());
        assertEquals(6f, slices.get(0).getValue(), 0.01f);
        assertEquals(14f, slices.get(1).getValue(), 0.01f);
        StartHarness.shot(main, "home-data-tab");

        // the trend charts by day, then 按月 by month
        View business = f.getView().findViewById(R.id.blc_business);
        // words returns the labels the chart draws; in the day view these include "12-12".
        assertTrue(StartHarness.waitFor(() -> words(business).contains("12-12"), 3000));
        // Switching to 按月 redraws the chart with month labels and none of the day labels.
        StartHarness.click(StartHarness.scrollTo(f.getView().findViewById(R.id.tv_an_month)));
        assertTrue(StartHarness.waitFor(() -> words(business).contains("2026-11"), 3000));
        assertTrue(words(business), !words(business).contains("12-12"));
        assertEquals("单位: 万元", text(f, R.id.tv_business));

        // each row holds its figure and opens its statistics screen
        int[] rows = {R.id.ll_transaction_amount, R.id.ll_activation_number, R.id.ll_reach_number, R.id.ll_thismonth};
        Class<?>[] screens = {TransStatisAct.class, ActivationStatisAct.class, StandardStatisAct.class, ProfitStatisAct.class};
        for (int i = 0; i < rows.length; i++) {
            StartHarness.click(StartHarness.scrollTo(f.getView().findViewById(rows[i])));
            // nextStarted takes each tap's Intent in turn, so every row must start exactly one
            // screen.
            assertEquals(screens[i].getName(), StartHarness.nextStarted(3000).getComponent().getClassName());
        }
    }

    @Test
    public void dataTabsScopeAndTypeSheetsEachOfferTheirOwnChoices() throws Exception {
        MainAutoActivity main = HomeBuyingTest.open(MainAutoActivity.class, null);
        Fragment f = tab(main, R.id.menu_data, DataOptFragments.class, d -> "20(台)".equals(text(d, R.id.tv_dev_count_number)));
        // the scope sheet first: 直属商户
        StartHarness.click(StartHarness.scrollTo(f.getView().findViewById(R.id.tv_achievement_state)));
        // Child 1 is the second sheet item, 直属商户; pickSheetItem(2) below makes the same choice.
        StartHarness.click(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_items)).getChildAt(1));
        assertEquals("直属商户", text(f, R.id.tv_achievement_state));
        // then the type sheet offers 趋势图 and 排行榜
        StartHarness.click(StartHarness.scrollTo(f.getView().findViewById(R.id.tv_data_type)));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The type sheet has its own title and exactly two items, so it is not the scope sheet
        // reopened.
        assertEquals("选择类型", ((TextView) sheet.findViewById(R.id.tv_sheet_title)).getText().toString());
        ViewGroup items = sheet.findViewById(R.id.ll_sheet_items);
        assertEquals(2, items.getChildCount());
        assertEquals("排行榜", ((TextView) items.getChildAt(1)).getText().toString());
        StartHarness.shot(main, "home-data-type-sheet");
        StartHarness.click(items.getChildAt(1));
        assertEquals("排行榜", text(f, R.id.tv_data_type));
    }

    @Test
    public void myTabsEyeMasksTheBalance() throws Exception {
        UserData.getUserDataInSP().setBeRealAuth("1");
        MainAutoActivity main = HomeBuyingTest.open(MainAutoActivity.class, null);
        // Ready once both balance fields have been filled from the server.
        Fragment f = tab(main, R.id.menu_my, MyFragment.class, m -> !text(m, R.id.tv_my_frzhye).isEmpty()
                && !text(m, R.id.tv_my_accountoverview_balance_value).isEmpty());
        String balance = text(f, R.id.tv_my_accountoverview_balance_value);
        // the eye's first tap keeps the figure, the second masks it
        View eye = f.getView().findViewById(R.id.iv_my_accountoverview_eye);
        StartHarness.click(StartHarness.scrollTo(eye));
        // The first tap on the eye leaves the figure shown.
        assertEquals(balance, text(f, R.id.tv_my_accountoverview_balance_value));
        StartHarness.click(eye);
        // The second tap replaces the figure with "****".
        assertEquals("****", text(f, R.id.tv_my_accountoverview_balance_value));
        StartHarness.shot(main, "home-my-tab");
    }

    @Test
    public void expandTabWithoutAWebPartShowsTheServersPostersAndChangesTheDefaultLevel() throws Exception {
        MainAutoActivity main = HomeBuyingTest.open(MainAutoActivity.class, null);
        // Ready once the adapter holds the two posters and at least one card is laid out.
        Fragment f = tab(main, R.id.menu_expand, ExpandTeamFragment.class, e -> {
            RecyclerView cards = e.getView().findViewById(R.id.recyclerView);
            return cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2 && cards.getChildCount() > 0;
        });
        // With no web part, the web container is hidden.
        assertEquals(View.GONE, f.getView().findViewById(R.id.ll_expand_web).getVisibility());
        assertEquals("注：当前默认等级为V1(分润比例0.60%)", text(f, R.id.tv_now_leval));
        StartHarness.shot(main, "home-expand-tab");
        // a second visit loads the posters again and shows them as the first did, with no error
        RecyclerView.Adapter<?> first = ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getAdapter();
        // Leaving for the data tab and coming back makes the expand fragment load its posters
        // again; the wait holds until a new adapter replaces the first one.
        tab(main, R.id.menu_data, DataOptFragments.class, d -> true);
        tab(main, R.id.menu_expand, ExpandTeamFragment.class, e -> ((RecyclerView) e.getView().findViewById(R.id.recyclerView)).getAdapter() != first);
        // No toast means the reload raised no error message.
        assertNull(ShadowToast.getTextOfLatestToast());
        // 修改 beside the posters asks the server's levels and offers them
        StartHarness.click(StartHarness.scrollTo(f.getView().findViewById(R.id.tv_tomodify)));
        // The levels come from the server, so the dialog is awaited rather than read at once.
        assertTrue(StartHarness.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000));
        Dialog levels = ShadowDialog.getLatestDialog();
        assertEquals("V1", ((TextView) levels.findViewById(R.id.tv_current_leval)).getText().toString());
        // V2 picked and confirmed is kept: after a relaunch the note and 修改 read it
        StartHarness.click(levels.findViewById(R.id.tv_change_level));
        ((com.albeza.albeza_v2.ui.view.ScrollerDataPicker) ShadowDialog.getLatestDialog().findViewById(R.id.picker)).setDefault(1);
        // The picker's default is set to index 1, V2, and the picker's own confirm closes it
        // before the level dialog's confirm saves the choice.
        StartHarness.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        StartHarness.click(levels.findViewById(R.id.btn_team_confirm));
        // A fresh main screen shows that the new default level was kept, not only shown on the old
        // screen.
        Fragment again = tab(HomeBuyingTest.open(MainAutoActivity.class, null), R.id.menu_expand, ExpandTeamFragment.class, e -> !text(e, R.id.tv_now_leval).isEmpty());
        assertEquals("注：当前默认等级为V2(分润比例0.55%)", text(again, R.id.tv_now_leval));
        StartHarness.click(StartHarness.scrollTo(again.getView().findViewById(R.id.tv_tomodify)));
        // The dialog must differ from the first one, so the check reads the dialog this second tap
        // opened.
        assertTrue(StartHarness.waitFor(() -> ShadowDialog.getLatestDialog() != levels && ShadowDialog.getLatestDialog().isShowing(), 3000));
        assertEquals("V2", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_current_leval)).getText().toString());
    }

    private static ListView rows(ListView list, int count) throws Exception {
        // Waits until the adapter holds exactly count rows, with the count in the failure message,
        // and returns the same list so calls can chain.
        assertTrue(count + " rows", StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count, 3000));
        return list;
    }

    private static String text(ListView list, int row, int id) {
        // A new row view is built for the position with no view to reuse, so rows that are not on
        // screen can be read too.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    /** The sheet item (1-based, as the sheet counts) of the dialog the last tap opened. */
    private static void pickSheetItem(int item) {
        // Sheets count from 1 while children count from 0, so item 2 is child 1.
        StartHarness.click(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_items)).getChildAt(item - 1));
    }

    @Test
    public void eachListKeepsTheRowsItsFiltersAskFor() throws Exception {
        // the data tab: the achievement of the scope chosen, by the sheet or the tabs; the ranking in the order chosen
        MainAutoActivity main = HomeBuyingTest.open(MainAutoActivity.class, null);
        // Ready once the total amount reads 256000, the figure of the scope shown first.
        Fragment f = tab(main, R.id.menu_data, DataOptFragments.class, d -> "256000".equals(text(d, R.id.tv_transaction_amount)));
        StartHarness.click(StartHarness.scrollTo(f.getView().findViewById(R.id.tv_achievement_state)));
        pickSheetItem(2);
        // The second sheet item narrows the total to 106000, and the team tab below to 150000; the
        // two add up to 256000.
        assertTrue(StartHarness.waitFor(() -> "106000".equals(text(f, R.id.tv_transaction_amount)), 3000));
        StartHarness.click(StartHarness.scrollTo(f.getView().findViewById(R.id.tv_data_sort_team)));
        assertTrue(StartHarness.waitFor(() -> "150000".equals(text(f, R.id.tv_transaction_amount)), 3000));
        ViewGroup names = f.getView().findViewById(R.id.ll_firstcolumn_table_content);
        StartHarness.click(StartHarness.scrollTo(f.getView().findViewById(R.id.tv_data_type)));
        // Item 2 of the type sheet is 排行榜, so the table of names replaces the trend chart.
        pickSheetItem(2);
        StartHarness.click(StartHarness.scrollTo(f.getView().findViewById(R.id.ll_search_select)));
        GridView sorts = ShadowDialog.getLatestDialog().findViewById(R.id.gv_sort);
        // The grid's fifth sort, at index 4, orders by activations from high to low.
        sorts.performItemClick(sorts.getAdapter().getView(4, null, sorts), 4, 4);   // 激活数由高到低
        StartHarness.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // Three members are ranked, with 成员02 first.
        assertTrue(StartHarness.waitFor(() -> names.getChildCount() == 3
                && "成员02".equals(((TextView) names.getChildAt(0).findViewById(R.id.tv_name_child)).getText().toString()), 3000));
        StartHarness.shot(main, "home-data-tab-ranking");

        // the trade query: today's trades, then those of a terminal, then those of a pay type
        TransactionQueryAct trades = HomeBuyingTest.open(TransactionQueryAct.class, new Bundle());
        // Today's trades give two rows and a total of "2笔".
        ListView tradeList = rows(trades.findViewById(R.id.lv_data_trade_query), 2);
        assertEquals("2笔", HomeTerminalManageTest.text(trades, R.id.tv_total_numbers));
        View panel = trades.findViewById(R.id.drop_down_view);
        StartHarness.click(trades.findViewById(R.id.tv_trade_tofilter));
        ((EditText) panel.findViewById(R.id.et_input)).setText("SN0004");
        // An SN typed in the drop-down panel narrows the trades to that terminal's single trade.
        StartHarness.click(panel.findViewById(R.id.ctb_ok));
        assertTrue(StartHarness.waitFor(() -> "1笔".equals(HomeTerminalManageTest.text(trades, R.id.tv_total_numbers)), 3000));
        assertEquals("SN0004", text(rows(tradeList, 1), 0, R.id.tv_machinesn_value));
        StartHarness.click(trades.findViewById(R.id.tv_trade_tofilter));
        ((EditText) panel.findViewById(R.id.et_input)).setText("");
        // The SN text is cleared first so that the pay type alone filters; the first type leaves
        // one trade, from SN0001.
        GridView payTypes = panel.findViewById(R.id.gv_transaction_type);
        payTypes.performItemClick(payTypes.getAdapter().getView(0, null, payTypes), 0, 0);   // 刷卡
        StartHarness.click(panel.findViewById(R.id.ctb_ok));
        assertTrue(StartHarness.waitFor(() -> "1笔".equals(HomeTerminalManageTest.text(trades, R.id.tv_total_numbers))
                && "SN0001".equals(text(tradeList, 0, R.id.tv_machinesn_value)), 3000));
        StartHarness.shot(trades, "home-trade-query-filtered");

        // the merchants whose name holds the text searched
        MerchantManagerAct merchants = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), MerchantManagerAct.class).putExtras(new Bundle()));
        // The merchant screen's first fragment holds the full list.
        View all = merchants.getSupportFragmentManager().getFragments().get(0).getView();
        ListView merchantList = all.findViewById(R.id.listView);
        // Waits for the first page of ten merchants; the result is not asserted, and the search
        // below checks the list.
        StartHarness.waitFor(() -> merchantList.getAdapter() != null && merchantList.getAdapter().getCount() == 10, 3000);
        StartHarness.click(all.findViewById(R.id.ll_select));
        ((EditText) all.findViewById(R.id.et_search)).setText("钱记五金");
        StartHarness.click(StartHarness.scrollTo(all.findViewById(R.id.btn_confirm)));
        // Searching for a name leaves one merchant, the one named.
        assertEquals("钱记五金", text(rows(merchantList, 1), 0, R.id.tv_commodity_name));

        // the activation statistics' month tab: month rows
        ActivationStatisAct activations = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), ActivationStatisAct.class).putExtra("transType", "activation_zy"));
        // The second tab view inside the tab layout's first child is the month tab.
        StartHarness.click(((ViewGroup) ((ViewGroup) activations.findViewById(R.id.details_tab_layout)).getChildAt(0)).getChildAt(1));
        // Fragment 1 is that month tab's list, which must reach three rows.
        ListView months = rows(activations.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.listView), 3);
        assertEquals("2024-06", text(months, 0, R.id.tv_time));
        StartHarness.shot(activations, "datasanalysis-activation-months");

        // the members: newest first, then of a level, then by the text searched
        RxAndroidPlugins.reset();   // the member list's first request leaves before its adapter is made
        TeamManagerAct team = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), TeamManagerAct.class).putExtras(new Bundle()));
        ListView members = team.findViewById(R.id.lv_data_team_manager);
        // Waits for the first ten members; the result is not asserted, and the sorts below check
        // the list.
        StartHarness.waitFor(() -> members.getAdapter() != null && members.getAdapter().getCount() == 10, 3000);
        StartHarness.click(team.findViewById(R.id.tv_team_new_sort));
        ListView sortsList = team.findViewById(R.id.drop_down_view).findViewById(R.id.lv_data);
        // Row 0 of the sort list puts the newest registered member first.
        sortsList.performItemClick(sortsList.getAdapter().getView(0, null, sortsList), 0, 0);   // 注册时间倒序
        assertTrue(StartHarness.waitFor(() -> "成员12".equals(text(members, 0, R.id.tv_invite_name)), 3000));
        View filter = team.findViewById(R.id.drop_down_filter_view);
        StartHarness.click(team.findViewById(R.id.tv_tofilter));
        GridView levels = filter.findViewById(R.id.gv_fenrun_type);
        TextView v2 = levels.getChildAt(2).findViewById(R.id.aft_grade_info);
        // The V2 grade text must wrap to exactly two lines, and its second line must end within
        // the height left after padding, so the rate is not clipped.
        assertTrue("V2's rate shows on its second line", v2.getLineCount() == 2 && v2.getLayout().getLineBottom(1) <= v2.getHeight() - v2.getTotalPaddingTop() - v2.getTotalPaddingBottom());
        // Index 2 of the level grid is V2; after confirming, two members remain, with 成员07 first.
        levels.performItemClick(levels.getAdapter().getView(2, null, levels), 2, 2);   // V2
        StartHarness.click(StartHarness.scrollTo(filter.findViewById(R.id.ctb_ok)));
        assertEquals("成员07", text(rows(members, 2), 0, R.id.tv_invite_name));
        StartHarness.click(team.findViewById(R.id.tv_tofilter));
        ((EditText) filter.findViewById(R.id.et_input)).setText("03");
        StartHarness.click(StartHarness.scrollTo(filter.findViewById(R.id.ctb_ok)));
        // A search for "03" leaves the one member whose name holds it.
        assertEquals("成员03", text(rows(members, 1), 0, R.id.tv_invite_name));
        StartHarness.shot(team, "teammanager-filtered");

        // shipping: the SNs entered one by one each found, a range counted as it runs
        TeamSendOutAct send = SendOutAndNoticesTest.sendOutScreen(HomeBuyingTest.server);
        // typeAndLeave enters an SN and leaves the field, which looks the SN up; each SN found
        // adds a row.
        SendOutAndNoticesTest.typeAndLeave(send.findViewById(R.id.et_select_sn), "SN5003");
        SendOutAndNoticesTest.typeAndLeave(send.findViewById(R.id.et_select_sn), "SN5004");
        ListView picked = rows(send.findViewById(R.id.listView), 2);
        // Row 1 is the second SN entered.
        assertEquals("SN：SN5004", text(picked, 1, R.id.tv_sn));
        // This button switches the screen to a range of SNs.
        StartHarness.click(StartHarness.scrollTo(send.findViewById(R.id.rb_dev_send2)));
        ((EditText) send.findViewById(R.id.et_begin_sn)).setText("SN5001");
        SendOutAndNoticesTest.typeAndLeave(send.findViewById(R.id.et_end_sn), "SN5002");
        // A range from SN5001 to SN5002 counts two terminals, shown as "2台".
        assertEquals("2台", ((com.allen.library.SuperTextView) send.findViewById(R.id.stv_send_out_number)).getRightString());
        StartHarness.shot(send, "me-send-out-range");
    }

    /** The words a chart draws. */
    private static String words(View chart) {
        // The chart is drawn onto a bitmap of its own size through a Canvas whose drawText(String,
        // float, float, Paint) records each string followed by a space; text drawn through other
        // drawText overloads is not captured, and the chart must have a non-zero size, since
        // createBitmap throws otherwise.
        StringBuilder words = new StringBuilder();
        chart.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                words.append(text).append(' ');
            }
        });
        return words.toString();
    }

    private static String text(Fragment f, int id) {
        // Reads the fragment's text view by id; it throws if the fragment has no view or if the id
        // does not belong to a TextView.
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }
}
