/*
 * Fetches balance history jump data and passes the result to a SimpleCallback. The caller's map is
 * merged into the inherited pubParams, which getApi2() sends as the request body. The view's
 * loading indicator is shown before the request and hidden on success and on failure, in each case
 * before the callback runs. The stream is bound to the view through bindAutoDispose.
 */
package com.albeza.albeza_v2.profile;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BalanceHisJumpRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class BalanceHisJumpPresenter extends BasePresenter implements ApiCallbacks.MapDataCallbackQ<BalanceHisJumpRsBean> {



    public BalanceHisJumpPresenter(BaseView mView) {
        super(mView);



    }



    @Override
    public void fetchBalanceHisJump(Map<String, Object> mInputParams, @NonNull final PresenterCallbacks.SimpleCallback<BalanceHisJumpRsBean> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // showLoading comes after both checks, so a rejected call never leaves the indicator
        // visible.
        view.showLoading();
        // Merging into the shared pubParams map means entries from earlier calls on this presenter
        // stay in the request unless the new map holds the same keys.
        pubParams.putAll(mInputParams);
        getApi2().reqBalanceHisJump(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<BalanceHisJumpRsBean>(tag) {
                    @Override
                    public void onFailure(String tag, String msg) {
                        // The indicator is hidden first, so the callback can show an error dialog
                        // or toast without a spinner still on top.
                        view.hideLoading();
                        callback.onFailure(tag, msg);

                    }


                    @Override
                    public void onSuccess(String tag, BalanceHisJumpRsBean t) {
                        // The same order as in onFailure: hide, then hand the result over.
                        view.hideLoading();
                        callback.onSuccess(tag, t);
                    }
                });

    }
}
