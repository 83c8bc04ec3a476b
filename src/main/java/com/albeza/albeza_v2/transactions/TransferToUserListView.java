/*
 * Screen callback that receives a page of transfer recipients as a list of user info beans.
 */
package com.albeza.albeza_v2.transactions;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;

import java.util.List;

public interface TransferToUserListView extends BaseView {

    void showTransferToUserList(List<ListTransferToUserInfoRsBean.DataBean> data);
}
