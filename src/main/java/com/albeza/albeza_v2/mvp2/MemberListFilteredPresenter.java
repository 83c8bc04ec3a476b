/*
 * Loads one page of team members from a page number, a page size and a parameter map through a
 * TeamMemberListPresenter model, and displays the page on a MemberListView. Loading is shown
 * before the request and hidden in both callbacks. Results reach the view through showMemberList,
 * together with the callback's count.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class MemberListFilteredPresenter extends BasePresenter<MemberListView> implements ApiCallbacks.MemberListCallback {
    private static final String TAG = "m1";

    /**
     * A new model is created for each request and stored here.
     */
    private com.albeza.albeza_v2.account.TeamMemberListPresenter memberListFilteredModel;

    @Override
    public void reqMemberListData(int pageNo, int pageSize, Map<String, Object> params) {
        // When no view is attached, nothing is shown and no request is made.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        memberListFilteredModel = new com.albeza.albeza_v2.account.TeamMemberListPresenter(view);
        memberListFilteredModel.loadTeamMemberList(pageNo, pageSize, params, new PresenterCallbacks.CodeCallback<List<MemberListRsBean.DataBean>>() {
            @Override
            public void onFailure(String errTag, int resultCode, String result) {
                view.hideLoading();
                // -1001 alone goes to showNetworkError; all other codes go to showError.
                if (resultCode == -1001) {
                    view.showNetworkError(resultCode, result);
                } else {
                    view.showError(result);
                }
            }

            @Override
            public void onSuccess(String tag, int resultCode, List<MemberListRsBean.DataBean> datas, int dataSize) {
                view.hideLoading();
                view.showMemberList(datas,dataSize);
            }
        });
    }
}
