/*
 * Screen contract receiving terminal entries, typed as merchant Data, together with the count the
 * presenter forwards.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;

import java.util.List;

public interface TerminalListView extends BaseView {
    void showTerminalList(List<MerchantServiceProvideInfo.Data> datas, int page);

}
