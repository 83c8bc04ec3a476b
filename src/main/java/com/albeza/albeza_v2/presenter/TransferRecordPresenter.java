/*
 * Loads transfer records page by page as a typed list for a code callback. loadTransferRecords
 * validates the view and callback, merges the caller's request map into the shared pubParams, and
 * shows loading. It then sends pageNo, pageSize and pubParams to transferRecord. The request runs
 * on the IO scheduler with results on the main thread and a view-bound subscription. The
 * token-result observer passes either a code and message, or the list with a count, to the
 * callback.
 */
package com.albeza.albeza_v2.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TransferRecordPresenter extends BasePresenter
        implements ApiCallbacks.TransferRecordRequest<List<TransferRecordRsBean.DataBean>>
{
    public TransferRecordPresenter(BaseView view)
    {
        super(view);
    }

    @Override
    public void loadTransferRecords(int pageNo,int pageSize,Map<String,Object> mrequestParams,
                                    @NonNull final PresenterCallbacks.CodeCallback<List<TransferRecordRsBean.DataBean>> callback)
    {
        // The checks run before pubParams is merged or loading is shown, so a failed check has no
        // side effects.
        if (view==null){
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback==null){
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // A key already present in pubParams takes the caller's value. For example, k→1 merged
        // with k→2 leaves k→2 for this and later requests that use the same map.
        pubParams.putAll(mrequestParams);
        view.showLoading();
        // Paging is given as arguments beside the map rather than inside it.
        getApi2().transferRecord(pageNo,pageSize,pubParams).compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose()).subscribe(new BaseTokenResultObserver<List<TransferRecordRsBean.DataBean>>(tag)
        {
            @Override
            public void onFailure(String tag,int code,String message)
            {
                callback.onFailure(tag,code,message);
            }
            @Override
            public void onSuccess(String tag,int code,List<TransferRecordRsBean.DataBean> response,int count)
            {
                // The list, code and count reach the caller unchanged.
                callback.onSuccess(tag,code,response,count);
            }
        });
    }
}
