/*
 * View contract that displays one poster record delivered by its presenter.
 */
package com.albeza.albeza_v2.h.poster;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ShowBill;

public interface PosterView extends BaseView {
    void showPoster(ShowBill.DataBean data);
}
