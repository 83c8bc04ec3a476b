/*
 * Banner view contract that adds one callback receiving the loaded advertisement entries.
 */
package com.albeza.albeza_v2.presenter.banner;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;

import java.util.List;

public interface BannerView extends BaseView{

    public void showBanners(List<ListAdverInfoRsBean.DataBean> datas);
}
