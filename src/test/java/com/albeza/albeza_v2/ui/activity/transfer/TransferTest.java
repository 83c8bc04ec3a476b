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
        DevTerminalListsTest.login();
    }

    private DevTransferTerminalChooseRecipientAct openRecipients() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DevTransferTerminalChooseRecipientAct.class)
                .putExtra("recipientType", "1")
                .putExtra("checkBean", new CheckTerCanTransferNewRsBean.DataBean())
                .putStringArrayListExtra("snList", new ArrayList<>(Arrays.asList("SN0001", "SN0002")));
        DevTransferTerminalChooseRecipientAct a = Robolectric.buildActivity(DevTransferTerminalChooseRecipientAct.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void chosenRecipientGetsTheTerminals() throws Exception {
        DevTransferTerminalChooseRecipientAct a = openRecipients();
        ListView list = a.findViewById(R.id.lv_data);
        assertEquals(2, list.getAdapter().getCount());
        StartHarness.shot(a, "dev-transfer-choose-recipient");

        list.getAdapter().getView(1, null, list).findViewById(R.id.ll_item_container).performClick();
        a.findViewById(R.id.ctb_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void confirmWithoutARecipientIsRefused() throws Exception {
        DevTransferTerminalChooseRecipientAct a = openRecipients();
        a.findViewById(R.id.ctb_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择接收人", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void sendOutAsksForTheTerminalTypeFirst() throws Exception {
        DevTransferSendOutAct a = Robolectric.buildActivity(DevTransferSendOutAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择机具种类", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        StartHarness.shot(a, "dev-transfer-send-out");
    }

    @Test
    public void rewardProportionShowsBothSidesOfAnOutOrder() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TransferRewardPorAct.class)
                .putExtra("orderNo", "TR20240701001").putExtra("type", "OUT");
        TransferRewardPorAct a = Robolectric.buildActivity(TransferRewardPorAct.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView bottom = a.findViewById(R.id.tv_bottom_msg);
        assertEquals("划出方按比例获得奖励", bottom.getText().toString());
        StartHarness.shot(a, "transfer-reward-por");
        a.getCurrentTab(1);
        assertEquals("接收方按比例获得奖励", bottom.getText().toString());
    }

    @Test
    public void recordListsTheServersTransfers() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TransferRecordAct.class).putExtra("selectPosition", 0);
        TransferRecordAct a = Robolectric.buildActivity(TransferRecordAct.class, i).setup().get();
        StartHarness.waitFor(() -> ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter() != null
                && ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter().getItemCount() > 0, 3000);
        RecyclerView list = a.findViewById(R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        StartHarness.shot(a, "transfer-record");
    }
}
