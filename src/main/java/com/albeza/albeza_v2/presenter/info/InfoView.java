package com.albeza.albeza_v2.presenter.info;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.A_Info;

/**
 * View contract that receives the A_Info data bean for display.
 */
public interface InfoView extends BaseView {

    void showInfo(A_Info.DataBean data);
}
