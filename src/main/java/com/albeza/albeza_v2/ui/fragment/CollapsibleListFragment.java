/*
 * Same contract as CollapsibleFragment: an abstract MvpFragment that requires subclasses to
 * implement collapseDropDown.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.albeza.common.lib.mvp.ui.MvpFragment;

/**
 * 有显示下拉的fragment
 */

public abstract class CollapsibleListFragment extends MvpFragment{
    public abstract void collapseDropDown();
}
