/*
 * Runs the pre-purchase check for one goods number and shows its result on an attached
 * BeforeBuyingGoodsView. Unlike the map-based requests here, it sends only the goods number string
 * to a same-named delegate in the presenter.goods package. The callback hides loading, then passes
 * the data bean on success or the message on failure.
 */
package com.albeza.albeza_v2.h.goods;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.mvp.callback.BeforeBuyingGoodsCallback;
import com.albeza.albeza_v2.base.PresenterCallbacks;

/********
 * 商品购买前校验
 */
public class BeforeBuyingGoodsPresenter extends BasePresenter<BeforeBuyingGoodsView> implements BeforeBuyingGoodsCallback {
    private static final String TAG = "a";
    /**
     * Fully qualified because the delegate class has the same simple name as this presenter.
     */
    private com.albeza.albeza_v2.presenter.goods.BeforeBuyingGoodsPresenter request;

    @Override
    public void reqBeforeBuyingGoods(String goodsNo) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        request = new com.albeza.albeza_v2.presenter.goods.BeforeBuyingGoodsPresenter(view);
        request.requestBeforeBuyingGoods(goodsNo, new PresenterCallbacks.SimpleCallback<BeforeBuyingGoodsInfo.DataBean>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, BeforeBuyingGoodsInfo.DataBean response) {
                view.hideLoading();
                view.showBeforeBuyingGoods(response);
            }
        });
    }
}
