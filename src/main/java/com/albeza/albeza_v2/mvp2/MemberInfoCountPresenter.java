/*
 * Loads day and month counts of new team members for a MemberInfoCountView when onPayload delivers
 * the query parameters. A new request object is built on each call, and the parameter map goes to
 * it unchanged. The callback clears the loading indicator before showing the counts or an error.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class MemberInfoCountPresenter extends BasePresenter<MemberInfoCountView> implements ApiCallbacks.PayloadCallback{
    private static final String TAG = "e0";

    private com.albeza.albeza_v2.account.TeamNewMemberInfoCountPresenter memberInfoCountRequest;

    @Override
    public void onPayload(Map<String, Object> mParams) {
        if(!isViewAttached()){return;}
        view.showLoading();
        memberInfoCountRequest = new com.albeza.albeza_v2.account.TeamNewMemberInfoCountPresenter(view);
        memberInfoCountRequest.loadTeamNewMemberInfoCountDayMonth(mParams, new PresenterCallbacks.CodeCallback<MemberInfoCountDayMonthRsBean.DataBean>() {
            @Override
            public void onSuccess(String request, int code, MemberInfoCountDayMonthRsBean.DataBean response, int count) {
                view.hideLoading();
                // The count from the callback is dropped; the view receives only the data object.
                view.showMemberInfoCount(response);
            }

            @Override
            public void onFailure(String request, int code, String msg) {
                view.hideLoading();
                // Code -1001 becomes a network error; any other code shows just the message.
                if(code == -1001){
                    view.showNetworkError(code, msg);
                }else {
                    view.showError(msg);
                }
            }
        });
    }
}
