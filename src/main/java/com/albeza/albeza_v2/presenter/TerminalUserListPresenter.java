/*
 * Pages through the users of terminal transfers and delivers each page as a typed list to a code
 * callback. loadTerminalUsers checks its view and callback and merges the caller's map into the
 * shared pubParams. It shows loading and sends the page number, page size and pubParams to
 * reqListTransferTerminalUserInfo. The request runs on the IO scheduler with results on the main
 * thread, tied to the view's lifecycle, and the token-result observer relays failure or success.
 */
package com.albeza.albeza_v2.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalUserListPresenter extends BasePresenter
        implements ApiCallbacks.TerminalUserListRequest<List<ListTransferTerminalUserInfoRsBean.DataBean>>
{

    public TerminalUserListPresenter(BaseView view)
    {
        super(view);
    }

    @Override
    public void loadTerminalUsers(int pageNo,int pageSize,Map<String,Object> mInPutParams,
                                  @NonNull final PresenterCallbacks.CodeCallback<List<ListTransferTerminalUserInfoRsBean.DataBean>> callback)
    {
        // Validation comes before pubParams is touched, so a rejected call does not change the
        // shared map.
        if (view==null){
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback==null){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller values overwrite pubParams entries with the same key. For example, pubParams k→1
        // merged with input k→2 sends k→2.
        pubParams.putAll(mInPutParams);
        view.showLoading();
        // Paging travels as separate arguments rather than map entries, so callers change pages
        // through pageNo and pageSize, not the map.
        getApi2().reqListTransferTerminalUserInfo(pageNo,pageSize,pubParams).compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose()).subscribe(new BaseTokenResultObserver<List<ListTransferTerminalUserInfoRsBean.DataBean>>(tag)
        {
            @Override
            public void onFailure(String tag,int code,String message)
            {
                callback.onFailure(tag,code,message);
            }
            @Override
            public void onSuccess(String tag,int code,List<ListTransferTerminalUserInfoRsBean.DataBean> response,int count)
            {
                // The count is forwarded with the page so the caller can compare it with the list
                // size.
                callback.onSuccess(tag,code,response,count);
            }
        });
    }
}
