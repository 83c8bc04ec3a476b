/*
 * Submits a goods purchase with a caller-supplied parameter map and shows the outcome on an
 * attached BuyingGoodsView. A same-named delegate from the presenter.goods package performs the
 * request; its callback hides loading and then hands over the purchase data bean or the failure
 * message.
 */
package com.albeza.albeza_v2.h.goods;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks.BuyingGoodsCallback;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class BuyingGoodsPresenter extends BasePresenter<BuyingGoodsView> implements BuyingGoodsCallback {
    private static final String TAG = "c";
    /**
     * Named by full path because it shares this presenter's simple name; reassigned on each
     * purchase request.
     */
    private com.albeza.albeza_v2.presenter.goods.BuyingGoodsPresenter request;

    @Override
    public void reqBuyingGoods(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        request = new com.albeza.albeza_v2.presenter.goods.BuyingGoodsPresenter(view);
        request.requestBuyingGoods(mParams, new PresenterCallbacks.SimpleCallback<BuyingGoodsInfo.DataBean>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, BuyingGoodsInfo.DataBean response) {
                view.hideLoading();
                view.showBuyingGoods(response);
            }
        });
    }
}
