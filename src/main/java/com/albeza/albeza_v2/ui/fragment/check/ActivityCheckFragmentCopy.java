/*
 * Fragment built through the static create() factory that shows the fragment_activity_check layout
 * and names ActiveListNewlyPresenter as its presenter. Its initWidget is empty, so it binds no
 * listeners and loads nothing itself.
 */
package com.albeza.albeza_v2.ui.fragment.check;

import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.hardware.ActiveListNewlyPresenter;

@RequiresPresenter(presenter = ActiveListNewlyPresenter.class)
public class ActivityCheckFragmentCopy extends MvpFragment {

    public static MvpFragment create() {
        return new ActivityCheckFragmentCopy();
    }

    @Override
    protected void initWidget() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_check;
    }

}
