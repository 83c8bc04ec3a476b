/*
 * View contract for the alliance level screen; the presenter passes the result count as the second
 * argument.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;

import java.util.List;

public interface AllianceLevelView extends BaseView {

    void showAllianceLevels(List<AllianceLeveListRsBean.DataBean> dataBeans, int code);
}
