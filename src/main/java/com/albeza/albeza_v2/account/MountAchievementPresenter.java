/*
 * Queries mount achievement data and reports the result to a CodeCallback. The caller's parameters
 * are merged into the inherited pubParams map, a loading indicator is shown, and the merged map is
 * sent through getApi2(). Each observer callback hides the indicator first and then forwards the
 * tag, code, data and position.
 */
package com.albeza.albeza_v2.account;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.MountAchievementInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class MountAchievementPresenter extends BasePresenter implements ApiCallbacks.MountAchievementQuery<MountAchievementInfo.Data> {
    public MountAchievementPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void queryMountAchievement(Map<String, Object> bussParams, @androidx.annotation.NonNull PresenterCallbacks.CodeCallback<MountAchievementInfo.Data> resultCallBack) {
        // A null view or callback throws IllegalStateException; the view is tested first.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        } else if (null == resultCallBack) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Merging happens before showLoading, so the indicator only appears once the parameters
        // are in place.
        pubParams.putAll(bussParams);
        view.showLoading();
        // HttpErrorFunction is applied after the scheduler switch, and the AutoDispose binding
        // wraps the whole chain.
        getApi2().reqMountAchievement(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<MountAchievementInfo.Data>(tag) {

                    @Override
                    public void onFailure(String requestTag, int code, String msg) {
                        view.hideLoading();
                        // hideLoading precedes the callback, so the callback runs with the
                        // indicator already gone.
                        resultCallBack.onFailure(requestTag, code, msg);
                    }

                    @Override
                    public void onSuccess(String requestTag, int code, MountAchievementInfo.Data data, int position) {
                        view.hideLoading();
                        // The code is forwarded alongside the data, so callers can still check it
                        // on success.
                        resultCallBack.onSuccess(requestTag, code, data, position);
                    }
                });
    }
}
