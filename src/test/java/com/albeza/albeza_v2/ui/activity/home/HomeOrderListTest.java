package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.adapter.PurchaseOrderAdapter;
import com.albeza.albeza_v2.ui.fragment.orderdata.PurchaseOrderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

/** The purchase order list, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeOrderListTest {

    @Before
    public void setUp() throws Exception {
        HomeBuyingTest.login();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void orderListShowsTheServersOrders() throws Exception {
        PurchaseOrderIntegralAct a = HomeBuyingTest.open(PurchaseOrderIntegralAct.class, new Bundle());
        Fragment f = a.getSupportFragmentManager().getFragments().get(0);
        assertTrue(f instanceof PurchaseOrderFragment);
        RecyclerView list = f.getView().findViewById(R.id.rv_list);
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null
                && ((PurchaseOrderAdapter) list.getAdapter()).getChildrenCount(0) == 2, 3000));
        StartHarness.shot(a, "home-purchase-orders");
    }
}
