/*
 * Shows three account tabs for the user stored in shared preferences. AbstractCommonTabLayout2
 * builds the tab strip and the pager from the layout ids, titles and fragments returned here. Each
 * fragment gets the stored user number as its second argument and an empty string as its first.
 */
package com.albeza.albeza_v2.ui.activity.me;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout2;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.fragment.AccountBalanceFragment;
import com.albeza.albeza_v2.ui.fragment.AccountProfitFragment;
import com.albeza.albeza_v2.ui.fragment.AccountTiXianFragment;

import java.util.ArrayList;

/**
 * 我的账户: the account fragments as tabs (balance records, this month's profit, withdrawals), for
 * the logged-in user.
 */
@Route(path = "/me/AccountActivity")
public class AccountActivity extends AbstractCommonTabLayout2 {
    /**
     * Tab order: getFragmentList adds the fragments in the same order, and both icon arrays are
     * sized from this array, so adding a tab means changing all three together.
     */
    private final String[] titles = {"余额明细", "当月收益", "提现记录"};

    @Override
    protected String setTitle() {
        return "我的账户";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_account;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int getCommonViewPager() {
        return R.id.viewpager;
    }

    @Override
    protected int[] getIconSelectIds() {
        return new int[titles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[titles.length];
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected void getCurrentTab(int position) {
    }

    @Override
    protected ArrayList<Fragment> getFragmentList() {
        // All three fragments share this one value, so they show records for the same user.
        String agentNo = UserData.getUserDataInSP().getUserNo();
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(AccountBalanceFragment.newInstance("", agentNo));
        list.add(AccountProfitFragment.newInstance("", agentNo));
        list.add(AccountTiXianFragment.newInstance("", agentNo));
        return list;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
    }
}
