/*
 * Fetches team activity statistics for one page and delivers a single Data object, not a list,
 * with its code and count to a CodeCallback. The caller's params are merged into the shared
 * pubParams map and a loading indicator is shown. The request then runs through api2 on a stream
 * whose subscription is bound to the view. Success and failure both hide the indicator before
 * calling back.
 */
package com.albeza.albeza_v2.presenter.active;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class PersonActiveCountTeamPresenter extends BasePresenter implements ApiCallbacks.TeamActiveCountLoader<PersonActiveCountTeamInfo.Data> {
    /**
     * The view given here is the one shown loading and bound to each request's subscription.
     */
    public PersonActiveCountTeamPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadTeamActiveCount(int page, int pageNum, Map<String, Object> params, @NonNull final PresenterCallbacks.CodeCallback<PersonActiveCountTeamInfo.Data> callback) {
        // Validation happens before pubParams is changed or loading is shown, so a thrown
        // IllegalStateException leaves both as they were.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Keys from params replace equal keys already in pubParams; page and pageNum are sent as
        // their own arguments.
        pubParams.putAll(params);
        view.showLoading();
        getApi2().reqTeamActiveCount(page, pageNum, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<PersonActiveCountTeamInfo.Data>(tag) {
                    // The Data value and the count are passed through unchanged after the
                    // indicator is hidden.
                    @Override
                    public void onSuccess(String tag, int code, PersonActiveCountTeamInfo.Data data, int count) {
                        view.hideLoading();
                        callback.onSuccess(tag, code, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        view.hideLoading();
                        callback.onFailure(tag, code, msg);
                    }
                });
    }
}
