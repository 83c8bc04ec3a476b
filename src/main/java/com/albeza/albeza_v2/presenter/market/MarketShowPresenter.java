/*
 * Forwards a market-show list request with caller-supplied parameters to a model created for this
 * request. It routes the result back to the view: the list on success, or the message as an error
 * on failure.
 */
package com.albeza.albeza_v2.presenter.market;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MarketShowInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class MarketShowPresenter extends BasePresenter<MarketShowView> implements ApiCallbacks.MarketShowListDataCallback {

    private static final String TAG = "a";
    private com.albeza.albeza_v2.marketshow.MarketShowPresenter marketShowModel;

    /**
     * Unlike the merchant presenters, this method never calls showLoading itself, yet both
     * callbacks call hideLoading; nothing happens if no view is attached.
     */
    @Override
    public void reqMarketShowList(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        // A fresh model is built from the current view each call, replacing the field's previous
        // model.
        marketShowModel = new com.albeza.albeza_v2.marketshow.MarketShowPresenter(view);
        marketShowModel.loadMarketShowList(mParams,
                new PresenterCallbacks.SimpleCallback<List<MarketShowInfo.DataBean>>() {
                    @Override
                    public void onFailure(String tag, String message) {
                        view.hideLoading();
                        // The simple callback carries no code, so every failure is shown only
                        // through its message.
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, List<MarketShowInfo.DataBean> response) {
                        view.hideLoading();
                        view.showMarketShowList(response);
                    }
                });
    }
}
