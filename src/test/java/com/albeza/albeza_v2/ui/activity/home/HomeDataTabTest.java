package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.fragment.DataOptFragments;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

/** The main screen's data tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeDataTabTest {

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
    public void dataTabShowsTheServersFiguresAndDevicesPie() throws Exception {
        MainAutoActivity main = HomeBuyingTest.open(MainAutoActivity.class, null);
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.menu_data);
        Fragment[] data = new Fragment[1];
        assertTrue(StartHarness.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof DataOptFragments && f.isVisible()) data[0] = f;
            }
            return data[0] != null && "20(台)".equals(text(data[0], R.id.tv_dev_count_number));
        }, 3000));
        Fragment f = data[0];
        assertEquals("6(台)", text(f, R.id.tv_dev_djh_number));
        assertEquals("14(台)", text(f, R.id.tv_dev_khjs_number));
        assertEquals("256000", text(f, R.id.tv_transaction_amount));
        assertEquals("320", text(f, R.id.tv_transaction_number));
        assertEquals("12", text(f, R.id.tv_addmer_member));
        // the pie: not yet activated against activated
        List<SliceValue> slices = ((PieChartView) f.getView().findViewById(R.id.pie_chart)).getPieChartData().getValues();
        assertEquals(2, slices.size());
        assertEquals(6f, slices.get(0).getValue(), 0.01f);
        assertEquals(14f, slices.get(1).getValue(), 0.01f);
        StartHarness.shot(main, "home-data-tab");
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }
}
