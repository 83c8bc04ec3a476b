/*
 * Requests the before-buying goods group data with caller parameters merged into the inherited
 * pubParams map, and shows a loading indicator while the request runs. The response passes through
 * the shared scheduler transformer, the HTTP error mapping and the view's auto-dispose converter.
 * It then reaches a token-result observer built with the presenter's tag. That observer passes
 * tag, response code, data and count unchanged to a code-aware callback, after hiding the
 * indicator on both outcomes.
 */
package com.albeza.albeza_v2.mvp.groupbuy;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsGroupInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

/**
 * 查询拼团前商品分组——Presenter
 *
 */
public class BeforeBuyingGroupPresenter extends BasePresenter implements ApiCallbacks.BeforeBuyingGroupApi<BeforeBuyingGoodsGroupInfo.Data> {

    public BeforeBuyingGroupPresenter( BaseView view) {
        super(view);
    }

    @Override
    public void loadBeforeBuyingGroupGoods(Map<String, Object> mParams, @NonNull final PresenterCallbacks.CodeCallback<BeforeBuyingGoodsGroupInfo.Data> callback) {
        // Both checks run before the map is touched or the indicator shown, so a thrown exception
        // leaves no state behind.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll overwrites any same-keyed entry already in the shared map, and entries from
        // earlier calls are not removed here. A null mParams makes putAll throw
        // NullPointerException.
        pubParams.putAll(mParams);

        view.showLoading();
        getApi2().reqBeforeBuyingGoodsGroup(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<BeforeBuyingGoodsGroupInfo.Data>(tag) {
                    @Override
                    public void onFailure(String tag, int rspCode, String err_msg) {
                        // Hiding first means the indicator is gone on either outcome before the
                        // caller's code runs.
                        view.hideLoading();
                        callback.onFailure(tag, rspCode, err_msg);
                    }

                    @Override
                    public void onSuccess(String tag, int rspCode, BeforeBuyingGoodsGroupInfo.Data data, int count) {
                        view.hideLoading();
                        // Unlike the simple callbacks, this one receives the response code and
                        // count as well.
                        callback.onSuccess(tag, rspCode, data, count);
                    }

                });
    }

}
