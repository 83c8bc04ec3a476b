/*
 * Robolectric tests of the screens reached from the home page. They cover partner totals and the
 * partner list, the activity list and what each activity opens, the material and meeting tabs of
 * the purchase screen, and a goods' video courses. They also cover the home fragment's today
 * figures, its news button, and the poster list. Each test logs in with HomeBuyingTest.login and
 * opens its screen either by route path through HomeTerminalManageTest.route or with
 * HomeBuyingTest.open. It then waits for the server's data to reach the views before checking
 * them.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.bean.TreeTransListRsBean;
import com.albeza.albeza_v2.ui.fragment.MeetingTicketFragment;
import com.albeza.albeza_v2.ui.fragment.PurchaseDatesFragment;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

/** The home page's content screens: partner data, activities, goods tabs, a teaching video, news, posters. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeContentTest {

    @Before
    public void setUp() throws Exception {
        HomeBuyingTest.login();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void partnerDataShowsTheServersTotalsAndPartners() throws Exception {
        ThirdDateQueryAct a = HomeTerminalManageTest.route("/home/ThirdDateQueryAct", new Bundle());
        // Both figures are the server's totals for the user's devices.
        assertEquals("36", HomeTerminalManageTest.text(a, R.id.tv_dev_count));
        assertEquals("20", HomeTerminalManageTest.text(a, R.id.tv_dev_jh_count));
        // The adapter count includes the footer, so the footer views are subtracted to count
        // partner rows.
        ListView list = a.findViewById(R.id.lv_data_trade_query);
        // every partner came on the first page: the list ends with its no-more footer
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getFooterViewsCount() == 2, 3000));
        // The total line counts the same 2 partners.
        assertEquals("共计: 2人", HomeTerminalManageTest.text(a, R.id.tv_total));
        StartHarness.shot(a, "home-partner-data");
    }

    @Test
    public void aPartnerWithOneMonthOfHistoryStillShows() throws Exception {
        ThirdDateQueryAct a = HomeTerminalManageTest.route("/home/ThirdDateQueryAct", new Bundle());
        ListView list = a.findViewById(R.id.lv_data_trade_query);
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getFooterViewsCount() == 2, 3000));
        ((TreeTransListRsBean.DataBean) list.getAdapter().getItem(1)).getHistTransAmountList().subList(1, 3).clear();
        // subList(1, 3).clear() removed entries 1 and 2 from the second partner's own history
        // list, so the row rebuilt here from the altered item must still render with what is left;
        // the list needs at least three entries for that call not to throw.
        View row = list.getAdapter().getView(1, null, list);
        // The row's first label still shows the first month kept.
        assertEquals("2024-05", ((AutoHorizontalItemView) row.findViewById(R.id.atv_1)).getLeftTv().getText().toString());
    }

    @Test
    public void anActivityOfTheServerOpensItsGoods() throws Exception {
        Bundle b = new Bundle();
        b.putString("moduleNo", "M01");
        b.putString("title", "精彩活动");
        // The activity list is requested by module number; the title is shown in the bar.
        MoreActiviesAct a = HomeTerminalManageTest.route("/home/MoreActiviesAct", b);
        ListView list = a.findViewById(R.id.lv_more_actives_manager);
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 3000));
        StartHarness.shot(a, "home-more-activities");
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent next = StartHarness.nextStarted(3000);
        // The first activity leads to the goods details of G001, passed as in the buying tests.
        assertEquals(DevPurchaseDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("G001", ((GoodsDetailsInfo.DataBean) next.getSerializableExtra("goods_details_info")).getGoodsInfo().getGoodsNo());

        // 新人礼包说明: its page, loaded by its address
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        // The second activity opens a rich-text web page instead of goods.
        Intent page = StartHarness.nextStarted(3000);
        assertEquals(com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct.class.getName(), page.getComponent().getClassName());
        android.app.Activity web = StartHarness.start(page);
        assertEquals("新人礼包说明", HomeTerminalManageTest.text(web, R.id.tv_title));
        // The WebView's shadow records the last address loaded, which is the activity's own page.
        assertEquals("https://www.example.com/activity/newcomer-gift.html", shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void materialAndMeetingTabsListOnlyGoodsOfTheirKind() throws Exception {
        DevPurchaseActivity a = HomeBuyingTest.open(DevPurchaseActivity.class, null);
        NoScrollViewPager pager = a.findViewById(R.id.viewpager);
        // The pager is moved to pages 1 and 2, idling after each, so that both fragments exist
        // before the search below.
        pager.setCurrentItem(1);
        HomeBuyingTest.idle();
        pager.setCurrentItem(2);
        HomeBuyingTest.idle();
        PurchaseDatesFragment material = null;
        MeetingTicketFragment meeting = null;
        // Each kind is found by its class; if a tab was never created, its variable stays null and
        // the next line throws.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof PurchaseDatesFragment) material = (PurchaseDatesFragment) f;
            if (f instanceof MeetingTicketFragment) meeting = (MeetingTicketFragment) f;
        }
        View materialList = material.getView().findViewById(R.id.refreshLayout), meetingList = meeting.getView().findViewById(R.id.refreshLayout);
        // the sample's goods are both 机具 (pos): 物料 and 会务 list none, their no-data line in place of the list
        assertTrue(StartHarness.waitFor(() -> materialList.getVisibility() == View.GONE && meetingList.getVisibility() == View.GONE, 3000));
        GridView grid = material.getView().findViewById(R.id.gridView);
        ListView tickets = meeting.getView().findViewById(R.id.lv_meeting_ticked);
        // Both adapters exist but hold no rows.
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals(0, tickets.getAdapter().getCount());
        assertTrue(material.getView().findViewById(R.id.tv_no_data).isShown() && meeting.getView().findViewById(R.id.tv_no_data).isShown());
        assertEquals("暂无数据~", ((TextView) meeting.getView().findViewById(R.id.tv_no_data)).getText().toString());
        StartHarness.shot(a, "home-meeting-tickets");
    }

    @Test
    public void aTeachingVideoOfTheGoodsPlaysItsCourse() throws Exception {
        Bundle b = new Bundle();
        // This request sends an empty JSON body, without the login token.
        b.putSerializable("goods_details_info", new Gson().fromJson(HomeBuyingTest.post("goods/getGoodsDetails/G001", "{}").get("data"), GoodsDetailsInfo.DataBean.class));
        DevPurchaseDetailsActivity d = HomeBuyingTest.open(DevPurchaseDetailsActivity.class, b);
        NoScrollViewPager pager = d.findViewById(R.id.viewpager);
        // The details screen's second tab holds the video courses.
        assertEquals("视频教程", pager.getAdapter().getPageTitle(1));
        pager.setCurrentItem(1);
        // Fragment 1 is the video tab's fragment, created once the pager has moved to it.
        RecyclerView courses = d.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_list);
        // Counting children waits for both course rows to be laid out, not only for the adapter to
        // hold them.
        assertTrue(StartHarness.waitFor(() -> courses.getChildCount() == 2, 3000));
        StartHarness.shot(d, "home-goods-videos");
        StartHarness.click(courses.getChildAt(0).findViewById(R.id.rl_video_view));
        // Tapping the first course's video area starts the player with that course.
        VideoPlayAct a = StartHarness.start(StartHarness.nextStarted(3000));
        assertEquals("P30 开机与签到", HomeTerminalManageTest.text(a, R.id.tv_title));
        VideoView v = a.findViewById(R.id.video_view);
        assertEquals("https://www.example.com/video/p30-start.mp4", shadowOf(v).getVideoURIString());
        // The video is started as the screen opens, not only loaded.
        assertTrue(v.isPlaying());
    }

    @Test
    public void homesTitleOpensTheNewsCenterWithTheServersNotices() throws Exception {
        com.albeza.albeza_v2.ui.activity.MainAutoActivity main = HomeBuyingTest.open(com.albeza.albeza_v2.ui.activity.MainAutoActivity.class, null);
        View home = null;
        // The home fragment is found among the main screen's fragments; home stays null if it is
        // absent.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.albeza.albeza_v2.ui.fragment.HomeFragment) home = f.getView();
        }
        // 今日业绩: 全部 the sum of 直属商户 and 团队, each scope its own figures
        TextView active = home.findViewById(R.id.tv_home_today_jh_value);
        // The first figure, "12", is the sum of the two scope figures checked below, 5 and 7.
        assertTrue(StartHarness.waitFor(() -> "12".equals(active.getText().toString()), 3000));
        String[] scopes = {"5", "7"};
        for (int i = 0; i < 2; i++) {
            StartHarness.click(StartHarness.scrollTo(home.findViewById(R.id.tv_home_today_tofilter)));
            // Child i + 1 skips the first sheet item, so i = 0 picks the second item and expects
            // "5", and i = 1 picks the third and expects "7".
            StartHarness.click(((android.view.ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_items)).getChildAt(i + 1));
            // A copy made on each pass, because the lambda below can only use an effectively final
            // local.
            String want = scopes[i];
            assertTrue(want, StartHarness.waitFor(() -> want.equals(active.getText().toString()), 3000));
        }
        StartHarness.shot(main, "home-today-team");
        // a main tab has nothing to go back to
        assertEquals(View.GONE, home.findViewById(R.id.titlebar).findViewById(R.id.tv_back).getVisibility());
        StartHarness.click(home.findViewById(R.id.titlebar).findViewById(R.id.tv_right));
        Intent opened = StartHarness.nextStarted(3000);
        assertEquals(NewsCenterActivity.class.getName(), opened.getComponent().getClassName());
        NewsCenterActivity a = StartHarness.start(opened);
        // The news center's first fragment holds the 消息提醒 list.
        RecyclerView list = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_list);
        // 消息提醒 lists the reminders only, not the system announcement
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1, 3000));
        // The single row is the server's reminder.
        assertEquals("六月激活奖励已发放", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        StartHarness.shot(a, "home-news-center");
    }

    @Test
    public void postersOfTheServerAreShownAsCards() throws Exception {
        Bundle b = new Bundle();
        b.putString("title", "分享推广");
        ShowBillAct a = HomeTerminalManageTest.route("/home/ShowBillAct", b);
        RecyclerView cards = a.findViewById(R.id.recyclerView);
        // Two poster cards from the server fill the recycler view.
        assertTrue(StartHarness.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2, 3000));
        StartHarness.shot(a, "home-posters");
    }
}
