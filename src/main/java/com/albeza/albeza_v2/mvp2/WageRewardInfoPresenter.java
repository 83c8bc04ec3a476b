/*
 * Queries one page of reward information from a page number, a page size and a parameter map
 * through a model object, and shows the returned DataBean on a WageRewardInfoView. Loading is
 * shown after the attach check and hidden in both callbacks. -1001 failures go to showNetworkError
 * and all others to showError.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

/**
 * 奖励查询
 */

public class WageRewardInfoPresenter extends BasePresenter<WageRewardInfoView> implements ApiCallbacks.WageRewardInfoCallback {
    private static final String TAG = "g2";
    /**
     * Fully qualified because it shares this class's simple name; a new instance is stored here on
     * each request.
     */
    private com.albeza.albeza_v2.account.WageRewardInfoPresenter wageRewardInfoModel;

    @Override
    public void reqWageRewardInfoData(int pageNo, int pageSize, Map<String, Object> params) {
        // Returns before any request is made when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        wageRewardInfoModel = new com.albeza.albeza_v2.account.WageRewardInfoPresenter(view);
        wageRewardInfoModel.queryWageRewardInfo(pageNo, pageSize, params, new PresenterCallbacks.CodeCallback<WageRewardInfoRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, int resultCode, String result) {
                view.hideLoading();
                if (resultCode == -1001) {
                    view.showNetworkError(resultCode, result);
                } else {
                    view.showError(result);
                }
            }

            @Override
            public void onSuccess(String tag, int resultCode, WageRewardInfoRsBean.DataBean datas, int dataSize) {
                view.hideLoading();
                // Only the DataBean is passed on; the callback's dataSize is not used.
                view.showWageRewardInfo(datas);
            }
        });
    }
}
