/*
 * Receives the list from a successful page load exactly as the model returned it; errors use
 * BaseView.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;

import java.util.List;

/**
 * 划拨流水号获取sn码列表
 */
public interface SnListGroupByHardwareView extends BaseView {
    void showSnListGroupByHardware(List<SnListGroupByHardwareDataBean> list);
}
