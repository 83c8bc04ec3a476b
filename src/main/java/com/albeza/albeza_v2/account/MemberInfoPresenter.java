/*
 * Loads member information for a view and passes the outcome to a CodeCallback together with the
 * result code and position. The caller's parameters are merged into the inherited pubParams map,
 * and that merged map is sent. The view's loading indicator is shown before the request and hidden
 * in both the success and the failure callback.
 */
package com.albeza.albeza_v2.account;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class MemberInfoPresenter extends BasePresenter implements ApiCallbacks.MemberInfoQuery<MemberInfoRsBean.DataBean> {
    public MemberInfoPresenter(BaseView view) {
        super(view);
    }


    @Override
    public void queryMemberInfo(Map<String, Object> param, @androidx.annotation.NonNull PresenterCallbacks.CodeCallback<MemberInfoRsBean.DataBean> resultCallBack) {
        // Both guards run before any state changes, so a null view or callback throws
        // IllegalStateException without touching pubParams or sending a request.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        } else if (null == resultCallBack) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // A caller key that already exists in pubParams replaces the existing value for that
        // request.
        pubParams.putAll(param);
        view.showLoading();
        // The chain is bound to the view's AutoDispose scope. If that scope ends first, neither
        // callback runs and hideLoading is skipped.
        getApi2().reqMemberInfoData(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<MemberInfoRsBean.DataBean>(tag) {

                    @Override
                    public void onFailure(String requestTag, int code, String msg) {
                        view.hideLoading();
                        resultCallBack.onFailure(requestTag, code, msg);
                    }

                    @Override
                    public void onSuccess(String requestTag, int code, MemberInfoRsBean.DataBean data, int position) {
                        view.hideLoading();
                        // requestTag, code, data and position are forwarded unchanged; nothing is
                        // filtered here.
                        resultCallBack.onSuccess(requestTag, code, data, position);
                    }
                });
    }

}
