package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.TransferSnRateRsBean;
import com.albeza.albeza_v2.base.SimpleCallback;
import com.albeza.albeza_v2.model.transfer.TransferSnRateModel;
import com.albeza.albeza_v2.callback.DataCallback;

import java.util.Map;

/**
 * 划拨查看机具详情接口
 */
public class TransferSnRatePresenter extends BasePresenter<TransferSnRateView> implements DataCallback {
    private final static String TAG ="s";
    private TransferSnRateModel model;
    /**
     * Returns early when no view is attached; params are passed to the model as given.
     */
    @Override
    public void handle(Map<String,Object> mParams) {
        if(!isViewAttached()){
            return;
        }

        view.showLoading();

        model = new TransferSnRateModel(view);
        model.getTransferSnRate(mParams, new SimpleCallback<TransferSnRateRsBean>() {
            @Override
            public void onError(String tag, String message) {
                // Each outcome clears loading before showing the message or data.
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, TransferSnRateRsBean response) {
                view.hideLoading();
                view.showTransferSnRate(response);
            }
        });
    }
}
