/*
 * Queries one page of members from a page number, a page size and a parameter map through the
 * account package's MemberListPresenter model, then forwards the list and its size to a
 * MemberListView. Loading is shown after the attach check and hidden in both callbacks, before
 * results or an error are displayed.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class MemberListPresenter extends BasePresenter<MemberListView> implements ApiCallbacks.MemberListCallback {
    private static final String TAG = "k0";

    /**
     * Fully qualified because this class has the same simple name; a new instance replaces it on
     * each request.
     */
    private com.albeza.albeza_v2.account.MemberListPresenter memberListModel;

    @Override
    public void reqMemberListData(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        memberListModel = new com.albeza.albeza_v2.account.MemberListPresenter(view);
        memberListModel.queryMemberList(pageNo, pageSize, params, new PresenterCallbacks.CodeCallback<List<MemberListRsBean.DataBean>>() {
            @Override
            public void onFailure(String errTag, int resultCode, String result) {
                view.hideLoading();
                // -1001 is shown via showNetworkError with its code; other codes go to showError.
                if (resultCode == -1001) {
                    view.showNetworkError(resultCode, result);
                } else {
                    view.showError(result);
                }
            }

            @Override
            public void onSuccess(String tag, int resultCode, List<MemberListRsBean.DataBean> datas, int dataSize) {
                view.hideLoading();
                // dataSize is passed on as received, not recomputed from datas.
                view.showMemberList(datas, dataSize);
            }
        });
    }
}
