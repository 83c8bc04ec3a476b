/*
 * Submits a settle type replacement through the same-named model class in the g.terminal package.
 * The resulting message is shown on ReplaceSettleTypeView, and the loading indicator covers the
 * whole request.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ReplaceSettleTypeRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.g.terminal.BeforeReplaceSettleTypeAndRatePresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class ReplaceSettleTypePresenter extends BasePresenter<ReplaceSettleTypeView> implements ApiCallbacks.ReplaceSettleTypeCallback {
    private static final String TAG = "i";
    /**
     * Fully qualified because it shares its simple name with this class.
     */
    private com.albeza.albeza_v2.g.terminal.ReplaceSettleTypePresenter settleTypeModel;
    private BeforeReplaceSettleTypeAndRatePresenter settleRateModel;

    @Override
    public void reqReplaceSettleType(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        view.showLoading();
        settleTypeModel = new com.albeza.albeza_v2.g.terminal.ReplaceSettleTypePresenter(view);
        settleTypeModel.replaceSettleType(mParams, new PresenterCallbacks.SimpleCallback<ReplaceSettleTypeRsBean>() {
            @Override
            public void onFailure(String tag, String errorMsg) {
                // Loading is hidden before either outcome is shown.
                view.hideLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, ReplaceSettleTypeRsBean data) {
                view.hideLoading();
                // A null bean falls back to the fixed retry text, so showReplaceSettleType is
                // still called once per success.
                String message = data != null ? data.getMessage() : "数据异常请重试!";
                view.showReplaceSettleType(message);
            }
        });
    }
}
