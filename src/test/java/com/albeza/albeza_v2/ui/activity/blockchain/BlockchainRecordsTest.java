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
        assertTrue(StartHarness.waitFor(() -> "共计3条".equals(total.getText().toString()), 3000));
        StartHarness.shot(a, "blockchain-records");

        ViewGroup list = a.findViewById(R.id.rv_list);
        StartHarness.waitFor(() -> list.getChildCount() > 0, 2000);
        StartHarness.click(list.getChildAt(0).findViewById(R.id.rl_blockchain_record_id_container));
        Intent next = StartHarness.nextStarted(3000);
        assertEquals(BlockChainDetailsAct.class.getName(), next.getComponent().getClassName());
        assertEquals("0x8f3a91c2d4e5", next.getStringExtra("txId"));
        BlockChainDetailsAct d = StartHarness.start(next);
        assertEquals("102938", ((HorizontalItemView) d.findViewById(R.id.hiv_blockchain_detail_hight)).getRightText());
        StartHarness.shot(d, "blockchain-detail");

        StartHarness.click(a.findViewById(R.id.ll_select));
        Intent filter = StartHarness.nextStarted(3000);
        assertEquals(BlockChainRecordScreenAct.class.getName(), filter.getComponent().getClassName());
        BlockChainRecordScreenAct s = StartHarness.start(filter);
        assertEquals("共计3条", ((TextView) s.findViewById(R.id.tv_blockchain_totalnum)).getText().toString());
        StartHarness.click(s.findViewById(R.id.btn_confirm));
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        assertEquals(0, shadowOf(s).getResultIntent().getIntExtra("tabLayoutIndex", -1));
    }
}
