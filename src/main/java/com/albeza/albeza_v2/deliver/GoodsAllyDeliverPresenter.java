/*
 * Requests an ally goods delivery with the caller's parameter map. The whole response bean goes to
 * GoodsAllyDeliverView.showAllyDeliverGoods, or the failure message goes to showError. Unlike
 * DeliverGoodsPresenter, no tag is inspected on success, so every successful reply is shown as a
 * result.
 */
package com.albeza.albeza_v2.deliver;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.AllyDeliverGoodsRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.delivery.AllyDeliverGoodsPresenter;

import java.util.Map;

public class GoodsAllyDeliverPresenter extends BasePresenter<GoodsAllyDeliverView> implements ApiCallbacks.GoodsAllyDeliverGoodsCallback {
    private static final String TAG = "i";
    private AllyDeliverGoodsPresenter model;

    @Override
    public void reqGoodsAllyDeliverGoods(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // A new loader replaces the field on every request, built around the view attached at that
        // moment.
        model = new AllyDeliverGoodsPresenter(view);
        model.allyDeliverGoods(mParams, new PresenterCallbacks.SimpleCallback<AllyDeliverGoodsRsBean>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, AllyDeliverGoodsRsBean data) {
                view.hideLoading();
                view.showAllyDeliverGoods(data);
            }
        });
    }
}
