/*
 * Requests one page of user entries for the attached list view and relays the result. The flow
 * matches the merchant presenter: show loading and create a view-bound loader. In either callback
 * it hides loading and displays the entries with the reported count or the error message.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.presenter.FewUserPresenter;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class UserListPresenter extends BasePresenter<UserListView> implements ApiCallbacks.ListFewUserInfoCallback {

    private static final String TAG = "s";
    private FewUserPresenter userListApi;

    @Override
    public void reqListFewUserInfo(int pageNo, int pageSize, Map<String, Object> mParams) {
        // An unattached view ends the request before anything is shown or fetched.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        userListApi = new FewUserPresenter(view);
        userListApi.loadFewUsers(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<MerchantServiceProvideInfo.Data>>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int code, List<MerchantServiceProvideInfo.Data> response, int count) {
                view.hideLoading();
                view.showUserList(response, count);
            }
        });
    }
}
