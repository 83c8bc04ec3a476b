/*
 * View contract that receives the saved address entry returned after a save succeeds.
 */
package com.albeza.albeza_v2.address.presenter;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AddressInfo;

public interface SaveAddressView extends BaseView{

    void showSaveResult(AddressInfo.DataBean result);
}
