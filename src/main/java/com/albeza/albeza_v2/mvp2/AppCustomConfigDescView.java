/*
 * View contract for config descriptions; each reply carries the request tag, the entries, their
 * count and the key that was requested.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;

import java.util.List;

public interface AppCustomConfigDescView extends BaseView {

    void showAppCustomConfigDesc(String request, List<AppCustomConfigDescRsBean.DataBean> response, int count, String configDesc);
}
