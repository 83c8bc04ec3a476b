/*
 * Loads one page of a person's activity count details for the attached view. If a view is present,
 * it shows loading, builds a new service object from that view and passes it the page number, page
 * size and parameter map, and the anonymous callback reports the outcome. Each callback path hides
 * loading first. A failure is then shown as a network or general error depending on its code, and
 * a success hands the list and total to the view.
 */
package com.albeza.albeza_v2.activecount;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 个人活动统计-明细
 */
public class PersonActiveCountDetailPresenter extends BasePresenter<PersonActiveCountDetailView> implements ApiCallbacks.PersonActiveCountDetailCallback {

    private static final String TAG = PersonActiveCountDetailPresenter.class.getSimpleName();

    private com.albeza.albeza_v2.presenter.active.PersonActiveCountDetailPresenter service;

    @Override
    public void reqPersonActiveCountDetail(int pageNo,int pageSize, Map<String, Object> mParams) {
        // Without an attached view, the call returns before showing loading or starting a request.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        service = new com.albeza.albeza_v2.presenter.active.PersonActiveCountDetailPresenter(view);
        service.loadPersonActiveCountDetail(pageNo,pageSize,mParams, new PresenterCallbacks.CodeCallback<List<PersonActiveCountDetailInfo.Data>>() {
            @Override
            public void onFailure(String tag, int code, String msg) {
                view.hideLoading();
                // -1001: network error
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }
            }

            @Override
            public void onSuccess(String tag, int code, List<PersonActiveCountDetailInfo.Data> list, int total) {
                view.hideLoading();
                view.showPersonActiveCountDetail(list,total);
            }
        });
    }
}
