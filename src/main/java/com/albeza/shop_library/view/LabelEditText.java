/*
 * Builds a labeled input row from an inflated layout: a label text view, an edit field and an
 * optional right-hand button text view. The constructor reads the styled attributes into fields,
 * inflates the layout, finds the children and then calls setViewContent. That method applies
 * editability, visibility, text, colors, gravity, input type, a length limit, paddings and the
 * button listener in one pass. A click on the button reaches onClick, which forwards it to a
 * RightOnClickListener if one was registered and then reports it to analytics. Public setters
 * later adjust single children directly.
 */
package com.albeza.shop_library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.albeza.shop_library.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 自定义组合控件： 有标签的可输入文本框
 *
 */
public class LabelEditText extends RelativeLayout implements View.OnClickListener {

    /** 标签的文本 */
    private String label;
    /** 输入框提示的文本  */
    private String hint;
    /** 是否可编辑, 默认可编辑 */
    private Boolean isEdit;
    /** 是否为数字输入, 默认false */
    private Boolean isNumber;

    /** 是否显示最右边的按钮, 默认不显示 */
    private boolean showRight;
    /** 最右边按钮的文本 */
    private String rightBtnText;
    /** 输入框输入字符最大长度; 默认25 */
    private int maxLength;
    /** 输入框提示文本的颜色; 默认R.color.lrt_textColor */
    private int hintTextColor;
    /** 标签显示的文本的颜色; 默认R.color.lrt_textColor */
    private int labelTextColor;
    /** 编辑框输入文本的颜色; 默认R.color.lrt_textColor */
    private int rightTextColor;
    /** 输入框文字是否靠左显示，默认false */
    private boolean toLeftGravity;
    /** 标签左侧边距，默认0 */
    private int labelPaddingLeft;
    /** 编辑盒左侧的Padding，默认15 */
    private float editPaddingLeft;
    /** 标签最小宽度，默认0 */
    private int leftMinWid;
    /** 标签文字是否显示，默认显示 */
    private boolean labelTextIsShow;

    /** 标签显示的 */
    private TextView labelTv;
    /** 可编辑的文本 */
    private EditText editText;
    /** 最右边的按钮 */
    private TextView rightTv;

    // 最右侧 button 的点击监听
    private RightOnClickListener rightClickListener;



    /**
     * Code-created instances pass null attributes, so every styled value uses its default.
     */
    public LabelEditText(Context context){
        this(context,null);
    }

    public LabelEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelEditText);

        label = typedArray.getString(R.styleable.LabelEditText_labelText);
        hint = typedArray.getString(R.styleable.LabelEditText_hintText);
        rightBtnText = typedArray.getString(R.styleable.LabelEditText_rightBtnText);
        // If no attribute is given, the field is editable and not numeric by default.
        isEdit = typedArray.getBoolean(R.styleable.LabelEditText_isEdit, true);
        isNumber = typedArray.getBoolean(R.styleable.LabelEditText_isNumber, false);
        showRight = typedArray.getBoolean(R.styleable.LabelEditText_showRightBtn, false);
        // The default limit is 25 characters. It is enforced through setFilter rather than by the
        // layout.
        maxLength = typedArray.getInt(R.styleable.LabelEditText_maxLength, 25);
        hintTextColor = typedArray.getColor(R.styleable.LabelEditText_hintTextColor, getResources().getColor(R.color.lrt_textColor));
        labelTextColor = typedArray.getColor(R.styleable.LabelEditText_labelTextColor, getResources().getColor(R.color.lrt_textColor));
        rightTextColor = typedArray.getColor(R.styleable.LabelEditText_editTxtColor, getResources().getColor(R.color.lrt_textColor));
        toLeftGravity = typedArray.getBoolean(R.styleable.LabelEditText_toLeftGravity, false);
        // Read as a plain integer and later applied as pixels in setPadding, so the value is not
        // scaled for screen density.
        labelPaddingLeft = typedArray.getInt(R.styleable.LabelEditText_labelPaddingLeft, 0);
        // A float with a default of 15, truncated to whole pixels when it is applied.
        editPaddingLeft = typedArray.getFloat(R.styleable.LabelEditText_editPaddingLft, 15);
        // A label minimum width of 0 means no minimum is imposed.
        leftMinWid = typedArray.getInt(R.styleable.LabelEditText_leftMinWid, 0);
        labelTextIsShow = typedArray.getBoolean(R.styleable.LabelEditText_labelTextIsShow, true);

        // 从布局中加载水平的条目
        View view = LayoutInflater.from(context).inflate(R.layout.view_label_edittext, this, true);
        labelTv = view.findViewById(R.id.tv_let_label);
        editText = view.findViewById(R.id.et_input);
        rightTv = view.findViewById(R.id.tv_let_right);

        // 设置布局内容
        setViewContent();
        typedArray.recycle();
    }


    /**
     * Must run after the three children are found. It is called once from the constructor, before
     * the TypedArray is recycled.
     */
    private void setViewContent() {
        // 设置输入框是否可编辑
        editText.setEnabled(isEdit);
        // setEnabled alone does not clear focusability. Clearing both focusable flags also keeps a
        // read-only field from taking focus.
        editText.setFocusableInTouchMode(isEdit);
        editText.setFocusable(isEdit);
        // 设置右侧按钮是否显示
        rightTv.setVisibility(showRight? VISIBLE:GONE);
        labelTv.setVisibility(labelTextIsShow ?VISIBLE:GONE);

        // 设置左侧标签文字
        if (label != null) {
            labelTv.setText(label);
        }
        // 设置右侧按钮的文字
        if (rightBtnText != null) {
            rightTv.setText(rightBtnText);
        }
        // 设置输入框的提示文字
        if (editText != null){
            // A null hint, meaning the attribute is absent, leaves the field with no hint.
            editText.setHint(hint);
        }
        // 设置输入框提示的颜色
        editText.setHintTextColor(hintTextColor);
        // 设置左侧标签文字的颜色
        labelTv.setTextColor(labelTextColor);
        // 设置输入内容文字的颜色
        editText.setTextColor(rightTextColor);

        // 设置输入框文字靠左或靠右显示
        if (toLeftGravity){
            // Left-aligned when the attribute is set. Otherwise text sits at the right, both times
            // vertically centered.
            editText.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        }else {
            editText.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        }
        // 设置输入框的输入类型
        if (isNumber){
            // The input type changes only when isNumber is true. Otherwise the layout's input type
            // stays.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // 设置输入框输入内容文字的最长长度
        setFilter(maxLength);

        // 设置右侧按钮的监听
        rightTv.setOnClickListener(this);
        // Top, right and bottom padding are set to 0, which replaces any padding the layout gave
        // the label.
        labelTv.setPadding(labelPaddingLeft,0,0,0);
        labelTv.setMinWidth(leftMinWid);
        // The cast truncates toward zero. For example, 15.0f becomes 15 px and 15.9f also becomes
        // 15 px.
        editText.setPadding((int) editPaddingLeft,0,0,0);
    }


    /**
     * 设置输入框输入内容的最大长度
     *
     */
    public void setFilter(int maxLen) {
        // Replaces every existing filter with one length filter. With maxLen 25, a 26th typed
        // character is rejected and pasted text is cut to what fits.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
    }

    /**
     * 设置编辑输入框的监听
     *
     */
    public void setEditListener(TextWatcher watcher) {
        // Adds a watcher without removing earlier ones, so calling this twice leaves both watchers
        // active.
        editText.addTextChangedListener(watcher);
    }

    /**
     * 设置左边的标签的文字
     *
     */
    public void setLeftlabelTv(String labelText) {
        labelTv.setText(labelText);
    }

    /**
     * 设置左侧 label 的文本内容
     *
     */
    public void setLeftlabelTv(Spanned labelText) {
        labelTv.setText(labelText);
    }

    /**
     * 设置编辑框的内容
     *
     */
    public void setEditContent(String content){
        editText.setText(content);
    }

    /**
     * 获取编辑框的内容
     *
     * @return String text
     */
    public String getEditContent(){
        // The returned text has leading and trailing whitespace removed. The field itself is not
        // changed.
        return editText.getText().toString().trim();
    }

    /**
     * 获取编辑框
     *
     * @return EditText
     */
    public EditText getEditText() {
        return editText;
    }

    /**
     * 获取左边label的 String 值
     *
     */
    public String getLabel() {
        // Unlike getEditContent, this text is not trimmed.
        return labelTv.getText().toString();
    }

    /**
     * 获取左边label的 TextView
     *
     */
    public TextView getLabelView() {
        return labelTv;
    }

    /**
     * 设置右侧的文字按钮的点击监听
     *
     */
    public void setOnRightClickListener(RightOnClickListener onClickListener) {
        // Replaces any earlier listener. Passing null makes button clicks only get tracked.
        rightClickListener = onClickListener;
    }

    /**
     * 设置右侧的文字按钮的点击事件的回调监听
     *
     */
    public interface RightOnClickListener{
        public void onRightClick(View view);
    }

    // 根据类型设置输入框的输入方式
    public void setInputType(int type){
        // Only three type values are handled. Any other value leaves the field unchanged because
        // there is no default branch.
        switch (type) {
            case InputType.TYPE_CLASS_TEXT:
                // For the text class, a key listener limits typing to digits and X or x while
                // reporting a text input type. The field's own input type is not set here.
                editText.setKeyListener(new NumberKeyListener() {
                    @NonNull
                    @Override
                    protected char[] getAcceptedChars() {
                        return new char[] { '1', '2', '3', '4', '5', '6', '7', '8', '9', '0','X','x' };
                    }

                    @Override
                    public int getInputType() {
                        return InputType.TYPE_CLASS_TEXT;
                    }
                });
                break;
            case InputType.TYPE_CLASS_PHONE:
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case InputType.TYPE_NUMBER_FLAG_DECIMAL:
                // Combining the number class with the decimal flag lets the keyboard offer a
                // decimal point.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only clicks on the right button call the callback. The row registers itself only on
        // rightTv.
        if (view.getId() == R.id.tv_let_right) {
            if (rightClickListener != null){
                rightClickListener.onRightClick(view);
            }
        }
        // Tracking happens for every click, whether or not a listener was set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 输入框背景
     */
    public void setRightBackDrawable(Drawable drawable) {
        if (editText!=null) {
            // Replaces the whole background of the edit field, not of the row.
            editText.setBackgroundDrawable(drawable);
        }
    }
    /**
     * 是否显示右侧的按钮，默认不显示
     *
     */
    public void showRight(boolean show) {
        rightTv.setVisibility(show? VISIBLE:GONE);
    }

    /**
     * 设置右侧按钮的文字
     *
     */
    public void setRightBtnText(String text){
        rightTv.setText(text);
    }

    /**
     * 是否可编辑
     *
     */
    public void setEnableEdit(boolean canEdit){
        // Toggles only the enabled state. The focusable flags set at construction stay as they
        // were.
        editText.setEnabled(canEdit);
    }

    /**
     * 设置左侧标签文字的颜色
     *
     */
    public void setLabelTextColor(@ColorRes int color){
        // Takes a color resource id and resolves it, unlike setHintTextColor, which takes a
        // resolved color value.
        labelTv.setTextColor(getResources().getColor(color));
    }

    /**
     * 设置输入框提示文字的颜色
     *
     */
    public void setHintTextColor(@ColorInt int hintColor) {
        editText.setHintTextColor(hintColor);
    }

    /**
     * 使得编辑框获取焦点
     *
     */
    public boolean setSubViewFocus(){
        // Returns false when the field cannot take focus, for example when it was built with
        // isEdit false.
        return editText.requestFocus();
    }

    /**
     * Does the same as setLeftlabelTv. Both write the label view directly.
     */
    public void setLeftLabelText(String text){
        labelTv.setText(text);
    }
    public void setLeftLabelText(Spanned text){
        labelTv.setText(text);
    }
}
