/*
 * Requests group-purchase details for one goods number, plus caller parameters merged into the
 * inherited pubParams map, and shows a loading indicator meanwhile. The goods number goes to the
 * api as a separate argument, and the merged map is sent alongside it. The reply passes through
 * the shared scheduler transformer, the HTTP error mapping and the view's auto-dispose converter.
 * It then reaches a token-result observer built with the presenter's tag. That observer hides the
 * indicator and forwards code, data and count to a code-aware callback.
 */
package com.albeza.albeza_v2.mvp.groupbuy;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetGoodsGroupDetailsInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

/**
 * 查询拼团商品详情列表
 *
 */
public class GroupGoodsDetailsPresenter extends BasePresenter implements ApiCallbacks.GroupGoodsDetailsApi<GetGoodsGroupDetailsInfo.Data> {

    public GroupGoodsDetailsPresenter( BaseView view) {
        super(view);
    }

    @Override
    public void loadGoodsGroupDetails(String goodsNo, Map<String, Object> mParams, @NonNull final PresenterCallbacks.CodeCallback<GetGoodsGroupDetailsInfo.Data> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Same-named keys already in the map are overwritten, and stale keys from earlier calls
        // remain. A null mParams throws NullPointerException here, before the indicator appears.
        pubParams.putAll(mParams); //添加特定参数

        view.showLoading();
        // goodsNo is passed through unchecked and is not stored in the shared map.
        getApi2().reqGetGoodsGroupDetails(goodsNo, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<GetGoodsGroupDetailsInfo.Data>(tag) {
                    @Override
                    public void onFailure(String tag, int rspCode, String err_msg) {
                        view.hideLoading();
                        // The response code travels with the message, so the caller can branch on
                        // it.
                        callback.onFailure(tag, rspCode, err_msg);
                    }

                    @Override
                    public void onSuccess(String tag, int rspCode, GetGoodsGroupDetailsInfo.Data data, int count) {
                        view.hideLoading();
                        // The indicator is already hidden when the caller receives the data and
                        // count.
                        callback.onSuccess(tag, rspCode, data, count);
                    }

                });
    }

}
