/*
 * View contract for the cash withdrawal result, with its own channel for error messages.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CashWithDrawalRsBean;

public interface CashWithDrawalView extends BaseView {
    void showCashWithDrawal(CashWithDrawalRsBean cashWithDrawalInfo);
    /**
     * CashWithDrawalPresenter calls this for every failure code except -1001.
     */
    void showErrorMessage(String msg);
}
