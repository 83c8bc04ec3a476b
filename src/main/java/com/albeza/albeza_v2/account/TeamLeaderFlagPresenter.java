/*
 * Sends a team-leader flag change built from caller parameters and reports a String result to a
 * callback. changeTeamLeaderFlag checks the view and callback, copies mParams into pubParams,
 * shows loading, and sends mParams through getApi2. Unlike the other account presenters, it
 * observes with a BaseResultObserver that carries extra and pageCount values.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

/**
 * @备注 切换团队长标识
 */
public class TeamLeaderFlagPresenter extends BasePresenter implements ApiCallbacks.ChangeTeamLeaderFlagApi<String> {

    public TeamLeaderFlagPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void changeTeamLeaderFlag(Map<String, Object> mParams, @NonNull final PresenterCallbacks.CodeCallback<String> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // mParams is copied into pubParams, but the request itself is built from mParams alone.
        pubParams.putAll(mParams);
        view.showLoading();
        getApi2().reqChangeTeamLeaderFlag(mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseResultObserver<String>() {
                    @Override
                    public void onFailure(String errorTag, int errorCode, String errorInfo, String extra, int pageCount) {
                        view.hideLoading();
                        callback.onFailure(errorTag, errorCode, errorInfo);
                    }

                    @Override
                    public void onSuccess(String successTag, int statusCode, String data, String extra, int pageCount) {
                        view.hideLoading();
                        // extra is dropped, and pageCount fills the callback's fourth argument.
                        // onFailure drops both of those values.
                        callback.onSuccess(successTag, statusCode, data,pageCount);
                    }
                });
    }
}
