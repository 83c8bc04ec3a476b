/*
 * Drives the account screens in Robolectric and checks what they show and which screen each tap
 * opens. Every test calls MeStandIn.start() before it builds its first screen. The helpers rows
 * and tab read a RecyclerView's item count and wait for a ViewPager tab's fragment to hold rows.
 * scrollAndTap, withdraw, tapWithdraw, confirm and withdrawable each build or drive one screen and
 * return the next intent or the text to assert. The withdrawal tests follow the flow in order: the
 * amount screen, then the confirmation with image and SMS codes, then the records, count and
 * withdrawable figure that change once the withdrawal is kept.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.fragment.AccountProfitFragment;
import com.albeza.common.lib.view.LabelEditText;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The account pages: records from the server, a profit type's details, withdrawing, the cards. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

    /**
     * Counts the rows under root's R.id.rv_list, which root must contain. A list with no adapter
     * yet counts as 0, so the callers' waits keep polling until data is bound.
     */
    private static int rows(View root) {
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(R.id.rv_list)).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    /**
     * Shows the pager page at index, then polls the fragment manager for a fragment of exactly
     * tabClass(index) whose view already lists at least one row. The last such match is kept. If
     * none turns up within the wait the result is null, which the tests catch with assertNotNull.
     */
    private static Fragment tab(AccountActivity a, int index) throws Exception {
        ViewPager pager = a.findViewById(R.id.viewpager);
        pager.setCurrentItem(index);
        StartHarness.waitFor(() -> pager.getAdapter() != null, 1000);
        Fragment[] f = new Fragment[1];
        StartHarness.waitFor(() -> {
            for (Fragment x : a.getSupportFragmentManager().getFragments()) {
                // The class is compared with ==, so a subclass of the tab's class would not match.
                if (x.getClass() == tabClass(index) && x.getView() != null && rows(x.getView()) > 0) f[0] = x;
            }
            return f[0] != null;
        }, 5000);
        return f[0];
    }

    /**
     * Maps a tab index to the fragment class the pager is expected to show there: 0 balance, 1
     * profit, 2 withdrawals. Any other index throws ArrayIndexOutOfBoundsException.
     */
    private static Class<?> tabClass(int index) {
        return new Class<?>[]{com.albeza.albeza_v2.ui.fragment.AccountBalanceFragment.class,
                AccountProfitFragment.class, com.albeza.albeza_v2.ui.fragment.AccountTiXianFragment.class}[index];
    }

    @Test
    public void accountTabsShowTheServersRecords() throws Exception {
        MeStandIn.start();
        AccountActivity a = Robolectric.buildActivity(AccountActivity.class).setup().get();
        Fragment balance = tab(a, 0);
        assertNotNull("balance records arrive", balance);
        // The balance tab and the withdrawal tab are each expected to receive exactly two records.
        assertEquals(2, rows(balance.getView()));
        StartHarness.shot(a, "me_AccountActivity");
        Fragment withdrawals = tab(a, 2);
        assertNotNull("withdrawal records arrive", withdrawals);
        assertEquals(2, rows(withdrawals.getView()));
        // the failed one names its reason
        RecyclerView records = withdrawals.getView().findViewById(R.id.rv_list);
        // Scrolls the second record into view so that its view holder is bound, because
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        records.scrollToPosition(1);
        StartHarness.waitFor(() -> records.findViewHolderForAdapterPosition(1) != null, 3000);
        // StartHarness.wordBefore is given the result-message view, and the label expected in
        // front of it is 失败原因.
        assertEquals("失败原因", StartHarness.wordBefore(records.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_tixian_resultmsg)));
    }

    @Test
    public void aProfitRowOpensTheDetailsOfItsType() throws Exception {
        MeStandIn.start();
        AccountActivity a = Robolectric.buildActivity(AccountActivity.class).setup().get();
        AccountProfitFragment profit = (AccountProfitFragment) tab(a, 1);
        assertEquals(2, rows(profit.getView()));
        // Calls the fragment's item-click handler directly instead of tapping a row. The intent it
        // starts must carry transType 2 and serviceType ACTIVATE.
        profit.onItemClick(null, 0, 1);
        Intent next = StartHarness.nextStarted(5000);
        assertEquals(AccountProfitDetilsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("transType"));
        assertEquals("ACTIVATE", next.getStringExtra("serviceType"));

        // The details screen is started from that very intent, so it loads by the extras asserted
        // above. It must show two rows and a count containing 1280.50.
        AccountProfitDetilsActivity details = StartHarness.start(next);
        StartHarness.waitFor(() -> rows(details.getWindow().getDecorView()) == 2, 5000);
        assertEquals(2, rows(details.getWindow().getDecorView()));
        assertTrue(((TextView) details.findViewById(R.id.tv_count_num)).getText().toString().contains("1280.50"));
        StartHarness.shot(details, "me_AccountProfitDetilsActivity");
    }

    /** Scrolls the view into the screen, as a user would, and taps it: the screen it opens. */
    private static Intent scrollAndTap(View v) throws Exception {
        StartHarness.click(StartHarness.scrollTo(v));
        return StartHarness.nextStarted(5000);
    }

    /**
     * The qualifiers fix the screen at 360 by 640 dp for this test; the scrolled taps and the
     * screenshot run against that size.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theMyTabShowsTheAccountsFiguresAndWithdrawsFromEachByItsNumber() throws Exception {
        MeStandIn.start();
        // MainAutoActivity is built with an empty intent, then its bottom navigation is switched
        // to the My tab.
        MainAutoActivity main = Robolectric.buildActivity(MainAutoActivity.class, new Intent()).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_my);
        // The My tab's views exist only once its fragment is shown, hence the null check before
        // reading the text. The wait ends when the profit figure reads 1280.50.
        StartHarness.waitFor(() -> main.findViewById(R.id.tv_my_frzhye) != null
                && "1280.50".contentEquals(((TextView) main.findViewById(R.id.tv_my_frzhye)).getText()), 5000);
        // The overview balance is the sum of the two accounts: 1280.50 + 200.00 = 1480.50.
        assertEquals("1480.50", ((TextView) main.findViewById(R.id.tv_my_accountoverview_balance_value)).getText().toString());
        assertEquals("88.50", ((TextView) main.findViewById(R.id.tv_discount_amount_value)).getText().toString());
        assertEquals("1280.50", ((TextView) main.findViewById(R.id.tv_my_thismoth_profit_personal_value)).getText().toString());
        View profit = main.findViewById(R.id.cbtn_my_cash_frzhye), other = main.findViewById(R.id.cbtn_my_cash_yxzhye);
        StartHarness.shot(main, "me_MyFragment");
        // Each cash button opens AccountProfitTixianActivity with its own balanceType: 1001 for
        // the profit account, and 1002 with the title 其它账户提现 for the other one.
        Intent next = scrollAndTap(profit);
        assertEquals(AccountProfitTixianActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("balanceType"));
        // the withdrawal offers what the tab shows of that account
        assertEquals("1280.50元", withdrawable(next));
        next = scrollAndTap(other);
        assertEquals("其它账户提现", next.getStringExtra("title"));
        assertEquals("1002", next.getStringExtra("balanceType"));
        assertEquals("200.00", ((TextView) main.findViewById(R.id.tv_my_yxzhye)).getText().toString());
        assertEquals("200.00元", withdrawable(next));

        // the balance's records: 收入 adds up the server's two income rows (880.50 + 400.00)
        BalanceAllActivity records = StartHarness.start(scrollAndTap(main.findViewById(R.id.ll_zhzl_container)));
        ListView rows = records.findViewById(R.id.lv_data_mxquery);
        StartHarness.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2, 5000);
        // The 收入 figure is shown without its trailing zero, so 880.50 + 400.00 reads 1280.5.
        assertEquals("1280.5", ((TextView) records.findViewById(R.id.tv_blance_in_amount)).getText().toString());
        // 其他账户: that account's own row
        StartHarness.click(((ViewGroup) ((ViewGroup) records.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1));
        StartHarness.waitFor(() -> rows.getAdapter().getCount() == 1, 5000);
        // A fresh row view is built from the adapter, so the check does not depend on what the
        // ListView has laid out.
        assertEquals("活动奖励", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_account_tx)).getText().toString());
    }

    /** The 可提现 of the withdrawal screen that the intent opens. */
    private static String withdrawable(Intent withdrawal) throws Exception {
        // Starts the screen the intent names, then waits for its 可提现 text to be filled, because
        // the figure is not there as soon as the screen opens.
        AccountProfitTixianActivity a = StartHarness.start(withdrawal);
        TextView shown = a.findViewById(R.id.tv_ke_tixian);
        StartHarness.waitFor(() -> shown.getText().length() > 0, 5000);
        return shown.getText().toString();
    }

    /**
     * Opens the withdrawal screen for balanceType 1001. It returns only once the card holder's
     * name is shown, so the card data a withdrawal needs has loaded before any tap.
     */
    private static AccountProfitTixianActivity withdraw() throws Exception {
        Bundle b = new Bundle();
        b.putString("balanceType", "1001");
        AccountProfitTixianActivity a = Robolectric.buildActivity(AccountProfitTixianActivity.class, new Intent().putExtras(b)).setup().get();
        StartHarness.waitFor(() -> ((TextView) a.findViewById(R.id.tv_bank_user_name)).getText().length() > 0, 5000);
        return a;
    }

    /**
     * Enters the amount and taps 提现. The main looper is idled after each step, so the text change
     * and the click's posted work, toasts included, have run before the caller asserts.
     */
    private static void tapWithdraw(AccountProfitTixianActivity a, String money) {
        ((android.widget.EditText) a.findViewById(R.id.et_money)).setText(money);
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.btn_tx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withdrawingFromTheProfitAccountLeadsToTheConfirmation() throws Exception {
        MeStandIn.start();
        AccountProfitTixianActivity a = withdraw();
        StartHarness.shot(a, "me_AccountProfitTixianActivity");
        tapWithdraw(a, "100");
        Intent next = StartHarness.nextStarted(5000);
        assertNotNull("the server's card check leads on", next);
        assertEquals(AccountProfitTixianConfirmActivity.class.getName(), next.getComponent().getClassName());
        // The confirmation intent carries the entered amount unchanged, the card id C01, and the
        // fee figures from the server's card check.
        assertEquals("100", next.getStringExtra("money"));
        assertEquals("C01", next.getStringExtra("settleBankId"));
        assertEquals("2", next.getStringExtra("actualFee"));
        assertEquals("提现手续费: 每笔固定2元", next.getStringExtra("feeMsg"));
    }

    @Test
    public void withdrawalAmountRules() throws Exception {
        MeStandIn.start();
        AccountProfitTixianActivity a = withdraw();
        // Each amount breaks one rule and its toast is checked in turn: empty input, then 5 (below
        // the 10.00 minimum), then 2000 (above the 1280.50 withdrawable). None of them may start a
        // screen.
        tapWithdraw(a, "");
        assertEquals("输入提现金额不能为空!", ShadowToast.getTextOfLatestToast());
        tapWithdraw(a, "5");
        assertEquals("单笔提现金额10.00~50000.00元", ShadowToast.getTextOfLatestToast());
        tapWithdraw(a, "2000");
        assertEquals("输入提现金额不能大于可提现金额！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    /**
     * Builds the confirmation screen straight from extras like those the amount screen passes,
     * here 100.00 to card C01. The bank name and the account's last digits make up the label
     * 工商银行(0123).
     */
    private static AccountProfitTixianConfirmActivity confirm() {
        Bundle b = new Bundle();
        b.putString("balanceType", "1001");
        b.putString("money", "100.00");
        b.putString("settleBankId", "C01");
        b.putString("bankName", "工商银行");
        b.putString("bankUserName", "张三");
        b.putString("subAccountNo", "0123");
        b.putString("actualFee", "98.00");
        b.putString("feeMsg", "手续费2.00元");
        return Robolectric.buildActivity(AccountProfitTixianConfirmActivity.class, new Intent().putExtras(b)).setup().get();
    }

    @Test
    public void withdrawalIsSentWithTheSmsCode() throws Exception {
        MeStandIn.start();
        AccountProfitTixianConfirmActivity c = confirm();
        assertEquals("100.00", ((TextView) c.findViewById(R.id.tv_tixian_money)).getText().toString());
        assertEquals("工商银行(0123)", ((TextView) c.findViewById(R.id.iv_bank_name)).getText().toString());
        ((LabelEditText) c.findViewById(R.id.let_imagecode)).setEditContent("8341");
        // The image code must be set before the SMS code is requested, and the idle lets the
        // field's change be handled before the click.
        shadowOf(Looper.getMainLooper()).idle();
        c.findViewById(R.id.btn_getsmscode).performClick();
        // A successful request disables the button for its countdown, so a disabled button is the
        // sign that the code was sent.
        StartHarness.waitFor(() -> !c.findViewById(R.id.btn_getsmscode).isEnabled(), 5000);
        assertFalse("the code was sent: the button counts down", c.findViewById(R.id.btn_getsmscode).isEnabled());
        ((LabelEditText) c.findViewById(R.id.let_smsCode)).setEditContent("123456");
        StartHarness.shot(c, "me_AccountProfitTixianConfirmActivity");
        c.findViewById(R.id.btn_tx).performClick();
        // Submitting with both codes must finish the screen and show the toast 提现申请已提交.
        StartHarness.waitFor(c::isFinishing, 5000);
        assertTrue(c.isFinishing());
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());

        // kept: 提现记录 lists it, the account's rows hold it as 支出, its 可提现 is 100 lower
        assertEquals(3, rows(tab(Robolectric.buildActivity(AccountActivity.class).setup().get(), 2).getView()));
        // BalanceAllActivity is opened with intent_flag jpush_balance, and its 支出 must reach 100.
        // The 可提现 of account 1001 then falls from 1280.50 to 1180.50.
        BalanceAllActivity records = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), BalanceAllActivity.class).putExtra("intent_flag", "jpush_balance"));
        TextView out = records.findViewById(R.id.tv_blance_out_amount);
        StartHarness.waitFor(() -> "100".contentEquals(out.getText()), 5000);
        assertEquals("100", out.getText().toString());
        assertEquals("1180.50元", withdrawable(new Intent(RuntimeEnvironment.getApplication(), AccountProfitTixianActivity.class).putExtra("balanceType", "1001")));
    }

    @Test
    public void withdrawalRulesOnInput() throws Exception {
        MeStandIn.start();
        AccountProfitTixianConfirmActivity c = confirm();
        // Without an image code, the SMS request is refused with a toast and the button stays
        // enabled, so no countdown has started.
        c.findViewById(R.id.btn_getsmscode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("图形验证码不能为空！", ShadowToast.getTextOfLatestToast());
        assertTrue(c.findViewById(R.id.btn_getsmscode).isEnabled());
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting with no SMS code is refused as well, and the screen stays open.
        c.findViewById(R.id.btn_tx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(c.isFinishing());
    }

    @Test
    public void mySettleCardsListsTheServersCards() throws Exception {
        MeStandIn.start();
        MySettleCardAct a = Robolectric.buildActivity(MySettleCardAct.class).setup().get();
        ListView list = a.findViewById(R.id.lv_settle_card);
        // Two cards are expected. Only the first carries the 默认 mark, and its account number ends
        // in 0123.
        StartHarness.waitFor(() -> list.getAdapter().getCount() == 2, 5000);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("工商银行", ((TextView) first.findViewById(R.id.tv_bank_name)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.tv_account_no)).getText().toString().endsWith("0123"));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_default).getVisibility());
        assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.tv_default).getVisibility());
        StartHarness.shot(a, "me_MySettleCardAct");
    }
}
