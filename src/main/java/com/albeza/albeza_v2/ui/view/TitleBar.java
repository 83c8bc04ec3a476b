/*
 * Builds a title bar with a back button, a centre title and two optional right buttons, configured
 * first from XML attributes and later through setters. The constructor reads the attributes into
 * fields and inflates the layout into this view. setTextView then pushes those fields onto the
 * child views and registers this view as their click handler. onClick routes each click by view id
 * to the matching listener interface, and falls back to finishing the hosting activity for the
 * back button when no left listener is set. Every click is also reported to the analytics helper.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.common.lib.utils.ActivityUtils2;
import com.albeza.albeza_v2.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * @Description:根view继承RelativeLayout
 */

// 没有导航按钮，请指定 showLeft 属性为 false
// 没有右键按钮，请指定 showRight 属性为 false，默认为没有右键按钮

public class TitleBar extends RelativeLayout implements View.OnClickListener{

    private Context mContext;                  //上下文环境
    private TextView tv_back;                     //返回键
    private RelativeLayout rl_title_bg;           //背景
    private TextView tv_title;                    //标题
    private TextView tv_right;                    //右键(更多)
    private TextView tv_rightSecond;              //右键（第二个）
    /**
     * Optional. While it is null, the back button closes the activity instead.
     */
    private LeftBtnOnClickListener leftOnClickListener;      //左键监听器
    private RightBtnOnClickListener rightOnClickListener;    //右键监听器
    private RightSecondBtnOnClickListener rightSecondOnClickListener; //右键(第二个)监听器

    private String centreTitle;                 //中间标题
    private String leftTitle;                    //左键标题
    private String rightTitle;                   //右键文本
    private boolean showRight;                   //右键可以见
    private boolean showLeft;               //左键可以见
    private boolean shorRightSecond;         //右键（第二个）可以见
    private Drawable left_drawable;          //左侧图标
    private Drawable right_drawable;         //右侧图标
    private Drawable right_secondDrawable;   //右侧图标（第二个）

    public TitleBar(Context context){
        this(context,null);
    }

    public TitleBar(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        mContext = context;

        // Every value must be read from this array before recycle is called at the end of the
        // constructor.
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.TitleBar);

        centreTitle = a.getString(R.styleable.TitleBar_tb_centreTitle);     //中间标题
        leftTitle = a.getString(R.styleable.TitleBar_tb_leftTitle);         //左侧标题
        rightTitle = a.getString(R.styleable.TitleBar_tb_rightTitle);       //右边标题
        showRight = a.getBoolean(R.styleable.TitleBar_tb_showRight,false);  //右侧可以见
        // Defaults are: left button shown, right button and second right button hidden.
        showLeft = a.getBoolean(R.styleable.TitleBar_tb_showLeft,true);     //左侧可以见
        shorRightSecond = a.getBoolean(R.styleable.TitleBar_tb_showRightSecond,false); //右侧第二个可见

        //左侧图标
        int left_resourceId = a.getResourceId(R.styleable.TitleBar_tb_leftIcon, R.drawable.lib_view_back_select_bg);
        // When tb_leftIcon is absent, the back-arrow resource is used, so left_drawable is always
        // set.
        left_drawable = context.getResources().getDrawable(left_resourceId);

        //右侧图标
        int right_resourceId = a.getResourceId(R.styleable.TitleBar_tb_rightIcon, -1);
        // -1 marks an absent attribute. The right icons then stay null, and those views keep
        // whatever the layout gives them.
        if (right_resourceId != -1){
            right_drawable = context.getResources().getDrawable(right_resourceId);
        }

        //右侧图标（第二个）
        int right_secondResourceId = a.getResourceId(R.styleable.TitleBar_tb_rightSecondIcon, -1);
        if (right_secondResourceId != -1){
            right_secondDrawable = context.getResources().getDrawable(right_secondResourceId);
        }

        // attachToRoot true adds the inflated children to this RelativeLayout, so v is this view
        // itself.
        View v = LayoutInflater.from(context).inflate(R.layout.view_titlebar, this, true);
        tv_back = v.findViewById(R.id.tv_back);                          //返回键
        rl_title_bg = v.findViewById(R.id.rl_title_bg);            //背景
        tv_title = v.findViewById(R.id.tv_title);                        //标题

        tv_right = v.findViewById(R.id.tv_right);                        //右侧更多
        tv_rightSecond = v.findViewById(R.id.tv_right_second);           //右侧（第二个）

        // Must run after the child views are looked up, since it writes to all of them.
        setTextView();
        a.recycle();
    }

    /**
     * @Description: 初始化赋值
     */
    private void setTextView(){

        //返回键
        tv_back.setVisibility(showLeft? View.VISIBLE : View.GONE);
        // Without tb_leftTitle, the back button shows a fixed default label.
        if (leftTitle!=null) {
            tv_back.setText(leftTitle);
        } else {
            tv_back.setText("返回");
        }

        if (left_drawable!=null){
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // its minimum size first. Without them it would have no size.
            left_drawable.setBounds(0, 0, left_drawable.getMinimumWidth(), left_drawable.getMinimumHeight());
            tv_back.setCompoundDrawables(left_drawable, null, null, null);
        }

        //标题
        if (centreTitle!=null) {
            // Without tb_centreTitle, the layout's own title text is kept.
            tv_title.setText(centreTitle);
        }
        //右侧更多
        tv_right.setVisibility(showRight? View.VISIBLE : View.GONE);
        if (rightTitle!=null){
            tv_right.setText(rightTitle);
        }

        if (right_drawable!=null){
            right_drawable.setBounds(0, 0, right_drawable.getMinimumWidth(), right_drawable.getMinimumHeight());
            tv_right.setCompoundDrawables(null, null, right_drawable, null);
        }
        
        
        // The second right button takes only an icon from XML, no text attribute.
        tv_rightSecond.setVisibility(shorRightSecond? View.VISIBLE : View.GONE);
        if (right_secondDrawable!=null){
            right_secondDrawable.setBounds(0, 0, right_secondDrawable.getMinimumWidth(), right_secondDrawable.getMinimumHeight());
            tv_rightSecond.setCompoundDrawables(null, null, right_secondDrawable, null);
        }
        

        // All three buttons share this view's onClick, which tells them apart by id.
        tv_back.setOnClickListener(this);        //返回按钮
        tv_right.setOnClickListener(this);        //更多按钮
        tv_rightSecond.setOnClickListener(this);   //右侧（第二个）
    }


    /**
     * @Description: 设置左边标题
     */
    public void setLeftTextView(CharSequence pTxtDesc) {
        tv_back.setText(pTxtDesc);
    }


    /**
     * @Description: 设置标题
     */
    public void setTiteTextView(CharSequence pTxtDesc) {
        tv_title.setText(pTxtDesc);
    }

    /**
     * @Description: 设置标题颜色
     */
    public void setTiteTextViewColor(int color_res) {
        // Takes a color resource id, not a color value.
        tv_title.setTextColor(getResources().getColor(color_res));
    }

    /**
     * @Description: 获取标题对象
     */
    public TextView getTv_title() {
        return tv_title;
    }

    /**
     * @Description: 设置标题背景
     */
    public void setTitleBg(int color_res) {
        if (rl_title_bg != null) {
            rl_title_bg.setBackgroundColor(getResources().getColor(color_res));
        }
    }

    /**
     * @Description: 设置标题背景Value
     */
    public void setTitleBgValue(int colorValue) {
        if (rl_title_bg != null) {
            // Takes a packed ARGB color value, unlike setTitleBg, which takes a resource id.
            rl_title_bg.setBackgroundColor(colorValue);
        }
    }

    /**
     * @Description: 设置左键的显示和隐藏
     */
    public void setShowLeft(int showLeftFlag) {
        // Expects View.VISIBLE, View.INVISIBLE or View.GONE.
        tv_back.setVisibility(showLeftFlag);
    }


    /**
     * @Description: 设置右边按钮文字
     */
    public void setRightTextView(CharSequence pTxtDesc) {
        tv_right.setText(pTxtDesc);
    }

    /**
     * @Description: 设置右边的图标
     */
    public void setRightResource(int res_id){
        // Sets bounds the same way as setTextView, and replaces any icon set from XML on the right
        // button.
        Drawable drawable = mContext.getResources().getDrawable(res_id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_right.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 获取右键(更多)的TextView
     *
     * @return 右键(更多)的TextView对象
     */
    public TextView getRightTextView() {
        return tv_right;
    }

    /**
     * @Description: 获取右边按钮文字
     */
    public String getRightText() {
        // Returns the current label as a String.
        return tv_right.getText().toString();
    }


    /**
     * @Description: 设置右键的显示和隐藏
     */
    public void setShowRight(int showRightFlag) {
        tv_right.setVisibility(showRightFlag);
    }

    /**
     * @Description: 设置左键监听
     */
    public void setLeftOnClickListener(LeftBtnOnClickListener pLeftOnClickListener) {
        // Passing null restores the default of finishing the activity on back clicks.
        leftOnClickListener = pLeftOnClickListener;
    }

    /**
     * @Description: 设置右键监听
     */
    public void setRightOnClickListener(RightBtnOnClickListener pRightOnClickListener) {
        rightOnClickListener = pRightOnClickListener;
    }

    /**
     * @Description: 设置右键监听(第二个)
     */
    public void setRightSecondOnClickListener(RightSecondBtnOnClickListener rightSecondOnClickListener) {
        this.rightSecondOnClickListener = rightSecondOnClickListener;
    }


    /**
     * @Description: 设置右键文本颜色
     */
    public void setRightTextColor(int color_res) {
        tv_right.setTextColor(getResources().getColor(color_res));
    }

    /**
     * @Description: 设置右键背景资源
     */
    public void setRightBackgroundResource(int res_id){
        tv_right.setBackgroundResource(res_id);
    }


    /**
     * @Description: 处理点击事件
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            if (leftOnClickListener == null) {
                // Casts the constructor context, so with no left listener the bar must have been
                // created with an Activity context or the cast fails.
                ActivityUtils2.finishActivity((Activity) mContext);
            } else {
                leftOnClickListener.onLeftClick(view);
            }
        } else if (view.getId() == R.id.tv_right) {
            // The right buttons do nothing while their listener is unset.
            if (rightOnClickListener != null) {
                rightOnClickListener.onRightClick(view);
            }
        }else if (view.getId() == R.id.tv_right_second) {
            if (rightSecondOnClickListener != null) {
                rightSecondOnClickListener.onRightSecondClick(view);
            }
        }
        // Runs after every click, whichever branch handled it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * @Description: 点击左键的监听器
     */
    public interface LeftBtnOnClickListener {
        void onLeftClick(View view);
    }

    /**
     * @Description: 点击右键的监听器
     */
    public interface RightBtnOnClickListener {
        void onRightClick(View view);
    }

    /**
     * @Description: 点击右键（第二个）的监听器
     */
    public interface RightSecondBtnOnClickListener {
        void onRightSecondClick(View view);
    }
    
}
