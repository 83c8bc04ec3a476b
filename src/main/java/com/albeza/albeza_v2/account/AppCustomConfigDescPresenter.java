/*
 * Fetches a module's configuration description list and hands it to a caller-supplied callback,
 * bracketing the request with the view's loading indicator. The load method first checks the view
 * and callback, then shows loading and calls the API with the given module number and the
 * inherited pubParams map. A token-aware observer receives the result and hides the indicator
 * before passing tag, code, data and count (or tag, code and message) to the callback.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;

public class AppCustomConfigDescPresenter extends BasePresenter implements ApiCallbacks.AppCustomConfigDescRequest<List<AppCustomConfigDescRsBean.DataBean>> {

    public AppCustomConfigDescPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * Also passes moduleNo to the base class; the load method still sends the moduleNo given as
     * its own argument, not this one.
     */
    public AppCustomConfigDescPresenter(String moduleNo, BaseView mView) {
        super(moduleNo, mView);
    }

    @Override
    public void loadAppCustomConfigDesc(String moduleNo, @NonNull PresenterCallbacks.CodeCallback<List<AppCustomConfigDescRsBean.DataBean>> resultCallback) {
        // Both checks run before showLoading, so a rejected call never leaves the indicator on
        // screen; @NonNull is only an annotation and is not enforced at run time, hence the
        // explicit null test.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if(resultCallback == null){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();
        // onErrorResumeNext replaces any upstream error with the stream HttpErrorFunction returns,
        // so failures reach the observer through its handling rather than as a raw Rx error.
        getApi2().reqListModuleConfigDescData(moduleNo,pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<AppCustomConfigDescRsBean.DataBean>>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Hiding before delegating clears the indicator even if the caller's
                        // callback throws.
                        view.hideLoading();
                        resultCallback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<AppCustomConfigDescRsBean.DataBean> response,int count) {
                        view.hideLoading();
                        resultCallback.onSuccess(tag, code, response,count);
                    }
                });


    }
}
