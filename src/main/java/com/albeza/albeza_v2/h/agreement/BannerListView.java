/*
 * Screen contract that receives a request tag and banner list from BannerListPresenter on success.
 */
package com.albeza.albeza_v2.h.agreement;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AppGetXYBannerListInfo;

import java.util.List;

public interface BannerListView extends BaseView {

    void showBanners(String tag, List<AppGetXYBannerListInfo.Data> banners);
}
