/*
 * Lets the user pick a new rate for each merchant multi-rate entry of a bp bean passed in the
 * launch bundle, then submits the picks. initView reads sn, agentNo and the bean from the bundle
 * and hands the bean's rate list to MerchantRateAdapter. A row click opens showMultiRateDialog,
 * which stores the pick in that row's object. On confirm, onClick reads the rows back from the
 * adapter, turns each picked row into a MultiRateUpdateParam and sends them, with sn and the bp id
 * and name, through presenter.onAddress. The presenter answers through the StringResultView
 * callbacks.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.UuidUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.bean.MultiRateUpdateParam;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.adapter.MerchantRateAdapter;
import com.albeza.albeza_v2.h.list.StringResultPresenter;
import com.albeza.albeza_v2.h.list.StringResultView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.CommonSelectView;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: java类作用描述 自定义商户费率
 */
@RequiresPresenter(value = StringResultPresenter.class)
@Route(path = "/dev/DevCustomMerRateAct")
public class DevCustomMerRateAct extends BaseMvpActivity<StringResultPresenter> implements StringResultView, View.OnClickListener {
    private ListView bpListView;
    private MerchantRateAdapter rateAdapter;
    private Button resetButton;
    private Button confirmButton;

    /**
     * Set in initView only when the bean's merchant multi-rate list is non-null and non-empty.
     * Otherwise it stays null, and that null is what MerchantRateAdapter receives.
     */
    private List<ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean> multiRateList = null;
    private ListCanReplaceBpInfoRsBean.DataBean canReplaceBpInfo = null;
    /**
     * Copied from the bean in initView; onClick sends this same id and name pair under both the
     * old and the new bp keys.
     */
    private String bpId = "";
    private String bpName = "";
    private String agentNo;
    private String sn = "";

    private CommonSelectView selectView;


    @InjectPresenter
    StringResultPresenter presenter;

    /**
     * Opens a bottom selection dialog for one adapter row. Each rate option becomes a SelectItem
     * with rateStr as its name and rateCode as its value, and the chosen item is written back into
     * the row at position in the adapter's data. An empty option list returns without showing
     * anything. position must index rateAdapter.getData(), because it is passed straight to get.
     */
    private void showMultiRateDialog(final int position, final List<ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean.MultiRateBean> multiRateList) {
        if (multiRateList.isEmpty()) {
            return;
        }
        if (multiRateList.size() <= 0) {
            return;
        }
        List<SelectItem> selctData = new ArrayList<>(multiRateList.size());
        selctData.clear();
        if (!multiRateList.isEmpty()) {
            for (ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean.MultiRateBean data : multiRateList) {
                SelectItem item = new SelectItem(data.getRateStr(), data.getRateCode());
                selctData.add(item);
            }
        }
        CommomTeamButtomDialog.with(mContext).setSelectDatas(selctData).setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
            @Override
            public void onSelected(SelectItem item) {
                String name = item.getName();
                String value = item.getValue();
                Logger.d("subCbpItemTypePicker:" + name + "-" + value);
                // Setting checkRateCode here is what makes the row count on confirm, because
                // onClick skips rows whose checkRateCode is empty. notifyDataSetHasChanged then
                // redraws the list with the chosen name.
                rateAdapter.getData().get(position).setCheckRateCode(value);
                rateAdapter.getData().get(position).setCheckRateName(name);
                rateAdapter.notifyDataSetHasChanged();
            }
        }).show();
    }


    /**
     * Success path for the onAddress request: the returned string is shown as a message, then
     * RESULT_OK with an empty Intent is set before finish so the launching screen can react.
     */
    @Override
    public void showResultString(String bpList) {
        showError(bpList);
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showResultError(String message) {
        showError(message);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_custom_mer_rate;
    }

    @Override
    protected String setTitle() {
        return "自定义商户费率";
    }

    @Override
    protected void initView() {
        sn = bundle.getString("mSn");
        // The serializable bean is used on the next line without a check, so launching without
        // canReplaceBpInfoRsBean in the bundle fails there with a NullPointerException.
        canReplaceBpInfo = (ListCanReplaceBpInfoRsBean.DataBean) bundle.getSerializable("canReplaceBpInfoRsBean");
        bpId = canReplaceBpInfo.getBpId();
        bpName = canReplaceBpInfo.getBpName();

        if (!(canReplaceBpInfo.getMerchantMultiRateList() == null || canReplaceBpInfo.getMerchantMultiRateList().isEmpty() || canReplaceBpInfo.getMerchantMultiRateList().size() <= 0)) {
            multiRateList = canReplaceBpInfo.getMerchantMultiRateList();
        }
        agentNo = bundle.getString("agentNo", "");
        bpListView = findViewById(R.id.lv_change_bp);
        resetButton = findViewById(R.id.btn_reset);
        confirmButton = findViewById(R.id.btn_confirm);
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        rateAdapter = new MerchantRateAdapter(this, multiRateList);
        // Row clicks inside the adapter arrive here with the row position and that row's rate
        // options.
        rateAdapter.setClickCallback((position, multiRateItemList) -> {
            showMultiRateDialog(position, multiRateItemList);
        });
        bpListView.setAdapter(rateAdapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reset:
                // Closes without setting a result, so the caller gets the platform's default
                // canceled outcome.
                finish();
                break;
            case R.id.btn_confirm:
                List<ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean> mData = rateAdapter.getData();
                if (UuidUtils.isListEmpty(mData)) {
                    showError("暂无数据");
                    return;
                }
                List<MultiRateUpdateParam> multiRateUpdateParamList = new ArrayList<>(mData.size());
                for (ListCanReplaceBpInfoRsBean.DataBean.MerchantMultiRateBean data : mData) {
                    String mBpId = data.getBpId();
                    String mBpName = data.getBpName();
                    String mServiceType = data.getServiceType();
                    String mCheckRateCodeOld = data.getCheckRateCodeOld();
                    String mRateStr = data.getRateStr();
                    String mCheckRateCode = data.getCheckRateCode();
                    String mCheckRateName = data.getCheckRateName();
                    // Rows with no picked rate are left out. With three rows and a pick only on
                    // the second, the list holds one MultiRateUpdateParam.
                    if (TextUtils.isEmpty(mCheckRateCode)) {
                        continue;
                    }
                    MultiRateUpdateParam multiRateUpdateParam = new MultiRateUpdateParam(mBpId, mBpName, mServiceType, mCheckRateCodeOld, mCheckRateCode, mRateStr, mCheckRateName);
                    multiRateUpdateParamList.add(multiRateUpdateParam);
                }
                // If no row was picked at all, a message is shown and no request is sent.
                if (UuidUtils.isListEmpty(multiRateUpdateParamList)) {
                    showError("请选择更改的业务产品");
                    return;
                }

                Map<String, Object> params = new HashMap<>();
                params.put("sn", sn);
                params.put("oldBpId", bpId);
                params.put("oldBpName", bpName);
                params.put("newBpId", bpId);
                params.put("newBpName", bpName);
                params.put("multiRateUpdateParamList", multiRateUpdateParamList);
                Logger.d("AuthBindCardAct-->params=" + new Gson().toJson(params));
                // The reply comes back through showResultString on success or showResultError on
                // failure.
                presenter.onAddress(params);
                break;
            default:
                break;
        }
    }
}
