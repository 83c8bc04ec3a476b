/*
 * Looks up the user that integral would be transferred to, for a TransferToUserInfoView. With a
 * view attached, it shows loading and passes the parameter map to a fresh request object. On
 * failure it hides loading, then picks the display path by error code. On success it hands the
 * user info bean to showTransferToUserInfo.
 */
package com.albeza.albeza_v2.transactions;

import com.albeza.common.lib.mvp.base.presenter.ActivityPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.GetTransferToUserInfoRsean;
import com.albeza.albeza_v2.callback.ApiCallbacks.TransferToUserInfoCallback;

import java.util.Map;

public class TransferToUserInfoPresenter extends ActivityPresenter<TransferToUserInfoView> implements TransferToUserInfoCallback {

    private static final String TAG = "i";

    private com.albeza.albeza_v2.presenter2.TransferUserInfoPresenter transferToUserInfoApi;

    @Override
    public void reqTransferToUserInfo(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            // Nothing is requested when no view is attached.
            return;
        }

        view.showLoading();
        transferToUserInfoApi = new com.albeza.albeza_v2.presenter2.TransferUserInfoPresenter(view);
        // The parameter map is passed straight to the request object here.
        transferToUserInfoApi.requestTransferUserInfo(mParams, new PresenterCallbacks.CodeCallback<GetTransferToUserInfoRsean.DataBean>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // Code -1001 goes to showNetworkError with both the code and the message, and
                // every other failure code shows only the message. For example, -1001 reaches the
                // network path, while -1 or 500 reach showError.
                if(code == -1001){
                    view.showNetworkError(code, message);
                }else {
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(String tag, int code, GetTransferToUserInfoRsean.DataBean response, int responseRows) {
                view.hideLoading();
                view.showTransferToUserInfo(response);
            }
        });
    }
}
