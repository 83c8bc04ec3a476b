/*
 * Fetches one page of person standard-count entries through reqPersonStandardCount and relays them
 * to a CodeCallback. queryPersonStandardCount rejects a null view or callback, copies the caller's
 * map into pubParams, and shows loading. A BaseTokenResultObserver then clears loading and passes
 * on the code and message or the list and count.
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
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class PersonStandardCountPresenter extends BasePresenter implements ApiCallbacks.PagedRecordCallbackBc<List<PersonStandardCountInfo.Data>>{
    public PersonStandardCountPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryPersonStandardCount(int pageNo, int pageSize, Map<String, Object> params, @NonNull PresenterCallbacks.CodeCallback<List<PersonStandardCountInfo.Data>> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Entries are written into pubParams directly, so a parameter given on one call is still
        // present on later calls from this presenter unless replaced.
        pubParams.putAll(params);
        view.showLoading();
        // onErrorResumeNext routes failures to HttpErrorFunction; with bindAutoDispose in the
        // chain, a disposed subscription delivers to neither handler and leaves loading shown.
        getApi2().reqPersonStandardCount(pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<PersonStandardCountInfo.Data>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<PersonStandardCountInfo.Data> response, int count) {
                        view.hideLoading();
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }

}
