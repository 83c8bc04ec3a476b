package com.albeza.albeza_v2.presenter.terminal;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Presenter slot for terminal actions of the transfer list; the list screen declares it and calls nothing on it.
 */
public class TerminalActionPresenter extends BasePresenter<BaseView> {
}
