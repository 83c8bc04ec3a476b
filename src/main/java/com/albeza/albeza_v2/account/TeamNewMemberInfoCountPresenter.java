/*
 * Fetches a MemberInfoCountDayMonthRsBean.DataBean for a view using the caller's map, and relays
 * it to a callback. loadTeamNewMemberInfoCountDayMonth checks for a view and a callback, shows
 * loading, and calls reqTeamNewMemberInfoCountDayMonth with mParams. It hides loading before
 * forwarding either result.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.DataObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.mvp.net.rx.RxTransformers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class TeamNewMemberInfoCountPresenter extends BasePresenter implements ApiCallbacks.TeamNewMemberInfoCountApi<MemberInfoCountDayMonthRsBean.DataBean> {

    public TeamNewMemberInfoCountPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * Only the caller's map is sent, so every key the endpoint needs has to be in mParams; the
     * inherited pubParams are not added here.
     */
    @Override
    public void loadTeamNewMemberInfoCountDayMonth(Map<String, Object> mParams, @NonNull final PresenterCallbacks.CodeCallback<MemberInfoCountDayMonthRsBean.DataBean> resultCallBack) {
        // Checked first, so a missing view throws before any indicator is shown.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        // @NonNull is not enforced at runtime, so a null callback is rejected here instead of
        // inside the observer.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        mParams.putAll(mParams);
        view.showLoading();
        // The request carries mParams as given; HttpErrorFunction, placed after the transformer,
        // replaces errors from the request and from that step with its returned stream, and
        // as(view.bindAutoDispose()) wraps the chain with the view.
        getApi2().reqTeamNewMemberInfoCountDayMonth(mParams)
                .compose(RxTransformers.<MemberInfoCountDayMonthRsBean.DataBean>observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<MemberInfoCountDayMonthRsBean.DataBean>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Each path hides loading and then notifies the callback.
                        view.hideLoading();
                        resultCallBack.onFailure(tag, code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, MemberInfoCountDayMonthRsBean.DataBean data, int sourceType) {
                        // The bean, code and sourceType are forwarded unchanged.
                        view.hideLoading();
                        resultCallBack.onSuccess(tag, code, data, sourceType);
                    }

                });
    }
}
