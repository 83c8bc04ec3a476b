package com.albeza.albeza_v2.presenter.account;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CancleBindWxRsBean;

/**
 * View contract that receives the response bean of a cancel-Wx-binding request.
 */
public interface CancelWxBindView extends BaseView {
    void showCancelWxBind(CancleBindWxRsBean data);
}
