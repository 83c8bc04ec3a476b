/*
 * Submits scanned-code parameters and shows the merchant data they resolve to on an attached
 * AppScanCodeView. A new ScanCodePresenter built on the same view performs the request. Its
 * callback hides loading, then either shows the merchant info or signals the scan failure and
 * shows the message.
 */
package com.albeza.albeza_v2.h.scan;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.GotoMerchantInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks.AppScanCodeCallback;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.presenter.scancode.ScanCodePresenter;
import com.albeza.albeza_v2.presenter.sms.SmsCodeSendPresenter;

import java.util.Map;

public class AppScanCodePresenter extends BasePresenter<AppScanCodeView> implements AppScanCodeCallback {
    /**
     * Rebuilt on every reqAppScanCode call, so it refers to the latest scan request only.
     */
    private ScanCodePresenter request;

    @Override
    public void reqAppScanCode(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        request=new ScanCodePresenter(SmsCodeSendPresenter.class.getSimpleName(),view);
        request.requestScanCode(mParams, new PresenterCallbacks.SimpleCallback<GotoMerchantInfo.Data>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                // Signals the failed scan before the error message, letting the view reset its
                // scan state first.
                view.onScanCodeFailed();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, GotoMerchantInfo.Data response) {
                view.hideLoading();
                view.showMerchantInfo(response);
            }
        });
    }
}
