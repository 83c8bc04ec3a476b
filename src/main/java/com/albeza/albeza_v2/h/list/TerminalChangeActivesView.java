/*
 * Screen contract that receives terminal change-actives log entries and the count forwarded from
 * the loader's success callback.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;

import java.util.List;

public interface TerminalChangeActivesView extends BaseView {
    void showTerminalChangeActives(List<ListTerminalChangeActivesLogRsBean.DataBean> dataInfos, int last);
}
