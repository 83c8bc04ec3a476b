/*
 * Sends a business product replacement request and reports the outcome to a code callback.
 * replaceBusinessProduct checks the view and callback first, then copies the caller's entries into
 * the shared pubParams map. It runs the request on the IO scheduler and observes on the main
 * thread, with the subscription bound to the view's lifecycle. HttpErrorFunction converts stream
 * errors into results, so errors reach the observer's onFailure instead of breaking the chain.
 */
package com.albeza.albeza_v2.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

/**
 * 业务产品换机
 */
public class BusinessProductReplacePresenter extends BasePresenter
        implements ApiCallbacks.ReplaceBusinessProductRequest<String> {

    public BusinessProductReplacePresenter(BaseView view)
    {
        super(view);
    }

    @Override
    public void replaceBusinessProduct(Map<String,Object> mParams,@NonNull final PresenterCallbacks.CodeCallback<String> f)
    {
        // Both checks throw IllegalStateException before any network work starts, so no request is
        // sent without a callback to receive it.
        if (view==null){
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (f==null){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        pubParams.putAll(mParams);
        getApi2().reqReplaceBusinessProduct(mParams).compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose()).subscribe(new BaseResultObserver<String>(tag)
        {
            @Override
            public void onFailure(String tag,int httpCode,String message,String response,int count)
            {
                // The raw response and count are dropped on failure; the caller gets only the tag,
                // HTTP code and message.
                f.onFailure(tag,httpCode,message);
            }
            @Override
            public void onSuccess(String tag,int code,String message,String response,int count)
            {
                f.onSuccess(tag,code,message,count);
            }
        });
    }
}
