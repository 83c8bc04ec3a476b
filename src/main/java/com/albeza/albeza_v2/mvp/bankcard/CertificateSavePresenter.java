/*
 * Saves certificate data. saveCertificates merges the caller's params into pubParams, sends them
 * through getApi2().reqCertificateSaveCertificates, and reports to a SimpleCallback<String>,
 * rerouting a code-200 failure to onSuccess.
 */
package com.albeza.albeza_v2.mvp.bankcard;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class CertificateSavePresenter extends BasePresenter implements ApiCallbacks.CertificateSaveModel<String> {

    public CertificateSavePresenter(String tag, BaseView mView) {
        super(tag, mView);
    }

    @Override
    public void saveCertificates(Map<String, Object> mParams, PresenterCallbacks.SimpleCallback<String> resultCallBack) {
        // view is not checked here, although view.bindAutoDispose() dereferences it below, so it
        // must be set before this is called.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller entries overwrite matching pubParams keys in place and remain in the map
        // afterwards.
        pubParams.putAll(mParams);
        getApi2().reqCertificateSaveCertificates(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String err) {
                        // code 为 200 时按成功处理
                        if (code == 200) {
                            // The message string stands in for the entity. For example, failure
                            // (code 200, msg) is delivered as onSuccess(tag, msg), while failure
                            // (code 401, msg) stays onFailure(tag, msg).
                            resultCallBack.onSuccess(tag, err);
                        } else {
                            resultCallBack.onFailure(tag, err);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, int code, String entity, int totalPages) {
                        resultCallBack.onSuccess(tag, entity);
                    }
                });
    }
}
