/*
 * Requests one page of person standard-count detail entries via reqPersonStandardCountDetail and
 * hands them to a CodeCallback. queryPersonStandardCountDetail checks the view and callback, then
 * builds a per-call parameter map from pubParams plus the caller's map. It shows loading for the
 * duration of the request. An observer then hides loading and forwards either the failure or the
 * list with its count.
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
import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonStandardCountDetailPresenter extends BasePresenter implements ApiCallbacks.PagedRecordCallbackBa<List<PersonStandardCountDetailInfo.Data>> {
    public PersonStandardCountDetailPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryPersonStandardCountDetail(int pageNo, int pageSize, Map<String, Object> params, @NonNull PresenterCallbacks.CodeCallback<List<PersonStandardCountDetailInfo.Data>> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller params are merged into a copy of pubParams for this call only, overwriting
        // equal keys; a null map throws.
        Map<String, Object> reqParams = new HashMap<>(pubParams);
        // For example, pubParams {a=1} and params {a=2, b=3} send {a=2, b=3}, while pubParams
        // still holds {a=1} for the next call.
        reqParams.putAll(params);
        view.showLoading();
        // The per-call map, not pubParams, is what reaches the API. HttpErrorFunction handles
        // upstream errors, and the view's bindAutoDispose converter can end the subscription
        // before either handler runs.
        getApi2().reqPersonStandardCountDetail(pageNo, pageSize, reqParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<PersonStandardCountDetailInfo.Data>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<PersonStandardCountDetailInfo.Data> response, int count) {
                        view.hideLoading();
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }

}
