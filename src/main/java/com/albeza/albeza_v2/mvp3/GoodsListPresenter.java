/*
 * Loads one page of goods for a GoodsListView and unwraps the response into its item list plus a
 * total count. reqGoodsList shows loading, builds a goods-list model bound to the view and
 * requests the page by number, size and extra parameters. Each outcome hides loading before
 * showing either the error message or the list.
 */
package com.albeza.albeza_v2.mvp3;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CountCallback;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks.GoodsListCallback;

import java.util.List;
import java.util.Map;

public class GoodsListPresenter extends BasePresenter<GoodsListView> implements GoodsListCallback {

    private static final String TAG = "c";

    private com.albeza.albeza_v2.goods.GoodsListPresenter goodsListModel;

    @Override
    public void reqGoodsList(int pageNo, int pageSize, Map<String, Object> mParams) {

        if (!isViewAttached()) return;
        // Shown before the request starts; both callback branches hide it again, so the indicator
        // clears on success and failure alike.
        view.showLoading();


        goodsListModel = new com.albeza.albeza_v2.goods.GoodsListPresenter(view);
        goodsListModel.loadGoodsList(pageNo, pageSize, mParams, new CountCallback<BaseGoodsInfo.DataBean>() {

            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, BaseGoodsInfo.DataBean response, int count) {
                view.hideLoading();

                // Only the goods item list and the callback's count reach the view; other fields
                // of the response bean are not passed on.
                List<BaseGoodsInfo.DataBean.GoodsInfosBean> goodsInfos = response.getGoodsInfos();

                view.showGoodsList(goodsInfos, count);
            }

        });

    }



}
