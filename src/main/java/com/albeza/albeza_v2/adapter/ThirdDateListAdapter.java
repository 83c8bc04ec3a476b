/*
 * Binds per-team transaction statistics into cards whose monthly breakdown can be expanded one at
 * a time. A tap on a card's summary row goes out through OnToggleListener with that row's
 * position. setShowOtherItem stores a position in expandedPosition and refreshes the rows, and
 * onBind then opens, closes or toggles each card's breakdown according to it. The default of -1
 * hides every breakdown after a 500 ms delay, posted through a Handler tied to the looper of the
 * thread that created the adapter.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.TreeTransListRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.ValueUtils;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 数据查询适配器
 *
 */

public class ThirdDateListAdapter extends SuperAdapter<TreeTransListRsBean.DataBean> {

    /**
     * -1 means no card is chosen; any other value is the only position whose breakdown may be
     * shown.
     */
    private int expandedPosition = -1;//展开的parentView的postion
    private Context context;
    private ThirdDateListAdapter.OnToggleListener listener;
    private Handler handler = new Handler();
    public ThirdDateListAdapter(Context context) {
        super(context, null, R.layout.item_third_date_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int itemViewType, final int position, TreeTransListRsBean.DataBean itemData) {
        TextView parent_name = viewHolder.findViewById(R.id.tv_parent_name);//团队Tag

        // A blank name is written as a single space, which still overwrites a name left over in a
        // recycled view.
        if(ValueUtils.isNotBlank(itemData.getParentName())){
            parent_name.setText("" + itemData.getParentName());
        }else{
            parent_name.setText(" ");
        }

        ColorTextView ctvDirectlyVisibility = viewHolder.findViewById(R.id.ctv_member_flag);//成员Tag
        // Only the exact string "1" shows the member tag; null or any other value hides it.
        ctvDirectlyVisibility.setVisibility("1".equals(itemData.getDirectly()) ? View.VISIBLE : View.GONE);

        TextView tv_query = viewHolder.findViewById(R.id.tv_query);//邀请码
        String strInvitecode = "";
        if(!TextUtils.isEmpty(itemData.getInviteCode())){
            strInvitecode = itemData.getInviteCode();
        }
        tv_query.setText(strInvitecode);

        AutoHorizontalItemView itemTotalDev = viewHolder.findViewById(R.id.atv_total_dev_nums);//总设备数
        itemTotalDev.setRightText(itemData.getTotalMerchantNum() + "台");

        AutoHorizontalItemView itemActiveDev = viewHolder.findViewById(R.id.atv_active_dev_nums);//激活设备数
        itemActiveDev.setRightText(itemData.getActiveMerchantNum() + "台");

        AutoHorizontalItemView itemMonthJyl = viewHolder.findViewById(R.id.atv_thismoth_total_jyl);//本月交易量
        itemMonthJyl.setRightText(MoneyUtils.formatMoney(MoneyUtils.toAmount(itemData.getMonthTransAmount())) + "元");

        TextView threeTotalJyl = viewHolder.findViewById(R.id.tv_merchinetype_value);
        threeTotalJyl.setText(MoneyUtils.formatMoney(MoneyUtils.toAmount(itemData.getThreeMonthTransAmount())) + "元");//最近三个月总交易量

        // Indexes 0 to 2 are read only when present, so a list shorter than three, or a null
        // list, skips the missing rows; a null element only skips that row, leaving whatever text
        // the recycled view held.
        List<TreeTransListRsBean.DataBean.HistTransAmountListBean> histTransAmountList = itemData.getHistTransAmountList();
        //最近三个月单月交易量
        final LinearLayout threeOtherAll = viewHolder.findViewById(R.id.ll_three_other_container);
        AutoHorizontalItemView itemMonth1 = viewHolder.findViewById(R.id.atv_1);//最近三个月单月交易量
        if(histTransAmountList != null && histTransAmountList.size() > 0 && histTransAmountList.get(0) != null){
            itemMonth1.setLeftText(histTransAmountList.get(0).getT1());
            itemMonth1.setRightText(MoneyUtils.formatMoney(MoneyUtils.toAmount(histTransAmountList.get(0).getT2())) + "元");
        }
        AutoHorizontalItemView itemMonth2 = viewHolder.findViewById(R.id.atv_2);//最近三个月单月交易量
        if(histTransAmountList != null && histTransAmountList.size() > 1 && histTransAmountList.get(1) != null){
            itemMonth2.setLeftText(histTransAmountList.get(1).getT1());
            itemMonth2.setRightText(MoneyUtils.formatMoney(MoneyUtils.toAmount(histTransAmountList.get(1).getT2())) + "元");
        }
        AutoHorizontalItemView itemMonth3 = viewHolder.findViewById(R.id.atv_3);//最近三个月单月交易量
        if(histTransAmountList != null && histTransAmountList.size() > 2 && histTransAmountList.get(2) != null){
            itemMonth3.setLeftText(histTransAmountList.get(2).getT1());
            itemMonth3.setRightText(MoneyUtils.formatMoney(MoneyUtils.toAmount(histTransAmountList.get(2).getT2())) + "元");
        }

        RelativeLayout layoutTotalThree = viewHolder.findViewById(R.id.rl_three_total_container);
        final ImageView arrow = viewHolder.findViewById(R.id.iv_gravy);
        // The click reports the position captured at this bind, not a position looked up at tap
        // time.
        layoutTotalThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onItemToggle(position);
                }
            }
        });
        // The delayed runnable keeps the views captured in this bind. When it fires, it collapses
        // whatever row those views show by then.
        if(expandedPosition == -1){//如果上个位置展开的是-1
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    threeOtherAll.setVisibility(View.GONE);
                    arrow.setBackgroundResource(R.mipmap.down_gary);
                }
            },500);
        }else{
            // The chosen card toggles from its view's current visibility, not from a stored flag.
            // GONE becomes VISIBLE with the up arrow; otherwise the card collapses and keeps the
            // down arrow set just before. Passing the same position to setShowOtherItem twice
            // therefore opens the card and then closes it, as long as its view is not swapped in
            // between.
            if(position == expandedPosition){//如果位置与收缩或扩展位置相同则切换展开状态
                arrow.setBackgroundResource(R.mipmap.down_gary);
                if(threeOtherAll.getVisibility() == View.GONE){//当前收起则展开
                    threeOtherAll.setVisibility(View.VISIBLE);
                    arrow.setBackgroundResource(R.mipmap.up_gary);
                }else{
                    threeOtherAll.setVisibility(View.GONE);
                }

            }else{//其他位置收起
                // All other cards collapse right away, so while a position is set only that card
                // can show its breakdown.
                threeOtherAll.setVisibility(View.GONE);
                arrow.setBackgroundResource(R.mipmap.down_gary);
            }
        }

    }

    //只能展开1个listview下的item项
    public void setShowOtherItem(int expandedPosition) {
        this.expandedPosition = expandedPosition;
        // Refreshes the rows so onBind runs again for each visible card and checks it against the
        // new position.
        notifyDataSetHasChanged();
    }

    public interface OnToggleListener {
        void onItemToggle(int position);
    }
    public void setToggleListener(OnToggleListener listener){
        this.listener = listener;
    }

}
