/*
 * Queries one page of reward detail data through a WageRewardPresenter model and passes the
 * returned DataBean to a WagerewardView. After the attach check it creates a model bound to the
 * view. The callback result goes to showWagerewardInfo, showNetworkError or showError, and this
 * presenter makes no showLoading or hideLoading calls.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.WagerewardRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

/**
 * 奖励明细查询
 */
public class WagerewardPresenter extends BasePresenter<WagerewardView> implements ApiCallbacks.WagerewardCallback {

    private static final String TAG = "i2";
    /**
     * A fresh model instance is stored here on each request.
     */
    private com.albeza.albeza_v2.account.WageRewardPresenter wagerewardModel;


    @Override
    public void reqWagerewardData(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        wagerewardModel = new com.albeza.albeza_v2.account.WageRewardPresenter(view);
        wagerewardModel.queryWageReward(pageNo, pageSize, params, new PresenterCallbacks.CodeCallback<WagerewardRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, int resultCode, String result) {

                // -1001 goes to showNetworkError with its code; all other codes show only the
                // message.
                if (resultCode == -1001) {
                    view.showNetworkError(resultCode, result);
                } else {
                    view.showError(result);
                }
            }

            @Override
            public void onSuccess(String tag, int resultCode, WagerewardRsBean.DataBean datas, int dataSize) {

                view.showWagerewardInfo(datas);
            }
        });
    }
}
