/*
 * Help screen for keeping voice announcements working. It shows whether notifications are enabled,
 * links to the system notification and launcher settings, and loads a guide web page chosen by
 * push channel, brand code and alliance number. The page can call back into the app through a
 * JavaScript bridge: a JSON reply carrying a url opens that url in the rich-text web view route.
 * initView runs initWebView before loadUrl, so the bridge and JavaScript are in place when the
 * page starts.
 */
package com.albeza.albeza_v2.ui.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2.util.AdQueryUrls;
import com.albeza.albeza_v2.util.DeviceUtils;
import com.albeza.albeza_v2.util.LauncherSettingUtils;
import com.albeza.albeza_v2.util.NotificationPermissionUtils;

import com.orhanobut.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/setting/VoicePlaySettingActivity")
public class VoicePlaySettingActivity extends BaseMvpActivity {


    @BindView(R.id.tv_notice_status)
    TextView tvNoticeStatus;
    @BindView(R.id.tv_lancher_status)
    TextView tvLancherStatus;
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_lancher_title)
    TextView tvLancherTitle;
    @BindView(R.id.owv_home_settting)
    OriginalWebView owvHomeSettting;
    @BindView(R.id.rl_lancher)
    RelativeLayout rlLancher;
    private String placeholder = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_voiceplay_setting;
    }

    @Override
    protected String setTitle() {
        return "语音播报强力设置";
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        String mBrand = android.os.Build.MANUFACTURER;
        // This is an exact, case-sensitive match on the manufacturer string. For these two makers
        // only the launcher row is hidden; its click handler stays bound.
        if (mBrand.equals("OPPO") || mBrand.equals("OnePlus")) {
            rlLancher.setVisibility(View.GONE);
        }
        String type = DeviceUtils.getPushChannel();
        String mSolutionType = DeviceUtils.getBrandCode();
        Logger.d("============type:" + type);
        Logger.d("============mSolutionType:" + mSolutionType);
        // setFakeBoldText bolds the titles through their paint without changing the typeface.
        tvNoticeTitle.getPaint().setFakeBoldText(true);
        tvLancherTitle.getPaint().setFakeBoldText(true);
        // The launcher status text is set once here. Unlike the notification status, it is not
        // rechecked on resume.
        tvLancherStatus.setText("去开启");
        // Query values are joined as they are, without encoding, so the page receives them exactly
        // as the helpers return them.
        String setPlayUrl = "https://www.voice-guide.example/android-swiper/index.html?type=" + type + "&solution=" + mSolutionType + "&allianceNo=" + AdQueryUrls.getAllianceNoOnlineText();
        Logger.d("============setPlayUrl:" + setPlayUrl);
        initWebView();
        owvHomeSettting.loadUrl(setPlayUrl);
    }

    @Override
    protected void onResume() {
        // Rechecked on every resume, so the label updates when the user returns from the
        // notification settings opened below.
        super.onResume();
        boolean isYxNotice = NotificationPermissionUtils.areNotificationsEnabled(this);
        Logger.d("============isYxNotice:" + isYxNotice);
        tvNoticeStatus.setText(isYxNotice ? "已开启" : "去开启");
    }
    @OnClick({R.id.rl_lancher, R.id.rl_notice})
    public void onViewClicked(View view) {
        // Both bound ids arrive here. Any other id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.rl_lancher:
                LauncherSettingUtils.openLauncherSettings(this);
                break;
            case R.id.rl_notice:
                NotificationPermissionUtils.openNotificationSettings(this);
                break;
        }
    }

    private void initWebView() {
        // Page scripts reach the bridge object under the name xlkc, and only its methods marked
        // @JavascriptInterface can be called.
        owvHomeSettting.addJavascriptInterface(new JsBridge(), "xlkc");
        WebSettings webSettings = owvHomeSettting.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }

    /**
     * html与原生的交互
     */
    public final class JsBridge {
        /**
         * Page script calls this on a WebView thread, not the main thread. An empty response
         * returns at once. Text that is not valid JSON goes to printStackTrace and is ignored, and
         * JSON without a non-empty url key does nothing. For example, {"url": X} opens the web
         * view route with canps_query set to X and an empty title.
         */
        @JavascriptInterface
        public void xlkcWebView(String response) {
            Logger.d("==============xlkcWebView");
            Logger.d("==============xlkcWebView:response:" + response);
            String url = "";
            if (TextUtils.isEmpty(response)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(response);
                url = jsonObject.optString("url");
                if (!TextUtils.isEmpty(url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("canps_query", url);
                    bundle.putString("intent_flag", "canps_query");
                    goActivity("/config/path/WebViewRichTxtAct", bundle);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
