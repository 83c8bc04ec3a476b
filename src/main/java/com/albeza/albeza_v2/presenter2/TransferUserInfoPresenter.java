/*
 * Looks up transfer-to-user info for the caller's parameter map through getTransferToUserInfo and
 * passes the DataBean to a CodeCallback. The view and the callback are checked, and then the
 * loading indicator is shown. The stream passes the shared scheduler transformer,
 * HttpErrorFunction and the view's disposal binding. Each observer branch hides the indicator
 * before forwarding, pairing the earlier showLoading with whichever outcome arrives.
 */
package com.albeza.albeza_v2.presenter2;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.GetTransferToUserInfoRsean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class TransferUserInfoPresenter extends BasePresenter implements ApiCallbacks.TransferUserInfoApi<GetTransferToUserInfoRsean.DataBean> {

    public TransferUserInfoPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void requestTransferUserInfo( Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<GetTransferToUserInfoRsean.DataBean> callback) {
        // A null view throws here, because showLoading, bindAutoDispose and the hideLoading calls
        // inside the callbacks all dereference it.
        if (view==null)throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback==null)throw new IllegalStateException("=== resultCallBack is null===");
        mParams.putAll(mParams);
        view.showLoading();
        getApi2().getTransferToUserInfo(mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<GetTransferToUserInfoRsean.DataBean>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, GetTransferToUserInfoRsean.DataBean response, int count) {
                        view.hideLoading();
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }



}
