/*
 * Fetches the list of users for a user-receive-user query, without paging. queryUserReceiveUsers
 * checks its view and callback, copies mParams into pubParams, and calls reqUserReceiveUser with
 * mParams alone. The observer's tag, code, list and count are then passed unchanged to a
 * CodeCallback. It has the same shape as the paged presenters, but sends no page number or size.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class UserReceiveUserPresenter extends BasePresenter implements ApiCallbacks.MapRecordCallbackC<List<ListTransferTerminalUserInfoRsBean.DataBean>> {
    public UserReceiveUserPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryUserReceiveUsers(Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<List<ListTransferTerminalUserInfoRsBean.DataBean>> callback) {
        // Checked early because the chain subscribes through view.bindAutoDispose().
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        // A null callback would otherwise fail only inside the observer, after the request has
        // already been sent.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Same-named keys in pubParams are overwritten by mParams, and the request still receives
        // mParams itself.
        pubParams.putAll(mParams);
        getApi2().reqUserReceiveUser(mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<ListTransferTerminalUserInfoRsBean.DataBean>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<ListTransferTerminalUserInfoRsBean.DataBean> response, int count) {
                        // count is forwarded even though no page values were sent, and its meaning
                        // is left to the callback.
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }

}
