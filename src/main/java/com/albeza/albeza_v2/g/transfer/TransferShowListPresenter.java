/*
 * Requests the transfer list for display and hands the TransferShowListRsBean to a SimpleCallback.
 * loadTransferShowList takes no parameters of its own. After checking the view and the callback,
 * it sends the inherited pubParams map as it stands to reqTransferShowList. A BaseDataObserver
 * passes tag with data or message straight to the callback, and the subscription follows the
 * view's lifecycle through bindAutoDispose.
 */
package com.albeza.albeza_v2.g.transfer;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.TransferShowListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

public class TransferShowListPresenter extends BasePresenter implements ApiCallbacks.TransferShowListModel<TransferShowListRsBean> {
    public TransferShowListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadTransferShowList(PresenterCallbacks.SimpleCallback<TransferShowListRsBean> resultCallBack) {
        // The view is needed for bindAutoDispose, so it must not be null.
        if (view == null)
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // Only the shared map is sent, so any keys already in it decide the request.
        getApi2().reqTransferShowList(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<TransferShowListRsBean>(tag) {
                    @Override
                    public void onFailure(String tag, String msg) {
                        // The failure is forwarded with tag and message as received.
                        resultCallBack.onFailure(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, TransferShowListRsBean data) {
                        resultCallBack.onSuccess(tag, data);
                    }
                });
    }
}
