package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
        ARouter.getInstance().build(path).with(extras).navigation(RuntimeEnvironment.getApplication());
        Intent next = StartHarness.nextStarted(3000);
        assertNotNull(path, next);
        return (T) StartHarness.start(next);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void terminalManagementShowsTheServersCountsListAndAppliesAFilter() throws Exception {
        DevManageAct m = route("/home/DevManageAct", new Bundle());
        assertTrue(StartHarness.waitFor(() -> "12".equals(text(m, R.id.tv_devall_total_value)), 3000));
        assertEquals("2", text(m, R.id.dev_djh_value));   // as many as the tabs list
        assertEquals("4", text(m, R.id.dev_activation_number));
        StartHarness.shot(m, "home-dev-manage");
        // the team tab asks for the team's counts
        ViewGroup tabs = (ViewGroup) ((ViewGroup) m.findViewById(R.id.tab_layout)).getChildAt(0);
        StartHarness.click(tabs.getChildAt(1));
        assertTrue(StartHarness.waitFor(() -> "9".equals(text(m, R.id.tv_devall_total_value)), 3000));
        StartHarness.click(m.findViewById(R.id.ll_dev_all_container));
        Intent list = StartHarness.nextStarted(3000);
        assertEquals("com.albeza.albeza_v2.ui.activity.dev.DevTeamAllAct", list.getComponent().getClassName());
        assertEquals(0, list.getIntExtra("selectTab", -1));

        DevManageSpecialAct s = route("/home/DevManageSpecialAct", new Bundle());
        assertTrue(StartHarness.waitFor(() -> "12".equals(text(s, R.id.tv_devall_total_value)), 3000));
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
        assertTrue(f.isFinishing());
        Intent back = shadowOf(f).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(f).getResultCode());
        assertEquals("SN0003", back.getStringExtra("devSn"));
        shadowOf(all).receiveResult(toFilter, Activity.RESULT_OK, back);
        assertTrue(StartHarness.waitFor(() -> lv.getAdapter().getCount() == 1, 3000));
        assertEquals("SN0003", ((TerminalListRsBean.DataBean) lv.getAdapter().getItem(0)).getSn());
        StartHarness.shot(all, "home-dev-manage-filtered");
    }
}
