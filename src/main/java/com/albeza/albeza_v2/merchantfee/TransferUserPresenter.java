/*
 * Loads the users that can receive a terminal transfer, for a TransferUserView. reqUserReceiveUser
 * is not paged: it returns early when no view is attached, then shows loading and builds a new
 * UserReceiveUserPresenter from the view. It passes only the parameter map to that model. The
 * callback hides loading and hands the view the user list with its total, or null with 0 on
 * failure.
 */
package com.albeza.albeza_v2.merchantfee;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.merchant.UserReceiveUserPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class TransferUserPresenter extends BasePresenter<TransferUserView> implements ApiCallbacks.UserReceiveUserCallback {
    private static final String TAG = "o";

    private UserReceiveUserPresenter transferUserModel;

    @Override
    public void reqUserReceiveUser(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        transferUserModel = new UserReceiveUserPresenter(view);
        transferUserModel.queryUserReceiveUsers(mParams, new PresenterCallbacks.CodeCallback<List<ListTransferTerminalUserInfoRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // The view is sent a null list with 0 before the error message, so the user list
                // can be cleared first.
                view.showTransferUsers(null, 0);
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int code, List<ListTransferTerminalUserInfoRsBean.DataBean> response, int totalCount) {
                view.hideLoading();
                view.showTransferUsers(response, totalCount);
            }
        });
    }
}
