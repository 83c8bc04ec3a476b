/*
 * Forwards each candidate point found while decoding to the ViewfinderView given at construction,
 * which collects it until its next frame.
 */
package com.albeza.albeza_v2.zxing.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * 扫描框上的点
 *
 */
public final class ViewfinderPointCallback implements ResultPointCallback {
    private final ViewfinderView viewfinderView ;

    public ViewfinderPointCallback(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        viewfinderView.addPossiblePoint(point);
    }

}
