/*
 * Receives matching users with the total page count; implementations must accept a null list with
 * 0 pages, which the presenter sends on every failed search.
 */
package com.albeza.albeza_v2.h.goods;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;

import java.util.List;

public interface UserDeliverSearchView extends BaseView {
    void showUserDeliverSearch(List<ListTransferTerminalUserInfoRsBean.DataBean> response, int totalPages);
}
