/*
 * A labelled input row. The constructor reads the LabelEditText XML attributes into fields and
 * inflates a layout holding a label, an EditText and a right-hand TextView. setViewContent then
 * copies those fields onto the child views once, and after that the public setters change the
 * child views directly. The right-hand view works as a button reported through
 * RightOnClickListener or, when an icon attribute is given, as a clear button whose visibility
 * follows the field's text and focus. Getters give callers the text and the child views.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.NumberKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.albeza.common.lib.R;
import com.albeza.common.lib.utils.SpanTextBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 带标签的输入框控件
 */
public class LabelEditText extends RelativeLayout implements View.OnClickListener {

    /**
     * Kept only to build the styled label text in setViewContent.
     */
    private Context mContext;
    private RightOnClickListener rightClickListener;
    private String hint, rightBtnText;
    private String label = "";
    private int editTextColor;
    private int hintTextColor;
    private int labelTextColor;
    private boolean toLeftGravity;
    private int rightTextPadding;
    /**
     * 0 keeps the layout's line setting, 1 makes the field single-line, and larger values fix the
     * line count.
     */
    private int lines = 0;

    private RelativeLayout rl_label_editbg;

    /*输入框文字最大长度限制*/
    private int maxLength;

    /**
     * Callback for clicks on the right-hand view. It is not called once the clear icon is
     * installed, because that replaces the click listener.
     */
    public interface RightOnClickListener {
        void onRightClick(View view);
    }

    /**
     * -1 is the "no icon" value; any other resource id turns the right view into a clear button.
     */
    private int iconRight;// 删除按钮的图片背景
    private TextView labelTv, rightTv;
    private EditText editText;
    private String isDigits;
    private Boolean isEdit, isNumber;
    private boolean showRight;

    public LabelEditText(Context context) {
        this(context, null);
    }

    public LabelEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read into fields before inflating. setViewContent has to run after the
     * findViewById calls because it writes to those children, and the TypedArray is recycled only
     * after every attribute is read.
     */
    public LabelEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelEditText);
        isDigits = typedArray.getString(R.styleable.LabelEditText_digits);
        label = typedArray.getString(R.styleable.LabelEditText_labelText);
        hint = typedArray.getString(R.styleable.LabelEditText_hintText);
        rightBtnText = typedArray.getString(R.styleable.LabelEditText_rightBtnText);
        isEdit = typedArray.getBoolean(R.styleable.LabelEditText_isEdit, true);
        isNumber = typedArray.getBoolean(R.styleable.LabelEditText_isNumber, false);
        showRight = typedArray.getBoolean(R.styleable.LabelEditText_showRightBtn, false);
        // The default of 0 means no length filter is added.
        maxLength = typedArray.getInt(R.styleable.LabelEditText_maxLength, 0);
        editTextColor = typedArray.getColor(R.styleable.LabelEditText_editTextColor, getResources().getColor(R.color.unify_text_02));
        hintTextColor = typedArray.getColor(R.styleable.LabelEditText_hintTextColor, getResources().getColor(R.color.unify_text_01));
        labelTextColor = typedArray.getColor(R.styleable.LabelEditText_labelTextColor, getResources().getColor(R.color.unify_text_02));
        toLeftGravity = typedArray.getBoolean(R.styleable.LabelEditText_toLeftGravity, false);
        rightTextPadding = typedArray.getInteger(R.styleable.LabelEditText_rightTextPadding, 0);
        iconRight = typedArray.getResourceId(R.styleable.LabelEditText_iconRightTag, -1);
        lines = typedArray.getInteger(R.styleable.LabelEditText_lines, 0);
        // Attaching to this layout makes the label, input and right view the content of this
        // widget, so findViewById on the returned view finds them.
        View view = LayoutInflater.from(context).inflate(R.layout.view_label_edittext, this, true);
        labelTv = view.findViewById(R.id.tv_let_label);
        editText = view.findViewById(R.id.et_input);
        rightTv = view.findViewById(R.id.tv_let_right);
        // Sends right-view clicks to onClick here; isShowClearedIcon may later replace this
        // listener.
        rightTv.setOnClickListener(this);
        rl_label_editbg = view.findViewById(R.id.rl_label_editbg);
        setViewContent();
        typedArray.recycle();
    }

    /**
     * 设置视图数据
     */
    private void setViewContent() {
        // Enabled and both focus flags follow isEdit together, so a read-only field neither
        // accepts input nor takes focus.
        editText.setEnabled(isEdit);
        editText.setFocusableInTouchMode(isEdit);
        editText.setFocusable(isEdit);
        rightTv.setVisibility(showRight ? VISIBLE : GONE);
        // After isShowClearedIcon runs, the right view's visibility follows the field's text and
        // focus instead of showRight.
        if (iconRight != -1) {
            rightTv.setBackgroundResource(this.iconRight);
            isShowClearedIcon();
        }
        if (null != label) {
            // A label that starts with "*" shows that star in red and the rest plain, e.g. "*Name"
            // becomes a red "*" followed by "Name"; other labels are set as they are.
            if (label.startsWith("*") && label.indexOf("*") == 0) {
                SpannableStringBuilder builder = SpanTextBuilder.with(mContext, "*")
                        .setForegroundColor(getResources().getColor(R.color.eposp_red_2))
                        .append(label.substring(1))
                        .build();
                labelTv.setText(builder);
            } else {
                labelTv.setText(label);
            }
        }
        if (null != rightBtnText) {
            rightTv.setText(rightBtnText);
        }
        if (null != editText) {
            editText.setHint(hint);
        }
        // getColor always returns a resolved default here, so the colours are always applied.
        editText.setTextColor(editTextColor);
        editText.setHintTextColor(hintTextColor);
        labelTv.setTextColor(labelTextColor);
        if (toLeftGravity) {
            editText.setGravity(Gravity.LEFT);
        } else {
            editText.setGravity(Gravity.RIGHT);
        }
        // Sets only the left padding, in raw pixels from the integer attribute. It zeroes the top,
        // right and bottom padding that came from the layout.
        editText.setPadding(rightTextPadding, 0, 0, 0);
        if (isNumber) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (maxLength != 0) {
            setFilter(maxLength);
        }
        // Runs after the number input type is set, so the digit key listener is the last input
        // setting and limits typed characters to those in the attribute string.
        if (!TextUtils.isEmpty(isDigits)) {
            setDigits(isDigits);
        }

        // For example, lines=1 calls setSingleLine, lines=3 fixes the field at three lines, and 0
        // keeps the layout default.
        if (lines != 0) {
            if (lines == 1) {
                editText.setSingleLine();
            } else {
                editText.setLines(lines);
            }

        }

    }

    public void clearText() {
        editText.setText("");
    }

    // 获得输入框的内容
    public String getEditContent() {
        // Trimmed, so "  42 " gives "42"; length() counts the untrimmed text.
        return editText.getText().toString().trim();
    }

    // 获得输入框
    public EditText getEditText() {
        return editText;
    }

    // 获得label的内容
    public String getLabel() {
        // Returns plain characters, so a starred label comes back as "*Name" without its colour.
        return labelTv.getText().toString();
    }

    public TextView getLabelView() {
        return labelTv;
    }

    /**
     * 清除文本框的叉图标
     */
    public void isShowClearedIcon() {
        if (null != editText) {
            // Focus rule: the right view shows only while the field is focused with non-blank
            // trimmed text, and it hides when focus is lost. A later setOnFocusChangeListener call
            // replaces this listener.
            editText.setOnFocusChangeListener(new OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        String userName = editText.getText().toString().trim();
                        if (!TextUtils.isEmpty(userName)) {
                            rightTv.setVisibility(View.VISIBLE);
                        } else {
                            rightTv.setVisibility(View.GONE);
                        }
                    } else {
                        rightTv.setVisibility(View.GONE);
                    }
                }
            });

            // Text rule: any non-empty text, even only spaces, shows the right view. This check is
            // not trimmed, unlike the focus check.
            editText.addTextChangedListener(new SimpeTextWather() {

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s)) {
                        rightTv.setVisibility(View.VISIBLE);
                    } else {
                        rightTv.setVisibility(View.GONE);
                    }

                }
            });
        }

        if (null != rightTv) {
            // Replaces the listener set in the constructor, so with an icon the right view only
            // clears the field and RightOnClickListener is never called.
            rightTv.setOnClickListener(new OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Clearing fires afterTextChanged with empty text, which hides the icon again.
                    editText.setText("");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public int length() {
        return editText.length();
    }

    /**
     * Inner helper with empty beforeTextChanged and onTextChanged, so subclasses supply only
     * afterTextChanged.
     */
    public abstract class SimpeTextWather implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the right view is passed to the callback, but every click is tracked.
        if (v.getId() == R.id.tv_let_right) {
            if (null != rightClickListener) {
                rightClickListener.onRightClick(v);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void removeTextWatcher(TextWatcher textWatcher) {
        editText.removeTextChangedListener(textWatcher);
    }

    public void setDigits(String lDigits) {
        // Replaces the key listener, so it also overrides a key listener installed by
        // setInputType; whichever is called last wins.
        editText.setKeyListener(DigitsKeyListener.getInstance(lDigits));
    }

    public void setEditContent(String content) {
        editText.setText(content);
    }

    public void setEditListener(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * colorId is a colour resource id resolved here, whereas setHintTextColor below takes an
     * already resolved colour value.
     */
    public void setEditTextColor(int colorId) {
        editText.setTextColor(getResources().getColor(colorId));
    }

    public void setEditbgColor(@ColorRes int color) {
        rl_label_editbg.setBackgroundColor(getResources().getColor(color));
    }

    public void setEnableEdit(boolean isEdit) {
        // Changes only the enabled state; the focus flags set from isEdit during setup stay as
        // they were.
        editText.setEnabled(isEdit);
    }

    public void setFilter(int maxLength) {
        // Replaces every existing input filter with a single length cap, e.g. 11 stops input at 11
        // characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setHintText(String hint) {
        editText.setHint(hint);
    }

    public void setHintTextColor(int color) {
        editText.setHintTextColor(color);
    }

    public void setInputType(int inputType) {

        // Matches the whole value, so any value other than these two exact constants, including
        // combined flags, goes to the default branch unchanged.
        switch (inputType) {
            case InputType.TYPE_NUMBER_FLAG_DECIMAL:
                // A bare decimal flag has no input class, so it is paired with the number class to
                // give decimal number input.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case InputType.TYPE_CLASS_TEXT:
                // TYPE_CLASS_TEXT becomes a filter that accepts only digits and X or x, while the
                // keyboard is still told the input is text.
                editText.setKeyListener(new NumberKeyListener() {
                    @Override
                    public int getInputType() {
                        return InputType.TYPE_CLASS_TEXT;
                    }

                    @Override
                    protected char[] getAcceptedChars() {
                        return new char[]{'1', '2', '3',
                                '4', '5', '6', '7', '8', '9',
                                '0', 'X', 'x'};
                    }
                });
                break;
            default:
                editText.setInputType(inputType);
                break;
        }
    }

    public void setLabel(String label) {
        labelTv.setText(label);
    }

    public void setLabelTextColor(int labelColor) {
        labelTv.setTextColor(getResources().getColor(labelColor));
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        editText.setOnFocusChangeListener(onFocusChangeListener);
    }

    public void setOnRightClickListener(RightOnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public void setRightBackDrawable(Drawable drawable) {
        if (null != editText) {
            // The drawable becomes the input field's background, not the right view's.
            editText.setBackgroundDrawable(drawable);
        }
    }

    public void setRightBtnText(String rightBtnText) {
        rightTv.setText(rightBtnText);
    }

    public boolean setSubViewFocus() {
        // Returns whether the inner field actually took focus.
        return editText.requestFocus();
    }

    public void setTransformationMethod(PasswordTransformationMethod passwordTransformationMethod) {
        editText.setTransformationMethod(passwordTransformationMethod);
    }

    public void showRight(boolean show) {
        // While the clear icon is installed, any later text or focus change overrides this.
        rightTv.setVisibility(show ? VISIBLE : GONE);
    }
}
