/*
 * Shows the user's settlement cards in a list filled by BankCardListPresenter, which calls back
 * showBankCards. The list is requested in onResume rather than initData, so it loads on first show
 * and again whenever the user comes back from the add-card screen. A no-data text appears whenever
 * the adapter ends up with no rows.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bankcard.BankCardListPresenter;
import com.albeza.albeza_v2.bankcard.BankCardListView;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.util.IdCardUtil;
import com.albeza.shop_library.adapter.BaseListAdapter;
import com.albeza.shop_library.adapter.ListViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的结算卡: lists the user's settlement cards; "添加" opens /me/BindNewSettleCardAct, and the
 * list reloads on return.
 */
@Route(path = "/me/MySettleCardAct")
@RequiresPresenter(presenter = BankCardListPresenter.class)
public class MySettleCardAct extends BaseMvpActivity implements BankCardListView {
    @InjectPresenter
    BankCardListPresenter presenter;
    private ListView lvCards;
    private TextView tvNoData;
    private CardAdapter adapter;

    @Override
    protected String setTitle() {
        return "我的结算卡";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_settle_card;
    }

    @Override
    protected void initView() {
        lvCards = findViewById(R.id.lv_settle_card);
        tvNoData = findViewById(R.id.tv_no_data);
        adapter = new CardAdapter(mContext);
        lvCards.setAdapter(adapter);
        rightTitleView.setText("添加");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.reqBankCardList();
    }

    @Override
    protected void eventOnClick() {
        rightTitleView.setOnClickListener(v -> goActivity("/me/BindNewSettleCardAct"));
    }

    @Override
    public void showBankCards(List<BankCardInfo.DataBean> list) {
        // A null list becomes an empty one, so replaceItems always gets a list and a stale list is
        // cleared.
        adapter.replaceItems(list == null ? new ArrayList<>() : list);
        // Visibility is decided from the adapter after the replace, so the no-data text follows
        // exactly what is shown.
        tvNoData.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Binds each card to one item_my_settle_card row.
     */
    static class CardAdapter extends BaseListAdapter<BankCardInfo.DataBean> {
        CardAdapter(Context context) {
            super(context);
        }

        @Override
        public void convert(ListViewHolder holder, BankCardInfo.DataBean card, int position) {
            holder.setText(R.id.tv_bank_name, card.getBankName());
            holder.setText(R.id.tv_account_name, card.getAccountName());
            // Only the last four digits come from the card; the rest is a fixed mask. For example,
            // an account number ending in 1234 shows "**** **** **** 1234".
            holder.setText(R.id.tv_account_no, "**** **** **** " + IdCardUtil.lastFourDigits(card.getAccountNo()));
            // The default badge shows only when beDefault is exactly "1"; any other value, null
            // included, hides it.
            holder.setVisibility(R.id.tv_default, "1".equals(card.getBeDefault()) ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_settle_card;
        }
    }
}
