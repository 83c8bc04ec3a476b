/*
 * Screen contract through which GetTranslateParamPresenter delivers the loaded translate parameter
 * bean.
 */
package com.albeza.albeza_v2.deliver;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;

public interface TranslateParamView extends BaseView {
    /**
     * 显示转译参数
     * @param bean 转译参数
     */
    void showTranslateParam(GetTranslateParamInfo.DataBean bean);
}
