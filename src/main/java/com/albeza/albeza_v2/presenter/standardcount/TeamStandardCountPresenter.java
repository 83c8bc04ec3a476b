/*
 * Requests team standard-count figures through reqTeamStandardCount and delivers them to a
 * CodeCallback. It implements the same PagedRecordCallbackBc interface and method name as the
 * person standard-count presenter, but with a single Data object as the result type instead of a
 * list. The method validates its view and callback, merges parameters into pubParams, and shows
 * loading. It then forwards the observer's outcome after hiding loading.
 */
package com.albeza.albeza_v2.presenter.standardcount;

import androidx.annotation.NonNull;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class TeamStandardCountPresenter extends BasePresenter implements ApiCallbacks.PagedRecordCallbackBc<PersonStandardCountTeamInfo.Data> {
    public TeamStandardCountPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryPersonStandardCount(int pageNo, int pageSize, Map<String, Object> params, @NonNull PresenterCallbacks.CodeCallback<PersonStandardCountTeamInfo.Data> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // pubParams receives the caller's entries in place, so they persist for later requests
        // from this presenter.
        pubParams.putAll(params);
        view.showLoading();
        // Although the method is named queryPersonStandardCount, it calls reqTeamStandardCount;
        // errors go through HttpErrorFunction and the view's bindAutoDispose converter can cut the
        // subscription short.
        getApi2().reqTeamStandardCount(pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<PersonStandardCountTeamInfo.Data>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, PersonStandardCountTeamInfo.Data response, int count) {
                        view.hideLoading();
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }

}
