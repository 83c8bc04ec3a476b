/*
 * Loads the group-purchase orders for one goods number and returns them as a list through a
 * code-aware callback. The goods number is a separate api argument, and the inherited pubParams
 * map is sent as it stands, with no entries added. A loading indicator is shown before the request
 * and hidden on either outcome. The response passes through the shared scheduler transformer, the
 * HTTP error mapping and the view's auto-dispose converter, then into a token-result observer
 * built with the presenter's tag.
 */
package com.albeza.albeza_v2.mvp.groupbuy;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SelectGroupPurchaseOrderInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;

/**
 * 查询拼团订单
 *
 */
public class GroupPurchaseOrderPresenter extends BasePresenter implements ApiCallbacks.GroupPurchaseOrderApi<List<SelectGroupPurchaseOrderInfo.Data>> {

    public GroupPurchaseOrderPresenter( BaseView view) {
        super(view);
    }

    @Override
    public void loadGroupPurchaseOrders(String goodsNo, @NonNull final PresenterCallbacks.CodeCallback<List<SelectGroupPurchaseOrderInfo.Data>> callback) {
        // Both checks run before showLoading, so a failed check never leaves the indicator
        // visible.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        view.showLoading();
        // Any entries left in pubParams by earlier calls on this presenter are sent too, because
        // nothing here resets the map.
        getApi2().reqSelectGroupPurchaseOrder(goodsNo, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<SelectGroupPurchaseOrderInfo.Data>>(tag) {
                    @Override
                    public void onFailure(String tag, int rspCode, String err_msg) {
                        view.hideLoading();
                        // The caller gets the raw response code alongside the message.
                        callback.onFailure(tag, rspCode, err_msg);
                    }

                    @Override
                    public void onSuccess(String tag, int rspCode, List<SelectGroupPurchaseOrderInfo.Data> data, int count) {
                        view.hideLoading();
                        // The list and count are passed through as received, so an empty or null
                        // list is the caller's to handle.
                        callback.onSuccess(tag, rspCode, data, count);
                    }

                });
    }

}
