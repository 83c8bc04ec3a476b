/*
 * Contract for the group merchant screen: a page of rows plus the model-reported rt_size.
 */
package com.albeza.albeza_v2.presenter.merchant;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetGroupMerchantListInfo;

import java.util.List;

public interface GroupMerchantListView extends BaseView{
    void showGroupMerchantList(List<GetGroupMerchantListInfo.Data> list, int rt_size);
}
