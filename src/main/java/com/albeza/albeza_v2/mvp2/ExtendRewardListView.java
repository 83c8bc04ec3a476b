/*
 * View contract for receiving a list of extend reward entries together with a total count.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;

import java.util.List;

public interface ExtendRewardListView extends BaseView {
    void showExtendRewardList(List<ExtendRewardListRsBean.DataBean> datas, int TotalSize);
}
