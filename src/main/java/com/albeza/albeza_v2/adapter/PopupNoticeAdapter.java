/*
 * Supplies the pages of a ViewPager of pop-up notices: each page is inflated from one layout,
 * sized to the screen width, and filled according to the notice's popup style, which is "1" for a
 * tappable image, "2" for a title image with an HTML body, or "3" for a bold title with an HTML
 * body. setNotices replaces the notices wholesale by copying them into the adapter's own list and
 * refreshing the pager. A tap either opens a web page route through ARouter with the notice's jump
 * URL, or is forwarded to the OnItemToCheckListener; each tap is then reported to Sensors Data
 * click tracking. The context must be an Activity, because page sizing reads the window's display
 * metrics from it.
 */
package com.albeza.albeza_v2.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;


public class PopupNoticeAdapter extends PagerAdapter {
    /**
     * Must be an Activity: the sizing helpers cast it to read the display metrics.
     */
    private Context context;
    /**
     * Optional; each forward checks it for null at tap time.
     */
    private OnItemToCheckListener listener;
    /**
     * Owned by the adapter and changed only through setNotices, which copies the caller's list
     * instead of keeping it.
     */
    private List<PopupNoticeListRsBean.DataBean> notices;

    public PopupNoticeAdapter(Context context) {
        this.context = context;
        notices = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return notices.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated page view itself as the page key, so an identity
        // comparison is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching to the container; the view is added by hand before it is
        // returned, as PagerAdapter expects.
        View view = LayoutInflater.from(context).inflate(R.layout.item_public_image_viewpager, container, false);
        RelativeLayout rl_pubilc_image = view.findViewById(R.id.item_public_image_viewpager);//rl主容器
        // The root, the image and the inner dialog container all get the same full-width size,
        // with a height about 1.03 times the width.
        fitViewToScreenWidth(rl_pubilc_image);
        //定义控件对象
        ImageView iv_chief_bg = view.findViewById(R.id.iv_sale_adv);
        fitImageToScreenWidth(iv_chief_bg);
        View layout_notices_item_dialog_view = view.findViewById(R.id.layout_notices_item_dialog_view);
        fitViewToScreenWidth( layout_notices_item_dialog_view);
        // The view is cast to CustomButton, so the layout must declare that type under this id; it
        // is then used as a plain Button.
        Button cbtn_todetails = (CustomButton) view.findViewById(R.id.cbtn_todetails);
        LinearLayout ll_image_container = view.findViewById(R.id.ll_image_container);
        TextView tv_popupnotice_content = view.findViewById(R.id.tv_popupnotice_content);
        ImageView iv_tw_img = view.findViewById(R.id.iv_tw_img);
        TextView tv_popup_title = view.findViewById(R.id.tv_popup_title);
        OriginalWebView orw_dialog = view.findViewById(R.id.orw_dialog);

        //获取一条条要显示的公告内容
        final PopupNoticeListRsBean.DataBean dataBean = notices.get(position);//第position条公告内容
        //弹窗类型,1:根据图片跳转     2：通知公告类型   3：完全自定义弹窗
        String popupStyle = dataBean.getPopupStyle();
        // A style other than "1", "2" or "3", or null, matches no branch: the page is still added,
        // with the layout's default visibility and no click handlers.
        if ("1".equals(popupStyle)){
            //显示根据图片跳转的弹窗
            iv_chief_bg.setVisibility(View.VISIBLE);
            layout_notices_item_dialog_view.setVisibility(View.GONE);
            //加载图片
            String popupImgUrl = dataBean.getPopupImgUrl();
            // The jump URL and jump type are captured here for the tap handler.
            final String jumpUrl = dataBean.getJumpUrl();
            String title = dataBean.getTitle();
            final String jumpType = dataBean.getJumpType();//wxapplet:微信小程序，goodsDetail:商品详情

            //图片圆角
            Glide.with(context).load(popupImgUrl)
                    .error(R.mipmap.icon_popup_default_style1_bg)
                    .transform(new RoundedCorners(20))
                    .into(iv_chief_bg);
            // Style 1 taps go through handleItemClick, which uses the same routing as the detail
            // buttons of styles 2 and 3.
            iv_chief_bg.setOnClickListener((View v) ->{
                    handleItemClick(jumpType,dataBean, jumpUrl,v);//处理点击事件
            });

        }else   if ("2".equals(popupStyle)){
            //显示通知公告类型的弹窗
            iv_chief_bg.setVisibility(View.GONE);
            layout_notices_item_dialog_view.setVisibility(View.VISIBLE);
            // Style 2 hides the title text and shows the image row; the HTML body goes to the web
            // view while the plain text view stays hidden.
            tv_popup_title.setVisibility(View.GONE);
            ll_image_container.setVisibility(View.VISIBLE);
            //加载图片
            String title = dataBean.getTitle();//公告标题
            String content = dataBean.getContent();//公告内容
            final String jumpUrl = dataBean.getJumpUrl();
            final String imgUrl = dataBean.getTitleImgUrl();//标题图片路径
             String jumpType = dataBean.getJumpType();//wxapplet:微信小程序，goodsDetail:商品详情
            tv_popupnotice_content.setVisibility(View.GONE);
            // The web view renders the notice body as HTML, and the Sensors Data hook is given the
            // same arguments.
            orw_dialog.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            JSHookAop.loadDataWithBaseURL(orw_dialog, null, content, "text/html", "utf-8", null);
            Glide.with(context).load(imgUrl)
                    .error(R.mipmap.icon_popup_default_style2_img)
                    .transform(new RoundedCorners(20))
                    .into(iv_tw_img);
            tv_popupnotice_content.setText(Html.fromHtml(content));
            // "wxapplet" and "goodsDetail" go to the listener with the notice and its number; any
            // other type opens the web page route when the jump URL is non-empty, and otherwise
            // also goes to the listener.
            cbtn_todetails.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if ("wxapplet".equals(jumpType)){
                        //微信小程序
                        if(listener != null){
                            OnItemToCheckListener listener = PopupNoticeAdapter.this.listener;
                            listener.onItemToCheck(dataBean, dataBean.getNoticeNo());
                        }
                    }else if ("goodsDetail".equals(jumpType)){
                        if(listener != null){
                            OnItemToCheckListener listener = PopupNoticeAdapter.this.listener;
                            listener.onItemToCheck(dataBean, dataBean.getNoticeNo());
                        }
                    }else {
                        // 如果跳转链接为空，则展示公告详情
                        if (!TextUtils.isEmpty(jumpUrl)) {
                            Bundle mBundle = new Bundle();
                            // 如果 公告为活动类型，那么不显示标题。
                            String title = dataBean.getIsActivity();
                            if ("1".equals(title)) {
                                title = "";
                            } else {
                                title = "公告详情";
                            }
                            mBundle.putString("title", title);
                            // The URL is stored under "canps_query", and intent_flag holds that
                            // same string.
                            mBundle.putString("canps_query", jumpUrl);
                            mBundle.putString("intent_flag", "canps_query");
                            ARouter.getInstance()
                                    .build("/config/path/WebViewRichTxtAct")
                                    .with(mBundle)
                                    .navigation();
                        }else {
                            // With no jump URL, the tap falls back to the listener.
                            if (listener != null) {
                                OnItemToCheckListener listener = PopupNoticeAdapter.this.listener;
                                listener.onItemToCheck(dataBean, dataBean.getNoticeNo());
                            }
                        }
                    }

                    // Tracking runs after the tap is routed, whether or not a listener was set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else
            if ("3".equals(popupStyle)){
            //显示完全自定义类型的弹窗
            iv_chief_bg.setVisibility(View.GONE);
                layout_notices_item_dialog_view.setVisibility(View.VISIBLE);
                // Style 3 shows the title and hides the image row; the body is handled as in style
                // 2.
                tv_popup_title.setVisibility(View.VISIBLE);
                ll_image_container.setVisibility(View.GONE);
            String title = dataBean.getTitle();//公告标题
            String content = dataBean.getContent();//公告内容
            final String jumpUrl = dataBean.getJumpUrl();
            String startTime = dataBean.getStartTime();//开始时间
            final String jumpType = dataBean.getJumpType();//wxapplet:微信小程序，goodsDetail:商品详情
                // setFakeBoldText makes the paint draw the title bold, with no bold typeface
                // needed.
                tv_popup_title.getPaint().setFakeBoldText(true);
                tv_popup_title.setText(title);//设置标题
                tv_popupnotice_content.setText(Html.fromHtml(content));
                tv_popupnotice_content.setVisibility(View.GONE);
                orw_dialog.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                JSHookAop.loadDataWithBaseURL(orw_dialog, null, content, "text/html", "utf-8", null);
                // Uses the same routing as the style 2 detail button.
                cbtn_todetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if ("wxapplet".equals(jumpType)){
                            if(listener != null){
                                OnItemToCheckListener listener = PopupNoticeAdapter.this.listener;
                                //微信小程序
                                listener.onItemToCheck(dataBean, dataBean.getNoticeNo());
                            }
                        }else if ("goodsDetail".equals(jumpType)){
                            //商品详情
                            if(listener != null){
                                OnItemToCheckListener listener = PopupNoticeAdapter.this.listener;
                                listener.onItemToCheck(dataBean, dataBean.getNoticeNo());
                            }
                        }
                        else{
                            // 如果跳转链接为空，则展示公告详情
                            if (!TextUtils.isEmpty(jumpUrl)) {
                                Bundle mBundle = new Bundle();
                                // 如果 公告为活动类型，那么不显示标题。
                                String title = dataBean.getIsActivity();
                                if ("1".equals(title)) {
                                    title = "";
                                } else {
                                    title = "公告详情";
                                }
                                mBundle.putString("title", title);
                                mBundle.putString("canps_query", jumpUrl);
                                mBundle.putString("intent_flag", "canps_query");
                                ARouter.getInstance()
                                        .build("/config/path/WebViewRichTxtAct")
                                        .with(mBundle)
                                        .navigation();
                            }else {
                                if (listener != null) {
                                    OnItemToCheckListener listener = PopupNoticeAdapter.this.listener;
                                    listener.onItemToCheck(dataBean, dataBean.getNoticeNo());
                                }
                            }
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

        // The page view is added here and returned as its key; destroyItem removes that same
        // object.
        container.addView(view);
        return view;
    }

    //绑定数据
    public void setNotices(List<PopupNoticeListRsBean.DataBean> bannerMsgs) {
        // Because the list is cleared and then copied, the caller can reuse or change its own list
        // without affecting the pager; a null argument makes addAll throw after the old notices
        // are already cleared.
        this.notices.clear();
        this.notices.addAll(bannerMsgs);
        // Refreshes the pager so getCount reflects the new list size.
        notifyDataSetChanged();
    }

    public void setOnItemToCheckListener(OnItemToCheckListener mOnItemToCheckRichTXTListener) {
        // Replaces any earlier listener; pages already built read the field at tap time, so they
        // use the new one.
        this.listener = mOnItemToCheckRichTXTListener;
    }

    public  interface OnItemToCheckListener {
        void onItemToCheck(PopupNoticeListRsBean.DataBean noticesBean, String noticeNo);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem for this position.
        container.removeView((View) object);
    }

    private void fitViewToScreenWidth(View view) {
        // The page width is the full display width in pixels.
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // New RelativeLayout params replace the view's current ones, so margins and rules from the
        // layout file are not kept.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = width;
        // 310 divided by 300, rounded half up to two places, gives 1.03; on a screen 1080 pixels
        // wide the height is (int)(1080 × 1.03) = 1112 pixels.
        double xResult = new BigDecimal(310).divide(new BigDecimal(300),2,BigDecimal.ROUND_HALF_UP).doubleValue();
        lp.height = (int) (width * xResult);
        view.setLayoutParams(lp);
    }

    private void fitImageToScreenWidth(ImageView iv) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = width;
        // Same ratio as above, so the image matches the container's size.
        double xResult = new BigDecimal(310).divide(new BigDecimal(300),2,BigDecimal.ROUND_HALF_UP).doubleValue();
        lp.height = (int) (width * xResult);
        iv.setLayoutParams(lp);
    }




    /**
     * 公共处理点击事件
     */
    @SensorsDataInstrumented
    private void handleItemClick(String jumpType, PopupNoticeListRsBean.DataBean dataBean, String jumpUrl,View view){
        // Routes the tap like the detail buttons: "wxapplet" and "goodsDetail" go to the listener;
        // any other type opens the web page route when the jump URL is non-empty, and otherwise
        // goes to the listener.
        if ("wxapplet".equals(jumpType)) {
            //微信小程序
            if (listener != null) {
                OnItemToCheckListener listener = PopupNoticeAdapter.this.listener;
                listener.onItemToCheck(dataBean, dataBean.getNoticeNo());
            }
        } else if ("goodsDetail".equals(jumpType)){
            //商品详情
            if (listener != null) {
                OnItemToCheckListener listener = PopupNoticeAdapter.this.listener;
                listener.onItemToCheck(dataBean, dataBean.getNoticeNo());
            }
        }else {
            // 如果跳转链接为空，则展示公告详情
            if (!TextUtils.isEmpty(jumpUrl)) {
                Bundle mBundle = new Bundle();
                // 如果 公告为活动类型，那么不显示标题。
                String title = dataBean.getIsActivity();
                if ("1".equals(title)) {
                    title = "";
                } else {
                    title = "公告详情";
                }
                mBundle.putString("title", title);
                mBundle.putString("canps_query", jumpUrl);
                mBundle.putString("intent_flag", "canps_query");
                ARouter.getInstance()
                        .build("/config/path/WebViewRichTxtAct")
                        .with(mBundle)
                        .navigation();
            } else {
                if (listener != null) {
                    OnItemToCheckListener listener = PopupNoticeAdapter.this.listener;
                    listener.onItemToCheck(dataBean, dataBean.getNoticeNo());
                }
            }
        }
        // Tracking runs after routing for every tap, including taps where no listener was set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
