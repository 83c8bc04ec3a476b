package com.albeza.albeza_v2.ui.activity.limit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.ui.activity.integral.PointsStandIn;
import com.albeza.albeza_v2.ui.fragment.limit.ActiveThTargetLimitFragment;
import com.albeza.albeza_v2.ui.fragment.limit.ActiveToolLimitFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Limited-time rewards: the server's rewards in their tabs, and a reward's detail with its devices. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LimitedRewardsTest {

    private static <T extends Fragment> T tab(LimitActivesActivity a, Class<T> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        throw new AssertionError("no " + c.getSimpleName());
    }

    @Test
    public void theRewardsListAndARewardsDetail() throws Exception {
        PointsStandIn.start();
        Intent i = new Intent().setClassName("com.albeza.albeza_v2", LimitActivesActivity.class.getName());
        LimitActivesActivity a = Robolectric.buildActivity(LimitActivesActivity.class, i).setup().get();
        StartHarness.waitFor(() -> false, 300);
        ListView rewards = tab(a, ActiveThTargetLimitFragment.class).getView().findViewById(R.id.lv_data_active_thetarget_limit_query);
        assertEquals(2, rewards.getAdapter().getCount());
        ListView tools = tab(a, ActiveToolLimitFragment.class).getView().findViewById(R.id.lv_data_active_query);
        assertTrue(tools.getAdapter().getCount() >= 2);
        StartHarness.shot(a, "limit-rewards");

        rewards.performItemClick(rewards.getChildAt(0), 0, 0);
        Intent next = StartHarness.nextStarted(3000);
        assertEquals(LimitedTimeActivationRewardDetailAct.class.getName(), next.getComponent().getClassName());
        LimitedTimeActivationRewardDetailAct d = StartHarness.start(next);
        assertEquals("SR0001", ((TextView) d.findViewById(R.id.tv_accountingSerialNumber_value)).getText().toString());
        assertEquals(2, ((ListView) d.findViewById(R.id.lv_thetarget_detail_list)).getAdapter().getCount());
        StartHarness.shot(d, "limit-reward-detail");
    }
    @Test
    public void aDevicesLimitedTimeTargetOpensItsDetail() throws Exception {
        PointsStandIn.start();
        Intent i = new Intent().setClassName("com.albeza.albeza_v2", LimitActivesActivity.class.getName());
        LimitActivesActivity a = Robolectric.buildActivity(LimitActivesActivity.class, i).setup().get();
        StartHarness.waitFor(() -> false, 300);
        ListView tools = tab(a, ActiveToolLimitFragment.class).getView().findViewById(R.id.lv_data_active_query);
        tools.performItemClick(tools.getChildAt(0), 0, 0);
        Intent next = StartHarness.nextStarted(3000);
        assertEquals(LimitedTimeActivationDevDetailAct.class.getName(), next.getComponent().getClassName());
        LimitedTimeActivationDevDetailAct d = StartHarness.start(next);
        assertEquals("机具SN号：SN10001", ((TextView) d.findViewById(R.id.tv_limit_activedev_sn)).getText().toString());
        StartHarness.shot(d, "limit-device-detail");
    }
}
