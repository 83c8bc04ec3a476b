/*
 * Loads a page for an order number, page size and parameters, and reports to a callback supplied
 * with each call rather than to an attached view. No loading indicator is shown, and success or
 * failure arrives through the two TransferSnAndDeliverCallback methods.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ListTransferSnAndDeliverDataBean;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.callback.ApiCallbacks.PageLoadCallback;

import java.util.List;
import java.util.Map;

/**
 * 查询fragment页面流水划拨配置列表
 */
public class TransferSnAndDeliverListPresenter extends BasePresenter<TransferSnAndDeliverCallback> implements PageLoadCallback {
    private final static String TAG ="i";
    private com.albeza.albeza_v2.g.transfer.TransferSnDeliverQuietPresenter model;
    @Override
    public void onPageLoad(final TransferSnAndDeliverCallback callback, String orderNo, int pageNo,int pageSize, Map<String,Object> mParams) {

        // Results go straight to the given callback, so no attached view is needed
        model = new com.albeza.albeza_v2.g.transfer.TransferSnDeliverQuietPresenter(true);
        // The order number, page values and map are passed to the model unchanged.
        model.loadTransferSnDeliverSnQuiet(orderNo,pageNo,pageSize,mParams, new SimpleCallback<List<ListTransferSnAndDeliverDataBean>>() {
            @Override
            public void onFailure(String tag, String message) {
                // Only the message is forwarded; the tag is dropped.
                callback.showListTransferSnAndDeliverFaile(message);
            }

            @Override
            public void onSuccess(String tag, List<ListTransferSnAndDeliverDataBean> response) {
                // The list reaches the caller's callback as the model supplied it.
                callback.showListTransferSnAndDeliverSuccess(response);
            }
        });
    }
}
