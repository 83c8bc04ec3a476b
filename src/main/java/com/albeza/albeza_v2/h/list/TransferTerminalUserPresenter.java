/*
 * Retrieves a page of terminal users for transfer, filtered by the given parameters, and reports
 * them to the attached view. A loading indicator is shown before the request starts, and the
 * loader is created with the view. Whichever callback fires hides the indicator first, then shows
 * the user entries with their count or the error message.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.presenter.TerminalUserListPresenter;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TransferTerminalUserPresenter extends BasePresenter<TransferTerminalUserView> implements ApiCallbacks.TransferTerminalUserInfoCallback {

    private static final String TAG = "y";
    private TerminalUserListPresenter transferTerminalUserApi;

    @Override
    public void reqListTransferTerminalUserInfo(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Attachment is checked once at request time; the callbacks call the view without checking
        // again.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // Each call overwrites the stored loader with a fresh instance.
        transferTerminalUserApi = new TerminalUserListPresenter(view);
        transferTerminalUserApi.loadTerminalUsers(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<ListTransferTerminalUserInfoRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int code, List<ListTransferTerminalUserInfoRsBean.DataBean> response, int count) {
                view.hideLoading();
                view.showTransferTerminalUsers(response, count);
            }
        });
    }

}
