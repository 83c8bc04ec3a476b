/*
 * Issues a logout request built only from the inherited pubParams map and reports the LogoutRsBean
 * or a failure message to a SimpleCallback. A null view or callback is rejected with
 * IllegalStateException before the request starts. On either outcome the observer first hides the
 * view's loading indicator, then forwards the tag and payload unchanged.
 */
package com.albeza.albeza_v2.g.settings;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.common.lib.core.net.rx.ErrorResumeFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.LogoutRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

public class LogoutPresenter extends BasePresenter implements ApiCallbacks.LogoutModel<LogoutRsBean> {

    public LogoutPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void logout(final PresenterCallbacks.SimpleCallback<LogoutRsBean> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // No caller parameters are accepted, so whatever pubParams holds when this runs is exactly
        // what is sent.
        getApi2().reqLogout(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<LogoutRsBean>(tag) {
                    // Failure and success both clear loading first, so the view is not left
                    // showing it when the callback runs.
                    @Override
                    public void onFailure(String tag, String message) {
                        view.hideLoading();
                        resultCallBack.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, LogoutRsBean response) {
                        view.hideLoading();
                        resultCallBack.onSuccess(tag, response);
                    }
                });
    }

}
