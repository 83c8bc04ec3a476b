/*
 * Cancels the WeChat binding. It sends the inherited pubParams map unchanged and relays the
 * outcome to a SimpleCallback. The view's loading indicator is hidden on either outcome, though
 * this method does not show it itself. The stream is bound to the view through bindAutoDispose.
 */
package com.albeza.albeza_v2.profile;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CancleBindWxRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

public class CancelBindWxPresenter extends BasePresenter implements ApiCallbacks.DataCallbackC<CancleBindWxRsBean> {

    public CancelBindWxPresenter(String tag, BaseView mView) {
        super(tag,mView);
    }

    @Override
    public void cancelBindWx(final PresenterCallbacks.SimpleCallback<CancleBindWxRsBean> callback) {
        // Both guards throw IllegalStateException before any network work starts.
        if (view == null) {
            throw new IllegalStateException("=== updateNickName mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // No caller parameters are added; the request carries only what pubParams already holds.
        getApi2().reqCancelBindWx(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<CancleBindWxRsBean>(tag) {
                    @Override
                    public void onFailure(String tag, String msg) {
                        // hideLoading runs on both paths before the callback, matching the
                        // presenters that do call showLoading.
                        view.hideLoading();
                        callback.onFailure(tag, msg);

                    }


                    @Override
                    public void onSuccess(String tag, CancleBindWxRsBean t) {
                        view.hideLoading();
                        callback.onSuccess(tag, t);
                    }
                });

    }
}
