/*
 * Adds nothing to TableView, and it offers only the attribute constructor, so it is created from
 * XML layouts.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 展示用的表格, 即 TableView。
 */
public class ShowTableView extends TableView {

    public ShowTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
