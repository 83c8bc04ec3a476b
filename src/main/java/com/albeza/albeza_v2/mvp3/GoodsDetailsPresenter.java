/*
 * Fetches the details of one goods item for an attached GoodsDetailsView and passes the outcome
 * back to it. reqGoodsDetails shows a loading indicator, builds a goods-package model bound to the
 * same view, and hands it a callback. Either branch hides the indicator first, then shows the
 * error message or the returned details bean.
 */
package com.albeza.albeza_v2.mvp3;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks.GoodsDetailsCallback;

import java.util.Map;

public class GoodsDetailsPresenter extends BasePresenter<GoodsDetailsView> implements GoodsDetailsCallback {

    private static final String TAG = "e";

    private com.albeza.albeza_v2.goods.GoodsDetailsPresenter goodsDetailsModel;

    @Override
    public void reqGoodsDetails(String goodsNo, Map<String, Object> mParams) {

        // Returns before anything is shown or requested when no view is attached, since every
        // later step calls into view.
        if (!isViewAttached()) return;
        view.showLoading();


        // A new model is created on each request, so this field refers only to the latest one.
        goodsDetailsModel = new com.albeza.albeza_v2.goods.GoodsDetailsPresenter(view);
        goodsDetailsModel.loadGoodsDetails(goodsNo, mParams, new SimpleCallback<GoodsDetailsInfo.DataBean>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, GoodsDetailsInfo.DataBean response) {
                view.hideLoading();
                view.showGoodsDetails(response);
            }
        });

    }

}
