/*
 * Builds and shows a PopupWindow from R.layout.popup_share at the bottom of the anchor's window.
 * It returns the popup so the caller can dismiss it later.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.albeza.albeza_v2.R;

/**
 * 底部分享弹窗: 微信好友 (share_wx)、朋友圈 (share_pyq)、取消。
 * 点了分享项先关闭弹窗, 再交给 listener 按 view id 处理。
 */
public class SharePopupHelper {

    public static PopupWindow showSharePopup(Context context, View anchor, final View.OnClickListener listener) {
        View content = LayoutInflater.from(context).inflate(R.layout.popup_share, null, false);
        final PopupWindow popup = new PopupWindow(content,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background drawable is set so outside touches can dismiss the popup.
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(true);
        // Both share items use this one listener, and the caller tells them apart by v.getId().
        // The popup closes before the caller runs, so it is gone even if the listener opens
        // another screen.
        View.OnClickListener share = v -> {
            popup.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        };
        content.findViewById(R.id.share_wx).setOnClickListener(share);
        content.findViewById(R.id.share_pyq).setOnClickListener(share);
        // Cancel only dismisses; the caller's listener is never told about it.
        content.findViewById(R.id.share_cancel).setOnClickListener(v -> popup.dismiss());
        popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        return popup;
    }
}
