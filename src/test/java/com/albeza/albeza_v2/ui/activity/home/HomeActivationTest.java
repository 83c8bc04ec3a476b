/*
 * Covers the activation query list with its paging, its filter screen and its details, together
 * with the actives progress tabs, logging in through HomeBuyingTest.login and opening screens
 * through HomeBuyingTest.open. Request bodies are checked by scanning Robolectric's captured log
 * for tag "a", where a line containing "Request{" names the URL and a later "| RequestParams:"
 * line holds that request's body. tearDown resets both the RxJava and the RxAndroid plugin hooks,
 * so that scheduler changes made inside a test, such as the RxAndroid reset in the progress test,
 * do not carry over into the next test.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

/** The activation query (list, filter, details) and the actives progress, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivationTest {

    @Before
    public void setUp() throws Exception {
        // Every screen here asks the server for data, so the token has to be stored before any
        // screen opens.
        HomeBuyingTest.login();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static ActivateQueryAct list() throws Exception {
        // The list is ready once the first page of 10 out of 12 activations is in the adapter.
        ActivateQueryAct a = HomeBuyingTest.open(ActivateQueryAct.class, new Bundle());
        ListView lv = a.findViewById(R.id.lv_data_active_query);
        assertTrue(StartHarness.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 10, 3000));
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The body of the last request the app logged for the path. */
    private static String lastRequest(String path) {
        // url tracks the most recent "Request{" line; a params line counts only if that URL
        // contains the path, and a later match replaces an earlier one, so the last such body
        // wins, or null when there is none.
        String last = null, url = null;
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("a")) {
            if (l.msg.contains("Request{")) url = l.msg;
            if (l.msg.startsWith("| RequestParams:") && url != null && url.contains(path)) last = l.msg;
        }
        return last;
    }

    @Test
    public void activationsArePagedFromTheServer() throws Exception {
        ActivateQueryAct a = list();
        ListView lv = a.findViewById(R.id.lv_data_active_query);
        assertEquals("总数: 12台", text(a, R.id.tv_total_value));
        // the list fills the page below 筛选, down to the screen's foot
        View refresh = a.findViewById(R.id.refreshLayout), page = (View) refresh.getParent();
        // The refresh layout's bottom must equal its page's parent height minus the page's bottom
        // padding; any shortfall means the list stops above the foot of the screen.
        assertEquals(((View) page.getParent()).getHeight() - page.getPaddingBottom(), refresh.getBottom());
        StartHarness.shot(a, "home-activate-query");
        a.refreshLayout.autoLoadMore();
        // Waiting for both 12 rows and RefreshState.None makes sure the load-more has fully ended,
        // so the next autoLoadMore starts from an idle layout.
        assertTrue(StartHarness.waitFor(() -> lv.getAdapter().getCount() == 12
                && a.refreshLayout.getState() == RefreshState.None, 3000));
        assertEquals("总数: 12台", text(a, R.id.tv_total_value));
        // past the last page: the no-more footer, and the empty page is asked for again
        a.refreshLayout.autoLoadMore();
        assertTrue(StartHarness.waitFor(() -> lv.getFooterViewsCount() == 1, 3000));
        // After the empty page, the adapter count includes the footer, so 13 minus 1 footer leaves
        // the 12 rows, and position 12 is the footer carrying the no-data text.
        assertEquals(12, lv.getAdapter().getCount() - lv.getFooterViewsCount());
        assertEquals("暂无数据~", ((TextView) lv.getAdapter().getView(12, null, lv).findViewById(R.id.tv_nodata)).getText().toString());
    }

    @Test
    public void theFilterGoesBackToTheListAndIsSent() throws Exception {
        ActivateQueryAct a = list();
        StartHarness.click(a.findViewById(R.id.tv_tofilter));
        Intent open = StartHarness.nextStarted(3000);
        assertEquals(ActivateQueryFilterAct.class.getName(), open.getComponent().getClassName());
        ActivateQueryFilterAct f = StartHarness.start(open);
        assertEquals("总数: 12台", text(f, R.id.tv_total_value));
        ((EditText) f.findViewById(R.id.et_merchant_num)).setText("M0002");
        ((EditText) f.findViewById(R.id.et_phone_num)).setText("13700137002");
        StartHarness.shot(f, "home-activate-filter");
        // The query button sits below the fold, so it is scrolled into view before the click; the
        // filter then finishes with RESULT_OK.
        StartHarness.click(StartHarness.scrollTo(f.findViewById(R.id.btn_toquery)));
        assertTrue(f.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(f).getResultCode());

        // Clearing the log makes lastRequest see only the request triggered by the returned
        // filter.
        ShadowLog.clear();
        // receiveResult delivers the filter's result code and Intent to the list, as if the filter
        // had been started for a result by the list.
        shadowOf(a).receiveResult(open, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        assertTrue(StartHarness.waitFor(() -> lastRequest("active/activeList/1/10") != null, 3000));
        String sent = lastRequest("active/activeList/1/10");
        // The request body is the assertion message, so a failure prints what was actually sent;
        // page 1 of size 10 in the path shows that the filter restarts paging.
        assertTrue(sent, sent.contains("\"outMerchantNo\":\"M0002\"") && sent.contains("\"outMobileNo\":\"13700137002\""));

        // the filter opened again shows what was chosen
        StartHarness.click(a.findViewById(R.id.tv_tofilter));
        // Reopening shows M0002 again, so the list must pass its current filter to the filter
        // screen.
        ActivateQueryFilterAct again = StartHarness.start(StartHarness.nextStarted(3000));
        assertEquals("M0002", text(again, R.id.et_merchant_num));
    }

    @Test
    public void anActivationOpensItsDetailsAndItsAssessment() throws Exception {
        ActivateQueryAct a = list();
        ListView lv = a.findViewById(R.id.lv_data_active_query);
        // A row built through getView is enough for performItemClick; the opened details receive
        // that row's sn and merchantNo.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        Intent next = StartHarness.nextStarted(3000);
        assertEquals(ActivateQueryDetailsAct.class.getName(), next.getComponent().getClassName());
        assertEquals("SN10001", next.getStringExtra("sn"));
        assertEquals("M0001", next.getStringExtra("merchantNo"));

        ActivateQueryDetailsAct d = StartHarness.start(next);
        assertEquals("激活订单号AO0001", text(d, R.id.tv_active_orderno));
        assertEquals("便利店甲", text(d, R.id.tv_merchantname_value));
        assertEquals("有", text(d, R.id.tv_active_jl_value));
        assertEquals("50.00元+100积分", text(d, R.id.tv_ssz_value));
        assertEquals("考核中", text(d, R.id.tv_first_jl_ststus));
        // The third reward row is hidden for this activation, while the first one shows its
        // status.
        assertEquals(View.GONE, d.findViewById(R.id.rl_three_jl_ststus).getVisibility());
        StartHarness.shot(d, "home-activate-details");

        // The first row's link opens a dialog whose title and status come from the assessment
        // data.
        StartHarness.click(d.findViewById(R.id.tv_first_tolook));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("达标奖励交易考核进度", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("考核中", ((TextView) dialog.findViewById(R.id.tv_status_value)).getText().toString());
        StartHarness.shot(d, "home-activate-assessment");
    }

    @Test
    public void progressShowsTheServersMarketTabs() throws Exception {
        Bundle b = new Bundle();
        // position 1 asks for the second tab, which is checked below to be the current item.
        b.putInt("position", 1);
        // the tabs' answer comes on the main looper after the screen is created, as on a device
        RxAndroidPlugins.reset();
        ActivesProgressAct a = HomeBuyingTest.open(ActivesProgressAct.class, b);
        com.albeza.albeza_v2.ui.view.NoScrollViewPager pager = a.findViewById(R.id.id_viewpager);
        // The pager's adapter is set only when the tabs' answer arrives, so its absence is polled
        // before the tabs are counted.
        assertTrue(StartHarness.waitFor(() -> pager.getAdapter() != null, 3000));
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("达标冲刺", pager.getAdapter().getPageTitle(1));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_tablayout_container).getVisibility());
        // the 达标冲刺 tab lists its own market only
        androidx.fragment.app.Fragment tab = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        android.view.ViewGroup cards = tab.getView().findViewById(R.id.rv_list);
        // The cards come from the tab's own request, so the test waits for any child and then
        // expects exactly one.
        assertTrue(StartHarness.waitFor(() -> cards.getChildCount() > 0, 3000));
        assertEquals(1, cards.getChildCount());
        assertEquals("六月达标冲刺", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_market_name)).getText().toString());
        StartHarness.shot(a, "home-actives-progress");
    }

    // ---- rules the activation screens rest on

    @Test
    public void filterRulesAndDetailsLinksWithoutAStatusSendNothing() throws Exception {
        ActivateQueryAct a = list();
        // an activity needs a device type first; leaving by the filter title returns nothing
        StartHarness.click(a.findViewById(R.id.tv_tofilter));
        Intent open = StartHarness.nextStarted(3000);
        ActivateQueryFilterAct f = StartHarness.start(open);
        // Picking an activity before any device type only shows a toast.
        StartHarness.click(StartHarness.scrollTo(f.findViewById(R.id.rl_act_machineActivities_type)));
        assertEquals("请先选择机具种类", ShadowToast.getTextOfLatestToast());
        StartHarness.click(StartHarness.scrollTo(f.findViewById(R.id.tv_tofilter)));
        assertTrue(f.isFinishing());
        // Leaving through the filter's title finishes with RESULT_CANCELED, so the list receives
        // no filter.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(f).getResultCode());

        // a details row whose status is empty is hidden and its link asks nothing
        Bundle b = new Bundle();
        b.putString("sn", "SN10001");
        b.putString("merchantNo", "M0001");
        // The details are opened directly with the same sn and merchantNo that the list passes.
        ActivateQueryDetailsAct d = HomeBuyingTest.open(ActivateQueryDetailsAct.class, b);
        // The serial appearing in its field shows that the details answer has been applied.
        assertTrue(StartHarness.waitFor(() -> "SN10001".equals(text(d, R.id.tv_snnum)), 3000));
        // isShown is false because the row holding this link is hidden when its status is empty.
        assertFalse(d.findViewById(R.id.tv_three_tolook).isShown());
        // a deduction that needs no assessment shows its note, not the progress
        StartHarness.click(StartHarness.scrollTo(d.findViewById(R.id.tv_nook_tolook)));
        Dialog note = ShadowDialog.getLatestDialog();
        assertTrue(note.isShowing());
        assertEquals("不达标扣款考核进度", ((TextView) note.findViewById(R.id.tv_auto_title)).getText().toString());
        // The note dialog hides its status block, which separates it from the progress dialog.
        assertEquals(View.GONE, note.findViewById(R.id.ll_status).getVisibility());
    }
}
