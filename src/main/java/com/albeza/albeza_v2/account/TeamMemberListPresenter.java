/*
 * Loads one page of team members and returns the list through a callback. The request uses the
 * page number, page size and the caller's map only, so inherited pubParams entries are not sent by
 * this presenter. The view's loading indicator is shown before the call and hidden in both
 * observer branches before the callback receives tag, code and either the list with count or a
 * message.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class TeamMemberListPresenter extends BasePresenter implements ApiCallbacks.TeamMemberListRequest<List<MemberListRsBean.DataBean>> {

    public TeamMemberListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadTeamMemberList(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<List<MemberListRsBean.DataBean>> resultCallback) {
        // Both checks run before showLoading, so a rejected call never leaves the indicator
        // visible.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if(resultCallback == null){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();
        // mParams goes to the API as given: pubParams {a=1} with mParams {b=2} sends only {b=2},
        // so any value needed from pubParams must already be in mParams.
        getApi2().reqTeamNewMemberListData(pageNo,pageSize,mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<MemberListRsBean.DataBean>>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Hiding before delegating clears the indicator even if the callback
                        // throws.
                        view.hideLoading();
                        resultCallback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<MemberListRsBean.DataBean> response,int count) {
                        view.hideLoading();
                        resultCallback.onSuccess(tag, code, response,count);
                    }
                });
    }



}
