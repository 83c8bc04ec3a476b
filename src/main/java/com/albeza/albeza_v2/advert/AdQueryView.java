/*
 * Declares the view callback that receives ad query data after a successful request.
 */
package com.albeza.albeza_v2.advert;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AdQueryRsBean;

public interface AdQueryView extends BaseView {

    /**
     * 获取广告请求成功
     * @param data 广告请求返回的数据
     */
    void showAdQuery(AdQueryRsBean data);
}
