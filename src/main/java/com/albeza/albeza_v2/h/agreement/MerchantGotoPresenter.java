/*
 * Requests one data object with no parameters and passes it to the attached MerchantGotoView. A
 * loading indicator is shown before the call. Each callback hides it, then shows either the tag
 * and data or the error message.
 */
package com.albeza.albeza_v2.h.agreement;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.GotoMerchantInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.mvp.xy.GotoMerchantPresenter;

public class MerchantGotoPresenter extends BasePresenter<MerchantGotoView> implements ApiCallbacks.GotoMerchantCallback {
    private static final String TAG = "e";

    private GotoMerchantPresenter request;

    @Override
    public void reqGotoMerchant() {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown only after the attachment check, and both callbacks hide it before
        // updating the view.
        view.showLoading();
        request = new GotoMerchantPresenter(view);
        request.loadGotoMerchant(new PresenterCallbacks.SimpleCallback<GotoMerchantInfo.Data>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, GotoMerchantInfo.Data response) {
                view.hideLoading();
                // The tag comes from the callback and is forwarded so the view can match the data
                // to its request.
                view.showMerchantGoto(tag, response);
            }
        });
    }
}
