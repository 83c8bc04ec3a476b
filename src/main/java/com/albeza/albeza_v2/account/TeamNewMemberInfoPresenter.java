/*
 * Fetches a MemberInfoRsBean.DataBean for a view using the caller's map, and relays it to a
 * callback. loadTeamNewMemberInfo checks for a view and a callback, shows loading, and calls
 * reqTeamNewMemberInfoData with mParams. It hides loading before forwarding either result.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.DataObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.mvp.net.rx.RxTransformers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class TeamNewMemberInfoPresenter extends BasePresenter implements ApiCallbacks.TeamNewMemberInfoApi<MemberInfoRsBean.DataBean> {

    public TeamNewMemberInfoPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * The request parameters come only from mParams, so the caller must supply every key the
     * endpoint expects.
     */
    @Override
    public void loadTeamNewMemberInfo(Map<String, Object> mParams, @NonNull final PresenterCallbacks.CodeCallback<MemberInfoRsBean.DataBean> resultCallBack) {
        // Both checks run before showLoading, so a rejected call shows no indicator.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        // This explicit check is needed because @NonNull does not stop a null at runtime.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        mParams.putAll(mParams);
        view.showLoading();
        // mParams is sent as given; HttpErrorFunction follows the transformer and replaces errors
        // from the request and from that step, and the view's bindAutoDispose wraps the chain
        // through as().
        getApi2().reqTeamNewMemberInfoData(mParams)
                .compose(RxTransformers.<MemberInfoRsBean.DataBean>observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<MemberInfoRsBean.DataBean>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Loading is hidden before the callback on both paths.
                        view.hideLoading();
                        resultCallBack.onFailure(tag, code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, MemberInfoRsBean.DataBean data, int sourceType) {
                        view.hideLoading();
                        resultCallBack.onSuccess(tag, code, data, sourceType);
                    }

                });
    }
}
