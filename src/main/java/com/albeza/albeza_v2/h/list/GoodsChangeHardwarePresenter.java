/*
 * Loads one page of MerchantServiceProvideInfo.Data entries from a page number, page size and
 * extra parameters, and shows them in GoodsChangeHardwareView. An attached view is required. Each
 * request shows loading and builds a new model given the view, and the callback hides loading
 * before passing on the list and its total, or the failure message.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * description: 获取更换物流机具信息
 */
public class GoodsChangeHardwarePresenter extends BasePresenter<GoodsChangeHardwareView> implements ApiCallbacks.GoodsChangeHardwareFewTerminalCallback {
    private static final String TAG = "g";

    /**
     * Holds the model from the latest request; each call replaces it.
     */
    private com.albeza.albeza_v2.presenter.GoodsChangeHardwarePresenter   goodsChangeModel;

    @Override
    public void reqGoodsChangeHardwareListFewTerminalInfo(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached())
            return;
        view.showLoading();
        goodsChangeModel =new com.albeza.albeza_v2.presenter.GoodsChangeHardwarePresenter(view);
        goodsChangeModel.loadGoodsChangeHardware(pageNo,pageSize, mParams, new PresenterCallbacks.CodeCallback<List<MerchantServiceProvideInfo.Data>>() {
            // The total reported by the request is handed to the view with the page, unchanged.
            @Override
            public void onSuccess(String tag, int code, List<MerchantServiceProvideInfo.Data> response, int total) {
                view.hideLoading();
                view.showGoodsChangeHardwareList(response,total);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                // The loading indicator is hidden on failure. Only the message is shown, and
                // the code is dropped.
                view.hideLoading();
                view.showError(message);
            }
        });

    }
}
