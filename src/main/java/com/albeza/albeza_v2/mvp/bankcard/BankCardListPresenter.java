/*
 * Declares a bank card list presenter whose listBankCards does nothing.
 */
package com.albeza.albeza_v2.mvp.bankcard;

import androidx.annotation.NonNull;

import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;

public class BankCardListPresenter extends BasePresenter implements ApiCallbacks.BankCardListModel<List<BankCardInfo.DataBean>> {

    private static final String TAG = "k";

    public BankCardListPresenter(String tag, BaseView mView) {
        super(tag, mView);
    }

    /**
     * Returns at once without touching pubParams, the API or resultCallBack, so a caller waiting
     * on onSuccess or onFailure receives neither.
     */
    @Override
    public void listBankCards(@NonNull PresenterCallbacks.CodeCallback<List<BankCardInfo.DataBean>> resultCallBack) {
        // 空实现
    }
}
