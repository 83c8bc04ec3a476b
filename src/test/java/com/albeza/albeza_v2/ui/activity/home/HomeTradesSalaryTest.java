/*
 * Walks the trade query, the trade filter, the monthly salary and a chain of detail screens under
 * Robolectric, logging in before each test and resetting RxJava hooks after it. Screens open in
 * one of three ways: by class through HomeBuyingTest.open, by route through
 * HomeTerminalManageTest.route, or from a tapped row through the opened helper, which clicks the
 * row and starts the intent the app started next. The long test checks that each detail belongs to
 * the row tapped and compares figures across screens; for example, SN0004's 860元 trade is reached
 * both from its row and through the filter. Picker answers go back to the screen that asked with
 * Robolectric's receiveResult.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.HardwareTypeListRsBean;
import com.albeza.albeza_v2.ui.activity.blockchain.BlockChainDetailsAct;
import com.albeza.albeza_v2.ui.activity.blockchain.BlockChainRecordAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.MerchantManagerAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.MerchantManagerDetailAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.MerchantServiceProvideAct;
import com.albeza.albeza_v2.ui.activity.dev.DevRewardProDetailsAct;
import com.albeza.albeza_v2.ui.activity.transfer.TransferRecordAct;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.common.lib.view.HorizontalItemView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

/** The trades query and the monthly salary, against the backend stand-in; details of the rows tapped. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTradesSalaryTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts with a logged-in user.
        HomeBuyingTest.login();
    }

    @After
    public void tearDown() {
        // Drops the RxJava and RxAndroid hooks set during the test so they cannot reach the next
        // one.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void tradeQueryListsTheServersTrades() throws Exception {
        TradeQueryAct a = HomeBuyingTest.open(TradeQueryAct.class, new Bundle());
        ListView list = a.findViewById(R.id.lv_data_trade_query);
        // All three of the server's trades must reach the list before the screenshot.
        assertTrue(StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3, 3000));
        StartHarness.shot(a, "home-trade-query");
    }

    @Test
    public void tradeFilterPairsEachTypeWithItsOwnHardware() throws Exception {
        TradeQueryFilterAct a = HomeBuyingTest.open(TradeQueryFilterAct.class, new Bundle());
        // a type without hardware before one with it
        a.showHardwareTypes(Arrays.asList(new Gson().fromJson("[{value:'T1',text:'电签',hardWares:[]},"
                + "{value:'T2',text:'传统',hardWares:[{value:'H02',text:'Q10'}]}]", HardwareTypeListRsBean.DataBean[].class)));
        // btnSubmit belongs to the common library's R; submitting the picker at its starting
        // choice must give T2's name joined by a hyphen to its own hardware, with T1 contributing
        // nothing because its list is empty.
        StartHarness.click(a.findViewById(com.albeza.common.lib.R.id.btnSubmit));
        assertEquals("传统-Q10", ((TextView) a.findViewById(R.id.tv_trades_type)).getText().toString());
    }

    @Test
    public void monthlySalaryShowsTheServersReward() throws Exception {
        MonthlySalaryAct a = HomeBuyingTest.open(MonthlySalaryAct.class, new Bundle());
        TextView total = a.findViewById(R.id.tv_ms_ljjl);
        // The reward arrives from the server after the screen opens, so the text is polled;
        // 1500.00 is the same total the salary history screens are given.
        assertTrue(StartHarness.waitFor(() -> total.getText().toString().equals("累计获得奖励1500.00元"), 3000));
        assertEquals("3人", ((TextView) a.findViewById(R.id.tv_dbzsxj_value)).getText().toString());
        // the two figures are the month's targets; the bars below them show how far the team is
        assertEquals("团队月交易量目标|达标直属目标", StartHarness.wordBefore(a.findViewById(R.id.tv_tdyjyl_value)) + "|" + StartHarness.wordBefore(a.findViewById(R.id.tv_dbzsxj_value)));
        StartHarness.shot(a, "home-monthly-salary");
    }

    /** The row tapped in its list, on the next screen. */
    private static <T extends android.app.Activity> T opened(ListView list, int row) throws Exception {
        // The row view is built fresh from the adapter and clicked with the row as both position
        // and id, and the next intent the app starts is then launched. The result is cast to
        // whatever type the caller assigns, so a wrong screen fails at that assignment.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return StartHarness.start(StartHarness.nextStarted(3000));
    }

    @Test
    public void eachDetailIsTheOneItsRowNames() throws Exception {
        // a trade of the query: its own amount and terminal
        TransactionQueryAct q = HomeBuyingTest.open(TransactionQueryAct.class, new Bundle());
        ListView trades = q.findViewById(R.id.lv_data_trade_query);
        // At least two rows are needed because row 1, the second trade, is opened next.
        StartHarness.waitFor(() -> trades.getAdapter() != null && trades.getAdapter().getCount() >= 2, 3000);
        TransactionQueryDetailAct trade = opened(trades, 1);
        // The second trade is 860元 on SN0004; the terminal filter below must give the same amount
        // as that terminal's only trade.
        assertEquals("860元", HomeTerminalManageTest.text(trade, R.id.tv_amount));
        assertEquals("SN0004", HomeTerminalManageTest.text(trade, R.id.tv_dev_sn_value));
        StartHarness.shot(trade, "home-trade-detail");
        // the filter's merchant picker names the first trade's merchant as its row does
        StartHarness.click(q.findViewById(R.id.tv_trade_tofilter));
        // scrollTo brings the merchant row of the filter panel into view and returns it for the
        // click.
        StartHarness.click(StartHarness.scrollTo(q.findViewById(R.id.drop_down_view).findViewById(R.id.rl_merchant)));
        MerchantServiceProvideAct picker = StartHarness.start(StartHarness.nextStarted(3000));
        ListView picked = picker.findViewById(R.id.rv_list);
        StartHarness.waitFor(() -> picked.getAdapter() != null && picked.getAdapter().getCount() == 2, 3000);
        // Row 0 of the trade list and row 0 of the merchant picker must name the same merchant,
        // each read from its adapter's own row view.
        assertEquals(((TextView) trades.getAdapter().getView(0, null, trades).findViewById(R.id.tv_merchant_value)).getText().toString(),
                ((TextView) picked.getAdapter().getView(0, null, picked).findViewById(R.id.tv_value1)).getText().toString());
        // the filter's terminal picker lists the user's terminals: SN0004 picked, its one trade
        StartHarness.click(q.findViewById(R.id.tv_trade_tofilter));
        StartHarness.click(StartHarness.scrollTo(q.findViewById(R.id.drop_down_view).findViewById(R.id.rl_dev_sn)));
        Intent pick = StartHarness.nextStarted(3000);
        MerchantServiceProvideAct sns = StartHarness.start(pick);
        ListView snRows = sns.findViewById(R.id.rv_list);
        // The row is taken by child index, so the wait is for five laid-out rows; child 3, the
        // fourth, is SN0004.
        StartHarness.waitFor(() -> snRows.getChildCount() == 5, 3000);
        StartHarness.click(snRows.getChildAt(3).findViewById(R.id.ll_adapter_container));
        StartHarness.click(sns.findViewById(R.id.ctb_ok));
        // The picker's result is not routed back on its own, so its result intent is delivered to
        // the trade query, matched to the intent that opened the picker.
        shadowOf(q).receiveResult(pick, Activity.RESULT_OK, shadowOf(sns).getResultIntent());
        StartHarness.click(StartHarness.scrollTo(q.findViewById(R.id.drop_down_view).findViewById(R.id.ctb_ok)));
        // Applies the filter, then waits for the totals 860元 and 1笔: the one trade of row 1 above.
        assertTrue(StartHarness.waitFor(() -> "860元|1笔".equals(HomeTerminalManageTest.text(q, R.id.tv_total_amount) + "|" + HomeTerminalManageTest.text(q, R.id.tv_total_numbers)), 3000));

        // April's salary, not May's
        Bundle b = new Bundle();
        b.putString("totalReward", "1500.00");
        MonthlySalaryHistoryAct history = HomeTerminalManageTest.route("/home/MonthlySalaryHistoryAct", b);
        ListView months = history.findViewById(R.id.lv_data_monthly_history);
        StartHarness.waitFor(() -> months.getAdapter() != null && months.getAdapter().getCount() == 2, 3000);
        // Row 1 is April; its 1000.00元 differs from May's 500.00元, so a details screen that loads
        // the wrong month fails here.
        MonthlySalaryDetailsAct april = opened(months, 1);
        assertTrue(StartHarness.waitFor(() -> "1000.00元".equals(HomeTerminalManageTest.text(april, R.id.tv_sfgz_value)), 3000));

        // the second activation's order and merchant
        ActivateQueryAct activations = HomeBuyingTest.open(ActivateQueryAct.class, new Bundle());
        ListView rows = activations.findViewById(R.id.lv_data_active_query);
        // Ten activations must load; the second one opens, with order AO0002 and merchant 李记超市.
        StartHarness.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 10, 3000);
        ActivateQueryDetailsAct activation = opened(rows, 1);
        assertEquals("激活订单号AO0002", HomeTerminalManageTest.text(activation, R.id.tv_active_orderno));
        assertEquals("李记超市", HomeTerminalManageTest.text(activation, R.id.tv_merchantname_value));

        // the second blockchain record's block
        BlockChainRecordAct chain = HomeBuyingTest.open(BlockChainRecordAct.class, null);
        ViewGroup records = chain.findViewById(R.id.rv_list);
        // The tap goes to a child view, so the wait is for two laid-out children, not for the
        // adapter's count.
        StartHarness.waitFor(() -> records.getChildCount() == 2, 3000);
        StartHarness.click(records.getChildAt(1).findViewById(R.id.rl_blockchain_record_id_container));
        BlockChainDetailsAct block = StartHarness.start(StartHarness.nextStarted(3000));
        // The block height is the right text of the HorizontalItemView and must be the second
        // record's.
        assertEquals("102817", ((HorizontalItemView) block.findViewById(R.id.hiv_blockchain_detail_hight)).getRightText());

        // an incoming transfer's 去确认: that order's terminals
        Bundle tab = new Bundle();
        // Tab 0 of the transfer record holds the incoming transfers.
        tab.putInt("selectPosition", 0);
        TransferRecordAct transfers = HomeBuyingTest.open(TransferRecordAct.class, tab);
        RecyclerView in = transfers.findViewById(R.id.rv_list);
        // Both the adapter count and the laid-out child count must be one, because the button is
        // looked up on child 0.
        StartHarness.waitFor(() -> in.getAdapter() != null && in.getAdapter().getItemCount() == 1 && in.getChildCount() == 1, 3000);
        StartHarness.click(in.getChildAt(0).findViewById(R.id.ctb_jlbl_tocomfire));
        DevRewardProDetailsAct incoming = StartHarness.start(StartHarness.nextStarted(3000));
        // The incoming order's model Q10 and its terminal SN0003 show on the reward-plan details
        // screen.
        assertEquals("Q10", ((AutoHorizontalItemView) incoming.findViewById(R.id.atv_dev_sn_name)).getRightText().toString());
        assertEquals("SN0003", HomeTerminalManageTest.text(incoming, R.id.tv_showonly_sn_value));
        StartHarness.shot(incoming, "transfer-incoming-detail");
        // 拒绝划入: the server's reasons, "其他" the last; 确定 with none picked is refused; the first picked rejects the order with it
        StartHarness.click(incoming.findViewById(R.id.ctb_cancel));
        Dialog reasons = ShadowDialog.getLatestDialog();
        GridView grid = reasons.findViewById(R.id.gv_jjmc);
        // 确定 is pressed before any reason is chosen; the toast this raises is kept and checked at
        // the end.
        StartHarness.click(reasons.findViewById(R.id.ctb_ok));
        String refused = ShadowToast.getTextOfLatestToast();
        // Chooses the first reason; it later appears on the rejected record.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        StartHarness.click(reasons.findViewById(R.id.ctb_ok));
        // Takes the record screen that the success starts; the record is then opened again on the
        // same tab and read fresh.
        StartHarness.nextStarted(3000);   // 成功: the app opens the record
        TransferRecordAct after = HomeBuyingTest.open(TransferRecordAct.class, tab);
        RecyclerView rejected = after.findViewById(R.id.rv_list);
        StartHarness.waitFor(() -> rejected.getChildCount() == 1, 3000);
        // One assertion joins four values with bars: the fifth reason's name, the refused toast,
        // the record's status, and its reject message quoting the first reason.
        assertEquals("其他|请选择拒绝原因|已拒绝|拒绝原因: 机具型号不符", ((AutoSelectItem) grid.getAdapter().getItem(4)).getName() + "|" + refused
                + "|" + ((TextView) rejected.getChildAt(0).findViewById(R.id.tv_status_value)).getText() + "|" + ((TextView) rejected.getChildAt(0).findViewById(R.id.tv_jlblsz_err_msg)).getText());

        // 李记超市 and its own terminal, which a rate change would go to
        MerchantManagerAct merchants = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), MerchantManagerAct.class).putExtras(new Bundle()));
        // Started with empty extras; fragment 0 holds the merchant list, which must load ten rows
        // before row 1 is opened.
        Fragment all = merchants.getSupportFragmentManager().getFragments().get(0);
        ListView list = all.getView().findViewById(R.id.listView);
        StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10, 3000);
        MerchantManagerDetailAct merchant = opened(list, 1);
        TextView name = merchant.findViewById(R.id.tv_detail_name);
        // The name arrives after the load, hence the polling; row 1's merchant is the 李记超市 that
        // the second activation named, and its one terminal is SN4002.
        assertTrue(StartHarness.waitFor(() -> "代理02".equals(name.getText().toString()), 3000));
        assertEquals("李记超市", ((AutoHorizontalItemView) merchant.findViewById(R.id.auto_dev_merchant_name)).getRightText().toString());
        ListView terminals = merchant.findViewById(R.id.listView_dev);
        assertEquals(1, terminals.getAdapter().getCount());
        assertEquals("SN4002", ((TextView) terminals.getAdapter().getView(0, null, terminals).findViewById(R.id.tv_laba_sn)).getText().toString());
        StartHarness.shot(merchant, "datasanalysis-merchant-detail-02");
    }
}
