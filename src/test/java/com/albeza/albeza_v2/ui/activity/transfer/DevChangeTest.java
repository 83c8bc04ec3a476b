/*
 * Tests terminal activity changes and the rate change record, logging in with
 * DevTerminalListsTest.login() first. DevChangeAcvtivesAct, opened with two serial numbers,
 * refuses to change without a chosen activity and has none to offer. DevChangeMRateRecordAct lists
 * two records, and its filter screen returns the chosen serial and status. The activity manage tab
 * lets one terminal be ticked and its change sent through a popup picker. idle and openChange
 * drain the main looper, so toasts and list contents are in place before the assertions.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.ui.activity.dev.DevTerminalListsTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Changing the activity of chosen terminals, and the rate-change record with its filter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DevChangeTest {

    @Before
    public void setUp() throws Exception {
        DevTerminalListsTest.login();
    }

    /**
     * Runs everything queued on the main looper, so posted UI work and any answers delivered there
     * have landed.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the change screen for two serial numbers with an empty change bean, then idles so the
     * screen has settled.
     */
    private DevChangeAcvtivesAct openChange() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DevChangeAcvtivesAct.class)
                .putExtra("CHANGE_ACTIVES_BEAN", new BeforeTerminalChangeActiveRsBean.DataBean())
                .putStringArrayListExtra("TEMP_SN_LIST", new ArrayList<>(Arrays.asList("SN0001", "SN0003")));
        DevChangeAcvtivesAct a = Robolectric.buildActivity(DevChangeAcvtivesAct.class, i).setup().get();
        idle();
        return a;
    }

    @Test
    public void changeOfActivityNeedsAChosenActivity() throws Exception {
        DevChangeAcvtivesAct a = openChange();
        // 2台 counts the two serials passed in TEMP_SN_LIST.
        assertEquals("2台", ((TextView) a.findViewById(R.id.tv_dev_num_value)).getText().toString());
        // Confirming with no activity chosen must show a toast and leave the screen open.
        a.findViewById(R.id.cbtn_change_dev_actives).performClick();
        idle();
        assertEquals("请选择对应机具活动", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // with no activities for the terminal type there is nothing to pick
        a.findViewById(R.id.rl_dev_active_container).performClick();
        idle();
        assertEquals("此机具种类无对应机具活动", ShadowToast.getTextOfLatestToast());
        StartHarness.shot(a, "dev-change-actives");
    }

    @Test
    public void rateRecordListsTheServersChangesAndFilters() throws Exception {
        // Built with no extras; the idle below lets the record list fill before it is read.
        DevChangeMRateRecordAct a = Robolectric.buildActivity(DevChangeMRateRecordAct.class).setup().get();
        idle();
        ListView list = a.findViewById(R.id.lv_change_mrate_query);
        // Exactly two records are listed, and the second one, at index 1, carries the failed
        // status.
        assertEquals(2, list.getAdapter().getCount());
        TextView status = list.getAdapter().getView(1, null, list).findViewById(R.id.tv_status);
        assertEquals("修改失败", status.getText().toString());
        StartHarness.shot(a, "dev-change-mrate-record");

        // the filter hands its choice back to the record
        Intent f = new Intent(RuntimeEnvironment.getApplication(), DevChangeMRateRecoreFilterAct.class)
                .putExtra("devSnNo", "").putExtra("devStatusTypeIndex", -1);
        // The filter starts from an empty serial and a status index of -1.
        DevChangeMRateRecoreFilterAct filter = Robolectric.buildActivity(DevChangeMRateRecoreFilterAct.class, f).setup().get();
        ((TextView) filter.findViewById(R.id.et_dev_sn)).setText("SN0001");
        // The failed status radio is the choice that must come back as devStatusType "2".
        filter.findViewById(R.id.rb_status_fail).performClick();
        filter.findViewById(R.id.btn_confirm).performClick();
        assertTrue(filter.isFinishing());
        Intent back = shadowOf(filter).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        assertEquals("SN0001", back.getStringExtra("devSnNo"));
        // The status comes back as the text code "2", not as the index the filter was given.
        assertEquals("2", back.getStringExtra("devStatusType"));
    }

    @Test
    public void activityManageChangesTheActivityOfTickedTerminals() throws Exception {
        // as the device manage screen opens it (活动管理)
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DevActivityManageTabAct.class).putExtra("TYPE", "2");
        // Started with TYPE "2", as the device manage screen opens it.
        DevActivityManageTabAct a = StartHarness.start(i);
        // The tab activity's first fragment holds the list and the counters.
        androidx.fragment.app.Fragment f = a.getSupportFragmentManager().getFragments().get(0);
        ListView list = f.getView().findViewById(R.id.rv_list);
        // The list shows the first page of 10 while the total reads 12, so the total label does
        // not come from the loaded rows.
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10, 3000));
        assertEquals("数量: 12台", ((TextView) f.getView().findViewById(R.id.tv_dev_team_totalnum)).getText().toString());
        // Tapping the first row's name container ticks it, and the selected count reads 1台.
        StartHarness.click(list.getChildAt(0).findViewById(R.id.ll_dev_name_container));
        assertEquals("1台", ((TextView) f.getView().findViewById(R.id.tv_has_value)).getText().toString());
        StartHarness.shot(a, "transfer-dev-activity-manage");

        // next: the server offers the activities the terminals may change to; the choice is sent
        StartHarness.click(f.getView().findViewById(R.id.btn_confirm_tonext));
        // Next asks for the activities the ticked terminal may change to and shows them in a
        // popup, which is the latest popup window.
        android.widget.PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        // Confirming in the popup sends the choice, and success is shown by the 成功 toast.
        StartHarness.click(picker.getContentView().findViewById(R.id.tv_confirm));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
    }
}
