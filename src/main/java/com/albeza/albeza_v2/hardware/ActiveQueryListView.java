/*
 * Receives the list of active query beans for one page, together with the total count.
 */
package com.albeza.albeza_v2.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ActiveQueryListRsData;

import java.util.List;

public interface ActiveQueryListView extends BaseView {

    void showActiveQueryList(List<ActiveQueryListRsData.DataBean> responseList, int total);
}
