/*
 * Declares the single content refresh hook that list-page fragments must implement.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import com.albeza.common.lib.mvp.ui.MvpFragment;

public abstract class DevListBaseFragment extends MvpFragment {
    /**
     * fragment页面更新列表内容
     */
    public abstract void refreshContent();
}
