/*
 * Cancels a group-buying order identified by a batch number. The batch number goes to the api as
 * its own argument beside the inherited pubParams map, which this method does not modify. The
 * response passes through the shared scheduler transformer, the HTTP error mapping and the view's
 * auto-dispose converter. A data observer built with the presenter's tag then delivers only tag
 * and payload or tag and message to a simple callback. Both outcomes call hideLoading, though this
 * method never calls showLoading.
 */
package com.albeza.albeza_v2.mvp.groupbuy;

import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CancelBuyingGroupGoodsInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

/**
 * 取消拼团订单——Presenter
 *
 */
public class CancelBuyingGroupPresenter extends BasePresenter implements ApiCallbacks.CancelBuyingGroupApi<CancelBuyingGroupGoodsInfo> {

    public CancelBuyingGroupPresenter( String tag, BaseView view) {
        super(tag, view);
    }

    @Override
    public void cancelBuyingGroupGoods(String batchNo, final PresenterCallbacks.SimpleCallback<CancelBuyingGroupGoodsInfo> callback) {
        // The view is checked first because it supplies the auto-dispose converter and receives
        // hideLoading.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // batchNo is neither null-checked nor added to the map, so it reaches the api exactly as
        // passed.
        getApi2().reqCancelBuyingGroupGoods(batchNo, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<CancelBuyingGroupGoodsInfo>(tag) {
                    @Override
                    public void onFailure(String tag, String err_msg) {
                        view.hideLoading();
                        callback.onFailure(tag, err_msg);
                    }

                    @Override
                    public void onSuccess(String tag, CancelBuyingGroupGoodsInfo data) {
                        view.hideLoading();
                        // The data object is forwarded as the observer delivers it, without
                        // checks.
                        callback.onSuccess(tag, data);
                    }

                });
    }

}
