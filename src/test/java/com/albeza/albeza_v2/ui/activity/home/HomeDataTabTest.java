package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ActivationStatisAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ProfitStatisAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.StandardStatisAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.TransStatisAct;
import com.albeza.albeza_v2.ui.fragment.DataOptFragments;
import com.albeza.albeza_v2.ui.fragment.ExpandTeamFragment;
import com.albeza.albeza_v2.ui.fragment.MyFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

/** The main screen's data, my and expand tabs, against the backend stand-in. */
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

    /** Main with the tab chosen in its bottom bar; the tab's fragment once the condition holds. */
    private static Fragment tab(MainAutoActivity main, int item, Class<? extends Fragment> c, java.util.function.Predicate<Fragment> ready) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        Fragment[] found = new Fragment[1];
        assertTrue(StartHarness.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (c.isInstance(f) && f.isVisible()) found[0] = f;
            }
            return found[0] != null && ready.test(found[0]);
        }, 3000));
        return found[0];
    }

    @Test
    public void dataTabShowsTheServersFiguresAndDevicesPieAndItsRowsOpenTheStatistics() throws Exception {
        MainAutoActivity main = HomeBuyingTest.open(MainAutoActivity.class, null);
        Fragment f = tab(main, R.id.menu_data, DataOptFragments.class, d -> "20(台)".equals(text(d, R.id.tv_dev_count_number)));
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

        // each row holds its figure and opens its statistics screen
        int[] rows = {R.id.ll_transaction_amount, R.id.ll_activation_number, R.id.ll_reach_number, R.id.ll_thismonth};
        Class<?>[] screens = {TransStatisAct.class, ActivationStatisAct.class, StandardStatisAct.class, ProfitStatisAct.class};
        for (int i = 0; i < rows.length; i++) {
            StartHarness.click(StartHarness.scrollTo(f.getView().findViewById(rows[i])));
            assertEquals(screens[i].getName(), StartHarness.nextStarted(3000).getComponent().getClassName());
        }
    }

    @Test
    public void dataTabsScopeAndTypeSheetsEachOfferTheirOwnChoices() throws Exception {
        MainAutoActivity main = HomeBuyingTest.open(MainAutoActivity.class, null);
        Fragment f = tab(main, R.id.menu_data, DataOptFragments.class, d -> "20(台)".equals(text(d, R.id.tv_dev_count_number)));
        // the scope sheet first: 直属商户
        StartHarness.click(StartHarness.scrollTo(f.getView().findViewById(R.id.tv_achievement_state)));
        StartHarness.click(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_items)).getChildAt(1));
        assertEquals("直属商户", text(f, R.id.tv_achievement_state));
        // then the type sheet offers 趋势图 and 排行榜
        StartHarness.click(StartHarness.scrollTo(f.getView().findViewById(R.id.tv_data_type)));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("选择类型", ((TextView) sheet.findViewById(R.id.tv_sheet_title)).getText().toString());
        ViewGroup items = sheet.findViewById(R.id.ll_sheet_items);
        assertEquals(2, items.getChildCount());
        assertEquals("排行榜", ((TextView) items.getChildAt(1)).getText().toString());
        StartHarness.shot(main, "home-data-type-sheet");
        StartHarness.click(items.getChildAt(1));
        assertEquals("排行榜", text(f, R.id.tv_data_type));
    }

    @Test
    public void myTabsEyeMasksTheBalance() throws Exception {
        UserData.getUserDataInSP().setBeRealAuth("1");
        MainAutoActivity main = HomeBuyingTest.open(MainAutoActivity.class, null);
        Fragment f = tab(main, R.id.menu_my, MyFragment.class, m -> !text(m, R.id.tv_my_frzhye).isEmpty()
                && !text(m, R.id.tv_my_accountoverview_balance_value).isEmpty());
        String balance = text(f, R.id.tv_my_accountoverview_balance_value);
        // the eye's first tap keeps the figure, the second masks it
        View eye = f.getView().findViewById(R.id.iv_my_accountoverview_eye);
        StartHarness.click(StartHarness.scrollTo(eye));
        assertEquals(balance, text(f, R.id.tv_my_accountoverview_balance_value));
        StartHarness.click(eye);
        assertEquals("****", text(f, R.id.tv_my_accountoverview_balance_value));
        StartHarness.shot(main, "home-my-tab");
    }

    @Test
    public void expandTabWithoutAWebPartShowsTheServersPostersAndChangesTheDefaultLevel() throws Exception {
        MainAutoActivity main = HomeBuyingTest.open(MainAutoActivity.class, null);
        Fragment f = tab(main, R.id.menu_expand, ExpandTeamFragment.class, e -> {
            RecyclerView cards = e.getView().findViewById(R.id.recyclerView);
            return cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2 && cards.getChildCount() > 0;
        });
        assertEquals(View.GONE, f.getView().findViewById(R.id.ll_expand_web).getVisibility());
        StartHarness.shot(main, "home-expand-tab");
        // 修改 beside the posters asks the server's levels and offers them
        StartHarness.click(StartHarness.scrollTo(f.getView().findViewById(R.id.tv_tomodify)));
        assertTrue(StartHarness.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000));
        assertEquals("V1", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_current_leval)).getText().toString());
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }
}
