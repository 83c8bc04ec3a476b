package com.albeza.common.lib.mvp.ui;

/**
 * The fragment base under its other name; everything is in MvpFragment.
 */
public abstract class BaseMvpFragment extends MvpFragment {
}
