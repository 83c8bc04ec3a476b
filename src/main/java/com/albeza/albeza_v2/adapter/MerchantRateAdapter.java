package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * One row per service type showing its rate; tapping the selector asks the listener to pick from
 * that type's multiple rates.
 */
public class MerchantRateAdapter extends l.b.a.q_2<ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean>{

    public interface OnRateSelectListener{
        void onRateSelect(int pos, List<ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean.MultiRateBean> multiRateBeans);
    }

    private OnRateSelectListener clickCallback;

    public MerchantRateAdapter(Context context,List<ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean> data) {
        super(context,data,R.layout.item_custom_mer_rate);
    }

    @Override
    public void d(l.b.a.r holder, int viewType, final int layoutPosition, final ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean merchantMultiRateBean) {
        if(merchantMultiRateBean == null) return;
        holder.e(R.id.tv_cbpTitle, merchantMultiRateBean.getServiceTypeName() + "：" + merchantMultiRateBean.getRateStr());
        // getCheckRateName() must not be null here, since isEmpty() is called on it directly;
        // empty means nothing chosen yet.
        if(merchantMultiRateBean.getCheckRateName().isEmpty()){
            holder.e(R.id.tv_select, "请选择");
            holder.o(R.id.tv_select,D().getResources().getColor(R.color.color_BBBBBB));
        } else {
            holder.e(R.id.tv_select, merchantMultiRateBean.getCheckRateName());
            holder.o(R.id.tv_select,D().getResources().getColor(R.color.unify_text_color4));
        }
        holder.k(R.id.tv_select, view -> onSelectRateClick(layoutPosition, merchantMultiRateBean, view));
    }

    @SensorsDataInstrumented
    private void onSelectRateClick(int pos, ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean merchantMultiRateBean, View view){
        // setClickCallback must be called before any tap, as clickCallback is used without a null
        // check.
        clickCallback.onRateSelect(pos,merchantMultiRateBean.getMultiRateList());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setClickCallback(OnRateSelectListener clickListenerCallBack){
        this.clickCallback = clickListenerCallBack;
    }
}
