/*
 * Loads a page of integral transfers for a TransferIntegralListView, choosing between incoming and
 * outgoing requests by the type string. With a view attached, it shows loading, then builds the
 * matching request object and passes it the page index, page size and parameter map. Both branches
 * use identical callbacks. They hide loading, then show the error message or call
 * showTransferIntegralList with the original type, the list and the response row count.
 */
package com.albeza.albeza_v2.transactions;

import com.albeza.common.lib.mvp.base.presenter.ActivityPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.presenter.InTransferIntegralPresenter;
import com.albeza.albeza_v2.presenter.OutTransferIntegralPresenter;
import com.albeza.albeza_v2.bean.ListTransferIntegralRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks.TransferIntegralListCallback;

import java.util.List;
import java.util.Map;

public class TransferIntegralListPresenter extends ActivityPresenter<TransferIntegralListView> implements TransferIntegralListCallback {
    private static final String TAG = "o";

    /**
     * Only the field for the branch taken is replaced on a call, and the other keeps the object
     * from an earlier call, if any.
     */
    private InTransferIntegralPresenter transferIntegralInApi;
    private OutTransferIntegralPresenter transferIntegralOutApi;

    @Override
    public void reqTransferIntegralList(String type, int pageIndex, int pageRows, Map<String, Object> mParams) {
        // Returns before choosing a branch when no view is attached.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        mParams.putAll(mParams);
        // Incoming transfers use their own request; every other type loads outgoing transfers
        if ("IN".equals(type)) {
            // Chosen only when type equals "IN" exactly. For example, "IN" takes this branch,
            // while "in", "OUT" or null take the outgoing one, because the literal's equals
            // handles null as false.
            transferIntegralInApi = new InTransferIntegralPresenter(view);
            transferIntegralInApi.loadInTransferIntegrals(pageIndex, pageRows, mParams, new PresenterCallbacks.CodeCallback<List<ListTransferIntegralRsBean.DataBean>>() {
                @Override
                public void onFailure(String tag, int code, String message) {
                    view.hideLoading();
                    view.showError(message);
                }

                @Override
                public void onSuccess(String tag, int code, List<ListTransferIntegralRsBean.DataBean> response, int responseRows) {
                    view.hideLoading();
                    // The original type is passed back with the data so the view can tell which
                    // list it got. Unlike most presenters here, the row count is forwarded too.
                    view.showTransferIntegralList(type, response, responseRows);
                }
            });
        } else {
            // Reached for any type other than exactly "IN", including null.
            transferIntegralOutApi = new OutTransferIntegralPresenter(view);
            transferIntegralOutApi.loadOutTransferIntegrals(pageIndex, pageRows, mParams, new PresenterCallbacks.CodeCallback<List<ListTransferIntegralRsBean.DataBean>>() {
                @Override
                public void onFailure(String tag, int code, String message) {
                    view.hideLoading();
                    view.showError(message);
                }

                @Override
                public void onSuccess(String tag, int code, List<ListTransferIntegralRsBean.DataBean> response, int responseRows) {
                    view.hideLoading();
                    // Same handling as the incoming branch, so the view receives whichever type
                    // string the caller passed.
                    view.showTransferIntegralList(type, response, responseRows);
                }
            });
        }
    }
}
