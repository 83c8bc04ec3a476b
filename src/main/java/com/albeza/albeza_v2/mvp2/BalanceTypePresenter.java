/*
 * Fetches the data for one balance type string through a model object and hands the single
 * DataBean it returns to a BalanceTypeView. Each request shows loading, builds a fresh model bound
 * to the view and calls getBalanceType; the callback then hides loading and shows either the bean
 * or an error.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.BalanceTypeRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

/**
 * 查询各余额类型
 */

public class BalanceTypePresenter extends BasePresenter<BalanceTypeView> implements ApiCallbacks.BalanceTypeCallback {
    private static final String TAG = "g";
    /**
     * Fully qualified because it shares this class's simple name; it is rebuilt on every
     * reqBalanceTypeData call and only the latest instance is kept.
     */
    private com.albeza.albeza_v2.account.BalanceTypePresenter balanceTypeModel;

    @Override
    public void reqBalanceTypeData(String balanceType) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        balanceTypeModel = new com.albeza.albeza_v2.account.BalanceTypePresenter(view);
        balanceTypeModel.getBalanceType(balanceType, new PresenterCallbacks.CodeCallback<BalanceTypeRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, int resultCode, String result) {
                view.hideLoading();
                // Only -1001 reaches showNetworkError; all other codes fall through to showError
                // with the message text.
                if (resultCode == -1001) {
                    view.showNetworkError(resultCode, result);
                } else {
                    view.showError(result);
                }
            }

            @Override
            public void onSuccess(String tag, int resultCode, BalanceTypeRsBean.DataBean datas, int dataSize) {
                view.hideLoading();
                view.showBalanceType(datas);
            }
        });
    }
}
