/*
 * Tests the terminal management screens and holds static helpers that the other home tests reuse:
 * opening a screen by its ARouter path, reading a TextView, replaying a timed finger drag through
 * the window, and counting the requests the app logged. The tests open screens by path and wait
 * for the server's rows. They then drag to scroll, page or refresh, and check counts, started
 * intents, and the result a filter screen hands back to its list. Every helper that reaches the
 * server relies on the session setUp creates.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.ui.activity.dev.DevMineAllAct;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

/** Terminal management (counts, the list, its filter screen, the special flavour), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTerminalManageTest {

    @Before
    public void setUp() throws Exception {
        HomeBuyingTest.login();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Opens a route as the app's callers do (ARouter with their extras) and starts the activity it asked for. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T route(String path, Bundle extras) throws Exception {
        // Navigating with the application as context makes ARouter start the route's activity; the
        // intent it started is then read back from StartHarness.
        ARouter.getInstance().build(path).with(extras).navigation(RuntimeEnvironment.getApplication());
        Intent next = StartHarness.nextStarted(3000);
        // If no intent comes back for the path, this fails with the path as its message.
        assertNotNull(path, next);
        // The cast to T is unchecked, so a caller that assigns the result to the wrong activity
        // type gets a ClassCastException at its own line.
        return (T) StartHarness.start(next);
    }

    static String text(Activity a, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // activity has no view with that id.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A finger's drag through the window (its decor view) from (x, y0) to (x, y1), as a touch screen delivers it. */
    static void drag(Activity a, float x, float y0, float y1) {
        // Events are sent to the decor view so that the whole view tree routes them as it would a
        // real touch, reaching whatever lies under the points.
        View window = a.getWindow().getDecorView();
        // Every event's time is an offset from this DOWN time.
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y0, 0));
        // Ten MOVE steps split the distance evenly; for y0 300 and y1 50 they land at 275, 250 and
        // so on down to 50.
        for (int i = 1; i <= 10; i++) {
            // Idling the main looper 16 ms before each MOVE moves the clock in step with the
            // stamped event times and runs work queued by the previous event.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + 16 * i, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10, 0));
        }
        // The UP is stamped 176 ms after DOWN, one 16 ms step after the last MOVE at 160; the 100
        // ms idle after it lets fling or refresh work posted by the gesture run before the caller
        // checks.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x, y1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** How many requests for the path the app logged (its LoggingInterceptor, tag "a"). */
    static int requests(String path) {
        // Counts log lines that contain both "Request{" and the path as substrings, so a path that
        // is part of a longer one counts for both; callers compare the count before and after an
        // action.
        int n = 0;
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("a")) {
            if (l.msg.contains("Request{") && l.msg.contains(path)) n++;
        }
        return n;
    }

    @Test
    public void listsOnPagesTallerThanTheWindowFollowTheFinger() throws Exception {
        // 全部机具's 全部 tab: a drag over the list scrolls its rows, and pulls up at its end ask for
        // the second page
        DevManageAllAct all = route("/home/DevManageAllAct", new Bundle());
        ListView lv = all.findViewById(R.id.lv_data_dev_query);
        // The first tab's list fills with 3 rows.
        assertTrue(StartHarness.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3, 3000));
        // Child 0 of tab_layout is its tab strip, and child 1 of that strip is the second tab,
        // whose first page holds 10 rows.
        StartHarness.click(((ViewGroup) ((ViewGroup) all.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1));
        assertTrue(StartHarness.waitFor(() -> lv.getAdapter().getCount() == 10, 3000));
        int[] at = new int[2];
        lv.getLocationInWindow(at);
        // An upward drag of 250 px, starting 300 px below the list's top, must move the first
        // visible row past row 0.
        drag(all, 180, at[1] + 300, at[1] + 50);
        assertTrue(lv.getFirstVisiblePosition() > 0);
        for (int i = 0; i < 4; i++) {
            lv.getLocationInWindow(at);
            // Each drag starts 20 px above whichever is lower, the list's bottom edge or 640, and
            // ends 20 px below its top; the position is read again each time because the list can
            // move. The four drags reach the end and pull up for the next page.
            drag(all, 180, Math.min(at[1] + lv.getHeight(), 640) - 20, at[1] + 20);
        }
        // The adapter count includes footer views, so they are subtracted; 12 rows means the
        // second page added 2 to the first 10, and index 11 is its last row.
        assertTrue(StartHarness.waitFor(() -> lv.getAdapter().getCount() - lv.getFooterViewsCount() == 12, 3000));
        assertEquals("SN0012", ((TerminalListRsBean.DataBean) lv.getAdapter().getItem(11)).getSn());

        // 合作方数据: a pull down at the page's top asks for the partners again
        ThirdDateQueryAct partners = route("/home/ThirdDateQueryAct", new Bundle());
        ListView list = partners.findViewById(R.id.lv_data_trade_query);
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getFooterViewsCount() == 2, 3000));
        // The treeTransList count is kept from before the pull, so exactly one more request shows
        // that the pull asked again.
        int asked = requests("treeTransList");
        // A downward drag of 400 px, from 150 to 550 in window coordinates.
        drag(partners, 180, 150, 550);
        assertTrue(StartHarness.waitFor(() -> requests("treeTransList") == asked + 1, 3000));
    }

    @Test
    public void terminalManagementShowsTheServersCountsListAndAppliesAFilter() throws Exception {
        DevManageAct m = route("/home/DevManageAct", new Bundle());
        // The counts arrive after the screen starts, so the test waits for the total before
        // reading the other figures.
        assertTrue(StartHarness.waitFor(() -> "12".equals(text(m, R.id.tv_devall_total_value)), 3000));
        assertEquals("2", text(m, R.id.dev_djh_value));   // as many as the tabs list
        assertEquals("4", text(m, R.id.dev_activation_number));
        StartHarness.shot(m, "home-dev-manage");
        // the team tab asks for the team's counts
        ViewGroup tabs = (ViewGroup) ((ViewGroup) m.findViewById(R.id.tab_layout)).getChildAt(0);
        StartHarness.click(tabs.getChildAt(1));
        // The team tab's total of 9 replaces the first tab's 12.
        assertTrue(StartHarness.waitFor(() -> "9".equals(text(m, R.id.tv_devall_total_value)), 3000));
        StartHarness.click(m.findViewById(R.id.ll_dev_all_container));
        Intent list = StartHarness.nextStarted(3000);
        assertEquals("com.albeza.albeza_v2.ui.activity.dev.DevTeamAllAct", list.getComponent().getClassName());
        // Using -1 as the default makes a missing extra fail here instead of reading as tab 0.
        assertEquals(0, list.getIntExtra("selectTab", -1));

        DevManageSpecialAct s = route("/home/DevManageSpecialAct", new Bundle());
        assertTrue(StartHarness.waitFor(() -> "12".equals(text(s, R.id.tv_devall_total_value)), 3000));
        // scrollTo brings the activation row into view so the click lands on it.
        StartHarness.click(StartHarness.scrollTo(s.findViewById(R.id.rl_dev_activation)));
        assertEquals(DevMineAllAct.class.getName(), StartHarness.nextStarted(3000).getComponent().getClassName());

        // the list of all terminals (its first tab the unused ones), its filter screen and the filter brought back
        DevManageAllAct all = route("/home/DevManageAllAct", new Bundle());
        ListView lv = all.findViewById(R.id.lv_data_dev_query);
        assertTrue(StartHarness.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3, 3000));
        StartHarness.shot(all, "home-dev-manage-all");
        StartHarness.click(all.findViewById(R.id.ll_select));
        Intent toFilter = StartHarness.nextStarted(3000);
        assertEquals(DevManageAllScreenAct.class.getName(), toFilter.getComponent().getClassName());
        DevManageAllScreenAct f = StartHarness.start(toFilter);
        ((EditText) f.findViewById(R.id.et_dev_sn)).setText("SN0003");
        StartHarness.shot(f, "home-dev-manage-filter");
        StartHarness.click(StartHarness.scrollTo(f.findViewById(R.id.btn_confirm)));
        // Confirming the filter finishes the screen with RESULT_OK and the serial number under
        // devSn.
        assertTrue(f.isFinishing());
        Intent back = shadowOf(f).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(f).getResultCode());
        assertEquals("SN0003", back.getStringExtra("devSn"));
        // Robolectric does not pass a finished activity's result back by itself, so the test
        // delivers it to the list the way its onActivityResult would receive it.
        shadowOf(all).receiveResult(toFilter, Activity.RESULT_OK, back);
        // With devSn SN0003 the list asks the server again and keeps 1 row, that terminal.
        assertTrue(StartHarness.waitFor(() -> lv.getAdapter().getCount() == 1, 3000));
        assertEquals("SN0003", ((TerminalListRsBean.DataBean) lv.getAdapter().getItem(0)).getSn());
        StartHarness.shot(all, "home-dev-manage-filtered");
    }
}
