package com.albeza.albeza_v2.ui.fragment.orderdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.ui.activity.home.PurchaseOrderIntegralAct;
import com.albeza.albeza_v2.ui.activity.integral.PointsStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The own purchase orders from the server; paying a pending one queries it and opens the pay modes. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderFragmentTest {

    @Test
    public void listsTheOrdersAndPaysAPendingOne() throws Exception {
        PointsStandIn.start();
        // as the order list screen hosts it; the router always hands an extras bundle
        PurchaseOrderIntegralAct host = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), PurchaseOrderIntegralAct.class).putExtras(new android.os.Bundle()));
        assertTrue(host.getSupportFragmentManager().getFragments().get(0) instanceof PurchaseOrderFragment);
        RecyclerView list = host.findViewById(R.id.rv_list);
        assertTrue(StartHarness.waitFor(() -> list.getAdapter().getItemCount() == 2, 3000));
        StartHarness.shot(host, "home-purchase-orders");
        assertEquals("总计: 2笔", ((TextView) host.findViewById(R.id.tv_total_value)).getText().toString());

        list.scrollToPosition(1);
        assertTrue(StartHarness.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null, 2000));
        StartHarness.click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_confirm));
        Intent pay = StartHarness.nextStarted(3000);
        assertEquals("com.albeza.albeza_v2.ui.activity.home.PayModeAct", pay.getComponent().getClassName());
        assertEquals("645.00", pay.getStringExtra("price"));
        assertEquals("PO20240602001", pay.getStringExtra("orderNO"));
    }
}
