/*
 * Builds a general confirm dialog whose title, message area and buttons are made visible by
 * chained setters. The constructors inflate the layout and find all child views immediately, so
 * setTitles, setMessage, setView and the button setters can be called in any order before show().
 * onCreate then attaches the view and sizes the window by mode. The positive and negative buttons
 * share one row, revealed by showView, and close the dialog after their listener runs.
 * setOneButton swaps that row for a single button that leaves closing to the caller.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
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

public class CommonNormalDialog extends Dialog {
    private Context mContext = null;
    /**
     * Checked by the positive and negative click handlers; while it is true they dismiss the
     * dialog after the caller's listener returns.
     */
    private boolean isDismissOnclick = true;
    /**
     * Width rule read in onCreate: 0 is 80% of the screen width, 1 is 60%, 2 is a fixed 110 dp,
     * and anything else keeps the theme's width.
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

    public CommonNormalDialog (Context context) {
        this(context, 0);
    }

    public CommonNormalDialog (Context context, int mode) {
        this(context, R.style.dialog_custom_style, mode);
    }

    public CommonNormalDialog (Context context, int theme, int mode) {
        super (context, theme);
        mContext = context;
        this.mode = mode;
        // Inflated without a parent so setContentView can take it in onCreate. Doing the lookups
        // here lets every setter work before show().
        this._view = LayoutInflater.from (context).inflate (R.layout.dialog_common_normal_layout, null);
        this.title = (TextView) _view.findViewById (R.id.title);
        // Draws the title bold through its paint, whatever typeface the layout sets.
        this.title.getPaint ().setFakeBoldText (true);
        this.message = (TextView) _view.findViewById (R.id.message);
        this.line_b_view = _view.findViewById (R.id.line_b_view);
        this.messageGroup = (LinearLayout) _view.findViewById (R.id.messageGroup);
        this.ctb_ok = (CustomButton) _view.findViewById (R.id.ctb_ok);
        this.ctb_cancel = (CustomButton) _view.findViewById (R.id.ctb_cancel);
        this.ctbGroup = (LinearLayout) _view.findViewById (R.id.ctbGroup);
        this.ctb_one_ok = (CustomButton) _view.findViewById (R.id.ctb_one_ok);
        this.ctb_one_group = (LinearLayout) _view.findViewById (R.id.ctb_one_group);
    }


    /**
     * Reveals the two-button row; both the positive and the negative setter call it.
     */
    private void showView () {
        ctbGroup.setVisibility (View.VISIBLE);
    }

    /**
     * Exposes the message container so callers can add or restyle content beyond what the setters
     * cover.
     */
    public LinearLayout getMessageGroup () {
        return messageGroup;
    }

    public TextView getMessageTextView () {
        return message;
    }

    public static CommonNormalDialog with (Context context) {
        return new CommonNormalDialog (context);
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (_view);
        setCanceledOnTouchOutside (false);
        Window window = getWindow ();
        DisplayMetrics dm = new DisplayMetrics ();
        window.getWindowManager ().getDefaultDisplay ().getMetrics (dm);
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams layoutParams = getWindow ().getAttributes ();
        // Example: a 1080-pixel-wide screen gives 864 px for mode 0 and 648 px for mode 1.
        switch (mode) {
            case 1:
                layoutParams.width = (int) (screenWidth * 0.6f);
                break;
            case 2:
                layoutParams.width = DisplayUtils.dip2px (110.0f, getContext ());
                break;
            case 0:
                layoutParams.width = (int) (screenWidth * 0.8f);
                break;
        }

        getWindow ().setAttributes (layoutParams);
    }

    public CommonNormalDialog setPositiveButton (CharSequence text, final View.OnClickListener onClickListener) {
        ctb_ok.setVisibility (View.VISIBLE);
        ctb_ok.setText (text);
        // The dialog is stored as the button's tag, so a listener that receives only the view can
        // reach it through getTag().
        ctb_ok.setTag (this);
        showView ();
        ctb_ok.setOnClickListener (new View.OnClickListener () {
            @Override
            @SensorsDataInstrumented
            public void onClick (View v) {
                if (onClickListener != null) {
                    onClickListener.onClick (v);
                }
                // Order on click: the caller's listener runs first, then the dialog closes, then
                // the click is reported to the analytics SDK.
                if (isDismissOnclick) {
                    CommonNormalDialog.this.dismiss ();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick (v);
            }
        });

        return this;
    }

    /**
     * Hides the two-button row and shows a single button instead. This click does not dismiss, so
     * the listener must close the dialog itself. A later positive or negative setter shows the
     * two-button row again without hiding this one.
     */
    public CommonNormalDialog setOneButton (CharSequence text, final View.OnClickListener onClickListener) {
        ctbGroup.setVisibility (View.GONE);
        ctb_one_group.setVisibility (View.VISIBLE);
        ctb_one_ok.setVisibility (View.VISIBLE);
        ctb_one_ok.setText (text);
        ctb_one_ok.setOnClickListener (new View.OnClickListener () {
            @Override
            @SensorsDataInstrumented
            public void onClick (View v) {
                if (onClickListener != null) {
                    onClickListener.onClick (v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick (v);
            }
        });

        return this;
    }


    public CommonNormalDialog setNegativeButton (CharSequence text, final View.OnClickListener onClickListener) {
        ctb_cancel.setVisibility (View.VISIBLE);
        ctb_cancel.setText (text);
        ctb_cancel.setTag (this);
        showView ();
        ctb_cancel.setOnClickListener (new View.OnClickListener () {
            @Override
            @SensorsDataInstrumented
            public void onClick (View v) {
                if (onClickListener != null) {
                    onClickListener.onClick (v);
                }
                if (isDismissOnclick) {
                    CommonNormalDialog.this.dismiss ();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick (v);
            }
        });
        return this;
    }


    public CommonNormalDialog setMsgGravity (int gravity) {
        message.setGravity (gravity);
        return this;
    }

    public CommonNormalDialog setMessage (CharSequence text) {
        messageGroup.setVisibility (View.VISIBLE);
        message.setVisibility (View.VISIBLE);
        message.setText (text);
        return this;
    }

    /**
     * The color is a resolved color value rather than a resource id, because it goes straight to
     * setTextColor.
     */
    public CommonNormalDialog setMessage (CharSequence text, int color) {
        messageGroup.setVisibility (View.VISIBLE);
        message.setVisibility (View.VISIBLE);
        message.setText (text);
        message.setTextColor (color);
        return this;
    }

    /**
     * Chosen over setMessage(CharSequence) only when the argument's static type is
     * SpannableStringBuilder. LinkMovementMethod makes clickable spans respond to taps, and the
     * highlight behind a pressed link is set to the trans_all_color resource.
     */
    public CommonNormalDialog setMessage (SpannableStringBuilder text) {
        messageGroup.setVisibility (View.VISIBLE);
        message.setVisibility (View.VISIBLE);
        message.setText (text);
        message.setMovementMethod (LinkMovementMethod.getInstance ());
        message.setMovementMethod (LinkMovementMethod.getInstance ());
        if (mContext != null) {
            message.setHighlightColor (ContextCompat.getColor (mContext, R.color.trans_all_color));
        }
        return this;
    }


    public CommonNormalDialog setTitles (CharSequence text) {
        title.setText (text);
        title.setVisibility (View.VISIBLE);
        return this;
    }

    public CommonNormalDialog setTitles (CharSequence text, int gravity) {
        title.setText (text);
        title.setGravity (gravity);
        title.setVisibility (View.VISIBLE);
        return this;
    }


    /**
     * Hides the text message and appends the view to the message container. Each call adds another
     * child, so two calls show both views.
     */
    public CommonNormalDialog setView (View view) {
        message.setVisibility (View.GONE);
        messageGroup.setVisibility (View.VISIBLE);
        messageGroup.addView (view);
        return this;
    }


}
