/*
 * Requests the list of group-buying goods and shows a loading indicator while the request is in
 * flight. Caller parameters are first merged into the inherited pubParams map, and the whole map
 * is sent. The reply passes through the scheduler transformer, the HTTP error mapping and the
 * view's auto-dispose converter. An observer tagged with the presenter's tag then hides the
 * indicator and forwards the full result, including response code and count, to a code-aware
 * callback.
 */
package com.albeza.albeza_v2.mvp.groupbuy;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BuyingGroupGoodsInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

/**
 * 查询拼团商品列表——Presenter
 *
 */
public class BuyingGroupGoodsPresenter extends BasePresenter implements ApiCallbacks.BuyingGroupGoodsApi<BuyingGroupGoodsInfo.Data> {

    public BuyingGroupGoodsPresenter(BaseView view) {
        super( view);
    }

    @Override
    public void loadBuyingGroupGoods(Map<String, Object> mParams, @NonNull final PresenterCallbacks.CodeCallback<BuyingGroupGoodsInfo.Data> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller keys win over same-named keys already present, and this method does not clear the
        // map afterwards. A null map here throws NullPointerException from putAll.
        pubParams.putAll(mParams); //加入特定参数

        // Reached only once both null checks have passed.
        view.showLoading();
        getApi2().reqBuyingGroupGoods(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<BuyingGroupGoodsInfo.Data>(tag) {
                    @Override
                    public void onFailure(String tag, int rspCode, String err_msg) {
                        view.hideLoading();
                        // The response code is passed on, so the caller can tell failure kinds
                        // apart.
                        callback.onFailure(tag, rspCode, err_msg);
                    }

                    @Override
                    public void onSuccess(String tag, int rspCode, BuyingGroupGoodsInfo.Data data, int count) {
                        view.hideLoading();
                        // The count is forwarded as received from the observer, with no paging
                        // logic applied here.
                        callback.onSuccess(tag, rspCode, data, count);
                    }

                });
    }

}
