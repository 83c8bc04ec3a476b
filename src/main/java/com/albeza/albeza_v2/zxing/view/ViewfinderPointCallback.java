package com.albeza.albeza_v2.zxing.view;

import d.d.a.t;
import d.d.a.u;

/**
 * 扫描框上的点
 *
 */
public final class ViewfinderPointCallback implements u {
    private final ViewfinderView viewfinderView ;

    /**
     * Forwards every point to the view, which draws it on its next onDraw.
     */
    public ViewfinderPointCallback(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void a(t point) {
        viewfinderView.addPossiblePoint(point);
    }

}
