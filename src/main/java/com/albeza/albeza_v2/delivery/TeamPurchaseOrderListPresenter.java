/*
 * Fetches one page of team purchase orders and passes the list, with its count, to a
 * CountCallback. The caller's pageIndex and pageSize go directly to reqTeamListPurchaseOrder,
 * together with mParams, after mParams has also been merged into pubParams. The request runs
 * through the shared scheduler, HttpErrorFunction and the view's auto-dispose binding.
 * BaseTokenResultObserver reports either an error message or the typed list.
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

import java.util.List;
import java.util.Map;

public class TeamPurchaseOrderListPresenter extends BasePresenter implements ApiCallbacks.TeamPurchaseOrderList<List<TeamPurchaseOrdeInfo.DataBean>> {

    public TeamPurchaseOrderListPresenter(BaseView baseView) {
        super(baseView);
    }


    @Override
    public void loadTeamPurchaseOrders(int pageIndex, int pageSize, Map<String, Object> mParams, final PresenterCallbacks.CountCallback<List<TeamPurchaseOrdeInfo.DataBean>> resultCallBack) {
        // Both guards throw IllegalStateException before the request is built.
        if (null == view) {
            throw  new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (null == resultCallBack) {
            throw  new IllegalStateException("=== resultCallBack is null===");
        }
        // Copies the caller's entries into pubParams; the request itself is built from mParams.
        pubParams.putAll(mParams);
        getApi2().reqTeamListPurchaseOrder(pageIndex, pageSize, mParams).compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<TeamPurchaseOrdeInfo.DataBean>>(tag){
                    @Override
                    public void onFailure(String tag, int errorCode, String errorMsg) {
                        // errorCode is dropped; the caller gets only the tag and message.
                        resultCallBack.onFailure(tag, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<TeamPurchaseOrdeInfo.DataBean> info, int count) {
                        // count is forwarded alongside the page list; the response code is not.
                        resultCallBack.onSuccess(tag, info, count);
                    }
                });
    }

}
