/*
 * Loads one page of notices for a NoticeListView, using a page number, a page size and extra
 * filter parameters. Each reqNoticeListData call shows loading, builds a new request object and
 * forwards all three inputs. The callback hides loading, then shows the notice list with its count
 * or an error chosen by code.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class NoticeListPresenter extends BasePresenter<NoticeListView> implements ApiCallbacks.NoticeListDataPagedCallback {
    private static final String TAG = "a1";
    private com.albeza.albeza_v2.account.NoticeListPresenter noticeListRequest;

    @Override
    public void reqNoticeListData(int pageNo, int pageSize, Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        noticeListRequest = new com.albeza.albeza_v2.account.NoticeListPresenter(view);
        // All three arguments are forwarded as given; pageNo and pageSize are not merged into
        // mParams here.
        noticeListRequest.getNoticeList(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<NoticeListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String request, int code, List<NoticeListRsBean.DataBean> response, int count) {
                view.hideLoading();
                view.showNoticeList(response, count);
            }

            @Override
            public void onFailure(String request, int code, String msg) {
                view.hideLoading();
                if(code == -1001){
                    view.showNetworkError(code, msg);
                }else {
                    view.showError(msg);
                }
            }
        });
    }
}
