/*
 * Exercises the three tabs of merchant management and the service-provider picker from end to end,
 * logged in through AnalysisLogin before each test. manager() opens the screen as the router
 * would, and tab finds a tab's fragment. loaded waits until a list shows an exact row count, and
 * picker opens MerchantServiceProvideAct with a selection already held. The picker's result is
 * read through its shadow and handed to the manager with receiveResult against the Intent that
 * started it. After that, the filter text and the list are checked again.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.ui.fragment.MerManagerAllFragment;
import com.albeza.albeza_v2.ui.fragment.MerManagerExaEndFragment;
import com.albeza.albeza_v2.ui.fragment.MerManagerExaIngFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.DropDownPopups;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Merchant management's three tabs (全部 / 考核达标中 / 考核结束) and the service-provider picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MerchantListsTest {

    @Before
    public void setUp() throws Exception {
        AnalysisLogin.login();
    }

    /** As the home screen opens it: navigate(path) with no extras, so the router hands an empty bundle. */
    private static MerchantManagerAct manager() throws Exception {
        return StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), MerchantManagerAct.class).putExtras(new Bundle()));
    }

    /**
     * Returns the first attached fragment of the given class, or null if none is attached yet.
     */
    private static Fragment tab(MerchantManagerAct a, Class<? extends Fragment> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return f;
        return null;
    }

    private static void selectTab(MerchantManagerAct a, int i) {
        // The tab layout's first child is the strip that holds one view per tab, so child i of it
        // is tab i.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.details_tab_layout)).getChildAt(0);
        StartHarness.click(tabs.getChildAt(i));
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Waits up to 3000 ms until the list has an adapter with exactly the given number of rows, and
     * fails the test otherwise.
     */
    private static ListView loaded(Fragment f, int rows) throws Exception {
        ListView list = f.getView().findViewById(R.id.listView);
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows, 3000));
        return list;
    }

    /** The picker as the merchant filter's popup opens it, with the selection it holds. */
    private static MerchantServiceProvideAct picker(String type, String no) throws Exception {
        Bundle b = new Bundle();
        b.putString("select_type", type);
        b.putString("select_type_no", no);
        // The name is left empty: pickerAndTabRules shows that the held number alone is enough to
        // mark its row as checked.
        b.putString("select_type_name", "");
        MerchantServiceProvideAct p = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), MerchantServiceProvideAct.class).putExtras(b));
        // A fixed 300 ms pause, since the condition is never true.
        StartHarness.waitFor(() -> false, 300);
        return p;
    }

    @Test
    public void tabsListAllUnderExaminationAndExaminedMerchantsWithPaging() throws Exception {
        MerchantManagerAct a = manager();
        Fragment all = tab(a, MerManagerAllFragment.class);
        // The first page holds 10 of the 12 merchants, while the total line reports all 12.
        ListView list = loaded(all, 10);
        assertEquals("总计：12人", text(all.getView(), R.id.tv_count_num));
        // getView(0, null, list) builds row 0 fresh from the adapter, so it can be read without
        // any scrolling.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("代理01", text(row, R.id.tv_user_name));
        assertEquals("便利店甲", text(row, R.id.tv_commodity_name));
        assertEquals("2024-06-01", text(row, R.id.tv_standard_time));
        StartHarness.shot(a, "datasanalysis-merchant-tabs-all");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) all.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        assertTrue(StartHarness.waitFor(() -> list.getAdapter().getCount() == 12, 3000));

        selectTab(a, 1);
        Fragment ing = tab(a, MerManagerExaIngFragment.class);
        ListView ingList = loaded(ing, 6);
        View ingRow = ingList.getAdapter().getView(0, null, ingList);
        assertEquals("活动A", text(ingRow, R.id.tv_hdmc));
        assertEquals("第一期", text(ingRow, R.id.tv_standard_number));
        // The expected deadline is today in UTC+8 plus 30 days, so it follows that zone and not
        // the host's time zone.
        assertEquals(LocalDate.now(ZoneOffset.ofHours(8)).plusDays(30).toString(), text(ingRow, R.id.tv_jzrq_time));
        StartHarness.shot(a, "datasanalysis-merchant-tabs-examining");

        selectTab(a, 2);
        // The test waits until the third tab's fragment exists and has a view before it looks that
        // fragment up.
        StartHarness.waitFor(() -> tab(a, MerManagerExaEndFragment.class) != null && tab(a, MerManagerExaEndFragment.class).getView() != null, 3000);
        Fragment end = tab(a, MerManagerExaEndFragment.class);
        ListView endList = loaded(end, 6);
        View endRow = endList.getAdapter().getView(0, null, endList);
        assertEquals("代理02", text(endRow, R.id.tv_user_name));
        assertEquals("2024-12-31", text(endRow, R.id.tv_standard_number));
        assertEquals(View.VISIBLE, endRow.findViewById(R.id.tv_team_zs).getVisibility());
        StartHarness.shot(a, "datasanalysis-merchant-tabs-examined");
    }

    @Test
    public void theMerchantFilterTakesTheServiceProviderPickedOnItsScreen() throws Exception {
        MerchantManagerAct a = manager();
        Fragment all = tab(a, MerManagerAllFragment.class);
        loaded(all, 10);
        // ll_select opens the filter's drop-down, and the provider row is scrolled into view
        // before the tap.
        StartHarness.click(all.getView().findViewById(R.id.ll_select));
        assertTrue(((DropDownView) all.getView().findViewById(R.id.drop_down_view)).isExpanded());
        StartHarness.click(StartHarness.scrollTo(all.getView().findViewById(R.id.rl_service_provide)));

        Intent pick = StartHarness.nextStarted(3000);
        assertEquals(MerchantServiceProvideAct.class.getName(), pick.getComponent().getClassName());
        // select_type tells the picker which kind of list to show.
        assertEquals("service_provide", pick.getStringExtra("select_type"));
        // The captured Intent is started by hand, so the picker runs as the filter asked for it.
        MerchantServiceProvideAct p = StartHarness.start(pick);
        assertEquals("请选择所属服务商", text(p.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("手机号码", text(p.getWindow().getDecorView(), R.id.tv_name3));
        ListView users = p.findViewById(R.id.rv_list);
        // The test waits for two laid-out child rows, not just an adapter count, because rows are
        // clicked by child index below.
        assertTrue(StartHarness.waitFor(() -> users.getAdapter() != null && users.getChildCount() == 2, 3000));
        assertEquals("服务商甲", text(users.getChildAt(0), R.id.tv_value1));
        assertEquals("INV301", text(users.getChildAt(0), R.id.tv_value2));
        StartHarness.click(users.getChildAt(0));
        StartHarness.shot(p, "datasanalysis-service-provider-picker");
        StartHarness.click(p.findViewById(R.id.ctb_ok));

        assertTrue(p.isFinishing());
        Intent result = shadowOf(p).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        // comfirm, spelled so, marks a confirmed choice; a cancel answers clean instead.
        assertEquals("comfirm", result.getStringExtra("result"));
        assertEquals("U30001", result.getStringExtra("mSelectTypeNo"));
        assertEquals("服务商甲", result.getStringExtra("mSelectTypeName"));
        // Hands the picker's own result code and Intent to the manager, against the Intent that
        // started the picker.
        shadowOf(a).receiveResult(pick, shadowOf(p).getResultCode(), result);
        // A short fixed pause so the result is applied before the filter is checked.
        StartHarness.waitFor(() -> false, 200);
        // the filter opens again with the picked provider in it
        assertTrue(((DropDownView) all.getView().findViewById(R.id.drop_down_view)).isExpanded());
        assertEquals("服务商甲", text(all.getView(), R.id.tv_service_provide));
        // confirmed: 服务商甲's own merchants alone
        StartHarness.click(StartHarness.scrollTo(all.getView().findViewById(R.id.btn_confirm)));
        ListView list = loaded(all, 6);
        assertEquals("总计：6人", text(all.getView(), R.id.tv_count_num));
        // Each of the 6 rows must name 服务商甲 as its provider.
        for (int n = 0; n < 6; n++) assertEquals("服务商甲", text(list.getAdapter().getView(n, null, list), R.id.tv_move_name));
    }

    @Test
    public void theExaminedTabListsOnlyTheAssessmentTypePickedInItsFilter() throws Exception {
        MerchantManagerAct a = manager();
        selectTab(a, 2);
        StartHarness.waitFor(() -> tab(a, MerManagerExaEndFragment.class) != null && tab(a, MerManagerExaEndFragment.class).getView() != null, 3000);
        Fragment end = tab(a, MerManagerExaEndFragment.class);
        loaded(end, 6);
        StartHarness.click(end.getView().findViewById(R.id.ll_select));
        assertTrue(((DropDownView) end.getView().findViewById(R.id.drop_down_view)).isExpanded());
        GridView types = end.getView().findViewById(R.id.gv_examine_type);
        types.performItemClick(types.getChildAt(2), 2, 2);   // 组合考核
        StartHarness.click(StartHarness.scrollTo(end.getView().findViewById(R.id.btn_confirm)));
        // Confirming reloads with the picked type: 3 rows, the first of them 代理04.
        ListView list = loaded(end, 3);
        assertEquals("总计：3人", text(end.getView(), R.id.tv_count_num));
        assertEquals("代理04", text(list.getAdapter().getView(0, null, list), R.id.tv_user_name));
    }

    @Test
    public void theAllModeFilterOpensThePickersWithTheCodesTheAllTabReads() throws Exception {
        MerchantManagerAct a = manager();
        Fragment all = tab(a, MerManagerAllFragment.class);
        loaded(all, 10);
        DropDownView drop = all.getView().findViewById(R.id.drop_down_view);
        Map<String, Object> filter = new HashMap<>();
        for (String k : new String[]{"beginTime", "endTime", "search", "merNo", "merName", "serviceProvideNo", "serviceProvideName"}) filter.put(k, "");
        // The filter map the popup reads: its text keys start empty and each grid position starts
        // at "0".
        for (String k : new String[]{"mer_range_postion", "examine_type_postion", "period_postion", "exa_ending_postion"}) filter.put(k, "0");
        List<AutoSelectItem> none = new ArrayList<>();
        // The popup is opened directly with empty option lists, so only the merchant and provider
        // rows matter here.
        DropDownPopups.showMerManagerAllPopup(a, false, "", "mer_manager_all", filter, "DAY", drop, none, none, none, none, none, null);
        StartHarness.click(StartHarness.scrollTo(drop.findViewById(R.id.rl_merchant)));
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // 1102 is the request code the merchant row starts its picker with, and the All tab must
        // answer to it.
        assertEquals(1102, pick.requestCode);
        // the all tab takes the merchant picked under that code into its filter
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("result", "comfirm").putExtra("mSelectTypeNo", "M0001").putExtra("mSelectTypeName", "便利店甲"));
        StartHarness.waitFor(() -> false, 200);
        assertEquals("便利店甲", text(all.getView(), R.id.tv_merchant));
        // Collapsed before the popup is shown again for the provider row.
        drop.collapseDropDown();
        DropDownPopups.showMerManagerAllPopup(a, false, "", "mer_manager_all", filter, "DAY", drop, none, none, none, none, none, null);
        StartHarness.click(StartHarness.scrollTo(drop.findViewById(R.id.rl_service_provide)));
        // The provider row uses request code 3102.
        assertEquals(3102, shadowOf(a).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void pickerAndTabRules() throws Exception {
        // a selection the filter already holds shows checked; tapping it again clears it
        MerchantServiceProvideAct p = picker("service_provide", "U30001");
        ListView users = p.findViewById(R.id.rv_list);
        assertTrue(StartHarness.waitFor(() -> users.getChildCount() == 2, 3000));
        // U30001 is the first row, so that row starts checked.
        assertTrue(((CheckBox) users.getChildAt(0).findViewById(R.id.cb_item_devactives_check)).isChecked());
        StartHarness.click(users.getChildAt(0));
        StartHarness.waitFor(() -> false, 200);
        assertFalse(((CheckBox) users.getChildAt(0).findViewById(R.id.cb_item_devactives_check)).isChecked());
        // a provider without a name is shown and sent by phone number
        assertEquals("13500000002", text(users.getChildAt(1), R.id.tv_value1));
        StartHarness.click(users.getChildAt(1));
        StartHarness.click(p.findViewById(R.id.ctb_ok));
        assertEquals("U30002", shadowOf(p).getResultIntent().getStringExtra("mSelectTypeNo"));
        assertEquals("13500000002", shadowOf(p).getResultIntent().getStringExtra("mSelectTypeName"));

        // cancel also answers RESULT_OK, but as "clean" with the selection emptied
        MerchantServiceProvideAct m = picker("merchant", "");
        ListView merchants = m.findViewById(R.id.rv_list);
        assertTrue(StartHarness.waitFor(() -> merchants.getChildCount() == 2, 3000));
        // The merchant picker hides the third column, which the provider picker titles 手机号码.
        assertEquals(View.GONE, m.findViewById(R.id.tv_name3).getVisibility());
        StartHarness.click(merchants.getChildAt(0));
        StartHarness.click(m.findViewById(R.id.ctb_cancel));
        assertEquals(Activity.RESULT_OK, shadowOf(m).getResultCode());
        assertEquals("clean", shadowOf(m).getResultIntent().getStringExtra("result"));
        assertEquals("", shadowOf(m).getResultIntent().getStringExtra("mSelectTypeNo"));

        // nothing to choose from (no terminals to change hardware for): no confirm bar
        MerchantServiceProvideAct t = picker("hardware_dev_sn", "");
        assertEquals(View.GONE, t.findViewById(R.id.rl_bottom_confim).getVisibility());

        // switching tabs closes an open filter and shows the count again
        MerchantManagerAct a = manager();
        Fragment all = tab(a, MerManagerAllFragment.class);
        loaded(all, 10);
        StartHarness.click(all.getView().findViewById(R.id.ll_select));
        DropDownView drop = all.getView().findViewById(R.id.drop_down_view);
        assertTrue(drop.isExpanded());
        // The count line is INVISIBLE while the filter is open.
        assertEquals(View.INVISIBLE, all.getView().findViewById(R.id.tv_count_num).getVisibility());
        selectTab(a, 1);
        // Selecting tab 1 collapses the All tab's filter, even though that fragment is no longer
        // the one shown.
        assertFalse(drop.isExpanded());
        assertEquals(View.VISIBLE, all.getView().findViewById(R.id.tv_count_num).getVisibility());
    }
}
