/*
 * Abstract MvpFragment base whose subclasses must implement collapseDropDown.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.albeza.common.lib.mvp.ui.MvpFragment;

/**
 * 有下拉需求的fragment
 */
public abstract class CollapsibleFragment extends MvpFragment {
    public abstract void collapseDropDown();
}
