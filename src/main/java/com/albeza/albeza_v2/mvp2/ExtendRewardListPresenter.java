/*
 * Requests one page of reward list entries from a page number, a page size and extra parameters,
 * and forwards the returned list and its size to an ExtendRewardListView. Each call shows loading
 * first, then creates a new model bound to the view. Loading is hidden in both the success and the
 * failure callback before results or an error are displayed.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class ExtendRewardListPresenter extends BasePresenter<ExtendRewardListView> implements ApiCallbacks.ExtendRewardListCallback {
    private static final String TAG = "o";


    /**
     * Fully qualified because it shares this class's simple name; it is reassigned on each request
     * and holds only the latest model.
     */
    private com.albeza.albeza_v2.account.ExtendRewardListPresenter extendRewardListModel;

    @Override
    public void reqExtendRewardListData(int pageNo, int pageSize, Map<String, Object> params) {
        // Returns early when no view is attached, so pageNo and pageSize are never sent.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        extendRewardListModel = new com.albeza.albeza_v2.account.ExtendRewardListPresenter(view);
        extendRewardListModel.loadExtendRewardList(pageNo, pageSize, params, new PresenterCallbacks.CodeCallback<List<ExtendRewardListRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, int resultCode, String result) {
                view.hideLoading();
                // -1001 is passed to showNetworkError along with its code; other codes show only
                // the message.
                if (resultCode == -1001) {
                    view.showNetworkError(resultCode, result);
                } else {
                    view.showError(result);
                }
            }

            @Override
            public void onSuccess(String tag, int resultCode, List<ExtendRewardListRsBean.DataBean> datas, int dataSize) {
                view.hideLoading();
                // The page's entries and dataSize go to the view exactly as the callback delivers
                // them.
                view.showExtendRewardList(datas,dataSize);
            }
        });
    }
}
