/*
 * Loads the merchant reward configuration cycles as a typed list and hands them to a code
 * callback. loadMerchantRewardCycles validates the view and callback, shows the view's loading
 * state, and sends the caller's map through the second API client. The request runs on the IO
 * scheduler and is observed on the main thread, and the subscription is disposed together with the
 * view. A BaseTokenResultObserver then calls either onFailure with a code and message, or
 * onSuccess with the list and a count.
 */
package com.albeza.albeza_v2.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.MerchantManagerRewardConfigCycleListInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class MerchantRewardCyclePresenter extends BasePresenter
        implements ApiCallbacks.MerchantRewardCycleRequest<List<MerchantManagerRewardConfigCycleListInfo.Data>> {

    public MerchantRewardCyclePresenter(BaseView view)
    {
        super(view);
    }

    @Override
    public void loadMerchantRewardCycles(Map<String,Object> mParams,
                                         @NonNull final PresenterCallbacks.CodeCallback<List<MerchantManagerRewardConfigCycleListInfo.Data>> callback)
    {
        // The checks run before showLoading, so a thrown exception never leaves the view stuck in
        // its loading state.
        if (view==null){
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback==null){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // merges the map into itself, so nothing is added
        mParams.putAll(mParams);
        view.showLoading();

        // HttpErrorFunction sits after the scheduler switch, so network and HTTP errors are mapped
        // into the observer's failure path and do not end the stream with an unhandled error.
        getApi2().reqMerchantManagerRewardConfigCycleList(mParams).compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose()).subscribe(new BaseTokenResultObserver<List<MerchantManagerRewardConfigCycleListInfo.Data>>(tag)
        {
            @Override
            public void onFailure(String tag,int code,String message)
            {
                callback.onFailure(tag,code,message);
            }
            @Override
            public void onSuccess(String tag,int code,List<MerchantManagerRewardConfigCycleListInfo.Data> response,int count)
            {
                // The list and count are passed to the caller as received; this presenter neither
                // filters nor sorts them.
                callback.onSuccess(tag,code,response,count);
            }
        });
    }
}
