/*
 * Loads the list of trade types when a confirm action fires and shows it in a TradeTypeView.
 * onConfirm creates a trade-type list model bound to the view and requests the list with no
 * parameters. Results carry a status code, so failures are split between a network-error display
 * and a plain message, while success passes the list and its count.
 */
package com.albeza.albeza_v2.presenter.trans;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TradeTypeListRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.callback.ApiCallbacks.ConfirmCallback;

import java.util.List;

public class TradeTypePresenter extends BasePresenter<TradeTypeView> implements ConfirmCallback {

    private static final String TAG = "a";

    private com.albeza.albeza_v2.g.transaction.TransListPresenter transListModel;
    private com.albeza.albeza_v2.g.transaction.TradeTypeListPresenter tradeTypeListModel;

    @Override
    public void onConfirm() {

        // Returns without making a request when no view is attached, since both callbacks call
        // into view.
        if (!isViewAttached()) return;

        tradeTypeListModel = new com.albeza.albeza_v2.g.transaction.TradeTypeListPresenter(view);
        tradeTypeListModel.loadTradeTypeList(new CodeCallback<List<TradeTypeListRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                // Loading is hidden before either error display, so the indicator clears whichever
                // branch runs.
                view.hideLoading();
                // -1001: connection failure
                if (code == -1001){
                    view.showNetworkError(code, message);
                }else {
                    // Every code other than -1001 ends here; only the message text reaches the
                    // view and the code is dropped.
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(String tag, int code, List<TradeTypeListRsBean.DataBean> response, int count) {
                view.hideLoading();
                view.showTradeTypeList(response,count);
            }

        });

    }

}
