/*
 * View contract that receives the full promote-check response bean after a load.
 */
package com.albeza.albeza_v2.presenter.mine;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PromoteCheckRsBean;

public interface PromoteCheckView extends BaseView{

    void showPromoteCheck(PromoteCheckRsBean data);
}
