package com.albeza.albeza_v2.ui.activity.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeInfo;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.ui.activity.dev.DevRewardProDetailsAct;
import com.albeza.albeza_v2.ui.activity.dev.DevRewardProModifyAct;
import com.albeza.albeza_v2.ui.activity.dev.DevRewardProSettingAct;
import com.albeza.albeza_v2.ui.activity.dev.DevTerminalListsTest;
import com.albeza.albeza_v2.ui.activity.dev.DevTransferSearchAct;
import com.albeza.albeza_v2.ui.activity.dev.DevTransferTerminalChooseRecipientAct;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Setting, modifying and viewing a transfer's reward plan, and custom service charges. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RewardAndServiceChargeTest {

    @Before
    public void setUp() throws Exception {
        DevTerminalListsTest.login();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String right(Activity a, int id) {
        return ((AutoHorizontalItemView) a.findViewById(id)).getRightText().toString();
    }

    /** Taps the positive button of the dialog that shows now. */
    private static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.dialog_ok).performClick();
        idle();
    }

    /** The reward setting as DevTransferClassListAct opens it for a hardware type. */
    private DevRewardProSettingAct openSetting() throws Exception {
        return openSetting(false);
    }

    /** As above; onlyGeneral: the type has only the general activity, so its SNs are picked from a list. */
    private DevRewardProSettingAct openSetting(boolean onlyGeneral) throws Exception {
        SnListGroupByHardwareDataBean type = new SnListGroupByHardwareDataBean();
        type.setOnlyGeneral(onlyGeneral);
        type.setHardwareNo("H01");
        type.setHardwareModel("P30");
        type.setGroupNo("G01");
        type.setTransferRateFlag("1");
        type.setTransferRateMsg("接收方按所设比例获得奖励");
        type.setCount("12");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DevRewardProSettingAct.class).putExtra("keyBean", type);
        return StartHarness.start(i);
    }

    /** Picks the terminals on the SN screen the setting opens, as that screen answers. */
    private static void pickTerminals(DevRewardProSettingAct a) throws Exception {
        a.findViewById(R.id.rl_sn_content_one).performClick();
        Intent asked = StartHarness.nextStarted(3000);
        assertEquals(DevTransferSearchAct.class.getName(), asked.getComponent().getClassName());
        Intent chosen = new Intent()
                .putStringArrayListExtra("snList", new ArrayList<>(Arrays.asList("SN0001", "SN0002")))
                .putExtra("deliverAndSns", new ArrayList<>())
                .putExtra("activityNo", "ACT01").putExtra("groupNo", "G01").putExtra("activityName", "春季激活");
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, chosen);
        idle();
    }

    @Test
    public void settingARewardPlanTransfersTheTerminals() throws Exception {
        DevRewardProSettingAct a = openSetting();
        pickTerminals(a);
        // the server's rates for the group show
        assertEquals("2台", right(a, R.id.atv_hbts_num));
        assertEquals("20%", right(a, R.id.atv_jhjl_xj));
        assertEquals("30%", right(a, R.id.atv_dbjl_xj));

        a.findViewById(R.id.rl_transfer_recivename).performClick();
        Intent asked = StartHarness.nextStarted(3000);
        assertEquals(DevTransferTerminalChooseRecipientAct.class.getName(), asked.getComponent().getClassName());
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("userName", "李四").putExtra("toUserNo", "U2001").putExtra("mobilePhone", "13900001111"));
        idle();
        assertEquals("李四", right(a, R.id.atv_transfer_recivename));
        StartHarness.shot(a, "dev-reward-pro-setting");

        a.findViewById(R.id.ctb_ok).performClick();
        idle();
        confirmDialog();
        // checked and transferred at the server: the success dialog leads to the record
        assertEquals("划拨成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText().toString());
        confirmDialog();
        Intent record = StartHarness.nextStarted(3000);
        assertEquals(TransferRecordAct.class.getName(), record.getComponent().getClassName());
        assertEquals(1, record.getIntExtra("selectPosition", -1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void modifyingARewardPlanSendsTheNewRate() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DevRewardProModifyAct.class)
                .putExtra("type", "OUT").putExtra("orderNo", "TR20240701001");
        DevRewardProModifyAct a = StartHarness.start(i);
        assertEquals("20%", right(a, R.id.atv_jhjl_xj));
        a.findViewById(R.id.rl_jh_xjjlbi).performClick();
        idle();
        Dialog rates = ShadowDialog.getLatestDialog();
        GridView grid = rates.findViewById(R.id.mgv_data);
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        rates.findViewById(R.id.ctb_ok).performClick();
        idle();
        assertEquals("30%", right(a, R.id.atv_jhjl_xj));
        StartHarness.shot(a, "dev-reward-pro-modify");

        a.findViewById(R.id.ctb_ok).performClick();
        idle();
        confirmDialog();
        Intent record = StartHarness.nextStarted(3000);
        assertEquals(TransferRecordAct.class.getName(), record.getComponent().getClassName());
        assertEquals(1, record.getIntExtra("selectPosition", -1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void detailsShowAnIncomingPlanAndAcceptIt() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DevRewardProDetailsAct.class)
                .putExtra("type", "IN").putExtra("orderNo", "TR20240701001");
        DevRewardProDetailsAct a = StartHarness.start(i);
        assertEquals("P30", right(a, R.id.atv_dev_sn_name));
        assertEquals("SN0001", ((TextView) a.findViewById(R.id.tv_showonly_sn_value)).getText().toString());
        assertEquals("张三", right(a, R.id.atv_transfer_recivename));
        assertEquals("20%", right(a, R.id.atv_jhjl_xj));
        assertEquals("拒绝划入", ((TextView) a.findViewById(R.id.ctb_cancel)).getText().toString());
        StartHarness.shot(a, "dev-reward-pro-details");

        a.findViewById(R.id.ctb_ok).performClick();
        idle();
        confirmDialog();
        Intent record = StartHarness.nextStarted(3000);
        assertEquals(TransferRecordAct.class.getName(), record.getComponent().getClassName());
        assertEquals(0, record.getIntExtra("selectPosition", -1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void customServiceChargeReplacesTheRateOfChosenTerminals() throws Exception {
        DevCustomServiceChargeAct tabs = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), DevCustomServiceChargeAct.class));
        Fragment first = tabs.getSupportFragmentManager().getFragments().get(0);
        ListView types = first.getView().findViewById(R.id.rv_list);
        assertEquals(1, types.getAdapter().getCount());
        StartHarness.shot(tabs, "dev-custom-service-charge");
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        Intent next = StartHarness.nextStarted(3000);
        assertEquals(DevCustomServiceChargeUpdateAct.class.getName(), next.getComponent().getClassName());

        DevCustomServiceChargeUpdateAct a = StartHarness.start(next);
        ListView sns = a.findViewById(R.id.rv_list);
        assertEquals(2, sns.getAdapter().getCount());
        StartHarness.click(a.findViewById(R.id.cb_all_devactives_check));
        assertEquals("2台", ((TextView) a.findViewById(R.id.tv_has_value)).getText().toString());
        StartHarness.click(a.findViewById(R.id.btn_confirm_tonext));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // replaced: the choice is cleared and the list loads again
        assertEquals("0台", ((TextView) a.findViewById(R.id.tv_has_value)).getText().toString());
        StartHarness.shot(a, "dev-custom-service-charge-update");

        // back on the tabs, the records tab loads again: the server's two and the two new ones
        a.finish();
        ViewGroup tabRow = (ViewGroup) ((ViewGroup) tabs.findViewById(R.id.details_tab_layout)).getChildAt(0);
        StartHarness.click(tabRow.getChildAt(1));
        Fragment records = tabs.getSupportFragmentManager().getFragments().get(1);
        assertEquals("共计4条", ((TextView) records.getView().findViewById(R.id.tv_devchangerate_total_count)).getText().toString());
        assertEquals(4, ((ListView) records.getView().findViewById(R.id.lv_change_dev_query)).getAdapter().getCount());
        StartHarness.shot(tabs, "dev-custom-service-charge-records");
    }

    @Test
    public void serviceChargeRecordFilterHandsItsChoiceBack() throws Exception {
        // as DevCustomServiceChargeRecordFragment opens it, with nothing chosen yet
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DevCustomServiceChargeRecordScreenAct.class)
                .putExtra("totalCount", "0").putExtra("devStatusTypeIndex", -1);
        DevCustomServiceChargeRecordScreenAct f = StartHarness.start(i);
        StartHarness.shot(f, "dev-custom-service-charge-record-screen");
        ((TextView) f.findViewById(R.id.et_changerate_merchantname)).setText("好运便利店");
        ((TextView) f.findViewById(R.id.et_dev_sn)).setText("SN0001");
        StartHarness.click(f.findViewById(R.id.btn_confirm));
        assertTrue(f.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(f).getResultCode());
        Intent back = shadowOf(f).getResultIntent();
        assertEquals("好运便利店", back.getStringExtra("businessName"));
        assertEquals("SN0001", back.getStringExtra("devSnNo"));
        assertEquals(1, back.getIntExtra("selectTab", -1));
    }

    @Test
    public void rewardAndServiceChargeInputChecks() throws Exception {
        // a transfer needs terminals, then a recipient
        DevRewardProSettingAct set = openSetting();
        StartHarness.click(set.findViewById(R.id.ctb_ok));
        assertEquals("请选择机具SN", ShadowToast.getTextOfLatestToast());
        pickTerminals(set);
        StartHarness.click(set.findViewById(R.id.ctb_ok));
        assertEquals("请选择接收人", ShadowToast.getTextOfLatestToast());
        assertFalse(set.isFinishing());

        // a rate is replaced only on chosen terminals
        CustomMerchantServiceFeeInfo.Data type = new Gson().fromJson("{\"hardwareNo\": \"H01\"}", CustomMerchantServiceFeeInfo.Data.class);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DevCustomServiceChargeUpdateAct.class)
                .putExtra("customMerchantServiceFeeInfo", type);
        DevCustomServiceChargeUpdateAct update = StartHarness.start(i);
        StartHarness.click(update.findViewById(R.id.btn_confirm_tonext));
        assertEquals("请勾选需要更改的机具", ShadowToast.getTextOfLatestToast());
        // with terminals chosen but no rates offered for the type there is nothing to choose
        StartHarness.click(update.findViewById(R.id.cb_all_devactives_check));
        StartHarness.click(update.findViewById(R.id.btn_confirm_tonext));
        assertEquals("暂无费率", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void generalTerminalsArePickedFromTheServersList() throws Exception {
        DevRewardProSettingAct a = openSetting(true);
        a.findViewById(R.id.rl_sn_content_one).performClick();
        Intent asked = StartHarness.nextStarted(3000);
        assertEquals(com.albeza.albeza_v2.ui.activity.dev.DevMachineListByActiveAct.class.getName(), asked.getComponent().getClassName());

        Activity list = StartHarness.start(asked);
        ListView rows = list.findViewById(R.id.rv_list);
        assertTrue(StartHarness.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 10, 3000));
        StartHarness.click(rows.getChildAt(0).findViewById(R.id.ll_dev_name_container));
        StartHarness.shot(list, "dev-machine-list-by-active");
        StartHarness.click(list.findViewById(R.id.btn_confirm_tonext));
        assertTrue(list.isFinishing());
        Intent chosen = shadowOf(list).getResultIntent();
        assertEquals(Arrays.asList("SN0001"), chosen.getStringArrayListExtra("snList"));

        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, chosen);
        idle();
        assertEquals("1台", right(a, R.id.atv_hbts_num));
    }
}
