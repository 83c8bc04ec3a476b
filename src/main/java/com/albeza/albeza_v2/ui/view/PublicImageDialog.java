/*
 * Shows a fixed-size carousel dialog of notices: a ViewPager filled by PopupNoticeAdapter, with a
 * row of radio-button dots that track the current page. The constructor inflates the layout and
 * sizes the pager. onCreate then sizes the window, fills the adapter and dots, links pager and
 * dots in both directions and starts auto-scrolling. A Handler message rescheduled every
 * DELAYMILLIS drives the rotation; it starts on create and attach and is removed when the window
 * detaches. Page changes, rich-text item clicks and the close button are reported through optional
 * listeners.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.PopupNoticeAdapter;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.util.List;

/** 广告Dialog
 */
public class PublicImageDialog extends Dialog implements View.OnClickListener {

    /**
     * Used both for the first delay and for every rescheduled step.
     */
    private static final long DELAYMILLIS = 3000;//轮播间隔
    private Context context;
    protected View view;
    private List<PopupNoticeListRsBean.DataBean> contentList;

    private ImageView iv_close;
    private CustomViewPager2 viewPager;
    private RadioGroup radioGroup;
    private PopupNoticeAdapter homeMsgAdapter;
    private View.OnClickListener onCloseListener;
    private OnImagePageChangeListener onImagePageChangeListener;
    private OnItemToCheckRichTXTListener mOnItemToCheckRichTXTListener;

    /**
     * measureHeight casts the context to Activity, so it must be an Activity.
     */
    public PublicImageDialog(Context context, List<PopupNoticeListRsBean.DataBean> data) {
        super(context, R.style.dialog_custom_style);
        this.context = context;
        this.contentList = data;
        this.view = LayoutInflater.from(context).inflate(R.layout.dialog_public_image_content, null);
        this.iv_close = view.findViewById(R.id.iv_close);
        this.viewPager = view.findViewById(R.id.viewPager);
        this.radioGroup = view.findViewById(R.id.radioGroup);
        // 计算ImageView高度
        measureHeight(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initData creates the adapter that setAutoScroll reads, and the dots must
        // exist before the page callback from setListener indexes them.
        super.onCreate(savedInstanceState);
        setContentView(view);
        initDialogSetting();
        initData();
        setListener();
        setAutoScroll();
    }

    private void initData() {
        homeMsgAdapter = new PopupNoticeAdapter(context);
        //添加小圆点指示器
        radioGroup.removeAllViews();
        // One dot per notice, each with its index as view id so checkedId can be used directly as
        // a pager position; the first dot is then checked and widened, so the list must hold at
        // least one item or getChildAt(0) returns null.
        for (int i = 0; i < contentList.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setBackground(context.getResources().getDrawable(R.drawable.public_image_dialog_selector));
            radioButton.setButtonDrawable(context.getResources().getDrawable(android.R.color.transparent));
            radioButton.setId(i);
            radioButton.setHeight(DensityUtils.dp2px( 6));
            radioButton.setWidth(DensityUtils.dp2px( 6));

            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DensityUtils.dp2px(5), 0, DensityUtils.dp2px(5), 0);
            radioButton.setLayoutParams(layoutParams);
            radioGroup.addView(radioButton);
        }

        ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
        ((RadioButton) radioGroup.getChildAt(0)).setHeight(DensityUtils.dp2px( 6));
        ((RadioButton) radioGroup.getChildAt(0)).setWidth(DensityUtils.dp2px( 18));

        // The adapter gets the same list, so page positions line up with dot indices.
        homeMsgAdapter.setNotices(contentList);
        viewPager.setAdapter(homeMsgAdapter);
        // Clicks are forwarded only when a rich-text listener is set; otherwise they are dropped.
        homeMsgAdapter.setOnItemToCheckListener(new PopupNoticeAdapter.OnItemToCheckListener() {
            @Override
            public void onItemToCheck(PopupNoticeListRsBean.DataBean data, String title) {
                if (mOnItemToCheckRichTXTListener != null) {
                    mOnItemToCheckRichTXTListener.onItemToCheck(data, title);
                }
            }
        });
    }

    private void initDialogSetting() {
        setCancelable(false);//点击外部不可以取消
        setCanceledOnTouchOutside(false);

        Window dialogWindow = getWindow();
        DisplayMetrics metric = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;

        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // The window is 300/375 of screen width wide and 375/300 = 1.25 times the screen width
        // tall, e.g. 1080px wide gives 864x1350.
        p.width = width * 300 / 375;
        double multiply = (new BigDecimal(375).divide(new BigDecimal(300),2,BigDecimal.ROUND_HALF_UP)).doubleValue();
        p.height = (int) (width * multiply);
        getWindow().setAttributes(p);     //设置生效
    }

    /**
     * 计算ImageView高度
     * @param view1
     */
    private void measureHeight(View view1) {

        DisplayMetrics metric = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = width * 300 / 375;
        // The pager gets the same width but a height of width * 1.03 (310/300 rounded to two
        // places), e.g. 1080px gives 864x1112.
        double multiply = (new BigDecimal(310).divide(new BigDecimal(300),2,BigDecimal.ROUND_HALF_UP)).doubleValue();
        lp.height = (int) (width * multiply);
        view1.setLayoutParams(lp);
    }

    private void setListener() {
        iv_close.setOnClickListener(this);
        //广告页Page监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the dot for the selected page is checked and widened to 18dp; every other
                // dot returns to 6dp.
                for (int i = 0; i < contentList.size(); i++) {
                    RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
                    if (i == position) {
                        rb.setChecked(true);
                        rb.setHeight(DensityUtils.dp2px( 6));
                        rb.setWidth(DensityUtils.dp2px( 18));
                    } else {
                        rb.setChecked(false);
                        rb.setHeight(DensityUtils.dp2px( 6));
                        rb.setWidth(DensityUtils.dp2px( 6));
                    }

                }

                // Gets the whole list plus the new position, after the dots have been updated.
                if (onImagePageChangeListener != null) {
                    onImagePageChangeListener.onImagePageChangeListener(contentList,position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // setChecked inside onPageSelected also fires this listener, which then points the pager
        // at the page it already shows; a tapped dot moves the pager to its index.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            viewPager.setCurrentItem(checkedId);
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // The close listener runs before dismissal, while the dialog is still showing.
        if(view.getId() == R.id.iv_close){
            if (this.onCloseListener != null) {
                onCloseListener.onClick(view);
            }
            this.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    //设置循环轮播
    public void setAutoScroll() {
        // Starts the self-rescheduling timer. Each message posts the next one until the dialog
        // window is detached, which removes pending messages.
        mHandler.removeMessages(0);
        // Clearing first leaves at most one pending message even though this runs from both
        // onCreate and onAttachedToWindow; with one page or none, no timer starts.
        if (homeMsgAdapter.getCount() > 1) {
            mHandler.sendEmptyMessageDelayed(0, DELAYMILLIS);
        }
    }
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the dialog.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int count = homeMsgAdapter.getCount();
            // Wraps to the start: with 3 pages, page 2 goes to (2+1)%3 = 0, and that jump is made
            // without animation so the pager does not scroll back across every page.
            int item = (viewPager.getCurrentItem() + 1) % count;
            if (viewPager.getCurrentItem() == count - 1) {//切换最后一页时用户直接看到的是第一页数据
                viewPager.setCurrentItem(item, false);
            } else {
                viewPager.setCurrentItem(item);
            }
            mHandler.sendEmptyMessageDelayed(0, DELAYMILLIS);
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the rotation whenever the window is attached again.
        setAutoScroll();
    }

    @Override
    public void onDetachedFromWindow() {
        mHandler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    public void setOnCloseListener(View.OnClickListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }
    
    // 图片页切换监听
    public interface OnImagePageChangeListener{
        /**
         * Called on each page selection with the whole list and the selected index, whether the
         * change came from a swipe, a dot or the timer.
         */
        void onImagePageChangeListener(List<PopupNoticeListRsBean.DataBean> contentList, int position);
    }
    public void setOnImagePageChangeListener(OnImagePageChangeListener onImagePageChangeListener) {
        this.onImagePageChangeListener = onImagePageChangeListener;
    }

    // 跳转 点击富文本
    public interface OnItemToCheckRichTXTListener{
        /**
         * Receives the data item and title passed up from the adapter's item-check callback.
         */
        void onItemToCheck(PopupNoticeListRsBean.DataBean mDataBean, String title);
    }
    public void setOnItemToCheckRichTXTListener(OnItemToCheckRichTXTListener listener) {
        this.mOnItemToCheckRichTXTListener = listener;
    }
}
