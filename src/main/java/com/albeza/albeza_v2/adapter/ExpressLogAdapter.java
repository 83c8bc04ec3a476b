/*
 * Binds shipment tracking log entries to a timeline list and turns phone numbers inside each
 * message into tappable dial links. onBind treats row 0 as the current step: it hides the upper
 * connector line, swaps which middle line shows, and colors the message and time green, while
 * later rows get gray text and the other line set. When the entry's phone field is non-empty, it
 * is split on commas, and highlightKeywords marks every literal occurrence of each number in the
 * message with a blue clickable span whose tap calls dialPhone. Otherwise the message is shown as
 * plain text.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ExpressLogBean;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ExpressLogAdapter extends SuperAdapter<ExpressLogBean> {

    /**
     * Used for resource colors and for starting the dial activity; both constructors set it.
     */
    private Context context;

    public ExpressLogAdapter(Context context) {
        super(context, null, R.layout.item_express_log);
        this.context = context;
    }

    /**
     * This constructor also stores context, which onBind() and highlightKeywords use to bind rows.
     */
    public ExpressLogAdapter(Context context, List<ExpressLogBean> items, int layoutResId) {
        super(context, items, layoutResId);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ExpressLogBean item) {
        TextView tv_message = holder.findViewById(R.id.tv_message);
        TextView tv_time = holder.findViewById(R.id.tv_time);
        tv_time.setText(item.getTime());
        View line_top = holder.findViewById(R.id.line_top);
        View line_middle = holder.findViewById(R.id.line_middle);
        View line_middle2 = holder.findViewById(R.id.line_middle2);
        // Every branch sets all three lines explicitly, because a recycled holder still carries
        // the visibility of the row it showed before.
        if (layoutPosition == 0) {
            line_top.setVisibility(View.INVISIBLE);
            line_middle.setVisibility(View.GONE);
            line_middle2.setVisibility(View.VISIBLE);
        } else {
            line_top.setVisibility(View.VISIBLE);
            line_middle.setVisibility(View.VISIBLE);
            line_middle2.setVisibility(View.GONE);
        }
        // Holds one or more phone numbers separated by commas; for example "123,456" becomes the
        // keyword list [123, 456].
        String tt = item.getPhone();
        String mm = item.getContext();
        if (layoutPosition == 0) {
            tv_message.setTextColor(context.getResources().getColor(R.color.color_00C15A));
        } else {
            tv_message.setTextColor(context.getResources().getColor(R.color.unify_txt_gravy2));
        }
        if (!TextUtils.isEmpty(tt)) {
            final List<String> words = Arrays.asList(tt.split(","));
            Logger.d("=============findSpecWordAndHighLight list::" + new Gson().toJson(words));
            SpannableStringBuilder builder = highlightKeywords(layoutPosition, mm, words);
            // LinkMovementMethod is what forwards touches to the ClickableSpans; without it the
            // spans show their color but taps do nothing.
            tv_message.setMovementMethod(LinkMovementMethod.getInstance());
            tv_message.setText(builder);
        } else {
            // Plain text here also replaces any spanned text the recycled view showed for an
            // earlier row.
            tv_message.setText(item.getContext());
        }

        tv_time.setText(item.getTime());
        if (layoutPosition == 0) {
            tv_time.setTextColor(context.getResources().getColor(R.color.color_00C15A));
        } else {
            tv_time.setTextColor(context.getResources().getColor(R.color.unify_txt_gravy2));
        }
    }

    /**
     * ACTION_DIAL opens the dialer prefilled with the number rather than placing the call; an
     * empty number returns before any intent is built.
     */
    private void dialPhone(String telPhone) {
        if (TextUtils.isEmpty(telPhone)) return;

        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telPhone));
        context.startActivity(intent);
    }

    /**
     * Splits the message on the phone value, which String.split reads as a regular expression, and
     * rebuilds it as the text before, the clickable number and the text after. The number is green
     * on row 0 and blue otherwise, and the surrounding text is green or gray, all at 13sp.
     */
    private SpannableStringBuilder buildPhoneSpan(ExpressLogBean item, int layoutPosition) {
        final String phone = item.getPhone();
        String[] ss = item.getContext().split(phone);
        return new SpanUtils()
                .append(ss[0])
                .setForegroundColor(layoutPosition == 0 ? context.getResources().getColor(R.color.color_00C15A) : context.getResources().getColor(R.color.unify_txt_gravy2)).setFontSize(13, true)
                .append(phone)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        Logger.d("========点击了拨打电话");
                        dialPhone(phone);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    // The empty body stops ClickableSpan from applying the default link color and
                    // underline, so the foreground color set after it stands.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {

                    }
                })
                .setForegroundColor(layoutPosition == 0 ? context.getResources().getColor(R.color.color_00C15A) : context.getResources().getColor(R.color.color_0182FF)).setFontSize(13, true)
                .append(ss[1])
                .setForegroundColor(layoutPosition == 0 ? context.getResources().getColor(R.color.color_00C15A) : context.getResources().getColor(R.color.unify_txt_gravy2)).setFontSize(13, true)
                .create();
    }

    /**
     * 功能描述：高亮匹配的所有关键字，并设置文本点击事件，实现拨号功能
     * @param srcText    要搜索的原始数据，如超链接地址或文本
     * @param keyWords 要搜索的所有关键字，点击关键字时拨打该号码
     * @return SpannableStringBuilder 和关键字匹配的部分添加点击事件，便于点击触发某种操作
     */
    public SpannableStringBuilder highlightKeywords(int layoutPosition,String srcText, List<String> keyWords) {
        int normalColor = context.getResources().getColor(R.color.color_0182FF);//正常状态下的电话高亮颜色
        int whiteColor = context.getResources().getColor(R.color.color_00C15A);
        int grayColor = context.getResources().getColor(R.color.unify_txt_gravy2);
        // Null or empty text returns an empty builder, which onBind then shows as a blank message.
        if (TextUtils.isEmpty(srcText)) {
            return new SpannableStringBuilder("");
        }
        //构造SpannableStringBuilder，用于多个Span添加到同一个textview中展示
        SpannableStringBuilder spannable = new SpannableStringBuilder(srcText);
        if (keyWords == null || keyWords.isEmpty()) {
            //如果关键字为空，直接返回
            return spannable;
        }
        for (final String keyWord : keyWords) {
            // Pattern.quote makes the keyword match literally, so characters such as + or ( in a
            // number are not read as regex syntax.
            Pattern pattern = Pattern.compile(Pattern.quote(keyWord));
            Matcher matcher = pattern.matcher(srcText);

            //查找所有匹配该关键字的部分
            while (matcher.find()) {
                int start = matcher.start();
                if (start >= 0) {
                    // This equals matcher.end(), since a quoted pattern matches exactly the
                    // keyword's characters.
                    int end = start + keyWord.length();
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(normalColor);
                    // EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is later inserted at
                    // either edge.
                    spannable.setSpan(foregroundColorSpan, start, end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // 给keyword设置点击事件，打电话
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(@NonNull View widget) {
                            dialPhone(keyWord);
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // 不使用默认的链接样式
                        }
                    };
                    spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannable;
    }
}
