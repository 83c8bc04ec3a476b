/*
 * Loads one page of group merchants through a model created for each request. It shows loading
 * first and hides it in either callback. A failure with code -1001 goes to showNetworkError
 * together with the code. Any other failure shows only its message.
 */
package com.albeza.albeza_v2.presenter.merchant;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.GetGroupMerchantListInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class GroupMerchantListPresenter extends BasePresenter<GroupMerchantListView> implements ApiCallbacks.GroupMerchantListCallback {

    private static final String TAG = "a";
    private com.albeza.albeza_v2.merchantmanager.GroupMerchantListPresenter groupMerchantListModel;

    @Override
    public void reqGetGroupMerchantList(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        groupMerchantListModel = new com.albeza.albeza_v2.merchantmanager.GroupMerchantListPresenter(view);
        groupMerchantListModel.loadGroupMerchantList(pageNo, pageSize, mParams,
                new PresenterCallbacks.CodeCallback<List<GetGroupMerchantListInfo.Data>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        // -1001: network failure
                        if (code == -1001) {
                            view.showNetworkError(code, message);
                        } else {
                            // Any code other than -1001 lands here; for example a failure with
                            // code 500 shows its message, and the code itself is not passed to the
                            // view.
                            view.showError(message);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<GetGroupMerchantListInfo.Data> list, int rt_size) {
                        view.hideLoading();
                        // The list is forwarded with rt_size exactly as the model reported it, so
                        // the view can page using that value.
                        view.showGroupMerchantList(list, rt_size);
                    }
                });
    }
}
