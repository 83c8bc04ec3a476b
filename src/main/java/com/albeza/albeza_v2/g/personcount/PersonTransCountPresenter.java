/*
 * Loads one page of per-person transaction counts for a view and passes the outcome to a
 * CodeCallback supplied by the caller. loadPersonTransCount first checks that a view and a
 * callback exist. It then merges the caller's filters into the inherited pubParams map, shows the
 * view's loading state and calls reqPersonTransCount with page and limit. Whichever observer
 * method fires hides the loading state and then forwards tag, code, data and count unchanged.
 */
package com.albeza.albeza_v2.g.personcount;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class PersonTransCountPresenter extends BasePresenter implements ApiCallbacks.PersonTransCountModel<List<PersonTransCountInfo.Data>> {
    public PersonTransCountPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadPersonTransCount(int page, int limit, Map<String, Object> mrequestParams,
                           @NonNull PresenterCallbacks.CodeCallback<List<PersonTransCountInfo.Data>> resultCallBack) {
        // A null view would otherwise fail later, at showLoading or bindAutoDispose, so it is
        // rejected before any state changes.
        if (view == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        // @NonNull is only an annotation and is not enforced at run time, so this explicit test
        // still guards the callback.
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // The caller's keys are written into the inherited map itself, so they remain there for
        // later requests made through this presenter instance.
        pubParams.putAll(mrequestParams);
        view.showLoading();
        // onErrorResumeNext swaps a failing stream for the one HttpErrorFunction returns, and
        // bindAutoDispose ends the subscription with the view.
        getApi2().reqPersonTransCount(page,limit,pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<PersonTransCountInfo.Data>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // The loading state shown before the request is cleared on this path and
                        // on the success path alike.
                        PersonTransCountPresenter.this.view.hideLoading();
                        resultCallBack.onFailure(tag, code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<PersonTransCountInfo.Data> data, int count) {
                        PersonTransCountPresenter.this.view.hideLoading();
                        resultCallBack.onSuccess(tag, code, data, count);
                    }
                });
    }
}
