/*
 * Sends a change-parent-flag request for the attached view and hands the decoded
 * ChangeParentFlagRsBean or a failure message to a SimpleCallback. The caller's params are merged
 * into the inherited pubParams map, and that merged map is sent through getApi2(). The response
 * observer hides the view's loading indicator before forwarding the result.
 */
package com.albeza.albeza_v2.g.settings;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.common.lib.core.net.rx.ErrorResumeFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.ChangeParentFlagRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class ChangeParentFlagPresenter extends BasePresenter implements ApiCallbacks.ChangeParentFlagModel<ChangeParentFlagRsBean> {

    public ChangeParentFlagPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void changeParentFlag(Map<String, Object> params, final PresenterCallbacks.SimpleCallback<ChangeParentFlagRsBean> resultCallBack) {
        // Both checks run before any request is built, so a missing view or callback fails fast
        // with IllegalStateException instead of failing later inside the observer.
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Map.putAll overwrites any existing pubParams entry with the same key, so caller values
        // win over the shared ones.
        pubParams.putAll(params);
        getApi2().reqChangeParentFlag(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<ChangeParentFlagRsBean>(tag) {
                    @Override
                    public void onFailure(String tag, String message) {
                        view.hideLoading();
                        resultCallBack.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, ChangeParentFlagRsBean response) {
                        view.hideLoading();
                        resultCallBack.onSuccess(tag, response);
                    }
                });
    }

}
