package com.albeza.albeza_v2.h.chain;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetTxInfoRsBean;

/**
 * Receives the single detail bean of a fetched transaction; loading and error display come from
 * BaseView.
 */
public interface TxInfoView extends BaseView {
    void showTxInfo(GetTxInfoRsBean.DataBean response);
}
