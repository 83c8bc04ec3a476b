/*
 * Loads the market show config tabs when onRefreshDone fires, and passes the list and count to a
 * MarketShowConfigTabView. No loading indicator is shown or hidden at any point. Failures are
 * still split: showNetworkError for code -1001 and showError for any other code.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;

public class MarketShowConfigTabPresenter extends BasePresenter<MarketShowConfigTabView> implements ApiCallbacks.RefreshDoneCallback{
    private static final String TAG = "g1";
    private com.albeza.albeza_v2.account.SelectMarketShowConfigTabPresenter marketShowConfigTabRequest;

    @Override
    public void onRefreshDone() {
        // If no view is attached, the refresh callback is ignored and no request is sent.
        if(!isViewAttached()){
            return;
        }
        marketShowConfigTabRequest = new com.albeza.albeza_v2.account.SelectMarketShowConfigTabPresenter(view);
        marketShowConfigTabRequest.loadSelectMarketShowConfigTab(new PresenterCallbacks.CodeCallback<List<SelectMarketShowConfigTabRsBean.DataBean>>() {
            @Override
            public void onSuccess(String request, int code, List<SelectMarketShowConfigTabRsBean.DataBean> response, int count) {
                // The response and count go to the view exactly as received from the callback.
                view.showMarketShowConfigTabs(response, count);
            }

            @Override
            public void onFailure(String request, int code, String msg) {
                if(code == -1001){
                    view.showNetworkError(code, msg);
                }else {
                    view.showError(msg);
                }
            }
        });
    }
}
