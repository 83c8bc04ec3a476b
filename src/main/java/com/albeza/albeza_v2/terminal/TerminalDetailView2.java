/*
 * Screen contract that receives one page of terminal detail records together with the total record
 * count.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalDetailListInfo;

import java.util.List;

public interface TerminalDetailView2 extends BaseView {
    /**
     * 展示终端详情列表
     * @param list  列表
     * @param mTotal  总数
     */
    void showTerminalDetails(List<TerminalDetailListInfo.Data> list, int mTotal);
}
