/*
 * Fetches goods tabs for a GoodsTabView; this request takes no paging or parameters. reqGoodsTabs
 * shows loading, builds a tab model bound to the view and loads the tabs. On either outcome it
 * hides loading, then shows the error message or the tab bean.
 */
package com.albeza.albeza_v2.mvp3;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CountCallback;
import com.albeza.albeza_v2.bean.GoodsTabInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks.GoodsTabCallback;

public class GoodsTabPresenter extends BasePresenter<GoodsTabView> implements GoodsTabCallback {

    private static final String TAG = "g";

    private com.albeza.albeza_v2.goods.GoodsTabPresenter goodsTabModel;

    @Override
    public void reqGoodsTabs() {

        if (!isViewAttached()) return;
        view.showLoading();


        goodsTabModel = new com.albeza.albeza_v2.goods.GoodsTabPresenter(view);
        goodsTabModel.loadGoodsTabs(new CountCallback<GoodsTabInfo.DataBean>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, GoodsTabInfo.DataBean response, int count) {
                // The count given with a successful result is ignored; the view receives just the
                // tab bean.
                view.hideLoading();
                view.showGoodsTabs(response);
            }
        });

    }



}
