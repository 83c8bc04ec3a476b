package com.albeza.albeza_v2.ui.activity.datasanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Merchant management (商户管理): the server's merchants, paged. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MerchantManagerTest {

    @Before
    public void setUp() throws Exception {
        AnalysisLogin.login();
    }

    @Test
    public void merchantListShowsTheServersMerchantsAndPages() throws Exception {
        // as the router starts it: with an (empty) bundle of extras
        MerchantManagerNewAct a = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), MerchantManagerNewAct.class).putExtras(new Bundle()));
        Fragment f = a.getSupportFragmentManager().getFragments().get(0);
        ListView list = f.getView().findViewById(R.id.listView);
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10, 3000));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("代理01", ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("便利店甲", ((TextView) row.findViewById(R.id.tv_commodity_name)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_team_zs).getVisibility());
        StartHarness.shot(a, "datasanalysis-merchant-manager");
        StartHarness.click(f.getView().findViewById(R.id.ll_select));
        assertTrue("筛选 names the P30/Q10 grid", StartHarness.waitFor(() -> f.getView().findViewById(R.id.ll_type) != null
                && "机具型号".equals(((TextView) ((android.view.ViewGroup) f.getView().findViewById(R.id.ll_type)).getChildAt(0)).getText().toString()), 3000));

        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) f.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        assertTrue(StartHarness.waitFor(() -> list.getAdapter().getCount() == 12, 3000));
    }
}
