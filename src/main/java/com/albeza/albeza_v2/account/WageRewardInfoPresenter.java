/*
 * Requests a page of wage reward details and passes the result to a CodeCallback. pageNo and
 * pageSize are sent as separate arguments next to the inherited pubParams map, into which the
 * caller's parameters are merged. The loading indicator is shown before the merge and request, and
 * both callbacks hide it before forwarding the tag, code, data and position.
 */
package com.albeza.albeza_v2.account;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class WageRewardInfoPresenter extends BasePresenter implements ApiCallbacks.WageRewardInfoQuery<WageRewardInfoRsBean.DataBean> {
    public WageRewardInfoPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void queryWageRewardInfo(int pageNo, int pageSize, Map<String, Object> param, @androidx.annotation.NonNull PresenterCallbacks.CodeCallback<WageRewardInfoRsBean.DataBean> resultCallBack) {
        // Guard order is view first, then callback; a failure throws IllegalStateException before
        // showLoading.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        } else if (null == resultCallBack) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Here the indicator is shown before pubParams is merged, the reverse of most presenters
        // in this package; the request goes out afterwards either way.
        view.showLoading();
        // A same-named key in param replaces the existing pubParams value.
        pubParams.putAll(param);
        // Paging travels outside the map, so a pageNo entry in param does not replace the pageNo
        // argument.
        getApi2().reqWageRewardInfoData(pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<WageRewardInfoRsBean.DataBean>(tag) {

                    @Override
                    public void onFailure(String requestTag, int code, String msg) {
                        view.hideLoading();
                        resultCallBack.onFailure(requestTag, code, msg);
                    }

                    @Override
                    public void onSuccess(String requestTag, int code, WageRewardInfoRsBean.DataBean data, int position) {
                        view.hideLoading();
                        // The payload is a single data object for the page, forwarded as received.
                        resultCallBack.onSuccess(requestTag, code, data, position);
                    }
                });
    }
}
