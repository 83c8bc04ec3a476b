/*
 * Requests one page of per-person activity detail rows and hands the list, the response code and
 * the count to the caller's CodeCallback. The caller's filters are merged into the inherited
 * pubParams map. A loading indicator is then shown, and the request goes through the api2 client
 * on a stream whose subscription is tied to the view. Both result paths hide the indicator before
 * forwarding.
 */
package com.albeza.albeza_v2.presenter.active;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 个人活跃统计详情
 **/
public class PersonActiveCountDetailPresenter extends BasePresenter implements ApiCallbacks.PersonActiveCountDetailLoader<List<PersonActiveCountDetailInfo.Data>> {
    /**
     * The view passed here is later used to show and hide loading and to bind the request's
     * subscription.
     */
    public PersonActiveCountDetailPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadPersonActiveCountDetail(int page, int pageNum, Map<String, Object> params, @NonNull final PresenterCallbacks.CodeCallback<List<PersonActiveCountDetailInfo.Data>> callback) {
        // Both checks run before pubParams or the view is touched, so a missing view or callback
        // throws IllegalStateException and leaves no loading indicator up.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll overwrites keys already in pubParams and keeps the others. page and pageNum
        // travel as separate arguments, not through this map.
        pubParams.putAll(params);
        view.showLoading();
        getApi2().reqPersonActiveCountDetail(page, pageNum, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<PersonActiveCountDetailInfo.Data>>(tag) {
                    @Override
                    public void onSuccess(String tag, int code, List<PersonActiveCountDetailInfo.Data> data, int count) {
                        // The indicator is hidden before the callback runs, so the caller already
                        // sees it gone.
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
