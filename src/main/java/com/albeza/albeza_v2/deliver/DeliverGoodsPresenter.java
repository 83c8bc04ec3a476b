package com.albeza.albeza_v2.deliver;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.model.deliver.DeliverGoodsModel;

import java.util.Map;

public class DeliverGoodsPresenter extends BasePresenter<DeliverGoodsView> implements ApiCallbacks.DeliverGoodsCallback {
    private static final String TAG = "e";
    private DeliverGoodsModel model;

    @Override
    public void reqDeliverGoods(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new DeliverGoodsModel(view);
        // This call uses the simple callback, so the 101 warning arrives through the success tag
        // instead of an error code.
        model.deliverGoods(mParams, new PresenterCallbacks.SimpleCallback<String>() {
            @Override
            public void onError(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, String data) {
                view.hideLoading();
                // A success tagged "101" still carries a warning text in its data and is shown as
                // a warning, not as a result.
                if ("101".equals(tag)){
                    view.showDeliverGoodsWarning(tag, data);
                }else{
                    view.showDeliverGoodsResult(data);
                }
            }
        });

    }
}
