/*
 * Submits a parameter map through a CashWithdrawalPresenter model and passes the whole
 * CashWithDrawalRsBean response to a CashWithDrawalView. Loading is shown before the call and
 * hidden in both outcomes. Failures other than -1001 go to the view's own showErrorMessage rather
 * than to the generic showError.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.CashWithDrawalRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class CashWithDrawalPresenter extends BasePresenter<CashWithDrawalView> implements ApiCallbacks.CashWithDrawalCallback {
    private static final String TAG = "i";

    /**
     * A new model bound to the current view is assigned here on each call.
     */
    private com.albeza.albeza_v2.account.CashWithdrawalPresenter cashWithDrawalModel;

    @Override
    public void reqCashWithDrawalData(Map<String, Object> params) {
        // Returns silently when no view is attached, so no request is made.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        cashWithDrawalModel = new com.albeza.albeza_v2.account.CashWithdrawalPresenter(view);
        cashWithDrawalModel.getCashWithdrawal(params, new PresenterCallbacks.CodeCallback<CashWithDrawalRsBean>() {
            @Override
            public void onFailure(String errTag, int resultCode, String result) {
                view.hideLoading();
                if (resultCode == -1001) {
                    view.showNetworkError(resultCode, result);
                } else {
                    // Non -1001 failures use showErrorMessage, which CashWithDrawalView declares
                    // itself.
                    view.showErrorMessage(result);
                }
            }

            @Override
            public void onSuccess(String tag, int resultCode, CashWithDrawalRsBean datas, int dataSize) {
                view.hideLoading();
                view.showCashWithDrawal(datas);
            }
        });

    }
}
