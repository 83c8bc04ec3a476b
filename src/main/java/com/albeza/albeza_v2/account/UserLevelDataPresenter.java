/*
 * Queries user level data and forwards it to a CodeCallback. The caller's parameters are merged
 * into the inherited pubParams map, which is then sent. The loading indicator is shown just before
 * the request and hidden in both the success and the failure callback. Callers receive the code
 * and position along with the data or the failure message.
 */
package com.albeza.albeza_v2.account;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class UserLevelDataPresenter extends BasePresenter implements ApiCallbacks.UserLevelDataQuery<UserleveldataRsBean.DataBean> {

    public UserLevelDataPresenter(BaseView baseView) {
        super(baseView);
    }


    @Override
    public void queryUserLevelData(Map<String, Object> param, @androidx.annotation.NonNull PresenterCallbacks.CodeCallback<UserleveldataRsBean.DataBean> resultCallBack) {
        // A null view is reported ahead of a null callback; either one stops the method before any
        // request or UI change.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        } else if (null == resultCallBack) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // A key supplied in param takes the place of an existing pubParams value of the same name.
        pubParams.putAll(param);
        view.showLoading();
        // Errors are redirected through HttpErrorFunction, and the result is delivered on the
        // scheduler set by RxSchedulers.observableIoMain.
        getApi2().reqUserleveldata(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<UserleveldataRsBean.DataBean>(tag) {

                    @Override
                    public void onFailure(String requestTag, int code, String msg) {
                        view.hideLoading();
                        // Hiding comes first so the indicator is cleared even if the callback
                        // throws.
                        resultCallBack.onFailure(requestTag, code, msg);
                    }

                    @Override
                    public void onSuccess(String requestTag, int code, UserleveldataRsBean.DataBean data, int position) {
                        view.hideLoading();
                        // The data object is passed on without null or content checks.
                        resultCallBack.onSuccess(requestTag, code, data, position);
                    }
                });
    }

}
