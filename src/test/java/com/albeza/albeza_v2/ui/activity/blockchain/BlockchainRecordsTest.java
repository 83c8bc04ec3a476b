/*
 * Drives the blockchain record screens against the points server. The first test loads an
 * account's records and opens one record's block detail from its row. It then opens the filter
 * screen, picks a date range on the picker's wheels, and hands the filter's result back to the
 * list, which reloads with fewer records. The second test reaches a device's records from the
 * device detail, opens each row's block, and checks that the filter's start date goes out in the
 * list request together with the device's sn. Screens started by a tap are caught with
 * StartHarness.nextStarted and then started by hand.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.ui.activity.integral.PointsStandIn;
import com.albeza.common.lib.view.HorizontalItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Blockchain records: the account's records from the server, a record's block, and the filter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlockchainRecordsTest {

    @Test
    public void theRecordsTheirBlockAndTheFilter() throws Exception {
        PointsStandIn.start();
        Intent i = new Intent().setClassName("com.albeza.albeza_v2", BlockChainRecordAct.class.getName());
        BlockChainRecordAct a = Robolectric.buildActivity(BlockChainRecordAct.class, i).setup().get();
        TextView total = a.findViewById(R.id.tv_blockchain_totalnum);
        // The total line shows the server's count, "共计2条" for two records, once the list request
        // has answered.
        assertTrue(StartHarness.waitFor(() -> "共计2条".equals(total.getText().toString()), 3000));
        StartHarness.shot(a, "blockchain-records");

        ViewGroup list = a.findViewById(R.id.rv_list);
        StartHarness.waitFor(() -> list.getChildCount() > 0, 2000);
        // The tap goes to the row's record id container, which starts the block detail with the
        // record's txId.
        StartHarness.click(list.getChildAt(0).findViewById(R.id.rl_blockchain_record_id_container));
        Intent next = StartHarness.nextStarted(3000);
        assertEquals(BlockChainDetailsAct.class.getName(), next.getComponent().getClassName());
        assertEquals("0x8f3a91c2d4e5", next.getStringExtra("txId"));
        BlockChainDetailsAct d = StartHarness.start(next);
        // The block height row of the detail shows the number for that record.
        assertEquals("102938", ((HorizontalItemView) d.findViewById(R.id.hiv_blockchain_detail_hight)).getRightText());
        StartHarness.shot(d, "blockchain-detail");

        StartHarness.click(a.findViewById(R.id.ll_select));
        Intent filter = StartHarness.nextStarted(3000);
        assertEquals(BlockChainRecordScreenAct.class.getName(), filter.getComponent().getClassName());
        BlockChainRecordScreenAct s = StartHarness.start(filter);
        // The filter screen opens with the same total the list showed.
        assertEquals("共计2条", ((TextView) s.findViewById(R.id.tv_blockchain_totalnum)).getText().toString());
        // Month and day are given as on a calendar, starting at 1; pickDate turns them into wheel
        // positions.
        pickDate(s, R.id.rl_begin_time, 2026, 11, 30);
        pickDate(s, R.id.rl_end_time, 2026, 12, 4);
        assertEquals("2026-11-30", ((TextView) s.findViewById(R.id.tv_begin_time)).getText().toString());
        StartHarness.click(s.findViewById(R.id.btn_confirm));
        // The filter hands its choice back as an activity result instead of starting the list
        // again.
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        assertEquals(0, shadowOf(s).getResultIntent().getIntExtra("tabLayoutIndex", -1));
        // the list keeps the records of those days: 12-01, not 11-28
        shadowOf(a).receiveResult(filter, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        // Once the filter reaches the list, it reloads and its total drops from 2 to 1.
        assertTrue(StartHarness.waitFor(() -> "共计1条".equals(total.getText().toString()), 3000));
        assertTrue(StartHarness.waitFor(() -> list.getChildCount() == 1, 3000));
        assertEquals("0x8f3a91c2d4e5", ((TextView) list.getChildAt(0).findViewById(R.id.tv_blockchain_trade_id_value)).getText().toString());
    }

    /** Opens the date picker of the row, turns its wheels to the day and submits it. */
    private static void pickDate(Activity a, int row, int year, int month, int day) {
        // The tap on the row opens the date picker as a dialog, which ShadowDialog then returns as
        // the latest one.
        StartHarness.click(a.findViewById(row));
        // Each wheel is set by index. The year wheel's item 0 is 1900, and the month and day
        // wheels start at 1, so 2026-11-30 becomes positions 126, 10 and 29.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((com.contrarywind.view.WheelView) d.findViewById(com.bigkoo.pickerview.R.id.year)).setCurrentItem(year - 1900);
        ((com.contrarywind.view.WheelView) d.findViewById(com.bigkoo.pickerview.R.id.month)).setCurrentItem(month - 1);
        ((com.contrarywind.view.WheelView) d.findViewById(com.bigkoo.pickerview.R.id.day)).setCurrentItem(day - 1);
        // Submit writes the chosen day into the row's text, which is what the caller's check of
        // tv_begin_time reads.
        StartHarness.click(d.findViewById(com.albeza.common.lib.R.id.btnSubmit));
    }
    /**
     * A device's records: two on different days, each opening its own block, and a filter whose
     * start date is sent with the device's request.
     */
    @Test
    public void aDevicesRecordsFilteredByDate() throws Exception {
        PointsStandIn.keepPublicData(PointsStandIn.start());   // its chainStatus shows the row
        // 我的机具's SN0004: its detail's 机具区块链记录 row opens its records (two, on different days)
        Intent i = new Intent().setClassName("com.albeza.albeza_v2", com.albeza.albeza_v2.ui.activity.dev.DevDetailAct.class.getName()).putExtra("sn", "SN0004");
        Activity detail = StartHarness.start(i);
        // The blockchain row lies below the fold of the detail, so it is scrolled into view before
        // the tap.
        StartHarness.click(StartHarness.scrollTo(detail.findViewById(R.id.hiv_toblockchain)));
        BlockChainDevRecordAct a = StartHarness.start(StartHarness.nextStarted(3000));
        TextView total = a.findViewById(R.id.tv_blockchain_totalnum);
        assertTrue(StartHarness.waitFor(() -> "共计2条".equals(total.getText().toString()), 3000));
        StartHarness.shot(a, "blockchain-dev-records");
        // each opens its own block
        ViewGroup list = a.findViewById(R.id.rv_list);
        // Both records must be laid out as rows before the loop taps them by position.
        StartHarness.waitFor(() -> list.getChildCount() == 2, 2000);
        StringBuilder blocks = new StringBuilder();
        for (int n = 0; n < 2; n++) {
            // Each pass taps a row right after the previous pass started a screen; allowTapAgain
            // lets that next tap count.
            StartHarness.allowTapAgain();
            StartHarness.click(list.getChildAt(n).findViewById(R.id.rl_blockchain_record_id_container));
            BlockChainDetailsAct d = StartHarness.start(StartHarness.nextStarted(3000));
            blocks.append(((HorizontalItemView) d.findViewById(R.id.hiv_blockchain_detail_hight)).getRightText()).append(' ');
        }
        // The blocks follow row order, row 0 first, and each is followed by the space the append
        // adds.
        assertEquals("103105 102760 ", blocks.toString());

        StartHarness.click(a.findViewById(R.id.ll_select));
        Intent open = StartHarness.nextStarted(3000);
        assertEquals(BlockChainDevRecordScreenAct.class.getName(), open.getComponent().getClassName());
        BlockChainDevRecordScreenAct f = StartHarness.start(open);
        assertEquals("共计2条", ((TextView) f.findViewById(R.id.tv_blockchain_totalnum)).getText().toString());
        // the start date: the picker's own date, submitted
        StartHarness.click(f.findViewById(R.id.rl_begin_time));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Submitting without turning a wheel takes the picker's starting date, so the test reads
        // the date back rather than fixing one.
        StartHarness.click(d.findViewById(com.albeza.common.lib.R.id.btnSubmit));
        String begin = ((TextView) f.findViewById(R.id.tv_begin_time)).getText().toString();
        // Whatever the day, it must be written as yyyy-MM-dd, the form the request carries.
        assertTrue(begin, begin.matches("\\d{4}-\\d{2}-\\d{2}"));
        StartHarness.shot(f, "blockchain-dev-filter");
        StartHarness.click(f.findViewById(R.id.btn_confirm));
        assertTrue(f.isFinishing());
        // The log is emptied before the result reaches the list, so what it holds afterwards comes
        // from the reload.
        org.robolectric.shadows.ShadowLog.clear();
        shadowOf(a).receiveResult(open, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        // The reload asks again for the same first-page path, now with the filter applied.
        assertTrue(StartHarness.waitFor(() -> PointsStandIn.lastRequest("blockChain/transChainList/1/10") != null, 3000));
        String sent = PointsStandIn.lastRequest("blockChain/transChainList/1/10");
        // Matching the exact quoted JSON pairs keeps a date found elsewhere in the body from
        // passing the check.
        assertTrue(sent, sent.contains("\"transTimeBegin\":\"" + begin + "\"") && sent.contains("\"sn\":\"SN0004\""));
        // from that day (today) on: today's record alone, not the one of two days before
        assertTrue(StartHarness.waitFor(() -> "共计1条".equals(total.getText().toString()), 3000));
    }
}
