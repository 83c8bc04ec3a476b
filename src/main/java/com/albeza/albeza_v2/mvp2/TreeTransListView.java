/*
 * View contract receiving one page of TreeTransListRsBean entries and the total count reported.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TreeTransListRsBean;

import java.util.List;

public interface TreeTransListView extends BaseView {
    void showTreeTransList(List<TreeTransListRsBean.DataBean> datas, int TotalSize);
}
