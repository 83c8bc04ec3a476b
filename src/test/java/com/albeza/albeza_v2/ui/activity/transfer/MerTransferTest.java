/*
 * Drives the merchant transfer flow end to end on Robolectric. MerTransferAct is started with a
 * merchant the way the detail screen supplies it. A recipient is chosen on
 * DevTransferTerminalChooseRecipientAct, and that screen's result is passed back by hand. A share
 * is then confirmed in a dialog, and confirming opens MerTransferManageAct, whose first fragment
 * lists the merchants that can still move and whose second holds the transfer record. Every test
 * starts from DevTerminalListsTest.login(), and the recipient, share labels and counts come from
 * the server's answers after that login. openTransfer and chooseRecipient are package-visible so
 * that other tests reuse the same steps.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.ui.activity.dev.DevTerminalListsTest;
import com.albeza.albeza_v2.ui.activity.dev.DevTransferTerminalChooseRecipientAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Moving a merchant to another agent, and the merchant transfer management with its record. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MerTransferTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts logged in and its screens can load their
        // data.
        DevTerminalListsTest.login();
    }

    private static void idle() {
        // Drains the main looper so posted UI updates and delivered results finish before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As the merchant detail (MerchantManagerDetailSpecialAct) opens it. */
    static MerTransferAct openTransfer() throws Exception {
        MerchantManagerDetailInfo.Data merchant = new MerchantManagerDetailInfo.Data();
        merchant.setMerchantNo("M0001");
        merchant.setUserName("好运便利店");
        merchant.setLegalPersonName("赵六");
        merchant.setOutMobileNo("13911112222");
        // Status "1" is shown as 已激活, which merchantMovesToTheChosenAgentAndShowsInTheRecord
        // checks.
        merchant.setMerchantStatus("1");
        merchant.setTransferMerchant("1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MerTransferAct.class)
                .putExtra("intent_flag", "MERCHANT_MANAGER_DETAILSPECIAL_PATH").putExtra("merchantDetailInfo", merchant);
        return StartHarness.start(i);
    }

    /** Chooses the server's first recipient on the recipient screen the transfer opens. */
    static void chooseRecipient(MerTransferAct a) throws Exception {
        // The recipient row starts the chooser. Its intent must ask for recipient type "5",
        // compared as a String because it is read back with getSerializableExtra.
        StartHarness.click(a.findViewById(R.id.rl_transfer_name));
        Intent asked = StartHarness.nextStarted(3000);
        assertEquals("5", asked.getSerializableExtra("recipientType"));
        DevTransferTerminalChooseRecipientAct r = StartHarness.start(asked);
        ListView list = r.findViewById(R.id.lv_data);
        // Taps the first recipient row to select it, then ctb_ok, after which the chooser must be
        // finishing with its result set.
        StartHarness.click(list.getChildAt(0).findViewById(R.id.ll_item_container));
        StartHarness.click(r.findViewById(R.id.ctb_ok));
        assertTrue(r.isFinishing());
        // The chooser's result code and intent are delivered by hand against the same intent the
        // transfer started, so Robolectric matches the request code the transfer asked with.
        shadowOf(a).receiveResult(asked, shadowOf(r).getResultCode(), shadowOf(r).getResultIntent());
        idle();
    }

    @Test
    public void merchantMovesToTheChosenAgentAndShowsInTheRecord() throws Exception {
        MerTransferAct a = openTransfer();
        assertEquals("赵六", ((TextView) a.findViewById(R.id.tv_detail_name)).getText().toString());
        assertEquals("已激活", ((TextView) a.findViewById(R.id.tv_mer_status)).getText().toString());
        chooseRecipient(a);
        // The recipient row only has to begin with the chosen name; more text may follow it.
        assertTrue(((TextView) a.findViewById(R.id.tv_transfer_name)).getText().toString().startsWith("李四"));
        // Once a recipient is chosen, the share row is visible. transferNeedsARecipientAndAShare
        // relies on this, since that recipient offers shares.
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_profit_proportion).getVisibility());

        StartHarness.click(a.findViewById(R.id.rl_profit_proportion));
        Dialog levels = ShadowDialog.getLatestDialog();
        // Confirms the level dialog at its default choice, which the screen then labels "V1 万五".
        levels.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("V1 万五", ((TextView) a.findViewById(R.id.tv_profit_proportion)).getText().toString());
        StartHarness.shot(a, "mer-transfer");

        StartHarness.click(a.findViewById(R.id.btn_confirm));
        // A successful confirm shows 成功, closes the transfer, and opens the manage screen with
        // selectTab 1, the record.
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        Intent manage = StartHarness.nextStarted(3000);
        assertEquals(MerTransferManageAct.class.getName(), manage.getComponent().getClassName());
        assertEquals(1, manage.getIntExtra("selectTab", -1));

        // the management screen opens on the record, which now holds the transfer
        MerTransferManageAct m = StartHarness.start(manage);
        // The condition never holds, so this only lets the 300 wait run out while both fragments
        // load.
        StartHarness.waitFor(() -> false, 300);
        // the merchant moved away: the list of merchants that can move no longer holds it
        TextView none = m.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_empty);
        // A missing empty note turns into a null comparison here rather than an exception on this
        // line.
        assertEquals("暂无数据~", none == null ? null : none.getText().toString());
        // Checks that the empty note is laid out with a size, not merely present in the view tree.
        assertTrue("the empty text is laid out", none.getWidth() > 0 && none.getHeight() > 0);
        // Fragment index 1 is the record, and its single row is the transfer just made.
        Fragment record = m.getSupportFragmentManager().getFragments().get(1);
        ListView rows = record.getView().findViewById(R.id.lsitview);
        assertEquals(1, rows.getAdapter().getCount());
        // the merchant went out from the user: its row says so
        assertEquals("迁出", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_dir_direction)).getText().toString());
        ((ViewPager) m.findViewById(R.id.viewpager)).setCurrentItem(1);
        // its terminal's SN has its word
        StartHarness.waitFor(() -> rows.getChildCount() > 0, 1000);
        assertEquals("SN", StartHarness.wordBefore(rows.getChildAt(0).findViewById(R.id.tv_sn)));
        StartHarness.shot(m, "mer-transfer-manage-record");
    }

    @Test
    public void manageListsTheMerchantsThatCanMove() throws Exception {
        // as DevManageSpecialAct opens it with both entries on
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MerTransferManageAct.class)
                .putExtra("selectTab", 0).putExtra("transferMerchant", true).putExtra("transferMerchantRecordShow", true);
        // Opened on tab 0 with both entries enabled, the first fragment lists the movable
        // merchants, here exactly one.
        MerTransferManageAct m = StartHarness.start(i);
        Fragment merchants = m.getSupportFragmentManager().getFragments().get(0);
        ListView rows = merchants.getView().findViewById(R.id.lsitview);
        assertEquals(1, rows.getAdapter().getCount());
        // each of the merchant's terminals: SN, then the number
        assertEquals("SN", StartHarness.wordBefore(rows.getChildAt(0).findViewById(R.id.tv_sn)));
        StartHarness.shot(m, "mer-transfer-manage");
    }

    @Test
    public void transferNeedsARecipientAndAShare() throws Exception {
        MerTransferAct a = openTransfer();
        // With no recipient, the confirm stops at the recipient check before the share is looked
        // at.
        StartHarness.click(a.findViewById(R.id.btn_confirm));
        assertEquals("请选择接收人", ShadowToast.getTextOfLatestToast());
        chooseRecipient(a);
        // the recipient offers shares, so one must be chosen
        StartHarness.click(a.findViewById(R.id.btn_confirm));
        // The share check comes second and fires only after a recipient is in place.
        assertEquals("请选择分润比例", ShadowToast.getTextOfLatestToast());
        // Both failed checks leave the transfer screen open.
        assertFalse(a.isFinishing());
    }
}
