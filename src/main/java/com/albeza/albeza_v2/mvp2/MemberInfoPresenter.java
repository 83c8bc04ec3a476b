/*
 * Loads new team member info for a MemberInfoView from a caller-supplied parameter map.
 * reqMemberInfo shows loading and builds a fresh request object around the view. Its callback
 * hides loading, then shows the member data or routes the failure by code.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class MemberInfoPresenter extends BasePresenter<MemberInfoView> implements ApiCallbacks.MemberInfoCallback{
    private static final String TAG = "g0";

    private com.albeza.albeza_v2.account.TeamNewMemberInfoPresenter memberInfoRequest;
    private com.albeza.albeza_v2.account.TeamNewMemberInfoPresenter accountRequest;

    @Override
    public void reqMemberInfo(Map<String, Object> mParams) {
        if(!isViewAttached()){return;}
        view.showLoading();
        // The request object is rebuilt on each call, replacing the reference left by any earlier
        // call.
        memberInfoRequest = new com.albeza.albeza_v2.account.TeamNewMemberInfoPresenter(view);
        memberInfoRequest.loadTeamNewMemberInfo(mParams, new PresenterCallbacks.CodeCallback<MemberInfoRsBean.DataBean>() {
            @Override
            public void onSuccess(String request, int code, MemberInfoRsBean.DataBean response, int count) {
                view.hideLoading();
                // The callback's count is not passed on; the view gets only the data object.
                view.showMemberInfo(response);
            }

            @Override
            public void onFailure(String request, int code, String msg) {
                view.hideLoading();
                if(code == -1001){
                    view.showNetworkError(code, msg);
                }else {
                    view.showError(msg);
                }
            }
        });
    }
}
