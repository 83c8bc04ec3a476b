/*
 * Exercises the terminal screens against the server from StartHarness.server(): the transfer list
 * and its selection, the personal and team overviews, the terminal detail with its trade chart,
 * the per-service rate change, the pickup details and the activity terminal list. login is shared
 * with DevScanSearchTest and runs before every test here, because every screen's request needs the
 * stored token. Screens are built either with Robolectric.buildActivity(...).setup() followed by
 * idling the main looper, so that the first page's answer lands, or with StartHarness.start.
 * Started screens are caught with nextStarted and then launched the same way. Expected figures
 * such as 12 terminals in pages of 10 and the per-serial trade totals are the server's sample
 * data, and the chart helper reads the chart view's private fields by reflection.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.integral.PointsStandIn;
import com.albeza.albeza_v2.ui.fragment.dev.DevMineAllFragment;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;

/** The terminal lists and the terminal detail, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DevTerminalListsTest {

    /** Logs in at the stand-in as the sample user and keeps the token where the app reads it. */
    public static void login() throws Exception {
        // The login answer is JSON whose "data" object holds "loginToken"; if either is missing,
        // Gson's getters return null or throw, and the dereference fails the setup.
        String token = PointsStandIn.login(StartHarness.server()).getAsJsonObject("data").get("loginToken").getAsString();
        UserData.getUserDataInSP().setLoginToken(token);
    }

    private static void idle() {
        // Running the queued main-looper work is what lets a request's answer reach the views
        // before assertions read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() throws Exception {
        login();
    }

    private DevMachineListAct openTransferList() {
        // TYPE "1" puts the list in transfer mode, which the tests' refusal toast and the
        // recipient screen confirm.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DevMachineListAct.class).putExtra("TYPE", "1");
        DevMachineListAct a = Robolectric.buildActivity(DevMachineListAct.class, i).setup().get();
        idle();
        return a;
    }

    @Test
    public void transferListShowsTheServersTerminalsPagesAndGoesOnToTheRecipient() throws Exception {
        DevMachineListAct a = openTransferList();
        ListView list = a.findViewById(R.id.rv_list);
        // The header shows the server's total of 12 while the list holds 10, so the data spans two
        // pages: 10, then 2.
        assertEquals("可划拨: 12台", ((TextView) a.findViewById(R.id.tv_dev_team_totalnum)).getText().toString());
        assertEquals(10, list.getAdapter().getCount());
        StartHarness.shot(a, "dev-machine-list");

        // load more: the second page brings the last two
        a.refreshLayout.autoLoadMore();
        // waitFor polls for up to 3000 ms; the second page is appended, not swapped in, so the
        // count goes from 10 to 12.
        assertTrue(StartHarness.waitFor(() -> list.getAdapter().getCount() == 12, 3000));

        // 已选： and its count stay gone until a terminal is picked
        assertTrue(a.findViewById(R.id.tv_has_title).getVisibility() == View.GONE && a.findViewById(R.id.tv_has_value).getVisibility() == View.GONE);
        // pick the first terminal and transfer: the transfer check leads to choosing the recipient
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.ll_dev_name_container).performClick();
        a.findViewById(R.id.btn_confirm_tonext).performClick();
        Intent next = StartHarness.nextStarted(3000);
        assertNotNull(next);
        assertEquals(DevTransferTerminalChooseRecipientAct.class.getName(), next.getComponent().getClassName());
        // snList carries the picked serials, so a single pick of the first row yields SN0001 at
        // index 0.
        ArrayList<String> sns = next.getStringArrayListExtra("snList");
        assertEquals("SN0001", sns.get(0));
    }

    @Test
    public void transferWithoutATerminalChosenIsRefused() throws Exception {
        DevMachineListAct a = openTransferList();
        // With nothing picked, the confirm only shows a toast, and getNextStartedActivity staying
        // null proves no screen was opened.
        a.findViewById(R.id.btn_confirm_tonext).performClick();
        idle();
        assertEquals("请选择划拨的机具", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void mineAllShowsThePersonalTerminalsOfTheServerAndARowOpensItsDetail() throws Exception {
        // selectTab 0 opens the first tab, whose fragment is checked to be DevMineAllFragment.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DevMineAllAct.class).putExtra("selectTab", 0);
        DevMineAllAct a = Robolectric.buildActivity(DevMineAllAct.class, i).setup().get();
        idle();
        // The fragment list follows the tab order: index 0 is used for the full list, and index 2
        // for the tab whose rows carry an activation time.
        Fragment f = a.getSupportFragmentManager().getFragments().get(0);
        assertTrue(f instanceof DevMineAllFragment);
        TextView total = f.getView().findViewById(R.id.tv_dev_team_totalnum);
        assertEquals("总计:12台", total.getText().toString());
        ListView list = f.getView().findViewById(R.id.rv_list);
        assertEquals(10, list.getAdapter().getCount());
        StartHarness.shot(a, "dev-mine-all");
        // 累计交易量: each row's total of its SN's trades (SN0001 1200 + 350, SN0002 none, SN0004 860), as its detail reads it
        StringBuilder totals = new StringBuilder();
        // Rows 0, 1 and 3 are SN0001, SN0002 and SN0004, since row 2 opens SN0003 below; their
        // totals are 1200 + 350 = 1550, then 0, then 860, each followed by a space.
        for (int n : new int[]{0, 1, 3}) totals.append(((AutoHorizontalItemView) list.getAdapter().getView(n, null, list).findViewById(R.id.auto_dev_total_amount)).getRightText()).append(' ');
        assertEquals("1550 0 860 ", totals.toString());
        // 已激活: a row's activation time
        ListView active = a.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.rv_list);
        assertEquals("2024-06-04 10:00:00", ((AutoHorizontalItemView) active.getAdapter().getView(0, null, active).findViewById(R.id.auto_dev_jhsj)).getRightText().toString());

        // the first row (SN0001) opens the terminal's detail
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent next = StartHarness.nextStarted(3000);
        assertEquals("SN0001", next.getStringExtra("sn"));
        DevDetailAct d = StartHarness.start(next);
        assertEquals("P30", ((TextView) d.findViewById(R.id.tv_detail_name)).getText().toString());
        assertEquals("SN0001", ((AutoHorizontalItemView) d.findViewById(R.id.auto_dev_sn_nums)).getRightText().toString());
        StartHarness.shot(d, "dev-detail");
        // 交易数据: SN0001's trades summed per day (yesterday's 350, today's 1200), then 按月 per month
        String today = LocalDate.now().toString(), yesterday = LocalDate.now().minusDays(1).toString();
        // The daily chart is captured before the month switch, because chart reads whatever the
        // view currently holds.
        String days = chart(d);
        StartHarness.click(StartHarness.scrollTo(d.findViewById(R.id.tv_an_month)));
        // If yesterday falls in today's month, the two days fold into one month point, 350 + 1200
        // = 1550.00; on a month's first day they split into two month points, 350.00 and 1200.00,
        // labelled by their year-month prefixes.
        String months = yesterday.startsWith(today.substring(0, 7)) ? "[" + today.substring(0, 7) + "]=[1550.00]"
                : "[" + yesterday.substring(0, 7) + ", " + today.substring(0, 7) + "]=[350.00, 1200.00]";
        // Joining the daily and monthly strings with "|" makes one assertion whose failure message
        // shows both charts.
        assertEquals("[" + yesterday + ", " + today + "]=[350.00, 1200.00]|" + months, days + "|" + chart(d));
        // SN0004's one trade of today is the chart's one point, which draws
        StartHarness.allowTapAgain();
        list.performItemClick(list.getChildAt(3), 3, 3);
        DevDetailAct d4 = StartHarness.start(StartHarness.nextStarted(3000));
        // A terminal with one trade gives exactly one label and one value, and the shot that
        // follows checks that such a chart still renders.
        assertEquals("[" + today + "]=[860.00]", chart(d4));
        StartHarness.shot(d4, "dev-detail-one-trade");
        // its own rows: not activated, of its model's activity, no merchant, the total of its one trade
        assertEquals("未激活 夏季激活 - - 860", ((TextView) d4.findViewById(R.id.tv_detail_status)).getText() + " " + ((TextView) d4.findViewById(R.id.tv_activity_name)).getText() + " "
                + ((AutoHorizontalItemView) d4.findViewById(R.id.auto_dev_jhsj)).getRightText() + " " + ((AutoHorizontalItemView) d4.findViewById(R.id.auto_dev_merchant_name)).getRightText() + " "
                + ((com.albeza.common.lib.view.HorizontalItemView) d4.findViewById(R.id.hiv_total_jyl)).getRightText());
        // activated SN0003: its merchant and its 达标 stages, without the four unfilled rows
        StartHarness.allowTapAgain();
        list.performItemClick(list.getChildAt(2), 2, 2);
        DevDetailAct d3 = StartHarness.start(StartHarness.nextStarted(3000));
        // The merchant name, its status and the number of stage rows (2) are joined into one
        // string for a single comparison.
        assertEquals("便利店3 已激活 2", ((AutoHorizontalItemView) d3.findViewById(R.id.auto_dev_merchant_name)).getRightText() + " "
                + ((AutoHorizontalItemView) d3.findViewById(R.id.auto_dev_merchant_status)).getRightText() + " " + ((android.view.ViewGroup) d3.findViewById(R.id.ll_dev_dbstatus_container)).getChildCount());
        assertEquals(View.GONE, d3.findViewById(R.id.rl_actives1_container).getVisibility());
        // Scrolling the stage block into view first puts it on screen for the screenshot.
        StartHarness.scrollTo(d3.findViewById(R.id.ll_actives_all_container));
        StartHarness.shot(d3, "dev-detail-stages");
    }

    @Test
    public void mineAllQuickRangeFiltersByItsDates() throws Exception {
        // A component-less Intent works here because buildActivity sets the activity class itself.
        DevMineAllAct a = Robolectric.buildActivity(DevMineAllAct.class, new Intent().putExtra("selectTab", 0)).setup().get();
        idle();
        View f = a.getSupportFragmentManager().getFragments().get(0).getView();
        StartHarness.click(f.findViewById(R.id.ll_select));
        // 近7天, then 确定: the list asks for the terminals activated in those seven days, and the server's were all activated in 2024
        android.widget.GridView range = f.findViewById(R.id.gv_active_time);
        // Grid index 0 is the first quick range, which is applied only when ctb_ok is clicked.
        range.performItemClick(range.getChildAt(0), 0, 0);
        StartHarness.click(f.findViewById(R.id.ctb_ok));
        TextView total = f.findViewById(R.id.tv_dev_team_totalnum);
        // The count falls from 12 to 0, and waitFor is needed because the filtered list comes from
        // a new request.
        assertTrue(StartHarness.waitFor(() -> "总计:0台".equals(total.getText().toString()), 3000));
    }

    /** The labels and values the terminal detail's trade chart draws. */
    private static String chart(DevDetailAct d) throws Exception {
        // The chart's labels live in the private field "xString" and its values in "datas";
        // getDeclaredField searches only the view's own class, so renaming either field, or moving
        // it to a superclass, makes this throw NoSuchFieldException.
        View c = d.findViewById(R.id.blc_transactionTrendChartt);
        Field labels = c.getClass().getDeclaredField("xString"), values = c.getClass().getDeclaredField("datas");
        labels.setAccessible(true);
        values.setAccessible(true);
        // The labels print through their own toString, while the String[] values need
        // Arrays.toString, giving the form "[a, b]=[x, y]".
        return labels.get(c) + "=" + Arrays.toString((String[]) values.get(c));
    }

    @Test
    public void teamAllShowsTheTeamsTerminals() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DevTeamAllAct.class).putExtra("selectTab", 0);
        DevTeamAllAct a = Robolectric.buildActivity(DevTeamAllAct.class, i).setup().get();
        idle();
        assertEquals("总计:9台", ((TextView) a.findViewById(R.id.tv_dev_team_totalnum)).getText().toString());   // the terminals of its rows, 6 and 3
        ListView list = a.findViewById(R.id.rv_list);
        // The team list has two rows, matching the 6 and 3 terminals behind the total of 9.
        assertEquals(2, list.getAdapter().getCount());
        StartHarness.shot(a, "dev-team-all");
    }

    @Test
    public void multiRateTerminalGetsTheRateChosenPerService() throws Exception {
        // SN4001 is the terminal with several rates in the server's data, and it is opened
        // directly by its "sn" extra.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DevDetailAct.class).putExtra("sn", "SN4001");
        DevDetailAct a = Robolectric.buildActivity(DevDetailAct.class, i).setup().get();
        idle();
        StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.ctb_tochange_rate)));
        Intent next = StartHarness.nextStarted(3000);
        assertEquals(DevCustomMerRateAct.class.getName(), next.getComponent().getClassName());

        DevCustomMerRateAct r = StartHarness.start(next);
        ListView rows = r.findViewById(R.id.lv_change_bp);
        // The laid-out child is used for the click, but after the choice the row is rebuilt
        // through getView, because the existing child may not have been rebound yet to the
        // adapter's new value.
        View row = rows.getChildAt(0);
        assertEquals("刷卡：0.60%", ((TextView) row.findViewById(R.id.tv_cbpTitle)).getText().toString());
        StartHarness.click(row.findViewById(R.id.tv_select));
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Confirming the picker as it opens sets 0.55%, down from the row's current 0.60%.
        StartHarness.click(picker.findViewById(R.id.tv_confirm));
        row = rows.getAdapter().getView(0, null, rows);
        assertEquals("0.55%", ((TextView) row.findViewById(R.id.tv_select)).getText().toString());
        StartHarness.shot(r, "dev-custom-mer-rate");

        StartHarness.click(r.findViewById(R.id.btn_confirm));
        assertTrue(r.isFinishing());
        // Once a rate is chosen, the confirm finishes the screen with RESULT_OK for the detail
        // screen to receive.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(r).getResultCode());
    }

    @Test
    public void pickupDetailsOfTheTeamShowTheServersOrders() throws Exception {
        // as the home screen's 领取机具 opens it in team scope
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RecDevDetailsAct.class).putExtra("transType", "rec_dev_details_team");
        RecDevDetailsAct a = StartHarness.start(i);
        assertEquals(1, a.viewpager.getCurrentItem());
        View team = a.getSupportFragmentManager().getFragments().get(1).getView();
        androidx.recyclerview.widget.RecyclerView list = team.findViewById(R.id.rv_list);
        // The adapter can still be null when the screen starts, so the wait checks for it before
        // counting the 5 orders.
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5, 3000));
        assertEquals("总计: 5笔", ((TextView) team.findViewById(R.id.tv_total_value)).getText().toString());
        StartHarness.shot(a, "dev-rec-dev-details-team");
    }

    @Test
    public void rateAndActivityListChoiceRules() throws Exception {
        // a multi-rate change with no rate chosen sends nothing
        Intent d = new Intent(RuntimeEnvironment.getApplication(), DevDetailAct.class).putExtra("sn", "SN4001");
        DevDetailAct detail = Robolectric.buildActivity(DevDetailAct.class, d).setup().get();
        idle();
        StartHarness.click(StartHarness.scrollTo(detail.findViewById(R.id.ctb_tochange_rate)));
        DevCustomMerRateAct r = StartHarness.start(StartHarness.nextStarted(3000));
        // With no rate chosen, the confirm shows a toast and the screen stays open.
        StartHarness.click(r.findViewById(R.id.btn_confirm));
        assertEquals("请选择更改的业务产品", ShadowToast.getTextOfLatestToast());
        assertFalse(r.isFinishing());

        // the activity's terminal list returns nothing until a terminal is ticked
        com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean type = new com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean();
        // The keyBean names hardware H01 with onlyGeneral set, and jumpType "1" opens the list for
        // transfer; with nothing ticked, the confirm is refused in the same way as on the transfer
        // list.
        type.setHardwareNo("H01");
        type.setOnlyGeneral(true);
        DevMachineListByActiveAct list = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), DevMachineListByActiveAct.class)
                .putExtra("keyBean", type).putExtra("jumpType", "1"));
        StartHarness.click(list.findViewById(R.id.btn_confirm_tonext));
        assertEquals("请选择划拨的机具", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());
    }
}
