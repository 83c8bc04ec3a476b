/*
 * Requests a page of withdrawal records and delivers the result to a CodeCallback. The method
 * takes only the page number, page size and callback, so the request carries the inherited
 * pubParams map exactly as it stands. The loading indicator is shown before sending and hidden in
 * both callbacks, which forward the tag, code, data and position.
 */
package com.albeza.albeza_v2.account;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

public class WithdrawListPresenter extends BasePresenter implements ApiCallbacks.WithdrawListQuery<WithdrawllistRsBean.DataBean> {

    public WithdrawListPresenter(BaseView view) {
        super(view);
    }




    @Override
    public void queryWithdrawList(int pageNo, int pageSize, @androidx.annotation.NonNull PresenterCallbacks.CodeCallback<WithdrawllistRsBean.DataBean> resultCallBack) {
        // The view is tested before the callback; either null throws IllegalStateException before
        // any UI change.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        } else if (null == resultCallBack) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The indicator is shown here because the success and failure callbacks are the only
        // places it is hidden.
        view.showLoading();
        // No keys are added to pubParams by this method, so the filters are whatever the map
        // already holds.
        getApi2().reqWithdrawllist(pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<WithdrawllistRsBean.DataBean>(tag) {

                    @Override
                    public void onFailure(String requestTag, int code, String msg) {
                        view.hideLoading();
                        // Failures are passed on with their code and message as received.
                        resultCallBack.onFailure(requestTag, code, msg);
                    }

                    @Override
                    public void onSuccess(String requestTag, int code, WithdrawllistRsBean.DataBean data, int position) {
                        view.hideLoading();
                        // The page's data object goes to the caller untouched.
                        resultCallBack.onSuccess(requestTag, code, data, position);
                    }
                });
    }

}
