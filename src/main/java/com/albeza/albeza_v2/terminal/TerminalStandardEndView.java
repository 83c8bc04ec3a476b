/*
 * Receives one page of personal standard-end terminal rows together with the total count from the
 * request.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalListPersonStandardEndRsBean;

import java.util.List;

public interface TerminalStandardEndView extends BaseView {
    void showStandardEndList(List<TerminalListPersonStandardEndRsBean.DataBean> dataBeen, int totalCount);
}
