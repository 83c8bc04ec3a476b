/*
 * Fetches receiver information as a single DataBean and passes it to a code callback.
 * loadReceiverInfo checks the view and callback, shows the view's loading state, and sends the
 * caller's map as it stands. It runs the request on the IO scheduler with results on the main
 * thread, and the subscription is bound to the view's lifecycle. The token-result observer's
 * failure and success branches each forward their values to the callback.
 */
package com.albeza.albeza_v2.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ReceiverInfoRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class ReceiverInfoPresenter extends BasePresenter
        implements ApiCallbacks.ReceiverInfoRequest<ReceiverInfoRsBean.DataBean>
{

    public ReceiverInfoPresenter(BaseView view)
    {
        super(view);
    }

    @Override
    public void loadReceiverInfo(Map<String,Object> mParams,@NonNull final PresenterCallbacks.CodeCallback<ReceiverInfoRsBean.DataBean> callback)
    {
        // Throwing before showLoading keeps the view from entering its loading state for a request
        // that never starts.
        if (view==null){
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback==null){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // merges the map into itself, so nothing is added
        mParams.putAll(mParams);
        view.showLoading();
        getApi2().receiverInfo(mParams).compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose()).subscribe(new BaseTokenResultObserver<ReceiverInfoRsBean.DataBean>(tag)
        {
            @Override
            public void onFailure(String tag,int code,String message)
            {
                callback.onFailure(tag,code,message);
            }
            @Override
            public void onSuccess(String tag,int code,ReceiverInfoRsBean.DataBean response,int count)
            {
                // The DataBean is forwarded with its code and count; the presenter does not
                // inspect its fields.
                callback.onSuccess(tag,code,response,count);
            }
        });
    }
}
