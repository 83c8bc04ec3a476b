/*
 * Loads the user's account data and relays its DataBean to a callback. getMyAccount checks the
 * view and callback, shows loading, and sends the inherited pubParams through getApi2. The
 * subscription uses the shared scheduler, error-mapping and view-binding chain, and each observer
 * outcome hides loading before forwarding.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.MyAccountRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

/**
 * @备注 我的账户
 */
public class MyAccountPresenter extends BasePresenter implements ApiCallbacks.MyAccountApi<MyAccountRsBean.DataBean> {

    public MyAccountPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void getMyAccount(@NonNull final PresenterCallbacks.CodeCallback<MyAccountRsBean.DataBean> callback) {
        // Both checks throw IllegalStateException before showLoading runs, so no indicator is left
        // showing when a precondition fails.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();
        // No account-specific arguments are added, so the request carries only what pubParams
        // already holds. onErrorResumeNext routes upstream errors to HttpErrorFunction's
        // replacement source.
        getApi2().reqMyAccounData(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<MyAccountRsBean.DataBean>(tag) {
                    @Override
                    public void onFailure(String errorTag, int errorCode, String errorInfo) {
                        view.hideLoading();
                        callback.onFailure(errorTag, errorCode, errorInfo);
                    }

                    @Override
                    public void onSuccess(String successTag, int statusCode, MyAccountRsBean.DataBean data, int i) {
                        // The DataBean is forwarded without inspection, and any null or field
                        // checks are left to the callback.
                        view.hideLoading();
                        callback.onSuccess(successTag, statusCode, data, i);
                    }
                });
    }
}
