/*
 * Builds the reward-ratio line: a fixed label in unify_txt_gravy, followed by the ratio in
 * unify_bg, both at 14 sp.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.albeza.albeza_v2.R;

public class RatioSpanBuilder {

    public static SpannableStringBuilder buildRatioText(Context mContext, TextView textView, String ratio) {

        SpannableStringBuilder textRatio = null;
        // A blank ratio yields the label alone, with no value after it.
        if (ValueUtils.isNotBlank(ratio)) {
            // Each setForegroundColor and setFontSize call applies to the text appended just
            // before it; the true argument makes 14 a size in sp.
            textRatio = new SpanUtils().append("你的奖励比例为 ")
                    .setForegroundColor(mContext.getResources().getColor(R.color.unify_txt_gravy))
                    .setFontSize(14, true)
                    .append(ratio)
                    .setForegroundColor(mContext.getResources().getColor(R.color.unify_bg))
                    .setFontSize(14, true)
                    .create();
        } else {
            textRatio = new SpanUtils().append("你的奖励比例为 ")
                    .setForegroundColor(mContext.getResources().getColor(R.color.unify_txt_gravy))
                    .setFontSize(14, true)
                    .setFontSize(14, true)
                    .create();
        }
        return textRatio;
    }
}
