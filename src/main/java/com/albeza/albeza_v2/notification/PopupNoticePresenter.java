/*
 * Fetches the popup notice list using only the inherited pubParams map and passes the list and
 * result count to a CountCallback. loadPopupNotices checks its view and callback, shows loading,
 * and subscribes with the shared scheduler transformer and HttpErrorFunction. The subscription is
 * bound to the view through bindAutoDispose. Both observer branches hide loading before calling
 * back, so the indicator is cleared whichever way the request ends.
 */
package com.albeza.albeza_v2.notification;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;

public class PopupNoticePresenter extends BasePresenter implements ApiCallbacks.PopupNoticeApi<List<PopupNoticeListRsBean.DataBean>> {

    public PopupNoticePresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void loadPopupNotices(final PresenterCallbacks.CountCallback<List<PopupNoticeListRsBean.DataBean>> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        view.showLoading();
        // No caller parameters are accepted, so the request depends entirely on what pubParams
        // holds at call time.
        getApi2().reqPopupNoticeList(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<PopupNoticeListRsBean.DataBean>>(tag) {
                    @Override
                    public void onFailure(String interfaceName, int erroCode, String message) {
                        view.hideLoading();
                        // The error code is discarded; only the name and message reach the caller.
                        resultCallBack.onFailure(interfaceName, message);
                    }

                    @Override
                    public void onSuccess(String interfaceName, int erroCode, List<PopupNoticeListRsBean.DataBean> dataBeans, int resultCount) {
                        view.hideLoading();
                        // The list and count pass through unchanged.
                        resultCallBack.onSuccess(interfaceName, dataBeans, resultCount);
                    }
                });
    }

}
