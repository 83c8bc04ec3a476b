/*
 * A plain AppCompatTextView subclass with the two usual view constructors; the second one lets it
 * be inflated from XML.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The left label of HorizontalItemView.
 */
public class RedTipTextView extends AppCompatTextView {

    public RedTipTextView(Context context) {
        super(context);
    }

    public RedTipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
