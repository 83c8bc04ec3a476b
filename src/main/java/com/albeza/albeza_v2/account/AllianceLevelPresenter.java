/*
 * Fetches the alliance level list and hands it to a caller's callback. getAllianceLevelList first
 * checks its view and callback, then shows loading and sends the inherited pubParams through
 * getApi2. It subscribes with a BaseTokenResultObserver, and both of its outcomes hide loading
 * before forwarding to the callback.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;

/**
 * @备注 联盟等级
 */
public class AllianceLevelPresenter extends BasePresenter implements ApiCallbacks.AllianceLevelListApi<List<AllianceLeveListRsBean.DataBean>> {

    /**
     * view, pubParams, tag and getApi2 are used below but declared nowhere in this class, so they
     * are inherited through BasePresenter.
     */
    public AllianceLevelPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void getAllianceLevelList(@NonNull final PresenterCallbacks.CodeCallback<List<AllianceLeveListRsBean.DataBean>> callback) {
        // Both checks throw IllegalStateException before loading is shown or a request is built,
        // so a missing view or callback fails at the call site rather than inside the asynchronous
        // observer.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();
        // Work runs on the schedulers from observableIoMain, and onErrorResumeNext hands any
        // upstream error to HttpErrorFunction. The observer's generic argument fixes the list
        // element type, and the List is forwarded as received, with no emptiness check.
        getApi2().reqallianceLevelList(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<AllianceLeveListRsBean.DataBean>>(tag) {
                    @Override
                    public void onFailure(String errorTag, int errorCode, String errorInfo) {
                        view.hideLoading();
                        callback.onFailure(errorTag, errorCode, errorInfo);
                    }

                    @Override
                    public void onSuccess(String successTag, int statusCode, List<AllianceLeveListRsBean.DataBean> data, int i) {
                        view.hideLoading();
                        callback.onSuccess(successTag, statusCode, data, i);
                    }
                });
    }
}
