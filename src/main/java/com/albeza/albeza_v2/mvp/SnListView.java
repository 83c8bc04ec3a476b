/*
 * Declares success and failure callbacks for a list of SN strings; unlike the other views here, it
 * does not extend BaseView.
 */
package com.albeza.albeza_v2.mvp;

import java.util.List;

public interface SnListView {

    void showSnListSuccess(List<String> list);

    void showSnListFailed(String msg);
}
