/*
 * Shows a web page in an activity whose toolbar title and page address come from the launch bundle
 * under the keys "title" and "content". initView sets up the embedded web view and installs a
 * client that sends tel links to the dialer and keeps every other link in the same view. It then
 * loads the address, if one was given. Each load is also reported to JSHookAop right after
 * loadUrl.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.presenter.mine.AboutUsPresenter;
import com.albeza.albeza_v2.presenter.mine.AboutUsView;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 根据传入的标题和地址显示网页
 */
@Route(path = "/apppages/AboutUsAct")
@RequiresPresenter(presenter = AboutUsPresenter.class)
public class AboutUsAct extends BaseMvpActivity implements AboutUsView {
    @BindView(R.id.web_view)
    OriginalWebView webView;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @InjectPresenter
    private AboutUsPresenter presenter;

    private String blankText  = "";
    private String spareText  = "";
    private String title ="";
    private String content = "";


    private String fitImagesToWidth(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        List<Element> imgList = doc.getElementsByTag("img");
        for (Element e : imgList) {
            if (e.className() == null || e.className().length() <= 0) {
                continue;
            }
            // 通过添加width和height属性指定图片宽高
            e.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }



    @Override
    public void showAboutUs(AboutUsRsBean.DataBean dataBean) {

    }

    /**
     * 拨号链接启动拨号界面，其他链接在本页面中加载
     */
    private WebViewClient webViewClient = new WebViewClient() {
        // A URL that starts with "tel" opens the dialer through ACTION_DIAL, which fills in the
        // number without placing the call. Any other URL is loaded into the same view. Returning
        // true in both cases tells the WebView the URL is handled, so no link is passed on to an
        // outside browser.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel")) {// 启动拨号界面
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
            } else {
                view.loadUrl(url);
                JSHookAop.loadUrl(view, url);
            }
            return true;// 返回true表示由本页面处理该链接
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        // JavaScript and DOM storage are turned on so script-driven pages can run and keep local
        // state, and scroll bars are hidden in both directions.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(false); /* 垂直 */
        webView.setHorizontalScrollBarEnabled(false); /* 水平 */
        // SINGLE_COLUMN together with overview mode fits the content to the screen width, so the
        // page can be read without horizontal scrolling.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // The mixed-content setting only exists from API 21, so the call is guarded. Compatibility
        // mode lets an https page load some http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebViewClient(webViewClient);


        // With no inherited bundle, title and content keep their empty defaults. A missing key
        // gives null, which setText shows as empty and TextUtils.isEmpty treats as empty, so
        // nothing is loaded.
        if (bundle != null) {
            title = bundle.getString("title");
            content = bundle.getString("content");
        }
        tvTitle.setText(title);
        if (!TextUtils.isEmpty(content)) {
            webView.loadUrl(content);
            JSHookAop.loadUrl(webView, content);
        }




    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "关于我们";
    }
}
