/*
 * Loads the newer account summary and relays its DataBean to a callback. getNewMyAccount checks
 * the view and callback, shows loading, and sends the inherited pubParams through
 * reqNewMyAccounData. This presenter keeps its own bean type, separate from MyAccountPresenter's.
 * Both observer outcomes hide loading before calling the callback.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

/**
 * @备注 我的账户（新）
 */
public class NewMyAccountPresenter extends BasePresenter implements ApiCallbacks.NewMyAccountApi<NewMyAccountRsBean.DataBean> {

    public NewMyAccountPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void getNewMyAccount(@NonNull final PresenterCallbacks.CodeCallback<NewMyAccountRsBean.DataBean> callback) {
        // Both preconditions are checked before any side effect, so a failed check leaves the view
        // without a loading indicator.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();
        // The scheduler transform, error mapping through HttpErrorFunction and view-bound disposal
        // follow the same order as the other presenters. Errors are mapped before as(...), so the
        // view-bound subscription sees only the mapped stream.
        getApi2().reqNewMyAccounData(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<NewMyAccountRsBean.DataBean>(tag) {
                    @Override
                    public void onFailure(String errorTag, int errorCode, String errorInfo) {
                        view.hideLoading();
                        callback.onFailure(errorTag, errorCode, errorInfo);
                    }

                    @Override
                    public void onSuccess(String successTag, int statusCode, NewMyAccountRsBean.DataBean data, int i) {
                        // The NewMyAccountRsBean.DataBean is forwarded untouched, along with the
                        // status code and trailing int.
                        view.hideLoading();
                        callback.onSuccess(successTag, statusCode, data, i);
                    }
                });
    }
}
