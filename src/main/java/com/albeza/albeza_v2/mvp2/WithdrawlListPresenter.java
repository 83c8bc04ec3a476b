/*
 * Requests one page of withdrawal records by page number and page size, with no extra parameters,
 * through a WithdrawListPresenter model. It passes the returned DataBean and its count to a
 * WithdrawlListView. Loading is shown after the attach check and hidden in both callbacks, before
 * the result or an error is displayed.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

/**
 * 查询提现记录
 */
public class WithdrawlListPresenter extends BasePresenter<WithdrawlListView> implements ApiCallbacks.WithdrawlListCallback {
    private static final String TAG = "j2";

    /**
     * Reassigned on every request with a new model bound to the view.
     */
    private com.albeza.albeza_v2.account.WithdrawListPresenter withdrawlListModel;

    @Override
    public void reqWithdrawlListData(int pageNo, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        withdrawlListModel = new com.albeza.albeza_v2.account.WithdrawListPresenter(view);

        withdrawlListModel.queryWithdrawList(pageNo, pageSize, new PresenterCallbacks.CodeCallback<WithdrawllistRsBean.DataBean>() {
            @Override
            public void onFailure(String errTag, int resultCode, String result) {
                view.hideLoading();
                // -1001 goes to showNetworkError; any other code goes to showError.
                if (resultCode == -1001) {
                    view.showNetworkError(resultCode, result);
                } else {
                    view.showError(result);
                }
            }

            @Override
            public void onSuccess(String tag, int resultCode, WithdrawllistRsBean.DataBean datas, int dataSize) {
                view.hideLoading();
                // The page arrives as one DataBean rather than a list, and dataSize is passed
                // along as received.
                view.showWithdrawlList(datas, dataSize);
            }
        });
    }
}
