/*
 * Marker view contract that adds no methods to the base view interface.
 */
package com.albeza.albeza_v2.h.base;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface PlainView extends BaseView {
}
