/*
 * Address list view contract: BaseView plus one callback that receives the loaded address entries.
 */
package com.albeza.albeza_v2.address.presenter;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AddressInfo;

import java.util.List;

public interface AddressListView extends BaseView{

    void showAddressList(List<AddressInfo.DataBean> addressList);
}
