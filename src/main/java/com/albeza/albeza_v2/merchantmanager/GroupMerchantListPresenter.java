/*
 * Loads one page of group merchant list entries for a view. The caller's filters are merged into
 * the inherited pubParams, the loading indicator is shown, and the merged map is sent with pageNo
 * and pageSize. On either outcome the indicator is hidden before the tag, code, list and count are
 * forwarded to the callback.
 */
package com.albeza.albeza_v2.merchantmanager;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.GetGroupMerchantListInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class GroupMerchantListPresenter extends BasePresenter implements ApiCallbacks.GroupMerchantListRequest<List<GetGroupMerchantListInfo.Data>> {
    public GroupMerchantListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadGroupMerchantList(int pageNo, int pageSize, Map<String, Object> params, @NonNull PresenterCallbacks.CodeCallback<List<GetGroupMerchantListInfo.Data>> callback) {
        if (view == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // putAll overwrites same-named keys, so a value in params replaces the one already in
        // pubParams, while keys not in params are left as they are and are sent too.
        pubParams.putAll(params);
        view.showLoading();
        getApi2().reqGetGroupMerchantList(pageNo, pageSize, pubParams).compose(RxSchedulers.observableIoMain())//变换线程
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<GetGroupMerchantListInfo.Data>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // The indicator is hidden first on both paths, so the view stops loading
                        // before the callback runs, even if the callback throws.
                        view.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<GetGroupMerchantListInfo.Data> response, int count) {
                        view.hideLoading();
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }
}
