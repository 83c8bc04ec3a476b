/*
 * Abstract MVP fragment base whose subclasses must implement loadData.
 */
package com.albeza.albeza_v2.ui.fragment.limit;

import com.albeza.common.lib.mvp.ui.MvpFragment;

public abstract class BaseLimitFragment extends MvpFragment {
    public abstract void loadData();

}
