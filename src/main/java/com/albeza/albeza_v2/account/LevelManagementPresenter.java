/*
 * Fetches a list of LevelManagementRsBean.DataBean for a view using the map the caller supplies,
 * and relays it to a callback. loadLevelManagement checks for a view and a callback, shows
 * loading, and calls reqLevelManagement with the caller's own map. It hides loading before
 * forwarding either result.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.DataObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.mvp.net.rx.RxTransformers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class LevelManagementPresenter extends BasePresenter implements ApiCallbacks.LevelManagementApi<List<LevelManagementRsBean.DataBean>> {

    public LevelManagementPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * The caller's map is sent as the request parameters, so the caller must put every required
     * key in it; the inherited pubParams are not added in this method.
     */
    @Override
    public void loadLevelManagement(Map<String, Object> mParams, @NonNull final PresenterCallbacks.CodeCallback<List<LevelManagementRsBean.DataBean>> resultCallBack) {
        // Both checks run before showLoading, so a rejected call never shows an indicator.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        // Needed because @NonNull is not checked at runtime.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        mParams.putAll(mParams);
        view.showLoading();
        // The request carries mParams as given, not the inherited pubParams; HttpErrorFunction,
        // placed after the transformer, replaces errors from the request and from that step with
        // its returned stream, and as(view.bindAutoDispose()) wraps the chain with the view.
        getApi2().reqLevelManagement(mParams)
                .compose(RxTransformers.<List<LevelManagementRsBean.DataBean>>observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<List<LevelManagementRsBean.DataBean>>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Hiding first on both paths means the callback sees loading dismissed.
                        view.hideLoading();
                        resultCallBack.onFailure(tag, code, msg);;
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<LevelManagementRsBean.DataBean> data, int sourceType) {
                        // The list, code and sourceType pass to the callback unchanged.
                        view.hideLoading();
                        resultCallBack.onSuccess(tag, code, data, sourceType);;
                    }

                });
    }
}
