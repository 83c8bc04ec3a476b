/*
 * Saves certificate data from a caller-supplied parameter map via a CertificateSavePresenter
 * request object and shows the string result on a CertificateSaveView. The request class shares
 * this presenter's simple name, so the fully qualified name is what tells them apart. Loading is
 * shown before the call and hidden first in each callback.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class CertificateSavePresenter extends BasePresenter<CertificateSaveView> implements ApiCallbacks.CertificateSaveCallback {
    private static final String TAG = "i";
    private com.albeza.albeza_v2.mvp.bankcard.CertificateSavePresenter certificateSaveRequest;

    @Override
    public void reqCertificateSaveCertificates(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        // Tagged with TAG; each call replaces the stored request object.
        certificateSaveRequest = new com.albeza.albeza_v2.mvp.bankcard.CertificateSavePresenter(TAG, view);
        certificateSaveRequest.saveCertificates(mParams, new PresenterCallbacks.SimpleCallback<String>() {
            @Override
            public void onFailure(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, String data) {
                view.hideLoading();

                view.showSaveResult(data);
            }
        });
    }
}
