/*
 * Builds a confirm dialog like the plain one, with an extra block of up to three separate message
 * rows. The constructors inflate the layout and look up every child view at once, so the chained
 * setters work before show(). onCreate attaches the view and sizes the window by mode. The message
 * container holds the single message TextView, a caller-supplied view or the three-row block;
 * setMessageMore hides the single message and reveals the block. The positive and negative buttons
 * share one row and dismiss after their listener, while setOneButton switches to a single button
 * that leaves dismissal to the caller.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.albeza.common.lib.utils.DisplayUtils;
import com.albeza.albeza_v2.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CommonNormalMoreDialog extends Dialog {
    private Context mContext = null;
    /**
     * While this is true, the positive and negative handlers close the dialog after the caller's
     * listener runs.
     */
    private boolean isDismissOnclick = true;
    /**
     * Width rule for onCreate: 0 is 80% of the screen width, 1 is 60%, 2 is a fixed 110 dp, and
     * other values keep the theme's width.
     */
    private int mode;

    private View _view;
    private TextView title;
    private TextView message;
    private View line_b_view;
    private LinearLayout messageGroup;
    private CustomButton ctb_ok;
    private CustomButton ctb_cancel;
    private LinearLayout ctbGroup;
    private CustomButton ctb_one_ok;
    private LinearLayout ctb_one_group;
    /**
     * Container for the three optional rows; each row layout wraps one of message1 to message3.
     */
    private LinearLayout ll_msg_more;
    private LinearLayout ll_msg_more1;
    private LinearLayout ll_msg_more2;
    private LinearLayout ll_msg_more3;
    private TextView message1;
    private TextView message2;
    private TextView message3;

    public CommonNormalMoreDialog(Context context) {
        this(context, 0);
    }

    public CommonNormalMoreDialog(Context context, int mode) {
        this(context, R.style.dialog_custom_style, mode);
    }

    public CommonNormalMoreDialog(Context context, int theme, int mode) {
        super(context, theme);
        mContext = context;
        this.mode = mode;
        // Inflated without a parent for setContentView in onCreate. Looking up every child here
        // lets each setter work before show().
        this._view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_common_normal_more, null);
        this.title = _view.findViewById(R.id.title);
        // Forces the title to draw bold through its paint, whatever typeface the layout gives.
        this.title.getPaint().setFakeBoldText(true);
        this.message = _view.findViewById(R.id.message);
        this.line_b_view = _view.findViewById(R.id.line_b_view);
        this.messageGroup = _view.findViewById(R.id.messageGroup);
        this.ctb_ok = _view.findViewById(R.id.ctb_ok);
        this.ctb_cancel = _view.findViewById(R.id.ctb_cancel);
        this.ctbGroup = _view.findViewById(R.id.ctbGroup);
        this.ll_msg_more = _view.findViewById(R.id.ll_msg_more);
        this.ll_msg_more1 = _view.findViewById(R.id.ll_msg_more1);
        this.ll_msg_more2 = _view.findViewById(R.id.ll_msg_more2);
        this.ll_msg_more3 = _view.findViewById(R.id.ll_msg_more3);
        this.message1 = _view.findViewById(R.id.message1);
        this.message2 = _view.findViewById(R.id.message2);
        this.message3 = _view.findViewById(R.id.message3);
        this.ctb_one_ok = _view.findViewById(R.id.ctb_one_ok);
        this.ctb_one_group = _view.findViewById(R.id.ctb_one_group);
    }


    /**
     * Makes the shared positive/negative row visible; both two-button setters call it.
     */
    private void showView() {
        ctbGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Exposes the message container for content the setters do not cover.
     */
    public LinearLayout getMessageGroup() {
        return messageGroup;
    }

    public TextView getMessageTextView() {
        return message;
    }

    public static CommonNormalMoreDialog with(Context context) {
        return new CommonNormalMoreDialog(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(_view);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Example: a 1080-pixel-wide screen gives 864 px in mode 0 and 648 px in mode 1. Mode 2
        // converts 110 dp to pixels regardless of the screen.
        switch (mode) {
            case 1:
                layoutParams.width = (int) (screenWidth * 0.6f);
                break;
            case 2:
                layoutParams.width = DisplayUtils.dip2px(110.0f, getContext());
                break;
            case 0:
                layoutParams.width = (int) (screenWidth * 0.8f);
                break;
        }

        getWindow().setAttributes(layoutParams);
    }

    public CommonNormalMoreDialog setPositiveButton(CharSequence text, final View.OnClickListener onClickListener) {
        ctb_ok.setVisibility(View.VISIBLE);
        ctb_ok.setText(text);
        // Storing the dialog as the tag lets a listener that is handed only the button view reach
        // the dialog via getTag().
        ctb_ok.setTag(this);
        showView();
        ctb_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                // The caller's listener runs before the dismiss, so it can still read the dialog's
                // views. The analytics report follows last.
                if (isDismissOnclick) {
                    CommonNormalMoreDialog.this.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return this;
    }

    /**
     * Replaces the two-button row with the single button. This click never dismisses, so the
     * listener must close the dialog. A later positive or negative setter reveals the two-button
     * row again without hiding this one.
     */
    public CommonNormalMoreDialog setOneButton(CharSequence text, final View.OnClickListener onClickListener) {
        ctbGroup.setVisibility(View.GONE);
        ctb_one_group.setVisibility(View.VISIBLE);
        ctb_one_ok.setVisibility(View.VISIBLE);
        ctb_one_ok.setText(text);
        ctb_one_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return this;
    }


    public CommonNormalMoreDialog setNegativeButton(CharSequence text, final View.OnClickListener onClickListener) {
        ctb_cancel.setVisibility(View.VISIBLE);
        ctb_cancel.setText(text);
        ctb_cancel.setTag(this);
        showView();
        ctb_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                if (isDismissOnclick) {
                    CommonNormalMoreDialog.this.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }


    public CommonNormalMoreDialog setMsgGravity(int gravity) {
        message.setGravity(gravity);
        return this;
    }

    public CommonNormalMoreDialog setMessage(CharSequence text) {
        messageGroup.setVisibility(View.VISIBLE);
        message.setVisibility(View.VISIBLE);
        message.setText(text);
        return this;
    }

    /**
     * Shows the three-row block in place of the single message. Each row is revealed only when its
     * text is non-empty. Null or empty text leaves that row's visibility and text as they were, so
     * a row shown by an earlier call stays visible.
     */
    public CommonNormalMoreDialog setMessageMore(SpannableStringBuilder text1, SpannableStringBuilder text2, SpannableStringBuilder text3) {
        messageGroup.setVisibility(View.VISIBLE);
        message.setVisibility(View.GONE);
        ll_msg_more.setVisibility(View.VISIBLE);
        // Example: arguments (a, null, c) reveal rows 1 and 3 and leave row 2 untouched.
        if (!TextUtils.isEmpty(text1)) {
            ll_msg_more1.setVisibility(View.VISIBLE);
            message1.setText(text1);
        }
        if (!TextUtils.isEmpty(text2)) {
            ll_msg_more2.setVisibility(View.VISIBLE);
            message2.setText(text2);
        }
        if (!TextUtils.isEmpty(text3)) {
            ll_msg_more3.setVisibility(View.VISIBLE);
            message3.setText(text3);
        }
        return this;
    }

    /**
     * The color argument is a resolved color value, not a resource id, since it goes straight to
     * setTextColor.
     */
    public CommonNormalMoreDialog setMessage(CharSequence text, int color) {
        messageGroup.setVisibility(View.VISIBLE);
        message.setVisibility(View.VISIBLE);
        message.setText(text);
        message.setTextColor(color);
        return this;
    }

    /**
     * Picked over the CharSequence overload only when the static type is SpannableStringBuilder.
     * LinkMovementMethod lets clickable spans take taps, and the pressed-link highlight is set to
     * the trans_all_color resource.
     */
    public CommonNormalMoreDialog setMessage(SpannableStringBuilder text) {
        messageGroup.setVisibility(View.VISIBLE);
        message.setVisibility(View.VISIBLE);
        message.setText(text);
        message.setMovementMethod(LinkMovementMethod.getInstance());
        message.setMovementMethod(LinkMovementMethod.getInstance());
        if (mContext != null) {
            message.setHighlightColor(ContextCompat.getColor(mContext, R.color.trans_all_color));
        }
        return this;
    }


    public CommonNormalMoreDialog setTitles(CharSequence text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Same as the one-argument version, but also aligns the title text with the given Gravity
     * flags.
     */
    public CommonNormalMoreDialog setTitles(CharSequence text, int gravity) {
        title.setText(text);
        title.setGravity(gravity);
        title.setVisibility(View.VISIBLE);
        return this;
    }


    /**
     * Hides the single message and appends the view to the message container. Repeated calls stack
     * views, and the three-row block is left as it was.
     */
    public CommonNormalMoreDialog setView(View view) {
        message.setVisibility(View.GONE);
        messageGroup.setVisibility(View.VISIBLE);
        messageGroup.addView(view);
        return this;
    }


}
