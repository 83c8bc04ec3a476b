/*
 * Submits a transfer and reports the result to a simple callback. requestTransfer validates the
 * view and callback and merges the caller's map into the shared pubParams, which is sent as the
 * body. The call runs on the IO scheduler and is observed on the main thread, with the
 * subscription bound to the view. The observer maps its outcomes to either onSuccess or onFailure,
 * and only the message is carried in both cases.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.net.callback.BaseResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class TransferPresenter extends BasePresenter implements
        ApiCallbacks.TransferRequest<String>
{
    public TransferPresenter(BaseView view)
    {
        super(view);
    }
    @Override
    public void requestTransfer(Map<String,Object> mParams,final PresenterCallbacks.SimpleCallback<String> f)
    {
        if (view==null){
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (f==null){
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // putAll lets caller entries replace pubParams entries with equal keys.
        pubParams.putAll(mParams);

        getApi2().reqTransfer(pubParams).compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose()).subscribe(new BaseResultObserver<String>(tag)
        {
            // Failures with any other HTTP code, such as 500, reach f.onFailure with only the
            // message.
            @Override
            public void onFailure(String tag,int httpCode,String message,String response,int count)
            {
                // a failure reported with code 200 still counts as success
                if (httpCode==200){
                    f.onSuccess(tag,message);
                }else {
                    f.onFailure(tag,message);
                }
            }
            @Override
            public void onSuccess(String tag,int httpCode,String message,String response,int count)
            {
                // The response body and count are not forwarded; the callback gets the tag and
                // message only.
                f.onSuccess(tag,message);
            }
        });
    }
}
