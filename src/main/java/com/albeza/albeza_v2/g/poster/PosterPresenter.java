/*
 * Fetches poster data for a view and hands it to a SimpleCallback. loadPoster checks the view and
 * the callback, writes the caller's parameters into the inherited pubParams map and calls
 * selectPoster. No loading state is shown or hidden. The observer receives tag, code, data and
 * count, and it narrows them to the two-value SimpleCallback shape.
 */
package com.albeza.albeza_v2.g.poster;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class PosterPresenter extends BasePresenter implements ApiCallbacks.PosterModel<ShowBill.DataBean> {
    public PosterPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadPoster(Map<String, Object> mrequestParams, final PresenterCallbacks.SimpleCallback<ShowBill.DataBean> resultCallBack) {
        if (view == null)
            throw new IllegalStateException("=== selectPoster mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // These keys go into the shared map, so they persist for later requests from this
        // presenter.
        pubParams.putAll(mrequestParams);
        getApi2().selectPoster(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<ShowBill.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // SimpleCallback carries only tag and message, so the numeric code is
                        // dropped here.
                        resultCallBack.onFailure(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, ShowBill.DataBean data, int count) {
                        // The count is discarded as well, and only the tag and the
                        // ShowBill.DataBean reach the caller.
                        resultCallBack.onSuccess(tag, data);
                    }
                });
    }
}
