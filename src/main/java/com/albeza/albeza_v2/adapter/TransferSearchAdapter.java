/*
 * Binds transfer search groups. Each row gets a unit count, two reward blocks (activation and
 * standard), a label that is either the general-device text or the sending user's name, and one
 * generated row per SN. A reward block shows when either its cash or its points rate is non-blank.
 * A blank rate inside a visible block is set INVISIBLE, so it keeps its place. formatRate adds a
 * percent sign to positive rates.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.CustomSnTransferListRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.util.ValueUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TransferSearchAdapter extends SuperAdapter<CustomSnTransferListRsBean.Data.General> {


    private Context context;

    public TransferSearchAdapter(Context context) {
        super(context, null, R.layout.item_dev_transfer_search_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, CustomSnTransferListRsBean.Data.General mGeneralBean) {
        // Logs the whole bean as JSON on every bind.
        Logger.d("==========onBind::mGeneralBean:" + new Gson().toJson(mGeneralBean));

        LinearLayout ll_on_gengley = holder.findViewById(R.id.ll_on_gengley);
        //hb名称
        AutoHorizontalItemView hbNameView = holder.findViewById(R.id.atv_hb_name);
        // A blank count shows as "0台".
        hbNameView.setRightText((TextUtils.isEmpty(mGeneralBean.getCount()) ? "0" : mGeneralBean.getCount()) + "台");

        // 激活奖励比例
        String mToActiveRewardRate = mGeneralBean.getToActiveRewardRate();
        String mToActiveIntegralRewardRate = mGeneralBean.getToActiveIntegralRewardRate();

        final RelativeLayout rl_jhjlbl = holder.findViewById(R.id.rl_jhjlbl);
        TextView tv_jhjl_xj = holder.findViewById(R.id.tv_jhjl_xj);
        TextView tv_jhjl_jf = holder.findViewById(R.id.tv_jhjl_jf);
        Logger.d("==========mToActiveRewardRate::" + mToActiveRewardRate + "===" + "mToActiveIntegralRewardRate:" + mToActiveIntegralRewardRate);
        // The activation block hides only when both rates are blank; if just one is present, the
        // other slot stays in place but invisible.
        if (ValueUtils.isNotBlank(mToActiveRewardRate) || ValueUtils.isNotBlank(mToActiveIntegralRewardRate)) {
            rl_jhjlbl.setVisibility(View.VISIBLE);
            if (ValueUtils.isNotBlank(mToActiveRewardRate)) {
                tv_jhjl_xj.setVisibility(View.VISIBLE);
                tv_jhjl_xj.setText("现金" + formatRate(mToActiveRewardRate));
            } else {
                tv_jhjl_xj.setText("现金-");
                // INVISIBLE, unlike GONE, keeps the slot's space in the layout.
                tv_jhjl_xj.setVisibility(View.INVISIBLE);
            }
            if (ValueUtils.isNotBlank(mToActiveIntegralRewardRate)) {
                tv_jhjl_jf.setVisibility(View.VISIBLE);
                tv_jhjl_jf.setText("积分" + formatRate(mToActiveIntegralRewardRate));
            } else {
                tv_jhjl_jf.setText("积分-");
                tv_jhjl_jf.setVisibility(View.INVISIBLE);
            }
        } else {
            rl_jhjlbl.setVisibility(View.GONE);
        }

        String mToStandardRewardRate = mGeneralBean.getToStandardRewardRate();
        String mToStandardIntegralRewardRate = mGeneralBean.getToStandardIntegralRewardRate();
        // This view is fetched through holder.getView, while the other views use holder.findViewById.
        final RelativeLayout rl_dbjlbl = holder.getView(R.id.rl_dbjlbl);
        TextView tv_dbjl_xj = holder.findViewById(R.id.tv_dbjl_xj);
        TextView tv_dbjl_jf = holder.findViewById(R.id.tv_dbjl_jf);
        Logger.d("==========mToStandardRewardRate::" + mToStandardRewardRate + "===" + "mToStandardIntegralRewardRate:" + mToStandardIntegralRewardRate);
        // Follows the same rules as the activation block: it shows when either rate is set.
        if (ValueUtils.isNotBlank(mToStandardRewardRate) || ValueUtils.isNotBlank(mToStandardIntegralRewardRate)) {
            rl_dbjlbl.setVisibility(View.VISIBLE);
            if (ValueUtils.isNotBlank(mToStandardRewardRate)) {
                tv_dbjl_xj.setVisibility(View.VISIBLE);
                tv_dbjl_xj.setText("现金" + formatRate(mToStandardRewardRate));
            } else {
                tv_dbjl_xj.setText("现金-");
                tv_dbjl_xj.setVisibility(View.INVISIBLE);
            }
            if (ValueUtils.isNotBlank(mToStandardIntegralRewardRate)) {
                tv_dbjl_jf.setVisibility(View.VISIBLE);
                tv_dbjl_jf.setText("积分" + formatRate(mToStandardIntegralRewardRate));
            } else {
                tv_dbjl_jf.setText("积分-");
                tv_dbjl_jf.setVisibility(View.INVISIBLE);
            }
        } else {
            rl_dbjlbl.setVisibility(View.GONE);
        }
        // General devices show a fixed label and hide the extra container; others show the sending
        // user's name and show it.
        if (mGeneralBean.isGeneral()) {//是否是常规机具
            hbNameView.setLeftText("常规机具");
            ll_on_gengley.setVisibility(View.GONE);
        } else {
            hbNameView.setLeftText(mGeneralBean.getFromUserName());
            ll_on_gengley.setVisibility(View.VISIBLE);
        }
        //sn列表
        List<String> snList = mGeneralBean.getSnList();
        // The container is cleared before the rows are added, so a recycled holder does not
        // collect duplicates. With an empty or null list it is cleared and hidden.
        LinearLayout ll_snlist_content = holder.findViewById(R.id.ll_snlist_content);
        if (snList != null && !snList.isEmpty()) {
            ll_snlist_content.setVisibility(View.VISIBLE);
            ll_snlist_content.removeAllViews();
            for (String snString : snList) {
                // Each SN gets a newly built item view with its own label, colors and text size;
                // nothing is reused between binds.
                AutoHorizontalItemView autoHorizontalItemView = new AutoHorizontalItemView(context);
                autoHorizontalItemView.setLeftText("SN号");
                autoHorizontalItemView.getLeftTv().setTextColor(Color.parseColor("#9197A6"));
                autoHorizontalItemView.getRightTv().setTextSize(13);
                autoHorizontalItemView.setRightText(snString);
                autoHorizontalItemView.setRightTextColor(Color.parseColor("#48526A"));
                autoHorizontalItemView.getRightTv().setTextSize(13);
                ll_snlist_content.addView(autoHorizontalItemView);
            }
        } else {
            ll_snlist_content.removeAllViews();
            ll_snlist_content.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the rate with "%" added only when it parses above zero: "0.5" gives "0.5%", while
     * "0" or "-1" come back unchanged. A non-numeric value makes Double.parseDouble throw
     * NumberFormatException.
     */
    private String formatRate(String rateString) {

        if (ValueUtils.isNotBlank(rateString)) {
            double rate = Double.parseDouble(rateString);
            if (0.0 < rate) {
                return rateString + "%";
            } else {
                return rateString;
            }
        }
        // A blank or null input is returned as it is; in practice the callers only pass non-blank
        // rates.
        return rateString;
    }
}
