/*
 * Loads the public data bean through the common PublicDataPresenter, which is created with this
 * class's TAG and the current view. The result goes to PubDataView's showPubData, or the failure
 * text goes to showPubDataFailed.
 */
package com.albeza.albeza_v2.appinfo;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.mvp.contract.PubDataContract;
import com.orhanobut.logger.Logger;

public class PubDataPresenter extends BasePresenter<PubDataView> implements PubDataContract {
    private static final String TAG = "g";
    private com.albeza.albeza_v2.presenter.common.PublicDataPresenter pubDataRequest;

    @Override
    public void getPubData() {
        // No view attached means no request.
        if (!isViewAttached()) {
            return;
        }
        pubDataRequest = new com.albeza.albeza_v2.presenter.common.PublicDataPresenter(TAG, view);
        pubDataRequest.loadPublicData(new SimpleCallback<PubDataInfo.DataBean>() {
            @Override
            public void onFailure(String tag, String errMsg) {
                view.showPubDataFailed(errMsg);
            }

            @Override
            public void onSuccess(String tag, PubDataInfo.DataBean response) {
                // A success is logged with TAG before the data reaches the view. Neither path
                // touches the loading state.
                Logger.d("--->" + TAG);
                view.showPubData(response);
            }
        });

    }


}
