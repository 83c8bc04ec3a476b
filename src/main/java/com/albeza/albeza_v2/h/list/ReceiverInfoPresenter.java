/*
 * Fetches receiver information for the given parameters and shows it in ReceiverInfoView. It
 * returns at once when no view is attached. Otherwise it shows loading, builds a new model given
 * the view and sends the request, and the callback hides loading before showing the data bean or
 * an error.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ReceiverInfoRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class ReceiverInfoPresenter extends BasePresenter<ReceiverInfoView> implements ApiCallbacks.ReceiverInfoCallback {
    private static final String TAG = "c0";

    private com.albeza.albeza_v2.presenter.ReceiverInfoPresenter receiverInfoModel;

    @Override
    public void reqReceiverInfo(Map<String, Object> mParams) {
        if(!isViewAttached()) {
            return;
        }
        view.showLoading();
        receiverInfoModel = new com.albeza.albeza_v2.presenter.ReceiverInfoPresenter(view);
        receiverInfoModel.loadReceiverInfo(mParams, new PresenterCallbacks.CodeCallback<ReceiverInfoRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, ReceiverInfoRsBean.DataBean response, int total) {
                view.hideLoading();
                view.showReceiverInfo(response);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // Failure code -1001 is routed to showNetworkError; any other code falls back to
                // showError with the message.
                if(code==-1001){
                    view.showNetworkError(code,message);
                }else{
                    view.showError(message);
                }
            }
        });
    }
}
