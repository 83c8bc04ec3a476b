/*
 * Requests the details of one transaction and shows them on an attached TxInfoView. The parameter
 * map goes to a same-named delegate presenter in the presenter.chain package, whose callback hides
 * loading and then shows either the detail bean or the failure message.
 */
package com.albeza.albeza_v2.h.chain;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.GetTxInfoRsBean;
import com.albeza.albeza_v2.mvp.callback.TxInfoCallback;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

/********
 * 获取交易详情
 */
public class TxInfoPresenter extends BasePresenter<TxInfoView> implements TxInfoCallback {
    private static final String TAG = "d";
    /**
     * The delegate shares this class's simple name, so both the field and the constructor call use
     * its full package path.
     */
    private com.albeza.albeza_v2.presenter.chain.TxInfoPresenter request;

    @Override
    public void reqTxInfo(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        request = new com.albeza.albeza_v2.presenter.chain.TxInfoPresenter(view);
        request.requestTxInfo(mParams, new PresenterCallbacks.SimpleCallback<GetTxInfoRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, GetTxInfoRsBean.DataBean response) {
                view.hideLoading();
                view.showTxInfo(response);
            }
        });
    }
}
