/*
 * View contract taking one page of detail rows together with a total count, which the presenter
 * fills from the loader's count.
 */
package com.albeza.albeza_v2.h.standardcount;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;

import java.util.List;

public interface PersonStandardCountDetailView extends BaseView {
    void showPersonStandardCountDetail(List<PersonStandardCountDetailInfo.Data> data, int total);
}
