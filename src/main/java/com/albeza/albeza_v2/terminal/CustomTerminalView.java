/*
 * Receives a page of custom terminal rows and the total count that came with them.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListCustomTerminalInfo;

import java.util.List;

public interface CustomTerminalView extends BaseView {
    void showCustomTerminalList(List<ListCustomTerminalInfo.Data> dataBeen, int totalCount);
}
