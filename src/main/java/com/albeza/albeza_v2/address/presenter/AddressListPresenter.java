/*
 * Loads the user's delivery addresses for an attached AddressListView. It shows a loading
 * indicator, then builds a new MyAddressPresenter around the view. Its callback hides the
 * indicator before passing either the address list or the error message back to the view.
 */
package com.albeza.albeza_v2.address.presenter;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.address.MyAddressPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;

public class AddressListPresenter extends BasePresenter<AddressListView> implements ApiCallbacks.AddressListCallback {

    /**
     * Replaced on every reqAddressList call, so only the latest request's helper is kept.
     */
    private MyAddressPresenter addressListModel;

    @Override
    public void reqAddressList() {
        // With no attached view nothing is requested and no loading indicator is shown.
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        addressListModel = new MyAddressPresenter(view);
        addressListModel.loadMyAddressList(new PresenterCallbacks.SimpleCallback<List<AddressInfo.DataBean>>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, List<AddressInfo.DataBean> addressList) {
                view.hideLoading();
                view.showAddressList(addressList);
            }
        });
    }
}
