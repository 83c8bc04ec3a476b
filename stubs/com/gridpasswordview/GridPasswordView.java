package com.gridpasswordview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for Jungly's GridPasswordView (com.jungly:gridPasswordView, not served): a row of six
 * cells showing a dot per character set with setPassword (the project's own keyboard types into
 * it); the listener hears each change, and the full password once all six are set.
 */
public class GridPasswordView extends LinearLayout {
    /**
     * Fixed at six; the attributes, which the library reads its length from, are not read here.
     */
    private static final int PASSWORD_LENGTH = 6;
    private final TextView[] cells = new TextView[PASSWORD_LENGTH];
    private String password = "";
    private OnPasswordChangedListener listener;

    public interface OnPasswordChangedListener {
        void onChanged(String psw);

        void onMaxLength(String psw);
    }

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // Plain TextViews that take no typing; the library's view has an input field of its
            // own.
            cells[i] = new TextView(context);
            cells[i].setGravity(Gravity.CENTER);
            addView(cells[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    public String getPassWord() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password.length() > PASSWORD_LENGTH ? password.substring(0, PASSWORD_LENGTH) : password;
        for (int i = 0; i < PASSWORD_LENGTH; i++) cells[i].setText(i < this.password.length() ? "●" : "");
        if (listener == null) return;
        listener.onChanged(this.password);
        if (this.password.length() == PASSWORD_LENGTH) listener.onMaxLength(this.password);
    }
}
