/*
 * Drives the limited-time activity screen under Robolectric against the local PointsStandIn
 * server, checking what each tab lists, which detail screen a row opens and what each filter sends
 * back to the server. Every test starts the server, builds LimitActivesActivity with an explicit
 * class-name intent, waits a fixed 300 ms for the tabs' first loads, and then finds tab fragments
 * by class through tab(). Screens the app launches are caught with StartHarness.nextStarted and
 * brought up with StartHarness.start. The filter() helper runs a whole filter round trip and
 * returns the request body the list then sends.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.ui.activity.integral.PointsStandIn;
import com.albeza.albeza_v2.ui.fragment.limit.ActiveThTargetLimitFragment;
import com.albeza.albeza_v2.ui.fragment.limit.ActiveToolLimitFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Limited-time rewards: the server's rewards in their tabs, and a reward's detail with its devices. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LimitedRewardsTest {

    /**
     * Returns the first attached fragment of the exact class or a subclass, so two tabs sharing a
     * class would always yield the first one; a missing tab fails the test instead of returning
     * null.
     */
    private static <T extends Fragment> T tab(LimitActivesActivity a, Class<T> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        throw new AssertionError("no " + c.getSimpleName());
    }

    /**
     * The rewards tab must show the server's two rewards and the devices tab at least two; each
     * reward row must then open its own detail screen with its own serial number and device list.
     */
    @Test
    public void theRewardsListAndARewardsDetail() throws Exception {
        PointsStandIn.start();
        Intent i = new Intent().setClassName("com.albeza.albeza_v2", LimitActivesActivity.class.getName());
        LimitActivesActivity a = Robolectric.buildActivity(LimitActivesActivity.class, i).setup().get();
        // The condition never holds, so this simply sleeps the full 300 ms; the counts asserted
        // next assume the tabs' requests have finished within that time.
        StartHarness.waitFor(() -> false, 300);
        ListView rewards = tab(a, ActiveThTargetLimitFragment.class).getView().findViewById(R.id.lv_data_active_thetarget_limit_query);
        assertEquals(2, rewards.getAdapter().getCount());
        ListView tools = tab(a, ActiveToolLimitFragment.class).getView().findViewById(R.id.lv_data_active_query);
        assertTrue(tools.getAdapter().getCount() >= 2);
        StartHarness.shot(a, "limit-rewards");

        // Clicking row 0 with id 0 fires the list's item-click listener as a tap would, which is
        // expected to start the reward detail screen rather than change this screen.
        rewards.performItemClick(rewards.getChildAt(0), 0, 0);
        // Fails unless some activity start is recorded within 3000 ms; the intent is only
        // captured, so the detail screen is launched by hand next.
        Intent next = StartHarness.nextStarted(3000);
        assertEquals(LimitedTimeActivationRewardDetailAct.class.getName(), next.getComponent().getClassName());
        LimitedTimeActivationRewardDetailAct d = StartHarness.start(next);
        assertEquals("SR0001", ((TextView) d.findViewById(R.id.tv_accountingSerialNumber_value)).getText().toString());
        // The first reward carries two devices, while the second (below) carries one, so the
        // detail lists each reward's own devices and not a shared set.
        assertEquals(2, ((ListView) d.findViewById(R.id.lv_thetarget_detail_list)).getAdapter().getCount());
        StartHarness.shot(d, "limit-reward-detail");

        // the second row opens its own reward, with its own devices
        rewards.performItemClick(rewards.getChildAt(1), 1, 1);
        // The list activity is still the same one, so a second click reuses it and must record a
        // new start for the second row.
        LimitedTimeActivationRewardDetailAct second = StartHarness.start(StartHarness.nextStarted(3000));
        assertEquals("SR0002", ((TextView) second.findViewById(R.id.tv_accountingSerialNumber_value)).getText().toString());
        assertEquals(1, ((ListView) second.findViewById(R.id.lv_thetarget_detail_list)).getAdapter().getCount());
    }
    /**
     * The devices tab's rows open the device detail screen, which shows the row's SN with its
     * label prefix and the assessment requirement text from the server.
     */
    @Test
    public void aDevicesLimitedTimeTargetOpensItsDetail() throws Exception {
        PointsStandIn.start();
        Intent i = new Intent().setClassName("com.albeza.albeza_v2", LimitActivesActivity.class.getName());
        LimitActivesActivity a = Robolectric.buildActivity(LimitActivesActivity.class, i).setup().get();
        StartHarness.waitFor(() -> false, 300);
        ListView tools = tab(a, ActiveToolLimitFragment.class).getView().findViewById(R.id.lv_data_active_query);
        // Row 0 and row 1 must lead to different SNs, proving the detail is built from the clicked
        // row's data and not from a fixed entry.
        tools.performItemClick(tools.getChildAt(0), 0, 0);
        Intent next = StartHarness.nextStarted(3000);
        assertEquals(LimitedTimeActivationDevDetailAct.class.getName(), next.getComponent().getClassName());
        LimitedTimeActivationDevDetailAct d = StartHarness.start(next);
        assertEquals("机具SN号：SN10001", ((TextView) d.findViewById(R.id.tv_limit_activedev_sn)).getText().toString());
        assertEquals("激活后30天内贷记卡交易满10000元", ((TextView) d.findViewById(R.id.tv_assess_requirement_value)).getText().toString());
        StartHarness.shot(d, "limit-device-detail");

        // the second row opens its own device
        tools.performItemClick(tools.getChildAt(1), 1, 1);
        LimitedTimeActivationDevDetailAct second = StartHarness.start(StartHarness.nextStarted(3000));
        assertEquals("机具SN号：SN10002", ((TextView) second.findViewById(R.id.tv_limit_activedev_sn)).getText().toString());
    }
    /**
     * Shared setup for the remaining tests: the same server start, activity build and 300 ms wait
     * as the first two tests.
     */
    private static LimitActivesActivity rewards() throws Exception {
        PointsStandIn.start();
        Intent i = new Intent().setClassName("com.albeza.albeza_v2", LimitActivesActivity.class.getName());
        LimitActivesActivity a = Robolectric.buildActivity(LimitActivesActivity.class, i).setup().get();
        StartHarness.waitFor(() -> false, 300);
        return a;
    }

    /**
     * The newly-activated tab loads three terminals and shows their total; the strip above the
     * pager has three titles and tapping one turns the pager to that index.
     */
    @Test
    public void theNewlyActivationTabListsItsTerminalsAndItsStripTurnsToTheOtherTabs() throws Exception {
        LimitActivesActivity a = rewards();
        View newly = tab(a, com.albeza.albeza_v2.ui.fragment.limit.ActiveThTargetFragment.class).getView();
        ListView terminals = newly.findViewById(R.id.lv_data_active_query);
        // Polls up to 3000 ms because this tab's list may not have an adapter yet when the fixed
        // 300 ms wait ends.
        assertTrue(StartHarness.waitFor(() -> terminals.getAdapter() != null && terminals.getAdapter().getCount() == 3, 3000));
        assertEquals("总数: 3台", ((TextView) newly.findViewById(R.id.tv_total_value)).getText().toString());
        View strip = a.findViewById(R.id.details_tab_layout);
        assertEquals(View.VISIBLE, strip.getVisibility());
        StartHarness.shot(a, "limit-newly");
        // The title views are taken as children of the strip's first child; clicking title 1 and
        // title 2 must set the pager to items 1 and 2.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) strip).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        StartHarness.click(tabs.getChildAt(1));
        assertEquals(1, a.viewpager.getCurrentItem());
        StartHarness.click(tabs.getChildAt(2));
        assertEquals(2, a.viewpager.getCurrentItem());
    }

    /** Opens a tab's filter with its 筛选, lets the test choose, confirms, and hands the result back to the list. */
    private static <F extends android.app.Activity> String filter(LimitActivesActivity a, Fragment tab, Class<F> screen,
            java.util.function.Consumer<F> choose, String path) throws Exception {
        // another tab's page first, as the user opens it by its title (pages lie side by side)
        androidx.viewpager.widget.ViewPager pager = a.findViewById(R.id.viewpager);
        // Page index from the tab's left edge: with a pager 1080 px wide, a tab view laid out at
        // left 2160 gives page 2, which is then compared with the current item.
        int page = tab.getView().getLeft() / pager.getWidth();
        if (page != pager.getCurrentItem()) {
            android.view.ViewGroup titles = (android.view.ViewGroup) ((android.view.ViewGroup) a.findViewById(R.id.details_tab_layout)).getChildAt(0);
            StartHarness.click(titles.getChildAt(page));
            StartHarness.waitFor(() -> false, 300);
        }
        // The filter text view on the tab is expected to start the given filter screen, checked by
        // class name before it is launched.
        StartHarness.click(tab.getView().findViewById(R.id.tv_tofilter));
        Intent open = StartHarness.nextStarted(3000);
        assertEquals(screen.getName(), open.getComponent().getClassName());
        F f = StartHarness.start(open);
        choose.accept(f);
        StartHarness.shot(f, "limit-filter-" + screen.getSimpleName());
        // The confirm button may lie below the visible area, so it is scrolled into view before
        // the click; confirming must finish the filter screen.
        StartHarness.click(StartHarness.scrollTo(f.findViewById(R.id.btn_toquery)));
        assertTrue(f.isFinishing());
        org.robolectric.shadows.ShadowLog.clear();
        // Robolectric does not return results on its own, so the filter's result code and intent
        // are handed to the list activity, which should then request its data again.
        org.robolectric.Shadows.shadowOf(a).receiveResult(open, org.robolectric.Shadows.shadowOf(f).getResultCode(),
                org.robolectric.Shadows.shadowOf(f).getResultIntent());
        // Waits up to 3000 ms for a request on the given path and returns its body; a timeout
        // fails the assertion instead of returning null.
        assertTrue(StartHarness.waitFor(() -> PointsStandIn.lastRequest(path) != null, 3000));
        return PointsStandIn.lastRequest(path);
    }

    /**
     * Choosing a status on the rewards filter must send rechargeStatus 1 to the rewards list path.
     */
    @Test
    public void theRewardsFilterAsksTheRewardsAgain() throws Exception {
        LimitActivesActivity a = rewards();
        String sent = filter(a, tab(a, ActiveThTargetLimitFragment.class), ActivateQueryLimitRewardFilterAct.class, f -> {
            assertEquals("全部", ((TextView) f.findViewById(R.id.tv_jz_status_type)).getText().toString());
            StartHarness.click(f.findViewById(R.id.rl_jz_ststus_type));
            // The row click opens a picker on the server side of the harness; pick(2) chooses from
            // it and the label must then read 已入账.
            PointsStandIn.pick(2);
            assertEquals("已入账", ((TextView) f.findViewById(R.id.tv_jz_status_type)).getText().toString());
        }, "active/limitedTimeRewardList/1/");
        // The body is passed as the assertion message so a failure shows exactly what was sent.
        assertTrue(sent, sent.contains("\"rechargeStatus\":\"1\""));
    }

    /**
     * The devices filter must send both the typed SN and the chosen reward status, proving text
     * and picker fields are combined in one request.
     */
    @Test
    public void theDevicesFilterAsksTheDevicesAgain() throws Exception {
        LimitActivesActivity a = rewards();
        String sent = filter(a, tab(a, ActiveToolLimitFragment.class), ActivateQueryLimitToolFilterAct.class, f -> {
            ((android.widget.EditText) f.findViewById(R.id.et_dev_sn)).setText("SN10001");
            StartHarness.click(f.findViewById(R.id.rl_reward_type));
            PointsStandIn.pick(2);
            assertEquals("已奖励", ((TextView) f.findViewById(R.id.tv_reward_type)).getText().toString());
        }, "active/limTimeRewardList/1/");
        assertTrue(sent, sent.contains("\"sn\":\"SN10001\"") && sent.contains("\"rewardStatus\":\"1\""));
    }

    /**
     * The activations filter combines the typed merchant number with the picked reward status in
     * the newly-activated list request.
     */
    @Test
    public void theActivationsFilterAsksTheActivationsAgain() throws Exception {
        LimitActivesActivity a = rewards();
        String sent = filter(a, tab(a, com.albeza.albeza_v2.ui.fragment.limit.ActiveThTargetFragment.class), ActivateQueryNewlyFilterAct.class, f -> {
            ((android.widget.EditText) f.findViewById(R.id.et_merchant_num)).setText("M0002");
            StartHarness.click(f.findViewById(R.id.rl_active_jhjl_type));
            PointsStandIn.pick(1);
            assertEquals("是", ((TextView) f.findViewById(R.id.tv_active_jh_type)).getText().toString());
        }, "active/newlyActiveList/1/");
        assertTrue(sent, sent.contains("\"outMerchantNo\":\"M0002\"") && sent.contains("\"activeRewardStatus\":\"1\""));
    }
    /**
     * The filter screen's reset clears a chosen value without closing, and calling getCurrentTab
     * on it closes it with result code 32, after which the list activity turns to that tab.
     */
    @Test
    public void aFiltersTabBarTurnsTheListAndResetLeavesItOpen() throws Exception {
        LimitActivesActivity a = rewards();
        // Moves to page 2 first so that the later return to item 0 shows a real change rather than
        // the starting page.
        a.viewpager.setCurrentItem(2);
        StartHarness.click(tab(a, ActiveToolLimitFragment.class).getView().findViewById(R.id.tv_tofilter));
        Intent open = StartHarness.nextStarted(3000);
        ActivateQueryLimitToolFilterAct f = StartHarness.start(open);
        // reset empties what was chosen and keeps the screen open
        StartHarness.click(f.findViewById(R.id.rl_reward_type));
        PointsStandIn.pick(1);
        StartHarness.click(f.findViewById(R.id.btn_toreset));
        assertEquals("", ((TextView) f.findViewById(R.id.tv_reward_type)).getText().toString());
        // Reset must not finish the activity; only confirm or a tab choice closes it.
        assertTrue(!f.isFinishing());
        // a tab tapped on the filter (here the first) closes it with code 32, and the list turns to that tab
        f.getCurrentTab(0);
        assertTrue(f.isFinishing());
        assertEquals(32, org.robolectric.Shadows.shadowOf(f).getResultCode());
        // The result is delivered with code 32 as the filter set it; the list activity must read
        // this and switch its pager to item 0.
        org.robolectric.Shadows.shadowOf(a).receiveResult(open, 32, org.robolectric.Shadows.shadowOf(f).getResultIntent());
        assertEquals(0, a.viewpager.getCurrentItem());
    }
}
