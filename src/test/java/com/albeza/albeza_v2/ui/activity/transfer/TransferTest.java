/*
 * Drives the terminal transfer screens under Robolectric: choosing a recipient, sending out, the
 * transfer record with its filter, and the reward proportion page. Each test builds or starts an
 * activity, then idles the main looper or waits for an adapter to fill. It clicks through
 * StartHarness and checks toasts, finishing state, result codes and view texts. A screen opened by
 * a click is caught with StartHarness.nextStarted and started from that intent, and results are
 * handed back to the caller with receiveResult, so a test walks the same chain of activities the
 * app does.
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

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.ui.activity.dev.DevTerminalListsTest;
import com.albeza.albeza_v2.ui.activity.dev.DevTransferTerminalChooseRecipientAct;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;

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

/** Transferring terminals to a recipient, and the transfer record, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferTest {

    @Before
    public void setUp() throws Exception {
        // Every test needs a logged-in session, so the login used by DevTerminalListsTest runs
        // before each one.
        DevTerminalListsTest.login();
    }

    private DevTransferTerminalChooseRecipientAct openRecipients() {
        // Builds the recipient chooser with the extras the transfer flow gives it: recipient type,
        // an empty check bean and two serial numbers.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DevTransferTerminalChooseRecipientAct.class)
                .putExtra("recipientType", "1")
                .putExtra("checkBean", new CheckTerCanTransferNewRsBean.DataBean())
                .putStringArrayListExtra("snList", new ArrayList<>(Arrays.asList("SN0001", "SN0002")));
        // setup() runs the activity through resume; idling the main looper then lets posted work
        // finish before the caller reads the views.
        DevTransferTerminalChooseRecipientAct a = Robolectric.buildActivity(DevTransferTerminalChooseRecipientAct.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void chosenRecipientGetsTheTerminals() throws Exception {
        DevTransferTerminalChooseRecipientAct a = openRecipients();
        ListView list = a.findViewById(R.id.lv_data);
        // Two recipient rows must be loaded, and the click below picks the second one (index 1).
        assertEquals(2, list.getAdapter().getCount());
        StartHarness.shot(a, "dev-transfer-choose-recipient");

        // the rows and 确定 below them are on screen
        StartHarness.click(list.getChildAt(1).findViewById(R.id.ll_item_container));
        StartHarness.click(a.findViewById(R.id.ctb_ok));
        // A successful transfer shows the success toast, then finishes with RESULT_OK.
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void confirmWithoutARecipientIsRefused() throws Exception {
        DevTransferTerminalChooseRecipientAct a = openRecipients();
        // Nothing is ticked, so confirming must stop at the choose-a-recipient toast and leave the
        // screen open.
        StartHarness.click(a.findViewById(R.id.ctb_ok));
        assertEquals("请选择接收人", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void sendOutAsksForTheTerminalTypeFirst() throws Exception {
        DevTransferSendOutAct a = Robolectric.buildActivity(DevTransferSendOutAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // No terminal type has been chosen, so confirm is refused; the looper is idled so the
        // toast is posted before it is read.
        a.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择机具种类", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        StartHarness.shot(a, "dev-transfer-send-out");
    }

    @Test
    public void rewardProportionShowsBothSidesOfAnOutOrder() throws Exception {
        // the transfers out: the server's done one opens its reward proportion
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TransferRecordAct.class).putExtra("selectPosition", 1);
        // selectPosition 1 opens the record on its second tab, the transfers out.
        TransferRecordAct record = Robolectric.buildActivity(TransferRecordAct.class, i).setup().get();
        RecyclerView list = record.findViewById(R.id.rv_list);
        // The list fills asynchronously, so the test waits up to 3000 ms for at least one row
        // before reading its view holder.
        StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 3000);
        android.view.View out = list.findViewHolderForAdapterPosition(0).itemView;
        StartHarness.click(out.findViewById(R.id.ctb_jlbl_todetail));
        // The detail click starts another activity, and nextStarted returns its intent, which must
        // carry the order number of that row.
        Intent asked = StartHarness.nextStarted(3000);
        assertEquals("TR20240701001", asked.getStringExtra("orderNo"));
        // Started from the captured intent, the reward page is built with exactly the extras the
        // record passed.
        TransferRewardPorAct a = StartHarness.start(asked);
        TextView bottom = a.findViewById(R.id.tv_bottom_msg);
        assertEquals("划出方按比例获得奖励", bottom.getText().toString());
        // the sender's rates show
        AutoHorizontalItemView active = a.findViewById(R.id.atv_jhjl_xj);
        assertTrue(active.isShown());
        assertEquals("20%", active.getRightText().toString());
        assertEquals("30%", ((AutoHorizontalItemView) a.findViewById(R.id.atv_dbjl_xj)).getRightText().toString());
        StartHarness.shot(a, "transfer-reward-por");
        // Switching to tab 1 rewrites the same bottom TextView but leaves the active-reward rate
        // at 20%, so both sides show that figure for this order.
        a.getCurrentTab(1);
        assertEquals("接收方按比例获得奖励", bottom.getText().toString());
        assertEquals("20%", active.getRightText().toString());
    }

    @Test
    public void recordListsTheServersTransfers() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TransferRecordAct.class).putExtra("selectPosition", 0);
        TransferRecordAct a = Robolectric.buildActivity(TransferRecordAct.class, i).setup().get();
        // The lambda looks the list up on each poll and passes once the adapter exists and holds
        // at least one row.
        StartHarness.waitFor(() -> ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter() != null
                && ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter().getItemCount() > 0, 3000);
        RecyclerView list = a.findViewById(R.id.rv_list);
        // the first tab asks for the transfers in (type IN): the server's one
        assertEquals(1, list.getAdapter().getItemCount());
        StartHarness.shot(a, "transfer-record");
        // a transfer with a reward plan shows it; an incoming one waits for its confirmation
        android.view.View in = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(android.view.View.VISIBLE, in.findViewById(R.id.rl_jlbl_setting).getVisibility());
        assertEquals(android.view.View.GONE, in.findViewById(R.id.ctb_jlbl_todetail).getVisibility());
        assertEquals("去确认", ((TextView) in.findViewById(R.id.ctb_jlbl_tocomfire)).getText().toString());
        // it names its sender, as its details do
        assertEquals("王五", ((TextView) in.findViewById(R.id.tv_receiver_nickname_value)).getText().toString());
        // The row's invite code comes from the same sender record as the nickname.
        assertEquals("INV2002", ((TextView) in.findViewById(R.id.tv_receiver_invitecode_value)).getText().toString());
        StartHarness.click(in.findViewById(R.id.ctb_jlbl_tocomfire));
        // The confirm link opens the transfer details, started from the captured intent so its
        // views can be read.
        android.app.Activity details = StartHarness.start(StartHarness.nextStarted(3000));
        assertEquals("王五", ((AutoHorizontalItemView) details.findViewById(R.id.atv_transfer_recivename)).getRightText().toString());
        // the activity its terminal (SN0003, Q10) has in the terminal lists
        assertEquals("夏季激活", ((TextView) details.findViewById(R.id.tv_active_name)).getText().toString());
        // 确认划入, then the record: the row no longer waits for its confirmation
        StartHarness.click(details.findViewById(R.id.ctb_ok));
        // Confirming asks again in a dialog; its OK button sends the confirmation, after which a
        // fresh record screen is started and caught below.
        StartHarness.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));
        TransferRecordAct after = StartHarness.start(StartHarness.nextStarted(3000));
        RecyclerView rows = after.findViewById(R.id.rv_list);
        // Wait for the reloaded list to hold its single row before reading that row's status,
        // which must now be the completed one.
        StartHarness.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1, 3000);
        assertEquals("已完成", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_status_value)).getText().toString());
    }

    @Test
    public void recordFilterChoiceAsksTheListAgain() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TransferRecordAct.class).putExtra("selectPosition", 0);
        TransferRecordAct a = Robolectric.buildActivity(TransferRecordAct.class, i).setup().get();
        // Idling lets the first load finish before the filter is opened.
        shadowOf(Looper.getMainLooper()).idle();
        StartHarness.click(a.findViewById(R.id.ll_select));
        Intent asked = StartHarness.nextStarted(3000);
        // The filter is a separate activity, recognised by the class name in the captured intent.
        assertEquals(TransferRecordScreenAct.class.getName(), asked.getComponent().getClassName());

        TransferRecordScreenAct f = StartHarness.start(asked);
        StartHarness.shot(f, "transfer-record-screen");
        // performItemClick with a null view picks position 2 of the status grid and position 0 of
        // the hardware grid, which the parameters below show as orderStatus 3 and hardwareNo H01.
        f.gvTransferStatus.performItemClick(null, 2, 2);
        f.gvJjmc.performItemClick(null, 0, 0);
        f.letNicknameValue.setText("张三");
        // The confirm button may be below the visible area, so it is scrolled into view before the
        // click.
        StartHarness.click(StartHarness.scrollTo(f.btnConfirm));
        assertTrue(f.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(f).getResultCode());

        // Robolectric does not deliver the result by itself, so the filter's result intent is
        // handed to the record as the answer to the captured request; idling lets the reload run.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, shadowOf(f).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // requestParams is private, so reflection reads it to see what the record will send to the
        // server.
        java.lang.reflect.Field sent = TransferRecordAct.class.getDeclaredField("requestParams");
        sent.setAccessible(true);
        java.util.Map<?, ?> params = (java.util.Map<?, ?>) sent.get(a);
        assertEquals("3", params.get("orderStatus"));
        assertEquals("H01", params.get("hardwareNo"));
        assertEquals("张三", params.get("userName"));

        // opened again, the filter shows the choice in force
        StartHarness.click(a.findViewById(R.id.ll_select));
        // The reopened filter must show the nickname just chosen.
        TransferRecordScreenAct again = StartHarness.start(StartHarness.nextStarted(3000));
        assertEquals("张三", again.letNicknameValue.getText().toString());
    }

    @Test
    public void sendOutTakesTheRecipientChosenFromTheServersUsers() throws Exception {
        DevTransferSendOutAct a = Robolectric.buildActivity(DevTransferSendOutAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The choose-name row is scrolled into view first, as it may sit off screen.
        StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.rl_choose_name)));
        Intent asked = StartHarness.nextStarted(3000);
        assertEquals(TransferTerminalChooseRecipientAct.class.getName(), asked.getComponent().getClassName());

        TransferTerminalChooseRecipientAct r = StartHarness.start(asked);
        // The chooser lists two users, and the second one is ticked before confirming.
        assertEquals(2, r.lvData.getAdapter().getCount());
        StartHarness.shot(r, "transfer-choose-recipient");
        StartHarness.click(r.lvData.getChildAt(1).findViewById(R.id.ll_item_container));
        StartHarness.click(r.ctbOk);
        assertTrue(r.isFinishing());

        // The chooser's result is fed back by hand, then the looper is idled so the form can
        // update.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, shadowOf(r).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Name and phone of the chosen row end up in the send-out form.
        assertEquals("王五", ((TextView) a.findViewById(R.id.et_choose_name)).getText().toString());
        assertEquals("13900002222", ((TextView) a.findViewById(R.id.tv_choose_phone)).getText().toString());
    }

    @Test
    public void recipientRecordFilterAndActivityChoiceRules() throws Exception {
        // the send-out's recipient list refuses to confirm with nobody ticked
        TransferTerminalChooseRecipientAct r = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), TransferTerminalChooseRecipientAct.class));
        // With nobody ticked, confirm is refused with a toast and the screen stays open.
        StartHarness.click(r.ctbOk);
        assertEquals("请选择接收人", ShadowToast.getTextOfLatestToast());
        assertFalse(r.isFinishing());

        // switching the record filter's tab closes it with the tab only, not as a confirmed filter
        TransferRecordScreenAct f = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), TransferRecordScreenAct.class).putExtra("tabLayoutIndex", 0));
        // Switching to tab 1 finishes the filter with result code 0 (RESULT_CANCELED) and only the
        // new tab index, without orderStatus, so the caller can tell a tab switch from a confirmed
        // filter.
        f.getCurrentTab(1);
        assertTrue(f.isFinishing());
        assertEquals(0, shadowOf(f).getResultCode());
        assertEquals(1, shadowOf(f).getResultIntent().getIntExtra("tabLayoutIndex", -1));
        assertFalse(shadowOf(f).getResultIntent().hasExtra("orderStatus"));

        // the activity change asks for ticked terminals first
        DevActivityManageTabAct a = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), DevActivityManageTabAct.class).putExtra("TYPE", "2"));
        StartHarness.click(a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.btn_confirm_tonext));
        assertEquals("请勾选需要更改的机具", ShadowToast.getTextOfLatestToast());
    }
}
