/*
 * Loads one page of goods for a GoodsInfoView and hands back the whole response bean. reqGoodsList
 * shows loading, creates a goods-list model bound to the view and requests the page by number,
 * size and extra parameters. Both outcomes hide loading first; failures go to showGoodsInfoError
 * rather than the generic showError.
 */
package com.albeza.albeza_v2.mvp3;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CountCallback;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks.GoodsListCallback;

import java.util.Map;

public class GoodsInfoPresenter extends BasePresenter<GoodsInfoView> implements GoodsListCallback {

    private static final String TAG = "a";

    private com.albeza.albeza_v2.goods.GoodsListPresenter goodsInfoModel;

    @Override
    public void reqGoodsList(int pageNo, int pageSize, Map<String, Object> mParams) {

        if (!isViewAttached()) return;
        view.showLoading();


        goodsInfoModel = new com.albeza.albeza_v2.goods.GoodsListPresenter(view);
        goodsInfoModel.loadGoodsList(pageNo, pageSize, mParams, new CountCallback<BaseGoodsInfo.DataBean>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showGoodsInfoError(message);
            }

            @Override
            public void onSuccess(String tag, BaseGoodsInfo.DataBean response, int count) {
                // The count argument is not passed on; the view receives only the response bean.
                view.hideLoading();
                view.showGoodsInfo(response);
            }
        });

    }

}
