/*
 * Shows the detail page for one goods item from a serialized goods bean passed in the fragment
 * arguments: name, price, subtitle, optional meeting time and address, which change-service labels
 * apply, an image banner and a web description. newInstance packs the bean, a share link and a
 * show type into a Bundle, and initView reads them back once the views are bound, so initView must
 * run after binding. A null bean swaps the scroll content for the no-data text and stops there.
 * The show type value 1 changes both the banner's layout params and which adapter constructor
 * initBanner uses. Links clicked in the description page go through webViewClient, which hands tel
 * links to the dialer.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.GoodsImagePagerAdapter;
import com.albeza.albeza_v2.analytics.SensorsAnalytics;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.bean.SenstorTitleBean;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.ui.view.GoodsDisplayView;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class DevDatesCommodityFragment extends MvpFragment {

    @BindView(R.id.tv_no_data)  TextView tv_no_data;
    @BindView(R.id.scrollview_layout)  ScrollView scrollview_layout;
    @BindView(R.id.shop_rl_banner) RelativeLayout rl_banner;
    @BindView(R.id.tv_name)  TextView tvName;
    @BindView(R.id.tv_money)  TextView tvMoney;
    /**
     * The id reads like a text view, but it is bound as an OriginalWebView and is the view that
     * loads the goods description URL in initView.
     */
    @BindView(R.id.tv_device_explain)  OriginalWebView webView;
    @BindView(R.id.tv_date_desc)  TextView tvDateDesc;

    @BindView(R.id.tv_support_change_rate)  TextView tvSupportChangeRate;
    @BindView(R.id.tv_support_change_activew)  TextView tvSupportChangeActivew;
    @BindView(R.id.tv_support_change_device)  TextView tvSupportChangeDevice;
    /**
     * initView only ever sets this container to visible, so when neither service applies it keeps
     * the visibility it was inflated with.
     */
    @BindView(R.id.ll_support_container)  RelativeLayout llSupportContainer;

    @BindView(R.id.tv_good_detail_title)  TextView tvGoodDetailTitle;
    @BindView(R.id.tv_time)  TextView tv_time;
    @BindView(R.id.tv_address)  TextView tv_address;
    @BindView(R.id.rv_meeting_info)  RelativeLayout rv_meeting_info;

    private GoodsImagePagerAdapter bannerAdapter;
    private Map<String, Object> params = new HashMap<>();
    private GoodsDisplayView bannerView;
    private GoodsDetailsInfo.DataBean.GoodsInfoBean goodsInfo = null;

    private String shareLink = "";
    /**
     * Holds the last value read by checkRealAuth; only the exact string "1" counts as verified.
     */
    private String beRealAuth = "";
    /**
     * Read from the arguments in initView, defaulting to 0; the value 1 selects the full-width
     * banner layout and the adapter built with the extra int argument, and any other value selects
     * the default adapter.
     */
    private int showType = 0;


    /**
     * The Bundle keys here must match the ones initView reads back; putSerializable requires the
     * bean type to be Serializable.
     */
    public static DevDatesCommodityFragment newInstance(GoodsDetailsInfo.DataBean.GoodsInfoBean goodsInfo, String shareLink,int showType) {
        Bundle args = new Bundle();
        args.putSerializable("goodsInfo", goodsInfo);
        args.putString("shareLink", shareLink);
        args.putInt("showType", showType);

        DevDatesCommodityFragment fragment = new DevDatesCommodityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets width 100% and height auto on every img element whose className() value is non-empty, then
     * returns the document serialized back to a string.
     */
    private String formatHtmlImages(String htmltext) {
        // Jsoup.parse wraps a fragment in html, head and body elements, so the returned string is
        // a whole document even when the input is only a snippet.
        Document document = Jsoup.parse(htmltext);
        for (Element element : document.getElementsByTag("img")) {
            if(null!=element.className()&&element.className().length()>0){
                element.attr("width", "100%").attr("height", "auto");
            }
        }
        return document.toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_commodity;
    }

    @Override
    protected void initView() {

        tvName.getPaint().setFakeBoldText(true);
        tvMoney.getPaint().setFakeBoldText(true);
        tvGoodDetailTitle.getPaint().setFakeBoldText(true);

        Bundle arguments = getArguments();
        // Requires arguments set through newInstance, because getArguments() returns null for a
        // fragment created without them.
        goodsInfo = (GoodsDetailsInfo.DataBean.GoodsInfoBean)arguments.getSerializable("goodsInfo");
        if(goodsInfo==null){
            tv_no_data.setVisibility(View.VISIBLE);
            scrollview_layout.setVisibility(View.GONE);
            return ;
        }else {
            // The first title is used only when the goods type is "matter" and the sub type is
            // anything other than "1", for example "matter" with "2"; type "pos", or "matter" with
            // "1", gets the second title.
            if(goodsInfo.getGoodsType().equals("matter")&&!goodsInfo.getSubType().equals("1")){
                tvGoodDetailTitle.setText("会议内容");
            }else {
                tvGoodDetailTitle.setText("商品说明");
            }

        }
        // Puts the content back at the top each time initView runs.
        scrollview_layout.scrollTo(0,0);
        shareLink = arguments.getString("shareLink");
        showType = arguments.getInt("showType",0);

        tvName.setText(goodsInfo.getGoodsName());
        tvMoney.setText(goodsInfo.getSellPrice());
        tvDateDesc.setText(goodsInfo.getGoodsSubtitle());
        // The meeting block applies only to type "matter" with sub type "2". It is hidden only
        // when both remark and address are empty, so a remark with an empty address still shows
        // it.
        if(goodsInfo.getGoodsType().equals("matter")&&goodsInfo.getSubType().equals("2")){
            rv_meeting_info.setVisibility(TextUtils.isEmpty(goodsInfo.getMeetingRemark()) && TextUtils.isEmpty(goodsInfo.getMeetingAddress()) ? View.GONE : View.VISIBLE);
            tv_time.setText(goodsInfo.getMeetingRemark());
            tv_address.setText(goodsInfo.getMeetingAddress());
        }
        else {
            rv_meeting_info.setVisibility(View.GONE);
        }
        //是否提供活动、费率、设备更换服务
        if(goodsInfo.isChangeRate() || goodsInfo.isChangeActivity()){
            llSupportContainer.setVisibility(View.VISIBLE);
        }
        if(goodsInfo.isChangeRate()){
            tvSupportChangeRate.setVisibility(View.VISIBLE);
        }else{
            tvSupportChangeRate.setVisibility(View.GONE);
        }
        if(goodsInfo.isChangeActivity()){
            tvSupportChangeActivew.setVisibility(View.VISIBLE);
        }else{
            tvSupportChangeActivew.setVisibility(View.GONE);
        }
        // The hardware flag arrives as a string and only an exact "1" shows the label; calling
        // equals on the literal also treats null as not shown.
        if("1".equals(goodsInfo.getChangeHardware())){
            tvSupportChangeDevice.setVisibility(View.VISIBLE);
        }else{
            tvSupportChangeDevice.setVisibility(View.GONE);
        }

        List<String> imgList = goodsInfo.getImgList();
        // An empty image list leaves the banner container untouched, so no banner view is added;
        // with showType 1 the container first gets match-parent width, wrap-content height and
        // zero margins.
        if (imgList.size() > 0) {
            if(1 == showType){
                LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ll.setMargins(0, 0, 0, 0);
                rl_banner.setLayoutParams(ll);
            }
            initBanner(imgList);
        }
        // JavaScript is on so the description page can run its own scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        //隐藏原生滚动条
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // Single-column layout together with overview mode makes the page fit the view's width.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //在5.0上 默认是不允许载入http与https混合内容的，需要设置webview
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Attached before any load, so links followed inside the page go through webViewClient.
        webView.setWebViewClient(webViewClient);
        // With no description URL the web view is left empty.
        if(!TextUtils.isEmpty(goodsInfo.getGoodsDescH5Url())){
            WebView webView1=webView;
            String goodsDescH5Url = goodsInfo.getGoodsDescH5Url();
            webView1.loadUrl(goodsDescH5Url);
            // Passes the same view and URL to the analytics SDK's JS bridge hook.
            JSHookAop.loadUrl(webView1, goodsDescH5Url);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Safe to call at any time: scrollview_layout is null before binding and again after the
     * binding's unbind clears it, and in both cases the call does nothing.
     */
    public void scrollToTop(){
        if(scrollview_layout!=null){
            scrollview_layout.scrollTo(0,0);
        }
    }

    /**
     * Removes earlier children first, so a repeated call replaces the banner instead of stacking a
     * second one; the adapter gets the image list before it is attached to the new display view.
     */
    private void initBanner(List<String> bannerDatas) {
        rl_banner.removeAllViews();
        bannerAdapter = new GoodsImagePagerAdapter(getContext(),1);
        if(1 == showType){
            bannerAdapter = new GoodsImagePagerAdapter(getContext(),1);
        }else{
            bannerAdapter = new GoodsImagePagerAdapter(getContext());
        }
        bannerAdapter.setImages(bannerDatas);
        bannerView = new GoodsDisplayView(getContext());
        bannerView.setAdapter(bannerAdapter);
        rl_banner.addView(bannerView);

        // Both callbacks are empty, so tapping a banner page does nothing here.
        bannerAdapter.setListener(new GoodsImagePagerAdapter.PagerActionListener() {
            @Override
            public void onPrimaryAction(String mBannerInfo, String url) {
            }

            @Override
            public void onSecondaryAction(String mBannerInfo, String url) {
            }
        });
    }

    /**
     * 用户点击事件埋点
     * @param view 控件view
     * @param elementTitle 控件内容
     */
    private void trackElementClick(View view, String title, String elementTitle) {
        // Any exception from building or attaching the title bean is caught and printed, so it
        // does not reach the caller.
        try {
            SenstorTitleBean senstorTitleBean = new SenstorTitleBean();
            senstorTitleBean.setTitle(title);
            senstorTitleBean.setElement_content(elementTitle);
            SensorsAnalytics.setViewTitle(view, senstorTitleBean);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Handles each link the page navigates to: a URL starting with "tel" opens the dialer with
     * that URI, and any other URL loads in the same view. Returning true tells the WebView the URL
     * was handled here.
     */
    private android.webkit.WebViewClient webViewClient = new android.webkit.WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel")) {
                // ACTION_DIAL opens the dialer with the number filled in, for example from
                // "tel:123", but does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
            } else {
                view.loadUrl(url);
                JSHookAop.loadUrl(view, url);
            }
            return true;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reads the stored auth flag. Any value other than "1", including null, shows a one-button
     * prompt whose button routes to the auth activity, and the method returns false so a caller
     * can stop. A flag of "1" returns true and shows no dialog.
     */
    private boolean checkRealAuth(){
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        if (!"1".equals(beRealAuth)){
            Dialog dialog = DialogUtils.createOneButtonDialog( mContext,
                    "温馨提示",
                    "实名认证后才可以使用该功能，请先进行实名认证！",
                    "去认证",
                    new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            goActivity("/me/AuthBindCardAct");
                            // The click is reported to analytics after the navigation call.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

            // Guards against a null dialog from the factory and against showing a dialog that is
            // already on screen.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
            return false;
        }

        return true;
    }
}
