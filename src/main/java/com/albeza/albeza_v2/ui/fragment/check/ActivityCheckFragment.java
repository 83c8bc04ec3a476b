/*
 * Fragment that shows the fragment_activity_check layout and names ActiveListNewlyPresenter as its
 * presenter. initWidget is empty, so it wires no views and requests no data; create() returns a
 * new instance for callers.
 */
package com.albeza.albeza_v2.ui.fragment.check;

import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.hardware.ActiveListNewlyPresenter;

@RequiresPresenter(presenter = ActiveListNewlyPresenter.class)
public class ActivityCheckFragment extends MvpFragment {

    public static MvpFragment create() {
        return new ActivityCheckFragment();
    }

    @Override
    protected void initWidget() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_check;
    }

}
