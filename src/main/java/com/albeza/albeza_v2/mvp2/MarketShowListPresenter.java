/*
 * Queries the market show list with caller-supplied parameters and hands the whole result object
 * to a MarketShowListView. It uses the simple callback form, which carries no status code. As a
 * result, every failure goes to showError and none is treated as a network error. No loading
 * indicator is shown or hidden.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.MarketShowListData;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class MarketShowListPresenter extends BasePresenter<MarketShowListView> implements ApiCallbacks.MarketShowListCallback{
    private static final String TAG = "c0";
    private com.albeza.albeza_v2.account.MarketShowListPresenter marketShowRequest;

    @Override
    public void reqMarketShowList(Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        marketShowRequest = new com.albeza.albeza_v2.account.MarketShowListPresenter(view);
        marketShowRequest.queryMarketShowList(mParams, new PresenterCallbacks.SimpleCallback<MarketShowListData>() {
            @Override
            public void onSuccess(String request, MarketShowListData response) {
                view.showMarketShowList(response);
            }

            @Override
            public void onFailure(String request, String msg) {
                view.showError(msg);
            }
        });
    }
}
