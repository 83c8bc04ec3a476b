/*
 * Builds StatusLayoutManager instances whose empty state is R.layout.layout_status_empty, with the
 * given message and an optional image. createEmptyLayout, createStatusLayout and
 * createStatusLayoutManager all end in createCustomEmptyLayout with no drawable. Showing a state
 * is left to the caller through the returned manager, and setNoDataView reports the last page with
 * a toast.
 */
package com.albeza.albeza_v2.util;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.albeza.albeza_v2.R;

import org.byteam.superadapter.SuperAdapter;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 列表的空数据状态: 在内容视图的位置换上一个带提示文字 (可带图片) 的空布局。
 */
public class StatusLayoutFactory {

    public static StatusLayoutManager createEmptyLayout(View contentView, String emptyMsg) {
        return createCustomEmptyLayout(contentView, null, emptyMsg);
    }

    public static StatusLayoutManager createStatusLayout(View contentView, String emptyMsg) {
        return createEmptyLayout(contentView, emptyMsg);
    }

    public static StatusLayoutManager createStatusLayoutManager(View contentView, String emptyMsg) {
        return createEmptyLayout(contentView, emptyMsg);
    }

    public static StatusLayoutManager createCustomEmptyLayout(View contentView, Drawable emptyDrawable, String emptyMsg) {
        // The view is inflated without a parent, so root layout params from that layout apply only
        // once the manager attaches it.
        View emptyView = LayoutInflater.from(contentView.getContext()).inflate(R.layout.layout_status_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(emptyMsg);
        ImageView image = emptyView.findViewById(R.id.iv_empty);
        // The image is touched only when a drawable is given; otherwise it keeps the visibility
        // set in the layout.
        if (emptyDrawable != null) {
            image.setImageDrawable(emptyDrawable);
            image.setVisibility(View.VISIBLE);
        }
        // White is the background of the manager's default layouts.
        return new StatusLayoutManager.Builder(contentView)
                .setEmptyLayout(emptyView)
                .setDefaultLayoutsBackgroundColor(contentView.getContext().getResources().getColor(R.color.white))
                .build();
    }

    /**
     * 分页加载到最后一页: 已加载的行保持不变, 提示没有更多数据
     */
    public static void setNoDataView(SuperAdapter<?> adapter) {
        // Only a toast is shown. The adapter's items and paging state are untouched, so the caller
        // must stop requesting further pages itself.
        Toast.makeText(adapter.getContext(), R.string.status_no_more_data, Toast.LENGTH_SHORT).show();
    }
}
