/*
 * Binds each bank card entry to one list row: a line made of bank name, account name and the
 * account number passed through IdCardUtil.lastFourDigits, a selection tick shown only for
 * selected cards, and a bank icon loaded with Glide. The caller supplies the list and the row
 * layout, and the stored context is used only for Glide.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.util.IdCardUtil;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class BankCardAdapter extends SuperAdapter<BankCardInfo.DataBean> {
    private Context context;
    public BankCardAdapter(Context context, List<BankCardInfo.DataBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.context = context;
    }
    private String maskAccountNo(String accountNo) {
        if (accountNo.length() > 4) {
            return accountNo.substring(accountNo.length() - 4);
        }
        return accountNo;
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int position, BankCardInfo.DataBean item) {
        helper.setText(R.id.tv_account_info, item.getBankName() + " " + item.getAccountName() +"(尾号:" + IdCardUtil.lastFourDigits(item.getAccountNo())+ ")" );
        // Visibility is set in both directions on every bind because rows are recycled, and GONE
        // lets unselected rows give up the tick's space.
        helper.setVisibility(R.id.iv_select, item.isSelected() ? View.VISIBLE : View.GONE);
        ImageView ivBankIcon = helper.findViewById(R.id.iv_bank_icon);
        // 加载银行图标
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            Glide.with(context)
                    .load(item.getIconUrl())
                    .placeholder(R.mipmap.ic_bank_default)
                    .into(ivBankIcon);
        } else {
            ivBankIcon.setImageResource(R.mipmap.ic_bank_default); // 设置默认图标
        }
    }
}
