/*
 * Screen contract that receives terminal users for transfer along with the count the presenter
 * passes from the loader's callback.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;

import java.util.List;

public interface TransferTerminalUserView extends BaseView {
    void showTransferTerminalUsers(List<ListTransferTerminalUserInfoRsBean.DataBean> data, int page);
}
