/*
 * Shows the users available to receive a transfer, along with the total count reported for them.
 */
package com.albeza.albeza_v2.merchantfee;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;

import java.util.List;

public interface TransferUserView extends BaseView {

    void showTransferUsers(List<ListTransferTerminalUserInfoRsBean.DataBean> datas, int totalCount);
}
