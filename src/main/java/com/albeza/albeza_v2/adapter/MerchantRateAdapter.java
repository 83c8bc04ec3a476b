/*
 * Lists a merchant's rate groups, one row per service type, and reports taps on a row's selector
 * so the host can offer that group's rate choices. onBind shows the service name with its rate
 * string, followed by either the chosen rate name or a gray prompt when none is chosen. Tapping
 * tv_select passes the row position and the group's MultiRateBean list to the listener given to
 * setClickCallback, which has to be set before any row is tapped.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class MerchantRateAdapter extends SuperAdapter<ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean>{

    public interface OnRateSelectListener{
        void onRateSelect(int pos, List<ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean.MultiRateBean> multiRateBeans);
    }

    private OnRateSelectListener clickCallback;

    public MerchantRateAdapter(Context context,List<ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean> data) {
        super(context,data,R.layout.item_custom_mer_rate);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean merchantMultiRateBean) {
        // A null bean returns at once and leaves the recycled row showing whatever it displayed
        // before.
        if(merchantMultiRateBean == null) return;
        holder.setText(R.id.tv_cbpTitle, merchantMultiRateBean.getServiceTypeName() + "：" + merchantMultiRateBean.getRateStr());
        if(merchantMultiRateBean.getCheckRateName().isEmpty()){
            holder.setText(R.id.tv_select, "请选择");
            holder.setTextColor(R.id.tv_select,getContext().getResources().getColor(R.color.color_BBBBBB));
        } else {
            holder.setText(R.id.tv_select, merchantMultiRateBean.getCheckRateName());
            holder.setTextColor(R.id.tv_select,getContext().getResources().getColor(R.color.unify_text_color4));
        }
        // layoutPosition and the bean are captured at each bind, so the callback receives the data
        // of the row currently shown.
        holder.setOnClickListener(R.id.tv_select, view -> onSelectRateClick(layoutPosition, merchantMultiRateBean, view));
    }

    @SensorsDataInstrumented
    private void onSelectRateClick(int pos, ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean merchantMultiRateBean, View view){
        // The choice is not recorded here; the tv_select label changes only when checkRateName on
        // the bean is set and the row is bound again.
        clickCallback.onRateSelect(pos,merchantMultiRateBean.getMultiRateList());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setClickCallback(OnRateSelectListener clickListenerCallBack){
        this.clickCallback = clickListenerCallBack;
    }
}
