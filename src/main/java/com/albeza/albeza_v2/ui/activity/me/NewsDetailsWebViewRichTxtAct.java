/*
 * Shows a news or notice item in an OriginalWebView, either by loading a URL or by rendering HTML
 * text held in the same url value, depending on the "contentType" bundle int. The bundle, url and
 * backView values come from BaseWebViewAct, which also calls initView, initData and eventOnClick.
 * initData picks the display mode. eventOnClick wires back navigation, URL interception, page
 * callbacks, the file chooser and downloads. When a page asks for a file, its callback is stored,
 * an image picker is launched, and onActivityResult hands the chosen URIs back and clears the
 * callback. onDestroy clears and destroys the WebView before the base teardown runs.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.activity.webview.BaseWebViewAct;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import com.orhanobut.logger.Logger;

@Route(path = "/me/NewsDetailsWebViewRichTxtAct")
public class NewsDetailsWebViewRichTxtAct extends BaseWebViewAct {
  @BindView(R.id.tv_title_value)
  TextView tvTitleValue;
  @BindView(R.id.tv_times_value)
  TextView tvTimesValue;
  @BindView(R.id.ll_top_container)
  LinearLayout llTopContainer;
  @BindView(R.id.web_view)
  OriginalWebView webView;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  /**
   * Values other than 0 or 1 match neither branch in initData, so nothing is loaded.
   */
  private int contentType5 = 1;//contentType==1时，直接加载url；=0时，显示富文本内容
  private String title = "";
  private String description = "";
  private String intentFlag="";

  private ValueCallback<Uri> fileCallback;
  private ValueCallback<Uri[]> fileCallbackLollipop;
  /**
   * Tags the picker launch so onActivityResult can tell its result apart from other results.
   */
  private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ButterKnife.bind searches the window for the annotated ids, so it needs the layout to be in
    // place.
    ButterKnife.bind(this);
  }
  @Override
  protected String setTitle() {
    return " ";
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_news_details_webview_rich;
  }

  @Override
  protected void initView() {
  }

  @TargetApi(21)
  private void onFileChooserResult(int requestCode, int resultCode, Intent intent) {
    // The method acts only when the request code matches and a chooser callback is pending;
    // otherwise the result is ignored.
    if (requestCode == FILE_CHOOSER_REQUEST_CODE && fileCallbackLollipop != null) {
      Uri[] results = null;
      // If the picker is cancelled or returns no intent, results stays null, which tells the
      // WebView that nothing was chosen.
      if (resultCode == RESULT_OK && intent != null) {
        String dataString = intent.getDataString();
        ClipData clipData = intent.getClipData();
        // Several chosen items arrive as ClipData and are copied one URI per slot; for example, 3
        // items give a 3-element array.
        if (clipData != null) {
          results = new Uri[clipData.getItemCount()];
          for (int i = 0; i < clipData.getItemCount(); i++) {
            ClipData.Item item = clipData.getItemAt(i);
            results[i] = item.getUri();
          }
        }

        // When the intent also carries a data string, this single-element array replaces any
        // ClipData array built above.
        if (dataString != null) {
          results = new Uri[]{Uri.parse(dataString)};
        }
      }

      // The WebView expects each chooser callback to be answered once, so the callback is cleared
      // right after it receives its value.
      fileCallbackLollipop.onReceiveValue(results);
      fileCallbackLollipop = null;
    }
  }

  private void openFileChooser() {
    Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
    galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
    // CATEGORY_OPENABLE limits the picker to URIs that can be opened as streams, and the MIME type
    // limits it to images.
    galleryIntent.setType("image/*");

    startActivityForResult(Intent.createChooser(galleryIntent, "Image Chooser"), FILE_CHOOSER_REQUEST_CODE);
  }

  @Override
  protected WebView getWebView() {
    return webView;
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // A back press steps back through the WebView history; on the first page the press falls
    // through to the default handling.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK	&& event.getAction() == KeyEvent.ACTION_DOWN) {
      if (webView.canGoBack()) {
        webView.goBack();
        return true;
      }
    }

    return super.dispatchKeyEvent(event);
  }

  @Override
  protected void eventOnClick() {
    super.eventOnClick();
    // The toolbar back button follows the same rule as the hardware back key: go back in history
    // if possible, otherwise close the activity.
    backView.setOnClickListener(new View.OnClickListener() {

      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        if (webView.canGoBack()) {
          webView.goBack();
        }else {
          finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    webView.setOnOverrideUrlListener(new OriginalWebView.onOverrideUrlListener() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Logger.d("shouldOverrideUrlLoading=" + url);
        // Each handler returns true when it has consumed the URL; returning false lets the WebView
        // load the URL itself.
        if (handleApkDownload(url)) return true;
        if (handleShareUrl(url)) return true;

        if (URLUtil.isNetworkUrl(url)) {

        }

        return false;
      }
    });

    webView.setOnWebViewListener(new OriginalWebView.onAutoWebViewListener() {
      @Override
      public void onPageStarted(WebView webView) {
        showLoading();
      }

      @Override
      public void onTitle(String title){
        // The page title is used only when the bundle supplied no title; TextUtils.isEmpty treats
        // a null title as empty.
        if(TextUtils.isEmpty(NewsDetailsWebViewRichTxtAct.this.title)){
          setTitle(title);
        }
      }

      @Override
      public void onPageFinish(WebView webView) {
        hideLoading();
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Logger.d("加载失败");
      }

      @Override
      public void onProgressChange(WebView webView, int newProgress){
      }

      @Override
      public void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // The callback is stored before the picker opens because the result arrives later, in
        // onActivityResult.
        fileCallbackLollipop = filePathCallback;
        openFileChooser();
      }
    });
    webView.setDownloadListener(new DownloadStarter());
  }
  private class DownloadStarter implements DownloadListener {
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
      // Downloads are not handled in the WebView; the URL is passed to another app with
      // ACTION_VIEW.
      Uri uri = Uri.parse(url);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      startActivity(intent);
    }
  }
  @Override
  protected void initData() {
    // A missing "contentType" key defaults to 1, which means URL mode.
    contentType5 = bundle.getInt("contentType", 1);
    intentFlag = bundle.getString("intent_flag");
    title = bundle.getString("title");
    tvTitle.setText(title);

    webView.getSettings().setSupportZoom(true);
    // An empty or null url leaves the WebView blank in both modes.
    if(!TextUtils.isEmpty(url)) {
      if (contentType5==1) {
        webView.loadUrl(url);
        JSHookAop.loadUrl(webView,url);
      } else if (contentType5==0) {
        // In rich-text mode the header container shows the title and time from the bundle above
        // the HTML body.
        llTopContainer.setVisibility(View.VISIBLE);
        title = bundle.getString("title");
        String time = bundle.getString("time");
        bundle.getString("desc");
        tvTitle.setText("公告详情");
        tvTitleValue.setText(title);
        tvTimesValue.setText(time);

        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // SINGLE_COLUMN and overview mode fit the HTML to the screen width, and zoom and scroll
        // bars are turned off for this mode.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // In this mode url holds HTML markup rather than an address; with a null base URL,
        // relative links in the markup have nothing to resolve against.
        webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        // Passes the same load to the Sensors analytics JS bridge hook, as is done for loadUrl in
        // URL mode.
        JSHookAop.loadDataWithBaseURL(webView, null, url, "text/html", "utf-8", null);
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
      // Returns early when no chooser callback is waiting, for example when the picker result
      // arrives after a callback was already answered.
      if (fileCallback == null && fileCallbackLollipop == null) return;
      // A single URI, or null when cancelled or when no intent came back, is prepared for the
      // single-URI callback.
      Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
      // The array callback takes precedence; only one callback is answered per result.
      if (fileCallbackLollipop != null) {
        onFileChooserResult(requestCode, resultCode, data);
      } else if (fileCallback != null) {
        fileCallback.onReceiveValue(result);
        fileCallback = null;
      }
    }
  }

  @Override
  protected void onDestroy() {
    // Loading UI is dismissed and the WebView is cleared before destroy(), because the WebView
    // cannot be used once it is destroyed.
    hideLoading();
    webView.freeMemory();
    webView.clearSslPreferences();
    webView.clearView();
    webView.clearFormData();
    webView.clearHistory();
    webView.clearCache(true);
    webView.clearMatches();
    webView.removeAllViews();
    webView.destroy();

    super.onDestroy();
  }

}
