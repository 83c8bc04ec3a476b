/*
 * Checks whether the alliance number has XY configured, by sending the inherited pubParams map
 * unchanged. A loading indicator is shown first and hidden on either outcome. The response passes
 * through the shared scheduler transformer, the HTTP error mapping and the view's auto-dispose
 * converter. A token-result observer built with the presenter's tag then reports to a simple
 * callback. The response code and count are not passed on, so the caller sees only the tag with
 * the data object or with the error message.
 */
package com.albeza.albeza_v2.mvp.xy;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AllianceNoHasXYInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

/**
 * 查询联盟号是否配置XY——Presenter
 *
 */
public class AllianceNoHasXYPresenter extends BasePresenter implements ApiCallbacks.AllianceNoHasXYApi<AllianceNoHasXYInfo.Data> {

    public AllianceNoHasXYPresenter( BaseView view) {
        super( view);
    }

    @Override
    public void loadAllianceNoHasXY(@NonNull final PresenterCallbacks.SimpleCallback<AllianceNoHasXYInfo.Data> callback) {
        // The view is needed for showLoading, the auto-dispose converter and both hideLoading
        // calls.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Shown only after both checks pass, so it is always paired with a hide in one of the two
        // observer methods.
        view.showLoading();

        // The request adds no parameters of its own, and any entries earlier calls left in
        // pubParams are sent as well.
        getApi2().reqAppAllianceNoHasXY(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<AllianceNoHasXYInfo.Data>(tag) {
                    @Override
                    public void onFailure(String tag, int rspCode, String err_msg) {
                        view.hideLoading();
                        callback.onFailure(tag, err_msg);
                    }

                    @Override
                    public void onSuccess(String tag, int rspCode, AllianceNoHasXYInfo.Data data, int count) {
                        view.hideLoading();
                        // The data object is forwarded as is, so any null check is the callback's
                        // job.
                        callback.onSuccess(tag, data);
                    }

                });
    }

}
