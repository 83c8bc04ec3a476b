/*
 * Loads the platform agreement list behind a loading indicator. listPlatformAgreements checks the
 * view and callback, merges the caller's params into pubParams, shows loading and calls
 * getApi2().reqPlatformAgreementList. Both observer methods hide loading before handing code, list
 * and totalPages to a CodeCallback.
 */
package com.albeza.albeza_v2.mvp.bankcard;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.PlatformAgreementListInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class PlatformAgreementListPresenter extends BasePresenter implements ApiCallbacks.PlatformAgreementListModel<List<PlatformAgreementListInfo.Data>> {

    public PlatformAgreementListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void listPlatformAgreements(Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<List<PlatformAgreementListInfo.Data>> resultCallBack) {
        // Both guards throw IllegalStateException before showLoading, so a rejected call never
        // shows the indicator, despite the @NonNull on the callback.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Entries go into pubParams itself and remain there after the request.
        pubParams.putAll(mParams);
        view.showLoading();
        getApi2().reqPlatformAgreementList(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<PlatformAgreementListInfo.Data>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String err) {
                        PlatformAgreementListPresenter.this.view.hideLoading();
                        // The failure code is passed through rather than dropped, so the caller
                        // can branch on it.
                        resultCallBack.onFailure(tag, code, err);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<PlatformAgreementListInfo.Data> entity, int totalPages) {
                        // The outer-class qualifier picks the presenter's view field. Hiding
                        // precedes the callback, so the indicator is already hidden when the
                        // caller's code runs.
                        PlatformAgreementListPresenter.this.view.hideLoading();
                        resultCallBack.onSuccess(tag, code, entity, totalPages);
                    }
                });
    }
}
