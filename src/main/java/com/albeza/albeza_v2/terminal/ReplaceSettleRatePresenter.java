/*
 * Sends the before-replace settle type and rate request through
 * BeforeReplaceSettleTypeAndRatePresenter and reports the outcome to ReplaceSettleRateView. The
 * view's loading indicator covers the request, and the model is built with the caller's type and
 * the view. The SimpleCallback reply is unpacked here, where the bean's own success flag decides
 * between the success message and an error.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.BeforeReplaceSettleTypeAndRateRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.g.terminal.BeforeReplaceSettleTypeAndRatePresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class ReplaceSettleRatePresenter extends BasePresenter<ReplaceSettleRateView> implements ApiCallbacks.TaggedDataCallback {
    private static final String TAG = "a";
    private BeforeReplaceSettleTypeAndRatePresenter replaceRateModel;

    @Override
    public void reqBeforeReplaceSettleTypeAndRate(String type, Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        // Loading is shown only after the attached-view check, so an early return never leaves an
        // indicator up.
        view.showLoading();
        replaceRateModel = new BeforeReplaceSettleTypeAndRatePresenter(type, view);
        replaceRateModel.beforeReplaceSettleTypeAndRate(mParams, new PresenterCallbacks.SimpleCallback<BeforeReplaceSettleTypeAndRateRsBean>() {
            @Override
            public void onFailure(String tag, String errorMsg) {
                // hideLoading comes first on both paths, so the indicator is cleared whatever the
                // outcome.
                view.hideLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, BeforeReplaceSettleTypeAndRateRsBean data) {
                view.hideLoading();
                if (data != null) {
                    String message = data.getMessage();
                    if (data.isSuccess()) {
                        // The view's type argument is filled from the callback's tag.
                        view.showReplaceRateSuccess(tag, message);
                    } else {
                        view.showError(message);
                    }
                } else {
                    // A null bean shows a fixed retry text through showError.
                    view.showError("数据异常请重试!");
                }
            }
        });
    }
}
