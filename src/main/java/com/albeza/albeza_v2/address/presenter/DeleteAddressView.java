/*
 * View contract that receives the success code string after an address is deleted.
 */
package com.albeza.albeza_v2.address.presenter;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface DeleteAddressView extends BaseView{

    public void showDeleteResult(String successCode);
}
