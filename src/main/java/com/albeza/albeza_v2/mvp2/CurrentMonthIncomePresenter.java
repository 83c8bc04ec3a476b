/*
 * Loads this month's income entries as a list through a model object and gives the list and its
 * reported size to a CurrentMonthIncomeView. The request takes no parameters. The presenter shows
 * loading, creates a model bound to the view and calls loadCurrentMonthIncome; whichever callback
 * fires hides loading, then shows the data or an error.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.CurrentmonthincomeRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;

/**
 * 当月收益
 */

public class CurrentMonthIncomePresenter extends BasePresenter<CurrentMonthIncomeView> implements ApiCallbacks.CurrentMonthIncomeCallback {
    private static final String TAG = "m";

    /**
     * Fully qualified because it shares this class's simple name; it is overwritten with a fresh
     * instance on every request.
     */
    private com.albeza.albeza_v2.account.CurrentMonthIncomePresenter currentMonthIncomeModel;

    @Override
    public void reqCurrentMonthIncomeData() {
        // Without an attached view, nothing is shown or requested.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        currentMonthIncomeModel = new com.albeza.albeza_v2.account.CurrentMonthIncomePresenter(view);

        currentMonthIncomeModel.loadCurrentMonthIncome(new PresenterCallbacks.CodeCallback<List<CurrentmonthincomeRsBean.DataBean>>() {
            @Override
            public void onFailure(String errTag, int resultCode, String result) {
                view.hideLoading();
                if (resultCode == -1001) {
                    view.showNetworkError(resultCode, result);
                } else {
                    view.showError(result);
                }
            }

            @Override
            public void onSuccess(String tag, int resultCode, List<CurrentmonthincomeRsBean.DataBean> datas, int dataSize) {
                view.hideLoading();
                // dataSize is forwarded exactly as the callback supplies it; it is not computed
                // here from datas.size().
                view.showCurrentMonthIncome(datas, dataSize);
            }
        });
    }
}
