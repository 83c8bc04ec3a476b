/*
 * Queries one page of account profit details for an attached AccountProfitDetailView. queryPage
 * shows a loading indicator and calls the profile package's AccountProfitDetailPresenter with page
 * index, page size and parameters. Both callback paths hide the indicator first. Success shows the
 * list, while a failure is routed by its code either to a network-error display or to a plain
 * message.
 */
package com.albeza.albeza_v2.presenter.account;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class AccountProfitDetailPresenter extends BasePresenter<AccountProfitDetailView> implements ApiCallbacks.PagedQueryCallback {

    private com.albeza.albeza_v2.profile.AccountProfitDetailPresenter accountProfitDetailApi;

    @Override
    public void queryPage(int pageIndex, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        accountProfitDetailApi=new com.albeza.albeza_v2.profile.AccountProfitDetailPresenter(view);
        accountProfitDetailApi.fetchAccountProfitDetails(pageIndex, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<AccountProfitDetailRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<AccountProfitDetailRsBean.DataBean> response, int count) {
                view.hideLoading();
                view.showAccountProfitDetail(response);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // Code -1001 goes to showNetworkError with both code and message. Any other code,
                // for example 500, falls through to showError with the message alone.
                if (-1001 == code) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
