package com.albeza.albeza_v2.ui.fragment.orderdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.ui.activity.integral.PointsStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

/** The team's purchase orders from the server; a tapped order opens its details. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeamPurchaseOrderFragmentTest {

    @Test
    public void listsTheTeamOrdersAndOpensOne() throws Exception {
        PointsStandIn.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TeamPurchaseOrderFragment.newInstance(new ArrayList<TeamPurchaseOrdeInfo.DataBean>(), 0))
                .commitNow();
        RecyclerView list = host.findViewById(R.id.rv_list);
        assertTrue(StartHarness.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0, 3000));
        assertEquals("总计: 2笔", ((TextView) host.findViewById(R.id.tv_total_value)).getText().toString());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.stv_order_no)).getText().toString().contains("TP20240601001"));
        StartHarness.shot(host, "team-purchase-orders");

        StartHarness.click(list.getChildAt(0));
        Intent detail = StartHarness.nextStarted(3000);
        assertEquals("com.albeza.albeza_v2.ui.activity.me.TeamOrderDetailsAct", detail.getComponent().getClassName());
        TeamPurchaseOrdeInfo.DataBean order = (TeamPurchaseOrdeInfo.DataBean) detail.getSerializableExtra("teampurchaseOrdeInfo");
        assertEquals("李四", order.getReceiver());
    }
}
