package com.albeza.albeza_v2.advert;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetAdLinkDataRsBean;

/**
 * View that receives the content behind an advert link.
 */
public interface AdLinkView extends BaseView {

    /**
     * 广告跳转链接内容成功
     * @param tag  请求标记
     * @param data 跳转页面内容
     */
    void showAdLink(String tag, GetAdLinkDataRsBean data);
}
