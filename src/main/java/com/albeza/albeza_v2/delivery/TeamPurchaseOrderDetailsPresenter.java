/*
 * Loads one team purchase order by its number and delivers its DataBean to a SimpleCallback.
 * Unlike the parameter-taking presenters, it merges nothing into pubParams; it sends orderNo
 * alongside pubParams as the base presenter holds it. The request goes through the shared
 * scheduler transformer, HttpErrorFunction and the view's auto-dispose binding.
 * BaseTokenResultObserver then splits the outcome into success and failure.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

public class TeamPurchaseOrderDetailsPresenter extends BasePresenter implements ApiCallbacks.TeamPurchaseOrderDetails<TeamPurchaseOrdeInfo.DataBean> {


    public TeamPurchaseOrderDetailsPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void loadTeamPurchaseOrderDetails(String orderNo, final PresenterCallbacks.SimpleCallback<TeamPurchaseOrdeInfo.DataBean> resultCallBack) {
        // Fails fast when the view or callback is missing, before any request is made.
        if (null == view) {
            throw  new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (null == resultCallBack) {
            throw  new IllegalStateException("=== resultCallBack is null===");
        }
        // orderNo is passed as its own argument; pubParams is sent without changes from this
        // method.
        getApi2().reqTeamPurchaseOrderDetails(orderNo, pubParams).compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<TeamPurchaseOrdeInfo.DataBean>(tag){
                    @Override
                    public void onFailure(String tag, int errorCode, String errorMsg) {
                        // The response code and count are dropped; only the tag and the message or
                        // bean reach the caller.
                        resultCallBack.onFailure(tag, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, TeamPurchaseOrdeInfo.DataBean info, int count) {
                        resultCallBack.onSuccess(tag, info);
                    }
                });

    }
}
