/*
 * Declares the header and content refresh hooks that every detail-page fragment of this kind must
 * implement.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import com.albeza.common.lib.mvp.ui.MvpFragment;

public abstract class DevDetailBaseFragment extends MvpFragment {

    /**
     * 刷新Header信息
     */
    public abstract void refreshHeader();
    /**
     * fragment页面更新列表内容
     */
    public abstract void refreshContent();
}
