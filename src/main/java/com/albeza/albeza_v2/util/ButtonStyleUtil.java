/*
 * Switches a Button between an enabled look and a disabled look by setting its enabled state,
 * white text and one of two background drawables. A private helper tints an ImageView's icon while
 * the view is selected and removes the tint otherwise.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.albeza.albeza_v2.R;

public final class ButtonStyleUtil {

    public static void styleSelectedButton(final Context context, Button mButtonOk) {
        mButtonOk.setEnabled(true);
        mButtonOk.setTextColor(context.getResources().getColor(R.color.white));
        mButtonOk.getBackground().setAlpha(255);//0~255透明度值
        mButtonOk.setBackgroundResource(R.drawable.btn_select_style);
    }

    public static void styleUnselectedButton(final Context context, Button mButtonOk) {
        // Disabled, so the button takes no clicks while it shows the unselected background; the
        // text stays white in both states.
        mButtonOk.setEnabled(false);
        mButtonOk.setTextColor(context.getResources().getColor(R.color.white));
        mButtonOk.getBackground().setAlpha(255);//0~255透明度值
        mButtonOk.setBackgroundResource(R.drawable.btn_unselect_style);
    }

    /**
     * Selected: the image is replaced by drawable resId tinted with color resource color.
     * Unselected: the current drawable keeps its image but loses any tint.
     */
    private void tintDrawable(final Context context, ImageView imageView, int resId, int color) {
        if (imageView.isSelected()) {
            // 获取需要改变图标颜色的Drawable
            Drawable wrappedDrawable = DrawableCompat.wrap(context.getResources().getDrawable(resId));
            // 给Drawable重新上色，颜色值在res文件夹下的color文件中设置
            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context, color));
            imageView.setImageDrawable(wrappedDrawable);
        } else {
            Drawable wrappedImageDrawable = DrawableCompat.wrap(imageView.getDrawable());
            // A null tint list removes the tint, so an icon tinted while selected returns to its
            // own colors.
            DrawableCompat.setTintList(wrappedImageDrawable, null);
            imageView.setImageDrawable(wrappedImageDrawable);
        }
    }
}
