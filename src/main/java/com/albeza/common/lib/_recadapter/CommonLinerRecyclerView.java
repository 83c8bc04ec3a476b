/*
 * Vertical RecyclerView that sets its own layout manager, item animator and optional divider when
 * it is constructed. Every constructor chains to the three-argument one, which reads the
 * crvShowDivider XML attribute and then calls init, so the divider choice is fixed at
 * construction.
 */
package com.albeza.common.lib._recadapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.common.lib.R;
import androidx.recyclerview.widget.DividerItemDecoration;

public class CommonLinerRecyclerView extends RecyclerView {

    /**
     * 是否显示分隔线
     */
    private Boolean showDivider = true;

    public CommonLinerRecyclerView(Context context) {
        this(context, null);
    }

    public CommonLinerRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLinerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CommonLinerRecyclerView);
        // The attribute defaults to false, so this overwrites the field's initial true; without
        // the attribute in XML, no divider is drawn.
        showDivider = a.getBoolean(R.styleable.CommonLinerRecyclerView_crvShowDivider, false);
        init(context);
    }

    private void init(Context context) {
        // setHasFixedSize tells RecyclerView that adapter changes do not change this view's own
        // size.
        setHasFixedSize(true);
        setLayoutManager(new WrapContentLinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        setItemAnimator(new DefaultItemAnimator());
        if (showDivider) {
            // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a line between
            // vertically stacked rows.
            this.addItemDecoration(new DividerItemDecoration(context, 1));
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Only delegates to RecyclerView.
        super.setAdapter(adapter);
    }
}
