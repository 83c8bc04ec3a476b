/*
 * Checks the app version through api2 and reports the DataBean or an error message to a
 * SimpleCallback. Unlike most loaders here, it shows no loading indicator, so the request runs
 * without visible progress. The tag given at construction goes to the observer, and pubParams is
 * sent as held.
 */
package com.albeza.albeza_v2.presenter.common;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

public class CheckVersionPresenter extends BasePresenter implements ApiCallbacks.VersionChecker<GetAppInfoRsBean.DataBean> {

    /**
     * The tag passes to the base presenter, and the observer below is built with the inherited
     * tag.
     */
    public CheckVersionPresenter(String tag, BaseView mView) {
        super(tag, mView);
    }

    @Override
    public void checkVersion2(final PresenterCallbacks.SimpleCallback<GetAppInfoRsBean.DataBean> callback) {
        // A null view or callback throws IllegalStateException before any request is made.
        if (null == view) {
            throw new IllegalStateException("=== checkVersion mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        // The stream is still bound to the view through bindAutoDispose, even though the view
        // never shows loading here.
        getApi2().checkVersion(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<GetAppInfoRsBean.DataBean>(tag) {
                    @Override
                    public void onSuccess(String tag, int code, GetAppInfoRsBean.DataBean data, int count) {
                        // Code and count are dropped; the callback gets only the tag and the data
                        // or message.
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
