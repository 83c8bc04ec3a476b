/*
 * View contract for user level data; the second argument receives the count from the presenter.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;

public interface UserLevelDataView extends BaseView {
    void showUserLevelData(UserleveldataRsBean.DataBean dataBean, int code);
}
