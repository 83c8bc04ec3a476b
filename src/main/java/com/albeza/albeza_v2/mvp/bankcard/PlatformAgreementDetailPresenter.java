/*
 * Loads one platform agreement's detail behind a loading indicator. getPlatformAgreementDetail
 * validates the view and callback, merges params into pubParams, calls view.showLoading(), and
 * sends getApi2().reqGetPlatformAgreementDetail. On either outcome it hides the indicator before
 * forwarding code, entity and page count to a CodeCallback.
 */
package com.albeza.albeza_v2.mvp.bankcard;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.GetPlatformAgreementDetailInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class PlatformAgreementDetailPresenter extends BasePresenter implements ApiCallbacks.PlatformAgreementDetailModel<GetPlatformAgreementDetailInfo.Data> {

    public PlatformAgreementDetailPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void getPlatformAgreementDetail(Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<GetPlatformAgreementDetailInfo.Data> resultCallBack) {
        // The @NonNull on resultCallBack does nothing at runtime, so the explicit check still
        // matters. A null view fails here rather than at showLoading.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        pubParams.putAll(mParams);
        // This runs only after both checks pass, so a thrown check never leaves the indicator
        // shown. Each observer method below hides it again.
        view.showLoading();
        getApi2().reqGetPlatformAgreementDetail(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<GetPlatformAgreementDetailInfo.Data>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String err) {
                        // The outer-class qualifier selects the presenter's view field rather than
                        // any member named view on the observer type. Hiding comes before the
                        // callback, so the indicator is gone when the caller's code runs.
                        PlatformAgreementDetailPresenter.this.view.hideLoading();
                        resultCallBack.onFailure(tag, code, err);
                    }

                    @Override
                    public void onSuccess(String tag, int code, GetPlatformAgreementDetailInfo.Data entity, int totalPages) {
                        PlatformAgreementDetailPresenter.this.view.hideLoading();
                        // Unlike the SimpleCallback presenters, code and totalPages reach the
                        // caller unchanged.
                        resultCallBack.onSuccess(tag, code, entity, totalPages);
                    }
                });
    }
}
