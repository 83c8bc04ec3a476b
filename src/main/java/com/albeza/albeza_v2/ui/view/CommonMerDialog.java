/*
 * Builds a dialog that reports a merchant's assessment period: a title, an optional date row, a
 * status icon with label and message, start and end times, and two transaction amounts. The
 * constructors inflate the layout and look up every child view at once, so setData, setOneButton
 * and setStandardtatus can be chained before show(). onCreate only attaches that view and sizes
 * the window by mode. setData reads a map of values and passes mer_status to setStandardtatus,
 * which is the one place that turns a status code into an icon, text color, label and message.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.common.lib.utils.DisplayUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Map;

public class CommonMerDialog extends Dialog {
    private Context mContext = null;
    /**
     * Width rule read in onCreate: 0 gives 80% of the screen width, 1 gives 60%, 2 gives a fixed
     * 110 dp, and any other value keeps the theme's width.
     */
    private int mode;

    private View _view;
    private TextView tv_title_number;
    private RelativeLayout rl_title_date;
    private TextView tv_title_date;
    private TextView tv_mer_status;
    private ImageView iv_mer_status;
    private TextView tv_db_msg;
    private TextView tv_kh_begin_time;//考核开始时间
    private TextView tv_kh_end_time;//考核结束时间
    private TextView tv_kh_jyl;//考核交易量
    private TextView tv_kh_dqjyl;//当前交易量
    private CustomButton ctb_ok;

    public CommonMerDialog (Context context) {
        this(context, 0);
    }

    public CommonMerDialog (Context context, int mode) {
        // Every constructor path ends in the three-argument one, with dialog_custom_style as the
        // theme unless a theme is passed directly.
        this(context, R.style.dialog_custom_style, mode);
    }

    public CommonMerDialog (Context context, int theme, int mode) {
        super (context, theme);
        mContext = context;
        this.mode = mode;
        // Inflated without a parent so onCreate can hand it to setContentView. The lookups below
        // run against this tree now, which is why the setters work before the dialog is shown.
        this._view = LayoutInflater.from (context).inflate (R.layout.dialog_common_mer_layout, null);
        this.tv_title_number = (TextView) _view.findViewById (R.id.tv_title_number);
        this.rl_title_date = (RelativeLayout) _view.findViewById (R.id.rl_title_date);
        this.tv_title_date = (TextView) _view.findViewById (R.id.tv_title_date);
        this.tv_mer_status = (TextView) _view.findViewById (R.id.tv_mer_status);
        this.iv_mer_status = (ImageView) _view.findViewById (R.id.iv_mer_status);
        this.tv_db_msg = (TextView) _view.findViewById (R.id.tv_db_msg);
        this.tv_kh_begin_time = (TextView) _view.findViewById (R.id.tv_kh_begin_time);
        this.tv_kh_end_time = (TextView) _view.findViewById (R.id.tv_kh_end_time);
        this.tv_kh_jyl = (TextView) _view.findViewById (R.id.tv_kh_jyl);
        this.tv_kh_dqjyl = (TextView) _view.findViewById (R.id.tv_kh_dqjyl);
        this.ctb_ok = (CustomButton) _view.findViewById (R.id.ctb_ok);
    }


    /**
     * Shorthand for the one-argument constructor, giving the default theme and mode 0.
     */
    public static CommonMerDialog with (Context context) {
        return new CommonMerDialog (context);
    }


    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (_view);
        // Taps outside the window do not close the dialog.
        setCanceledOnTouchOutside (false);
        Window window = getWindow ();
        DisplayMetrics dm = new DisplayMetrics ();
        window.getWindowManager ().getDefaultDisplay ().getMetrics (dm);
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams layoutParams = getWindow ().getAttributes ();
        // Example: on a 1080-pixel-wide screen, mode 0 gives 864 px and mode 1 gives 648 px. Mode
        // 2 ignores the screen and converts 110 dp to pixels.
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


    /**
     * Each key read here must be present with a non-null value: title_number, title_date,
     * mer_status, kh_begin_time, kh_end_time, kh_jyl and kh_dqjyl. toString() is called on every
     * lookup, so a missing key throws NullPointerException. Returns this for chaining.
     */
    public CommonMerDialog setData (Map<String, Object> paramsMap) {
        // The title is the title_number value followed by the word for assessment.
        tv_title_number.setText (paramsMap.get ("title_number").toString () + "考核");
        String titleDate = paramsMap.get ("title_date").toString ();
        // An empty date hides its whole row, but the text below is still assigned either way.
        if (!TextUtils.isEmpty (titleDate)) {
            rl_title_date.setVisibility (View.VISIBLE);
        } else {
            rl_title_date.setVisibility (View.GONE);
        }
        tv_title_date.setText (titleDate);
        String status = paramsMap.get ("mer_status").toString ();
        setStandardtatus (status);

        // Each of the four period fields shows a dash when its value's string is empty.
        if (TextUtils.isEmpty (paramsMap.get ("kh_begin_time").toString ())) {
            tv_kh_begin_time.setText ("-");
        } else {
            tv_kh_begin_time.setText (paramsMap.get ("kh_begin_time").toString ());
        }
        if (TextUtils.isEmpty (paramsMap.get ("kh_end_time").toString ())) {
            tv_kh_end_time.setText ("-");
        } else {
            tv_kh_end_time.setText (paramsMap.get ("kh_end_time").toString ());
        }
        if (TextUtils.isEmpty (paramsMap.get ("kh_jyl").toString ())) {
            tv_kh_jyl.setText ("-");
        } else {
            // Amounts go through MoneyUtils.toPlainAmount and then formatAmount before display,
            // while the two times above are shown unchanged.
            tv_kh_jyl.setText (MoneyUtils.formatAmount (MoneyUtils.toPlainAmount (paramsMap.get ("kh_jyl").toString ())));
        }
        if (TextUtils.isEmpty (paramsMap.get ("kh_dqjyl").toString ())) {
            tv_kh_dqjyl.setText ("-");
        } else {
            tv_kh_dqjyl.setText (MoneyUtils.formatAmount (MoneyUtils.toPlainAmount (paramsMap.get ("kh_dqjyl").toString ())));
        }
        return this;
    }

    /**
     * Sets the single confirm button. Its click does not close the dialog, so the caller's
     * listener must dismiss it if needed. With a null listener the click is still tracked.
     */
    public CommonMerDialog setOneButton (CharSequence text, final View.OnClickListener onClickListener) {
        ctb_ok.setText (text);
        ctb_ok.setOnClickListener (new View.OnClickListener () {
            @Override
            @SensorsDataInstrumented
            public void onClick (View v) {
                if (onClickListener != null) {
                    onClickListener.onClick (v);
                }
                // Reports the click to the Sensors Data analytics SDK after the caller's listener
                // has run.
                SensorsDataAutoTrackHelper.trackViewOnClick (v);
            }
        });

        return this;
    }

    /**
     * Maps the status codes "0" to "3" (not started, in progress, target met, target missed) onto
     * the icon, label color, label and message. Any other value, null included, clears the label
     * and message but leaves the previous icon and color in place.
     */
    public void setStandardtatus (String status) {
        String status_txt = "";
        String status_msg = "";
        if ("0".equals (status)) {
            iv_mer_status.setBackgroundResource (R.mipmap.icon_mer_manager_wks);//未开始
            tv_mer_status.setTextColor (mContext.getResources ().getColor (R.color.color_666666));
            status_txt = "未开始";
            status_msg = "考核还未开始，敬请期待。";
        } else if ("1".equals (status)) {
            iv_mer_status.setBackgroundResource (R.mipmap.icon_mer_manager_khz);//考核中
            tv_mer_status.setTextColor (mContext.getResources ().getColor (R.color.color_FF9C39));
            status_txt = "考核中";
            status_msg = "本期考核正在进行中，请加油哦。";
        } else if ("2".equals (status)) {
            iv_mer_status.setBackgroundResource (R.mipmap.icon_mer_manager_ydb);//已达标
            tv_mer_status.setTextColor (mContext.getResources ().getColor (R.color.color_00C15A));
            status_txt = "已达标";
            status_msg = "恭喜您，本期考核已完成达标。";
        } else if ("3".equals (status)) {
            iv_mer_status.setBackgroundResource (R.mipmap.icon_mer_manager_wdb);//未达标
            tv_mer_status.setTextColor (mContext.getResources ().getColor (R.color.color_ED4143));
            status_txt = "未达标";
            status_msg = "很抱歉，本期考核未达标，请继续加油哦。";
        }
        tv_mer_status.setText (status_txt);
        tv_db_msg.setText (status_msg);
    }


}
