/*
 * Exercises the reward-plan screens for transferring terminals and the custom service-charge
 * screens under Robolectric, with DevTerminalListsTest.login run before each test. The openSetting
 * overloads start setting screens directly with a SnListGroupByHardwareDataBean they build.
 * Answers from picker screens are fed back with receiveResult and then idle, which runs the main
 * looper's queued work before anything is read. Dialogs are reached as ShadowDialog's latest
 * dialog and accepted with confirmDialog. The last test writes through several screens, then opens
 * the screens that read the same data, such as the transfer record after a transfer, and checks
 * the written values there.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeInfo;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.ui.activity.StartFlowTest;
import com.albeza.albeza_v2.ui.activity.datasanalysis.MerchantManagerDetailAct;
import com.albeza.albeza_v2.ui.activity.dev.DevMineAllAct;
import com.albeza.albeza_v2.ui.activity.dev.DevRewardProDetailsAct;
import com.albeza.albeza_v2.ui.activity.dev.DevRewardProModifyAct;
import com.albeza.albeza_v2.ui.activity.dev.DevRewardProSettingAct;
import com.albeza.albeza_v2.ui.activity.dev.DevTerminalListsTest;
import com.albeza.albeza_v2.ui.activity.dev.DevTransferClassListAct;
import com.albeza.albeza_v2.ui.activity.dev.DevTransferSearchAct;
import com.albeza.albeza_v2.ui.activity.dev.DevTransferTerminalChooseRecipientAct;
import com.albeza.albeza_v2.ui.activity.integral.PointsStandIn;
import com.albeza.albeza_v2.ui.activity.me.AddressTest;
import com.albeza.albeza_v2.ui.activity.me.ManageAddressAct;
import com.albeza.albeza_v2.ui.activity.me.RecevingAddressAct;
import com.albeza.albeza_v2.ui.activity.me.SendOutAndNoticesTest;
import com.albeza.albeza_v2.ui.activity.me.SettingActivity;
import com.albeza.albeza_v2.ui.activity.me.TeamSendOutAct;
import com.albeza.albeza_v2.ui.activity.setting.VoicePlaySwitchSettingActivity;
import com.albeza.albeza_v2.ui.activity.teammanager.MemberInfoAct;
import com.albeza.albeza_v2.ui.fragment.orderdata.TeamPurchaseOrderFragment;
import com.albeza.albeza_v2.ui.view.ScrollerDataPicker;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import server.StubServer;

/**
 * Setting, modifying and viewing a transfer's reward plan, and custom service charges; what the app
 * writes, read back where it reads it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RewardAndServiceChargeTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts logged in, through the terminal-list tests' login.
        DevTerminalListsTest.login();
    }

    /**
     * Runs every task queued on the main looper, so work posted by a click or a result handler is
     * done before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Casts to AutoHorizontalItemView, so an id naming any other kind of view fails with a
     * ClassCastException.
     */
    private static String right(Activity a, int id) {
        return ((AutoHorizontalItemView) a.findViewById(id)).getRightText().toString();
    }

    /** Taps the positive button of the dialog that shows now. */
    private static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so it must still be showing before its
        // dialog_ok is clicked; idle then runs the click's work, which may open the next dialog.
        assertTrue(d.isShowing());
        d.findViewById(R.id.dialog_ok).performClick();
        idle();
    }

    /** The reward setting as DevTransferClassListAct opens it for a hardware type. */
    private DevRewardProSettingAct openSetting() throws Exception {
        // Defaults to a type with more than the general activity, so its SN row opens
        // DevTransferSearchAct.
        return openSetting(false);
    }

    /** As above; onlyGeneral: the type has only the general activity, so its SNs are picked from a list. */
    private DevRewardProSettingAct openSetting(boolean onlyGeneral) throws Exception {
        // The default hardware is H01, model P30, group G01.
        return openSetting(onlyGeneral, "H01", "P30", "G01");
    }

    /** As above, for the hardware type given. */
    private DevRewardProSettingAct openSetting(boolean onlyGeneral, String hardwareNo, String model, String groupNo) throws Exception {
        // Fills the fields the setting screen reads from keyBean; the rate flag 1, its message and
        // the count 12 are the same for every hardware passed in.
        SnListGroupByHardwareDataBean type = new SnListGroupByHardwareDataBean();
        type.setOnlyGeneral(onlyGeneral);
        type.setHardwareNo(hardwareNo);
        type.setHardwareModel(model);
        type.setGroupNo(groupNo);
        type.setTransferRateFlag("1");
        type.setTransferRateMsg("接收方按所设比例获得奖励");
        type.setCount("12");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DevRewardProSettingAct.class).putExtra("keyBean", type);
        return StartHarness.start(i);
    }

    /** Picks the terminals on the SN screen the setting opens, as that screen answers. */
    private static void pickTerminals(DevRewardProSettingAct a) throws Exception {
        a.findViewById(R.id.rl_sn_content_one).performClick();
        // The SN row must open the search screen, not the general-only list that
        // generalTerminalsArePickedFromTheServersList expects.
        Intent asked = StartHarness.nextStarted(3000);
        assertEquals(DevTransferSearchAct.class.getName(), asked.getComponent().getClassName());
        // The answer carries three SNs, so the setting then reads 3台; it also carries activity
        // ACT01, group G01, the name 春季激活 and an empty deliverAndSns list.
        Intent chosen = new Intent()
                .putStringArrayListExtra("snList", new ArrayList<>(Arrays.asList("SN0008", "SN0009", "SN0010")))
                .putExtra("deliverAndSns", new ArrayList<>())
                .putExtra("activityNo", "ACT01").putExtra("groupNo", "G01").putExtra("activityName", "春季激活");
        // The search screen is never started; its answer goes straight to the setting, matched to
        // the intent the setting asked with, and idle lets the setting load the group's rates.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, chosen);
        idle();
    }

    @Test
    public void theSnScreenListsTheGroupsHoldingTheSnTypedOrScanned() throws Exception {
        DevRewardProSettingAct a = openSetting();
        a.findViewById(R.id.rl_sn_content_one).performClick();
        DevTransferSearchAct search = StartHarness.start(StartHarness.nextStarted(3000));
        android.widget.ListView groups = search.findViewById(R.id.lv_data);
        // rows leaves out footer views, so two means two group rows, one of them 常规机具.
        assertTrue(StartHarness.waitFor(() -> rows(groups) == 2, 3000));
        StartHarness.shot(search, "transfer-sn-groups");
        // typed: SN0002 is in none of the transferred groups, the general terminals stay
        android.widget.EditText input = search.findViewById(R.id.et_input);
        input.setText("SN0002");
        // Typing alone does not search; the search editor action runs it. SN0002 leaves a single
        // row, the general terminals.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(StartHarness.waitFor(() -> rows(groups) == 1, 3000));
        // The group name is the left text of the row's AutoHorizontalItemView, read from a freshly
        // built row view.
        assertEquals("常规机具", ((AutoHorizontalItemView) groups.getAdapter().getView(0, null, groups).findViewById(R.id.atv_hb_name)).getLeftTv().getText().toString());
        // cleared, all of them again; then scanned, as typed
        StartHarness.click(search.findViewById(R.id.iv_clear_chacha));
        assertTrue(StartHarness.waitFor(() -> rows(groups) == 2, 3000));
        // The camera permission is granted so the scan icon can go on to start the scanner; the
        // scanner never runs, and its codedContent is delivered back as the scanned SN.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        StartHarness.click(search.findViewById(R.id.iv_to_scan));
        Intent scanner = StartHarness.nextStarted(3000);
        shadowOf(search).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", "SN0002"));
        assertTrue(StartHarness.waitFor(() -> rows(groups) == 1, 3000));
        // a transferred group's SN: no general terminal holds it, and the group lists its own two
        input.setText("SN0006");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // SN0006 also leaves one row, which must not be 常规机具; the laid-out child is read here, so
        // the list must have been laid out.
        assertTrue(StartHarness.waitFor(() -> rows(groups) == 1 && !"常规机具".equals(((AutoHorizontalItemView) groups.getChildAt(0).findViewById(R.id.atv_hb_name)).getLeftTv().getText().toString()), 3000));
        groups.performItemClick(groups.getChildAt(0), 0, 0);
        // Tapping that group starts its SN list, which must hold SN0006 and SN0007 in that order.
        ListView sns = StartHarness.start(StartHarness.nextStarted(3000)).findViewById(R.id.rv_list);
        assertTrue(StartHarness.waitFor(() -> sns.getAdapter() != null && sns.getAdapter().getCount() > 0, 3000));
        ArrayList<String> listed = new ArrayList<>();
        for (int n = 0; n < sns.getAdapter().getCount(); n++) listed.add(text(sns.getAdapter().getView(n, null, sns), R.id.tv_devtrans_no_value));
        assertEquals(Arrays.asList("SN0006", "SN0007"), listed);

        // another model: its own general terminals, which its general group lists
        DevRewardProSettingAct q10 = openSetting(false, "H02", "Q10", "G02");
        q10.findViewById(R.id.rl_sn_content_one).performClick();
        DevTransferSearchAct q10Search = StartHarness.start(StartHarness.nextStarted(3000));
        // (with no group to list, the screen shows its empty note in the list's place)
        StartHarness.waitFor(() -> q10Search.findViewById(R.id.lv_data) != null && rows(q10Search.findViewById(R.id.lv_data)) == 1, 3000);
        android.widget.ListView q10Groups = q10Search.findViewById(R.id.lv_data);
        ArrayList<String> general = new ArrayList<>();
        // The guard keeps a missing or differently sized list from throwing; general then stays
        // empty, and the assertion below fails showing both lists.
        if (q10Groups != null && rows(q10Groups) == 1) {
            q10Groups.performItemClick(q10Groups.getChildAt(0), 0, 0);
            ListView q10Sns = StartHarness.start(StartHarness.nextStarted(3000)).findViewById(R.id.rv_list);
            StartHarness.waitFor(() -> q10Sns.getAdapter() != null && q10Sns.getAdapter().getCount() == 5, 3000);
            // The five general Q10 terminals are collected in adapter order.
            for (int n = 0; q10Sns.getAdapter() != null && n < q10Sns.getAdapter().getCount(); n++) general.add(text(q10Sns.getAdapter().getView(n, null, q10Sns), R.id.tv_devtrans_no_value));
        }
        assertEquals(Arrays.asList("SN0003", "SN0004", "SN0008", "SN0010", "SN0012"), general);

        // the model list counts each model's terminals in the list its pickers show: 7 P30, 5 Q10
        DevTransferClassListAct types = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), DevTransferClassListAct.class));
        ListView typeRows = types.findViewById(R.id.lv_data);
        StartHarness.waitFor(() -> rows(typeRows) == 2, 3000);
        ArrayList<String> counts = new ArrayList<>();
        // Each entry is the model name, a space and its count, e.g. P30 7 and Q10 5; the 5 matches
        // the five Q10 terminals collected above.
        for (int n = 0; n < rows(typeRows); n++) counts.add(text(typeRows.getAdapter().getView(n, null, typeRows), R.id.tv_name_type) + " " + text(typeRows.getAdapter().getView(n, null, typeRows), R.id.tv_number_value));
        assertEquals(Arrays.asList("P30 7", "Q10 5"), counts);
    }

    private static int rows(android.widget.ListView list) {
        // Returns -1 while no adapter is set, so a wait for a row count cannot pass before the
        // list loads. The adapter count includes footers, so they are subtracted: a count of 3
        // with one footer gives 2 rows.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    @Test
    public void settingARewardPlanTransfersTheTerminals() throws Exception {
        DevRewardProSettingAct a = openSetting();
        // no SN picked yet: nothing to show the details of
        assertEquals(View.GONE, a.findViewById(R.id.ctb_to_setdetails).getVisibility());
        pickTerminals(a);
        // the server's rates for the group show
        assertEquals("3台", right(a, R.id.atv_hbts_num));
        assertEquals("20%", right(a, R.id.atv_jhjl_xj));
        assertEquals("30%", right(a, R.id.atv_dbjl_xj));
        // Q10's terminals: its model's activity, and the picker's current ratio once
        DevRewardProSettingAct q10 = openSetting(false, "H02", "Q10", "G02");
        pickTerminals(q10);
        // The answer handed back named 春季激活, yet the Q10 screen shows 夏季激活, so the name shown is
        // not taken from that extra.
        assertEquals("夏季激活", ((TextView) q10.findViewById(R.id.tv_activityname)).getText().toString());
        // The rate row opens a bottom sheet whose message states the current ratio, with a
        // trailing space.
        StartHarness.click(StartHarness.scrollTo(q10.findViewById(R.id.rl_jh_xjjlbi)));
        assertEquals("你的奖励比例为 20% ", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_bottom_choose_msg)).getText().toString());
        // the sheet on opaque white of its own: drawn alone, white behind its title's words
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView(), title = sheet.findViewById(R.id.tv_title);
        // With native graphics mode, drawing gives real pixels; the pixel two in from the title's
        // top-left corner, in window coordinates, must be opaque white because the sheet is drawn
        // with nothing behind it.
        Bitmap drawn = Bitmap.createBitmap(sheet.getWidth(), sheet.getHeight(), Bitmap.Config.ARGB_8888);
        sheet.draw(new Canvas(drawn));
        int[] at = new int[2];
        title.getLocationInWindow(at);
        assertEquals(Color.WHITE, drawn.getPixel(at[0] + 2, at[1] + 2));
        StartHarness.shot(q10, "dev-reward-pro-setting-q10");
        // Closed before work on the P30 setting, a, goes on.
        ShadowDialog.getLatestDialog().dismiss();

        // The recipient row opens the chooser; its answer of name, user number and phone is
        // delivered by hand, and the name then shows on the recipient row.
        a.findViewById(R.id.rl_transfer_recivename).performClick();
        Intent asked = StartHarness.nextStarted(3000);
        assertEquals(DevTransferTerminalChooseRecipientAct.class.getName(), asked.getComponent().getClassName());
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("userName", "李四").putExtra("toUserNo", "U2001").putExtra("mobilePhone", "13900001111"));
        idle();
        assertEquals("李四", right(a, R.id.atv_transfer_recivename));
        StartHarness.shot(a, "dev-reward-pro-setting");

        // Submit and idle, then confirm twice: the first confirmation leads to a second dialog
        // titled 划拨成功, whose confirm opens the record.
        a.findViewById(R.id.ctb_ok).performClick();
        idle();
        confirmDialog();
        // checked and transferred at the server: the success dialog leads to the record
        assertEquals("划拨成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText().toString());
        confirmDialog();
        Intent record = StartHarness.nextStarted(3000);
        assertEquals(TransferRecordAct.class.getName(), record.getComponent().getClassName());
        // OUT transfers land on record tab 1 and IN ones on tab 0; getIntExtra's -1 default makes
        // a missing extra fail with a clear value.
        assertEquals(1, record.getIntExtra("selectPosition", -1));
        // After sending the user to the record, the setting screen has finished itself.
        assertTrue(a.isFinishing());
    }

    @Test
    public void modifyingARewardPlanSendsTheNewRate() throws Exception {
        // An OUT plan by order number; the screen loads the plan's current 20% from the server.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DevRewardProModifyAct.class)
                .putExtra("type", "OUT").putExtra("orderNo", "TR20240701001");
        DevRewardProModifyAct a = StartHarness.start(i);
        assertEquals("20%", right(a, R.id.atv_jhjl_xj));
        a.findViewById(R.id.rl_jh_xjjlbi).performClick();
        idle();
        Dialog rates = ShadowDialog.getLatestDialog();
        // the rate the record was set at, one of the sheet's cells
        assertEquals("你的奖励比例为 20% ", ((TextView) rates.findViewById(R.id.tv_bottom_choose_msg)).getText().toString());
        GridView grid = rates.findViewById(R.id.mgv_data);
        // each rate reads once
        assertEquals("20%|30%|", text(grid.getAdapter().getView(0, null, grid), R.id.tv_t1) + "|" + text(grid.getAdapter().getView(1, null, grid), R.id.tv_t1) + "|" + text(grid.getAdapter().getView(1, null, grid), R.id.tv_t2));
        // Cell 0 reads 20%, cell 1 reads 30%, and cell 1's second text is empty, so the joined
        // string ends with a bare bar; picking cell 1 and confirming turns the row to 30%.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        rates.findViewById(R.id.ctb_ok).performClick();
        idle();
        assertEquals("30%", right(a, R.id.atv_jhjl_xj));
        StartHarness.shot(a, "dev-reward-pro-modify");

        // Unlike the setting's two dialogs, a modify needs a single confirmation before the record
        // opens on tab 1.
        a.findViewById(R.id.ctb_ok).performClick();
        idle();
        confirmDialog();
        Intent record = StartHarness.nextStarted(3000);
        assertEquals(TransferRecordAct.class.getName(), record.getComponent().getClassName());
        assertEquals(1, record.getIntExtra("selectPosition", -1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void modifyingAnIncomingPlanOpensTheReasonsOnTheFirstRejectTap() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DevRewardProModifyAct.class)
                .putExtra("type", "IN").putExtra("orderNo", "TR20240701001");
        DevRewardProModifyAct a = StartHarness.start(i);
        // For an IN plan the cancel button rejects; a single tap must already show the reasons
        // dialog with five reasons.
        StartHarness.click(a.findViewById(R.id.ctb_cancel));
        Dialog reasons = ShadowDialog.getLatestDialog();
        GridView grid = reasons.findViewById(R.id.gv_jjmc);
        assertTrue(reasons.isShowing());
        assertEquals(5, grid.getAdapter().getCount());
    }

    @Test
    public void detailsShowAnIncomingPlanAndAcceptIt() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DevRewardProDetailsAct.class)
                .putExtra("type", "IN").putExtra("orderNo", "TR20240701001");
        // An IN plan's details: model P30, SN0001, 张三 on the recipient row, a 20% rate, and the
        // cancel button reading 拒绝划入.
        DevRewardProDetailsAct a = StartHarness.start(i);
        assertEquals("P30", right(a, R.id.atv_dev_sn_name));
        assertEquals("SN0001", ((TextView) a.findViewById(R.id.tv_showonly_sn_value)).getText().toString());
        assertEquals("张三", right(a, R.id.atv_transfer_recivename));
        assertEquals("20%", right(a, R.id.atv_jhjl_xj));
        assertEquals("拒绝划入", ((TextView) a.findViewById(R.id.ctb_cancel)).getText().toString());
        StartHarness.shot(a, "dev-reward-pro-details");

        // Accepting takes one confirmation and opens the record on tab 0.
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
        // The first fragment lists the hardware types; its one row opens the update screen.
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
        // Select-all checks both SNs, so the chosen count reads 2台.
        StartHarness.click(a.findViewById(R.id.cb_all_devactives_check));
        assertEquals("2台", ((TextView) a.findViewById(R.id.tv_has_value)).getText().toString());
        StartHarness.click(a.findViewById(R.id.btn_confirm_tonext));
        // The rate confirmation is a PopupWindow, not a dialog, so it is reached through the
        // application's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm).performClick();
        idle();
        // Success raises 操作成功 and clears the choice, leaving the count at 0台.
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // replaced: the choice is cleared and the list loads again
        assertEquals("0台", ((TextView) a.findViewById(R.id.tv_has_value)).getText().toString());
        StartHarness.shot(a, "dev-custom-service-charge-update");

        // back on the tabs, the records tab loads again: the server's two and the two new ones
        a.finish();
        // With the update screen finished, the tabs activity is used again; clicking the second
        // tab creates the records fragment at index 1.
        ViewGroup tabRow = (ViewGroup) ((ViewGroup) tabs.findViewById(R.id.details_tab_layout)).getChildAt(0);
        StartHarness.click(tabRow.getChildAt(1));
        Fragment records = tabs.getSupportFragmentManager().getFragments().get(1);
        // Four records: the two the server had and the two SNs just changed.
        assertEquals("共计4条", ((TextView) records.getView().findViewById(R.id.tv_devchangerate_total_count)).getText().toString());
        assertEquals(4, ((ListView) records.getView().findViewById(R.id.lv_change_dev_query)).getAdapter().getCount());
        StartHarness.shot(tabs, "dev-custom-service-charge-records");
    }

    @Test
    public void serviceChargeRecordFilterHandsItsChoiceBack() throws Exception {
        // as DevCustomServiceChargeRecordFragment opens it, with nothing chosen yet
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DevCustomServiceChargeRecordScreenAct.class)
                .putExtra("totalCount", "0").putExtra("devStatusTypeIndex", -1);
        // totalCount 0 and devStatusTypeIndex -1 describe a filter with nothing chosen yet.
        DevCustomServiceChargeRecordScreenAct f = StartHarness.start(i);
        StartHarness.shot(f, "dev-custom-service-charge-record-screen");
        ((TextView) f.findViewById(R.id.et_changerate_merchantname)).setText("好运便利店");
        ((TextView) f.findViewById(R.id.et_dev_sn)).setText("SN0001");
        // Confirm finishes with RESULT_OK and an intent carrying the merchant as businessName, the
        // SN as devSnNo, and selectTab 1.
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
        // The checks run in order: with no SN the toast asks for terminals; with SNs but no
        // recipient it asks for the recipient, and the screen stays open.
        StartHarness.click(set.findViewById(R.id.ctb_ok));
        assertEquals("请选择机具SN", ShadowToast.getTextOfLatestToast());
        pickTerminals(set);
        StartHarness.click(set.findViewById(R.id.ctb_ok));
        assertEquals("请选择接收人", ShadowToast.getTextOfLatestToast());
        assertFalse(set.isFinishing());

        // a rate is replaced only on chosen terminals
        CustomMerchantServiceFeeInfo.Data type = new Gson().fromJson("{\"hardwareNo\": \"H01\"}", CustomMerchantServiceFeeInfo.Data.class);
        // Only hardwareNo H01 is set on the type handed to the update screen.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DevCustomServiceChargeUpdateAct.class)
                .putExtra("customMerchantServiceFeeInfo", type);
        DevCustomServiceChargeUpdateAct update = StartHarness.start(i);
        // With nothing checked, the next step is refused with 请勾选需要更改的机具.
        StartHarness.click(update.findViewById(R.id.btn_confirm_tonext));
        assertEquals("请勾选需要更改的机具", ShadowToast.getTextOfLatestToast());
        // with terminals chosen but no rates offered for the type there is nothing to choose
        StartHarness.click(update.findViewById(R.id.cb_all_devactives_check));
        StartHarness.click(update.findViewById(R.id.btn_confirm_tonext));
        assertEquals("暂无费率", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServiceChargeFilterThatFindsNothingLeavesNoTerminalToChoose() throws Exception {
        CustomMerchantServiceFeeInfo.Data type = new Gson().fromJson("{\"hardwareNo\": \"H01\"}", CustomMerchantServiceFeeInfo.Data.class);
        DevCustomServiceChargeUpdateAct a = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), DevCustomServiceChargeUpdateAct.class)
                .putExtra("customMerchantServiceFeeInfo", type));
        // Two SNs are listed before any filter.
        ListView sns = a.findViewById(R.id.rv_list);
        assertEquals(2, sns.getAdapter().getCount());
        // a range past every terminal: the list empties, and select-all finds none of the old rows
        StartHarness.click(a.findViewById(R.id.ll_select));
        ((TextView) a.findViewById(R.id.et_begin_sn)).setText("SN9999");
        StartHarness.click(a.findViewById(R.id.ctb_ok));
        StartHarness.waitFor(() -> sns.getAdapter().getCount() == 0, 3000);
        StartHarness.click(a.findViewById(R.id.cb_all_devactives_check));
        StartHarness.click(a.findViewById(R.id.btn_confirm_tonext));
        assertEquals("请勾选需要更改的机具", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void generalTerminalsArePickedFromTheServersList() throws Exception {
        // With onlyGeneral true, the SN row opens DevMachineListByActiveAct instead of the search
        // screen.
        DevRewardProSettingAct a = openSetting(true);
        a.findViewById(R.id.rl_sn_content_one).performClick();
        Intent asked = StartHarness.nextStarted(3000);
        assertEquals(com.albeza.albeza_v2.ui.activity.dev.DevMachineListByActiveAct.class.getName(), asked.getComponent().getClassName());

        Activity list = StartHarness.start(asked);
        ListView rows = list.findViewById(R.id.rv_list);
        // Five terminals load; tapping the first row's name container checks it, and confirming
        // finishes the list with snList holding only SN0001.
        assertTrue(StartHarness.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 5, 3000));
        StartHarness.click(rows.getChildAt(0).findViewById(R.id.ll_dev_name_container));
        StartHarness.shot(list, "dev-machine-list-by-active");
        StartHarness.click(list.findViewById(R.id.btn_confirm_tonext));
        assertTrue(list.isFinishing());
        Intent chosen = shadowOf(list).getResultIntent();
        assertEquals(Arrays.asList("SN0001"), chosen.getStringArrayListExtra("snList"));

        // That answer goes back to the setting, which then counts 1台.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, chosen);
        idle();
        assertEquals("1台", right(a, R.id.atv_hbts_num));
    }

    private static String text(View root, int id) {
        // Casts to TextView, so the id must name a TextView or a subclass of it.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The settings' 语音播报 row: the announcement's switch. */
    private static VoicePlaySwitchSettingActivity voiceSetting() throws Exception {
        // buildActivity with setup creates, starts and resumes the settings screen; its audio row
        // then starts the switch screen, waited for within a limit of 5000.
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, new Intent().putExtras(new Bundle())).setup().get();
        StartHarness.click(s.findViewById(R.id.rl_audioplay_setting));
        return StartHarness.start(StartHarness.nextStarted(5000));
    }

    /** Opens the bottom picker from the view and confirms the item at the index. */
    private static void pick(View row, int index) {
        StartHarness.click(row);
        // The picker dialog is the latest one; setDefault moves its wheel to the index, and the
        // confirm then takes that item.
        Dialog d = ShadowDialog.getLatestDialog();
        ((ScrollerDataPicker) d.findViewById(R.id.picker)).setDefault(index);
        StartHarness.click(d.findViewById(R.id.tv_confirm));
    }

    @Test
    public void whatTheAppWritesIsReadBackWhereTheAppReadsIt() throws Exception {
        // the announcement switched off stays off at the next login
        StubServer server = StartHarness.server();
        // The server handle is kept for building the send-out screen later.
        StartFlowTest.login(StartHarness.PHONE, StartHarness.PASSWORD);
        // Takes the screen the login starts, so the next nextStarted sees the switch screen.
        StartHarness.nextStarted(3000);
        VoicePlaySwitchSettingActivity voice = voiceSetting();
        // The switch starts selected, and one click unselects it; after a second login, a newly
        // opened switch screen must still read unselected.
        assertTrue(voice.findViewById(R.id.bt_sk).isSelected());
        StartHarness.click(voice.findViewById(R.id.bt_sk));
        assertFalse(voice.findViewById(R.id.bt_sk).isSelected());
        StartFlowTest.login(StartHarness.PHONE, StartHarness.PASSWORD);
        StartHarness.nextStarted(3000);
        assertFalse(voiceSetting().findViewById(R.id.bt_sk).isSelected());

        // a member's new level shows on the member's page
        MemberInfoAct member = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), MemberInfoAct.class).putExtra("singleString", "U20001"));
        HorizontalItemView level = member.findViewById(R.id.hiv_fr);
        // The level starts at V1(0.60%); picking item 0 in the level dialog must change the page
        // to V2(0.55%).
        assertTrue(StartHarness.waitFor(() -> "V1(0.60%)".equals(level.getRightText()), 3000));
        StartHarness.click(member.findViewById(R.id.bt_tochange_userleavel));
        Dialog change = ShadowDialog.getLatestDialog();
        pick(change.findViewById(R.id.tv_change_level), 0);
        StartHarness.click(change.findViewById(R.id.btn_team_confirm));
        assertTrue(StartHarness.waitFor(() -> "V2(0.55%)".equals(level.getRightText()), 3000));

        // a shipped team order no longer waits to be shipped
        TeamSendOutAct send = SendOutAndNoticesTest.sendOutScreen(server);
        // The second send option, for one terminal: SN5001 to SN5001.
        StartHarness.click(StartHarness.scrollTo(send.findViewById(R.id.rb_dev_send2)));
        ((EditText) send.findViewById(R.id.et_begin_sn)).setText("SN5001");
        EditText end = send.findViewById(R.id.et_end_sn);
        // Focus is taken before the end SN is typed and dropped after it, so any listener on the
        // field's focus change sees the typed value, as it would for a user.
        end.requestFocus();
        end.setText("SN5001");
        end.clearFocus();
        // The courier row opens a picker whose btnSubmit, from the common library, accepts its
        // starting choice; the tracking number is typed after that.
        StartHarness.click(StartHarness.scrollTo(send.findViewById(R.id.rl_kuaidi_company)));
        StartHarness.click(send.findViewById(com.albeza.common.lib.R.id.btnSubmit));
        ((EditText) send.findViewById(R.id.et_commodity_title)).setText("SF1234567890");
        StartHarness.click(StartHarness.scrollTo(send.findViewById(R.id.btn_confirm)));
        // Sending finishes the screen, within a limit of 5000.
        assertTrue(StartHarness.waitFor(send::isFinishing, 5000));
        // the app opens the orders on their shipping tab
        androidx.fragment.app.FragmentActivity shipped = StartHarness.start(StartHarness.nextStarted(3000));
        // A one-element array lets the lambda store the view it finds, because a captured local
        // must be effectively final.
        View[] team = new View[1];
        assertTrue(StartHarness.waitFor(() -> {
            // The team order fragment is found by type, not by index, and must have laid out its
            // status view; if several match, the last one is kept.
            for (Fragment x : shipped.getSupportFragmentManager().getFragments()) {
                if (x instanceof TeamPurchaseOrderFragment && x.getView() != null && x.getView().findViewById(R.id.tv_order_no_status) != null) team[0] = x.getView();
            }
            return team[0] != null;
        }, 5000));
        assertEquals("待收货", text(team[0], R.id.tv_order_no_status));

        // a new address keeps the names of the region chosen
        RecevingAddressAct addresses = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), RecevingAddressAct.class).putExtras(new Bundle()));
        // Adds a second address through the address tests' helper; a freshly started list must
        // then show two.
        AddressTest.add(addresses, "李四", "示例路2号");
        RecevingAddressAct again = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), RecevingAddressAct.class).putExtras(new Bundle()));
        ListView list = again.findViewById(R.id.address_listView);
        assertTrue(StartHarness.waitFor(() -> list.getAdapter().getCount() == 2, 5000));
        View added = list.getAdapter().getView(1, null, list);
        // The list joins the region names and the street with no separator, while the edit screen
        // joins the three region names with hyphens.
        assertEquals("北京市北京市东城区示例路2号", text(added, R.id.tv_address_content));
        added.findViewById(R.id.tv_address_edit).performClick();
        ManageAddressAct edit = StartHarness.start(StartHarness.nextStarted(5000));
        assertEquals("北京市-北京市-东城区", text(edit.getWindow().getDecorView(), R.id.tv_receiving_address));
        StartHarness.shot(edit, "writes-address-edit");

        // a merchant's rate change stands in the rate-change record
        Bundle merchant = new Bundle();
        // Merchant M0001 with terminal SN4001 opens with 代理01 as its name.
        merchant.putString("merchantNo", "M0001");
        merchant.putString("sn", "SN4001");
        MerchantManagerDetailAct detail = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), MerchantManagerDetailAct.class).putExtras(merchant));
        assertTrue(StartHarness.waitFor(() -> "代理01".equals(text(detail.getWindow().getDecorView(), R.id.tv_detail_name)), 3000));
        StartHarness.click(detail.findViewById(R.id.ctb_tochange_rate));
        Dialog rate = ShadowDialog.getLatestDialog();
        // Trade type item 0, rate 0.55 and withdrawal fee 2 are entered, then confirmed.
        pick(rate.findViewById(R.id.rl_trade_type), 0);
        ((EditText) rate.findViewById(R.id.tv_trade_rate_value)).setText("0.55");
        ((EditText) rate.findViewById(R.id.et_withdrawal_fee_value)).setText("2");
        StartHarness.click(rate.findViewById(R.id.ctb_changeRate_comfire));
        DevChangeMRateRecordAct log = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), DevChangeMRateRecordAct.class));
        ListView changes = log.findViewById(R.id.lv_change_mrate_query);
        // The record has three rows, and row 2 is this change: before 0.6%+3元, after 0.55%+2元,
        // written as the rate followed by %+ and then the fee followed by 元.
        assertEquals(3, changes.getAdapter().getCount());
        View changed = changes.getAdapter().getView(2, null, changes);
        assertEquals("便利店甲", text(changed, R.id.tv_mer_name));
        assertEquals("刷卡费率", text(changed, R.id.tv_change_item));
        assertEquals("0.6%+3元", text(changed, R.id.tv_charge_before));
        assertEquals("0.55%+2元", text(changed, R.id.tv_charge_after));
        StartHarness.shot(log, "writes-rate-log");

        // a service charge shows on the terminals and reads in its record as the others do
        DevCustomServiceChargeAct charges = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), DevCustomServiceChargeAct.class));
        ListView types = charges.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_list);
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        DevCustomServiceChargeUpdateAct update = StartHarness.start(StartHarness.nextStarted(3000));
        StartHarness.click(update.findViewById(R.id.cb_all_devactives_check));
        StartHarness.click(update.findViewById(R.id.btn_confirm_tonext));
        // The rate is chosen at index 1 of the picker that opens, and the change reports 操作成功; row
        // 0 must then show 0.63%.
        PointsStandIn.pick(1);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        ListView sns = update.findViewById(R.id.rv_list);
        assertEquals("0.63%", ((AutoHorizontalItemView) sns.getAdapter().getView(0, null, sns).findViewById(R.id.auto_merchant_service_ratestr)).getRightText().toString());
        DevCustomServiceChargeAct records = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), DevCustomServiceChargeAct.class));
        // The records fragment is the second one, so the wait covers its creation before its list
        // is read.
        StartHarness.waitFor(() -> records.getSupportFragmentManager().getFragments().size() > 1, 3000);
        ListView record = records.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.lv_change_dev_query);
        assertTrue(StartHarness.waitFor(() -> record.getAdapter() != null && record.getAdapter().getCount() == 4, 3000));
        // Row 3, the last of four, is the new record, with 0.63% and 修改成功.
        View charged = record.getAdapter().getView(3, null, record);
        assertEquals("0.63%", text(charged, R.id.tv_charge_after));
        assertEquals("修改成功", text(charged, R.id.tv_status));

        // a merchant's transfer record names the merchant, the recipient and the time
        MerTransferAct move = MerTransferTest.openTransfer();
        // openTransfer and chooseRecipient come from MerTransferTest; the profit proportion dialog
        // is confirmed at its starting choice.
        MerTransferTest.chooseRecipient(move);
        StartHarness.click(move.findViewById(R.id.rl_profit_proportion));
        StartHarness.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        StartHarness.click(move.findViewById(R.id.btn_confirm));
        MerTransferManageAct manage = StartHarness.start(StartHarness.nextStarted(3000));
        StartHarness.waitFor(() -> false, 300);
        // The second fragment's list, named lsitview in the layout, holds the merchant transfer
        // records, and row 0 names 便利店甲 and the recipient 李四.
        ListView moved = manage.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.lsitview);
        View movedRow = moved.getAdapter().getView(0, null, moved);
        assertEquals("便利店甲", text(movedRow, R.id.tv_mer_name));
        assertEquals("李四", text(movedRow, R.id.tv_dir_after_partner));
        // The time must start with four, two and two digits joined by hyphens, followed by a
        // space.
        assertTrue(text(movedRow, R.id.tv_dir_time).matches("\\d{4}-\\d{2}-\\d{2} .*"));
        ((ViewPager) manage.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The pager was moved to page 1, so the screenshot shows the record page.
        StartHarness.shot(manage, "writes-mer-transfer-record");

        // a terminal transfer waits in its record for the recipient to confirm it
        DevRewardProSettingAct transfer = openSetting();
        // The same transfer as in settingARewardPlanTransfersTheTerminals: three SNs to 李四, with
        // two dialogs confirmed.
        pickTerminals(transfer);
        transfer.findViewById(R.id.rl_transfer_recivename).performClick();
        Intent asked = StartHarness.nextStarted(3000);
        shadowOf(transfer).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("userName", "李四").putExtra("toUserNo", "U2001").putExtra("mobilePhone", "13900001111"));
        idle();
        transfer.findViewById(R.id.ctb_ok).performClick();
        idle();
        confirmDialog();
        confirmDialog();
        TransferRecordAct out = StartHarness.start(StartHarness.nextStarted(3000));
        RecyclerView outs = out.findViewById(R.id.rv_list);
        // Two records are listed, and this transfer is at position 1.
        assertTrue(StartHarness.waitFor(() -> outs.getAdapter() != null && outs.getAdapter().getItemCount() == 2, 3000));
        // scrollToPosition and idle lay out position 1; findViewHolderForAdapterPosition returns
        // null for a position with no laid-out holder.
        outs.scrollToPosition(1);
        idle();
        View sent = outs.findViewHolderForAdapterPosition(1).itemView;
        // The new transfer waits at 待确认, with its plan row visible and its button shown reading
        // 修改.
        assertEquals("待确认", text(sent, R.id.tv_status_value));
        // with its reward plan, which the sender may still change
        assertEquals(View.VISIBLE, sent.findViewById(R.id.rl_jlbl_setting).getVisibility());
        assertTrue(sent.findViewById(R.id.ctb_jlbl_tocomfire).isShown());
        assertEquals("修改", text(sent, R.id.ctb_jlbl_tocomfire));
        StartHarness.shot(out, "writes-transfer-record");
        // its more-SN button lists the three SNs sent
        StartHarness.click(sent.findViewById(R.id.ctb_todetail));
        // The more-SN dialog lists SN0008, SN0009 and SN0010 in that order, the three SNs that
        // pickTerminals handed back.
        Dialog moreSns = ShadowDialog.getLatestDialog();
        ListView snRows = moreSns.findViewById(R.id.lv_data);
        StartHarness.waitFor(() -> snRows.getAdapter() != null && snRows.getAdapter().getCount() == 3, 3000);
        ArrayList<String> listedSns = new ArrayList<>();
        for (int n = 0; snRows.getAdapter() != null && n < snRows.getAdapter().getCount(); n++) listedSns.add(text(snRows.getAdapter().getView(n, null, snRows), R.id.tv_values1));
        assertEquals(Arrays.asList("SN0008", "SN0009", "SN0010"), listedSns);
        moreSns.dismiss();
        // 修改 shows the terminals that were sent
        StartHarness.click(sent.findViewById(R.id.ctb_jlbl_tocomfire));
        DevRewardProModifyAct modify = StartHarness.start(StartHarness.nextStarted(3000));
        // The modify screen shows the count and the first SN in their own fields, with each
        // further SN as a child of ll_container_sn_only: 3台, SN0008, then SN0009 and SN0010.
        ViewGroup more = modify.findViewById(R.id.ll_container_sn_only);
        ArrayList<String> shown = new ArrayList<>(Arrays.asList(right(modify, R.id.atv_hbts_num), text(modify.getWindow().getDecorView(), R.id.tv_showonly_sn_value)));
        for (int n = 0; n < more.getChildCount(); n++) shown.add(((AutoHorizontalItemView) more.getChildAt(n)).getRightText().toString());
        assertEquals(Arrays.asList("3台", "SN0008", "SN0009", "SN0010"), shown);

        // a terminal's new activity shows in the terminal list
        DevActivityManageTabAct activities = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), DevActivityManageTabAct.class).putExtra("TYPE", "2"));
        // TYPE 2 opens the activity tabs; the first terminal is checked and confirmed in the
        // popup, and its new activity must then show in the terminal list.
        View page = activities.getSupportFragmentManager().getFragments().get(0).getView();
        ListView terminals = page.findViewById(R.id.rv_list);
        assertTrue(StartHarness.waitFor(() -> terminals.getAdapter() != null && terminals.getAdapter().getCount() > 0, 3000));
        StartHarness.click(terminals.getChildAt(0).findViewById(R.id.ll_dev_name_container));
        StartHarness.click(page.findViewById(R.id.btn_confirm_tonext));
        StartHarness.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm));
        // selectTab 0 opens the full terminal list; its first row must be SN0001 with 秋季激活.
        DevMineAllAct mine = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), DevMineAllAct.class).putExtra("selectTab", 0));
        ListView all = mine.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_list);
        assertTrue(StartHarness.waitFor(() -> all.getAdapter() != null && all.getAdapter().getCount() > 0, 3000));
        View first = all.getAdapter().getView(0, null, all);
        assertEquals("SN0001", text(first, R.id.tv_dev_no_value));
        assertEquals("秋季激活", ((AutoHorizontalItemView) first.findViewById(R.id.auto_move_name)).getRightText().toString());
        StartHarness.shot(mine, "writes-dev-mine-all");
    }
}
