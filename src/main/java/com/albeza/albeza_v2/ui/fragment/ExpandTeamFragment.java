/*
 * Shows an invite-team screen in one of two modes, chosen by initMediaCatalog from stored public
 * data: a WebView page when the media catalog is allowed and has a URL, or otherwise a horizontal
 * poster carousel loaded through the poster presenter. In web mode, JsBridge lets the page ask for
 * saves, shares and copies. Each save stores its source in a field, then runs a storage-permission
 * gate. The gate either saves at once or requests permission with a code that the result callbacks
 * map back to the same save. In poster mode, the current card index mLastPos drives screenshot
 * saving, QR invite saving and sharing.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.ScreenShotUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.BitmapSaver;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.cardgallery.CardScaleHelper;
import com.albeza.common.lib.view.cardgallery.util.BitmapUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.adapter.ShareCardAdapter;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.mvp2.SetLevelPresenter;
import com.albeza.albeza_v2.mvp2.SetLevelView;
import com.albeza.albeza_v2.mvp2.VipLevelPresenter;
import com.albeza.albeza_v2.mvp2.VipLevelView;
import com.albeza.albeza_v2.h.poster.PosterPresenter;
import com.albeza.albeza_v2.h.poster.PosterView;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.MediaFileHelper;
import com.albeza.albeza_v2.util.QrCodeUtil;
import com.albeza.albeza_v2.util.RequestCallback;
import com.albeza.albeza_v2.util.SharePopupHelper;
import com.albeza.albeza_v2.util.VideoDownloader;
import com.albeza.albeza_v2.util.WebShareHelper;
import com.albeza.albeza_v2.ui.activity.webview.BaseImagePickFragment;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.orhanobut.logger.Logger;
import com.albeza.shop_library.utils.LogUtils2;
import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(presenter = {SetLevelPresenter.class, VipLevelPresenter.class, PosterPresenter.class})
@Route(path = "/home/ExpandTeamFragment")
public class ExpandTeamFragment extends BaseImagePickFragment implements SetLevelView, VipLevelView,
        PosterView, View.OnClickListener {
    @InjectPresenter
    PosterPresenter mPosterPresenter;
    @InjectPresenter
    VipLevelPresenter mTeamPresenter;
    @InjectPresenter
    SetLevelPresenter mLevelPresenter;
    @BindView(R.id.btn_bill_save_img)
    Button btnBillSaveImg;
    @BindView(R.id.btn_bill_wx_share)
    Button btnBillWxShare;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_tosetting_leval)
    RelativeLayout rlTosettingLeval;
    @BindView(R.id.tv_tomodify)
    TextView tvTomodify;
    @BindView(R.id.tv_now_leval)
    TextView tvNowLeval;
    @BindView(R.id.ll_leval_container)
    LinearLayout llLevalContainer;
    @BindView(R.id.civ_bill_codeimg_headimg)
    com.albeza.albeza_v2.ui.view.CircleImageView civBillCodeimgHeadimg;
    @BindView(R.id.tv_bill_codeimg_name)
    TextView tvBillCodeimgName;
    @BindView(R.id.tv_bill_codeimg_invitecode)
    TextView tvBillCodeimgInvitecode;
    @BindView(R.id.btn_bill_save_codeimage)
    Button btnBillSaveCodeimage;
    @BindView(R.id.layout_bill_save_codeimg)
    LinearLayout layoutBillSaveCodeimg;
    @BindView(R.id.iv_code_img)
    ImageView ivCodeImg;
    // Poster from the last non-null showPoster result, and null until then. saveBillCodeImage
    // checks for null, while bindBillHeader and shareBill read it directly.
    private ShowBill.DataBean mBillData;
    @BindView(R.id.ll_expand_act)
    LinearLayout ll_expand_act;
    @BindView(R.id.ll_expand_web)
    LinearLayout ll_expand_web;
    @BindView(R.id.btn_save_img)
    Button btn_save_img;
    @BindView(R.id.btn_share)
    Button btn_share;
    @BindView(R.id.rl_refresh_web)
    RelativeLayout rl_refresh_web;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.web_view_pgbar)
    ProgressBar web_view_pgbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    OriginalWebView webView;
    // Set only by setWebLoadingState and the refresh button. While it is true, reaching 100%
    // progress does not bring the WebView back, so the refresh layout stays up.
    private boolean webLoadFailed = false;
    private boolean authMediaCatalog = false; // 是否有媒体目录权限
    // Web-mode page URL. Each initMediaCatalog call resets it from stored public data, and
    // applyThemeColorToUrl then extends it. It is also the reference origin for geolocation
    // prompts.
    private String mediaCatalogUrl = "";
    private Handler mHandler = new Handler();
    private List<String> mStringList = new ArrayList<>();
    // Save kinds passed from JsBridge to checkSavePermission and saveByMode. When permission must
    // be asked, each kind maps to one of the REQUEST_CODE values below.
    private static final int SAVE_TYPE_IMAGE_URL = 1001;
    private static final int SAVE_TYPE_VIDEO = 1002;
    private static final int SAVE_TYPE_BASE64_IMAGE = 1003;
    // Targets of the native save buttons, held in mSaveType and read by saveAfterPermission: the
    // current carousel card, or the invite layout with the QR code.
    private static final int MODE_LIST_ITEM = 0;
    private static final int MODE_BILL_CODE = 1;
    // Only an error whose description equals this text switches the screen to the refresh layout;
    // other load errors leave the WebView shown.
    private static final String NET_ERR_DISCONNECTED = "net::ERR_INTERNET_DISCONNECTED";

    // Request codes that tie a permission or activity result back to the save that asked for it.
    // The literal 16061, used by checkSavePermissionAndSave, is matched the same way in every
    // result callback.
    private static final int REQUEST_CODE_SAVE_IMAGE = 132;
    private static final int REQUEST_CODE_BASE64_IMAGE = 133;
    private static final int REQUEST_CODE_SAVE_VIDEO = 134;

    // Save sources written by JsBridge before the permission gate runs. The result callbacks
    // re-read them, so a new bridge call made before a result arrives replaces what gets saved.
    private String mImageUrl = "";
    private String mVideoUrl = "";
    private String mBase64Image = "";

    // False while a download thread runs. downloadVideo clears it, and both the success and error
    // callbacks set it back, so a second request during a download only shows a toast.
    private boolean videoReady = true;
    private CardScaleHelper mCardScaleHelper = null;
    // Carousel card last recorded by notifyBackgroundChange3. It stays -1 until a poster is shown,
    // which makes both image-save paths return early.
    private int mLastPos = -1;
    // Reused for every poster request; loadPoster clears it first, so only clientType is sent.
    private Map<String, Object> mRequestParams = new HashMap<String, Object>();
    private int mSaveType = MODE_LIST_ITEM;
    private String mSelectedName = "";
    String mSelectedValue = "";
    private boolean mFirstLoad = true;

    // Runs the save for one SAVE_TYPE value once permission is held; any other value does nothing.
    private void saveByMode(int saveType) {
        if (saveType == SAVE_TYPE_IMAGE_URL) {
            saveImageFromUrl();
        } else if (saveType == SAVE_TYPE_VIDEO) {
            downloadVideo();
        } else if (saveType == SAVE_TYPE_BASE64_IMAGE) {
            saveBase64Image();
        }
    }

    // An empty URL shows a network-error toast. Otherwise the flag is taken, a loading dialog is
    // made non-cancellable when one is returned, and downloadVideoFile runs on a new thread. Its
    // callbacks hide the dialog and release the flag.
    private void downloadVideo() {
        if (TextUtils.isEmpty(mVideoUrl)) {
            ToastUtils.show("网络异常，请稍后重试");
            return;
        }
        if (videoReady) {
            videoReady = false;
            Dialog loadingDialog = showLoadingDialog("视频下载中...");
            if (loadingDialog != null) {
                loadingDialog.setCancelable(false);
            }
            Logger.i("视频链接-->" + mVideoUrl);
            new Thread(() -> downloadVideoFile()).start();
        } else {
            ToastUtils.show("视频正在下载中");
        }

    }

    // Requests the level list with no parameters; the answer arrives in showVipLevel, which opens
    // the level dialog.
    private void loadTeamInfo() {
        Map<String, Object> params = new HashMap<>();
        mTeamPresenter.reqVipLevel(params);
    }

    // Appends the theme colour as h5Color with every '#' removed, so a hex string #FF6600 adds
    // &h5Color=FF6600. It always joins with '&', so the stored URL needs a query part already. An
    // exception thrown before the append leaves the URL unchanged.
    private void applyThemeColorToUrl() {
        try {
            Logger.i("=======getResources().getColor(R.color.unify_bg)：" + getResources().getColor(R.color.unify_bg));
            String mThemeColor = ColorUtils.toHex(getResources().getColor(R.color.unify_bg));
            Logger.i("=======mThemeColor：" + mThemeColor);
            mThemeColor = mThemeColor.replace("#", "");
            mediaCatalogUrl += "&h5Color=" + mThemeColor;
            Logger.i("============mediaCatalogUrl::" + mediaCatalogUrl);
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    // Asks the media scanner, through an appContext broadcast, to index the file at photoPath so
    // it shows up in gallery apps.
    private void scanMediaFile(String photoPath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(photoPath);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        appContext.sendBroadcast(mediaScanIntent);
    }

    // Re-reads the current card each time scrolling stops. It also reads it once right away, so
    // mLastPos holds the first card before any scroll.
    private void setupScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyBackgroundChange3();
                }
            }
        });
        notifyBackgroundChange3();
    }

    // Fills the invite layout with the poster's head image and name, plus the invite code of the
    // stored user (not of the poster). An empty value leaves that view as it was.
    private void bindBillHeader() {
        if (!TextUtils.isEmpty(mBillData.getHeadImg())) {
            Glide.with(appContext).load(mBillData.getHeadImg())
                    .placeholder(R.mipmap.personal).into(civBillCodeimgHeadimg);
        }
        String nickName = mBillData.getName();
        if (!TextUtils.isEmpty(nickName)) {
            tvBillCodeimgName.setText(nickName);
        }
        String inviteCode = UserData.getUserDataInSP().getInviteCode();
        if (!TextUtils.isEmpty(inviteCode)) {
            tvBillCodeimgInvitecode.setText("邀请码: " + inviteCode);
        }
    }

    private void setTitleBarColor() {
        titlebar.setTitleBgValue(ColorUtils.getThemeColor(appContext));
    }

    // Routes the native buttons to onClick. It runs each time poster mode is shown, which just
    // replaces the same listener.
    private void eventOnClick() {
        btn_save_img.setOnClickListener(this);
        btn_share.setOnClickListener(this);
        tvTomodify.setOnClickListener(this);
        btnBillWxShare.setOnClickListener(this);
        btnBillSaveImg.setOnClickListener(this);
        btnBillSaveCodeimage.setOnClickListener(this);
    }

    private void loadPoster() {
        mRequestParams.clear();
        mRequestParams.put("clientType", "APP");
        mPosterPresenter.selectPoster(mRequestParams);
    }

    // Set by the first setupWebView. Later entries into web mode reload the page instead of
    // setting the WebView up again.
    boolean mWebInitialized = false;

    // Configures the WebView once. It enables JavaScript and DOM storage, allows mixed content in
    // compatibility mode on Lollipop and newer, and loads mediaCatalogUrl. It then installs the
    // page client, the chrome client and the refresh button handler.
    private void setupWebView() {
        mWebInitialized = true;
        // Exposes JsBridge to page scripts as the global object xlkc. Its methods are called on
        // the WebView's bridge thread, not the main thread.
        webView.addJavascriptInterface(new JsBridge(), "xlkc");
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        Logger.i("mediaCatalogUrl = " + mediaCatalogUrl);
        webView.loadUrl(mediaCatalogUrl);
        // Hands the same URL to the Sensors Data JS hook, as both loadUrl calls in this class do.
        JSHookAop.loadUrl(webView,mediaCatalogUrl);
        webView.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // API 23 overload: only a disconnected-network error flips the screen to the
                // refresh layout.
                if (NET_ERR_DISCONNECTED.equals(error.getDescription())) {
                    setWebLoadingState(true);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // interceptShareUrl gets the first look. When it does not take the URL, tel links
                // open the dialer and everything else loads in this same WebView. Returning true
                // in every case means the WebView never navigates on its own.
                boolean result = interceptShareUrl(url);
                if (!result) {
                    if (url.startsWith("tel")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        startActivity(intent);
                    } else {
                        view.loadUrl(url);
                        JSHookAop.loadUrl(view,url);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Older overload with the same disconnected-only rule.
                if (NET_ERR_DISCONNECTED.equals(description)) {
                    setWebLoadingState(true);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants location only when the requesting origin has the same scheme and host as
                // mediaCatalogUrl, so a frame from another host, or a null page URL, gets false.
                // The third argument false means the answer is not retained, and later requests
                // prompt again.
                Uri originUri = Uri.parse(origin);
                Uri pageUri = mediaCatalogUrl != null ? Uri.parse(mediaCatalogUrl) : null;
                boolean allow = pageUri != null
                        && TextUtils.equals(originUri.getScheme(), pageUri.getScheme())
                        && TextUtils.equals(originUri.getHost(), pageUri.getHost());
                callback.invoke(origin, allow, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100% the bar hides and, unless a disconnect was recorded, the WebView is
                // shown. Below 100 only an INVISIBLE bar is made visible, so a bar set GONE by an
                // earlier completion stays hidden while its progress updates.
                if (100 == newProgress) {
                    web_view_pgbar.setVisibility(View.GONE);
                    if (!webLoadFailed) {
                        setWebLoadingState(false);
                    }
                    hideLoading();
                } else {
                    if (View.INVISIBLE == web_view_pgbar.getVisibility()) {
                        web_view_pgbar.setVisibility(View.VISIBLE);
                    }
                    web_view_pgbar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Puts the page title in the header and clears any loading indicator.
                tvTitle.setText(title);
                hideLoading();
            }
        });

        rl_refresh_web.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Logger.i("重新加载webview");
                Handler handler = new Handler();
                // After 500 ms it clears the failure flag before reloading, so the next 100%
                // progress can show the WebView again.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webLoadFailed = false;
                        webView.reload();
                    }
                }, 500);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    // Runs on the thread started by downloadVideo. On success the downloaded path goes to
    // MediaFileHelper.saveVideoToAlbum, and its boolean picks the toast. On error a retry toast is
    // shown. Both paths hide the loading dialog and set videoReady back to true.
    private void downloadVideoFile() {
        new VideoDownloader(appContext, mVideoUrl).setCallback(new RequestCallback() {
            @Override
            public void onPrepare() {
                Logger.i("downloadVideo-->视频开始下载");
            }

            @Override
            public void onSuccess(String path) {
                hideLoading();
                videoReady = true;
                Logger.i("downloadVideo-->视频下载完成-->" + path);
                if (MediaFileHelper.saveVideoToAlbum(appContext, path)) {
                    ToastUtils.show("视频保存成功");
                } else {
                    ToastUtils.show("视频保存失败");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                ToastUtils.show("视频下载失败，请重新下载！");
                Logger.i("downloadVideo-->视频下载失败-->" + throwable);
                videoReady = true;
            }
        }).start();
    }

    private void initView() {
        // Horizontal, non-reversed list, so the carousel scrolls sideways with the first card at
        // the left.
        LinearLayoutManager llmanager = new LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(llmanager);
    }

    // Needs mCardScaleHelper, which exists only after showPoster. An unchanged index returns at
    // once, so mLastPos changes, and is logged, only when the user settles on a different card.
    private void notifyBackgroundChange3() {
        if (mLastPos == mCardScaleHelper.getCurrentItemPos()) return;
        mLastPos = mCardScaleHelper.getCurrentItemPos();
        LogUtils2.info("=========notifyBackgroundChange()::mLastPos:" + mLastPos);
        Logger.i("=========notifyBackgroundChange()::mLastPos:" + mLastPos);
    }

    // Gate for the native save buttons. If both storage permissions are held, or the device is
    // below Marshmallow, saveAfterPermission runs now. Otherwise both permissions are requested
    // with code 16061, which every result callback routes back to saveAfterPermission.
    private void checkSavePermissionAndSave() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(appContext, perms)) {
                saveAfterPermission();
            } else {
                EasyPermissions.requestPermissions(this, "保存图片需要存储权限", 16061,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            saveAfterPermission();
        }
    }

    // Gate for bridge saves. The request code comes from saveType: image URL to 132, video to 134,
    // base64 to 133. Any other type would request with -1 and an empty tip.
    private void checkSavePermission(int saveType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(appContext, perms)) {
                saveByMode(saveType);
            } else {
                String tip = "";
                int requestCode = -1;
                if (saveType == SAVE_TYPE_IMAGE_URL) {
                    tip = "保存图片需要存储权限";
                    requestCode = REQUEST_CODE_SAVE_IMAGE;
                } else if (saveType == SAVE_TYPE_VIDEO) {
                    tip = "保存视频需要存储权限";
                    requestCode = REQUEST_CODE_SAVE_VIDEO;
                } else if (saveType == SAVE_TYPE_BASE64_IMAGE) {
                    tip = "保存图片需要存储权限";
                    requestCode = REQUEST_CODE_BASE64_IMAGE;
                }
                EasyPermissions.requestPermissions(this, tip, requestCode,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            saveByMode(saveType);
        }
    }

    // Captures the current card's ll_showbill_container and toasts the result. It returns silently
    // when no card has been recorded, the card's view is not laid out, or the container is
    // missing. The card's padding is cleared before the capture and not restored.
    private void saveListItemImage() {
        if (mLastPos == -1) {
            return;
        }
        View view = mRecyclerView.getLayoutManager().findViewByPosition(mLastPos);
        if (view == null) {
            return;
        }
        view.setPadding(0, 0, 0, 0);
        LinearLayout linearLayout = view.findViewById(R.id.ll_showbill_container);
        if (linearLayout == null) {
            return;
        }
        // This cast, like the others in this class, needs appContext to be the hosting Activity.
        ScreenShotUtils.captureView((Activity) appContext, linearLayout, new ScreenShotUtils.ResultCallback() {
            @Override
            public void onSuccess(File screenShot) {
                ToastUtils.show("已保存到相册");
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    private void saveImageToAlbum(Bitmap bitmap) {
        BitmapSaver.saveToAlbum(appContext, bitmap);
    }

    // Shares the current poster. With a landing page (flag "1" and a page present), its name,
    // text, thumbnail and jump URL go out as a web page with type 2. Otherwise the current card's
    // container is drawn to a bitmap and shared with type 0. shareType is passed through in both
    // cases. Any exception, such as a null mBillData, is caught and printed.
    private void shareBill(int scene, int shareType, Map<String, String> shareInfo) {
        try {
            if ("1".equals(mBillData.getExistLandingPageFlag()) && null != mBillData.getLandingPage()) {
                ShowBill.DataBean.LandingPageBean landingPageBean = mBillData.getLandingPage();
                String adverContent = landingPageBean.getAdverContent();
                String adverContentShowImg = landingPageBean.getAdverContentShowImg();
                String adverName = landingPageBean.getAdverName();
                String adverShowImg = landingPageBean.getAdverShowImg();
                String jumpUrl = landingPageBean.getJumpUrl();
                ShareWebPageBean webPageBean = new ShareWebPageBean();
                webPageBean.setTitle(adverName);
                webPageBean.setContent(adverContent);
                webPageBean.setThumbUrl(adverShowImg);
                webPageBean.setWebpageUrl(jumpUrl);
                WebShareHelper.share((Activity) appContext, 2, shareType, null, webPageBean);
            } else {
                // Without a landing page the share needs the current card's view; a missing view
                // or container returns without sharing.
                View view = mRecyclerView.getLayoutManager().findViewByPosition(mLastPos);
                if (view == null) {
                    return;
                }
                LinearLayout linearLayout = view.findViewById(R.id.ll_showbill_container);
                if (linearLayout == null) {
                    return;
                }
                Bitmap bitmap = ScreenShotUtils.drawViewToBitmap((Activity) appContext, linearLayout);
                ShareWebPageBean webPageBean = new ShareWebPageBean();
                WebShareHelper.share((Activity) appContext, 0, shareType, bitmap, webPageBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Level dialog opened by showVipLevel; onSetLevelSuccess dismisses it if it is still showing.
    CommomDialog mLevelDialog = null;


    // Opens the bottom picker over subTypeArray. A pick stores its name and value in mSelectedName
    // and mSelectedValue, which LevelSubmitClickListener later sends. It also shows the name in
    // black in the dialog's level field.
    final void showLevelPicker(TextView tv_change_level, List<SelectItem> subTypeArray) {
        CommomTeamButtomDialog.with(appContext)
                .setSelectDatas(subTypeArray).setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
            @Override
            public void onSelected(SelectItem selectItems) {
                mSelectedName = selectItems.getName();
                mSelectedValue = selectItems.getValue();
                tv_change_level.setText(mSelectedName);
                tv_change_level.setTextColor(appContext.getResources().getColor(R.color.black));
            }
        }).show();
    }

    // Two-button dialog whose confirm button opens this app's system settings page, where storage
    // permission can be granted by hand. It is shown only if it was created and is not already
    // showing.
    private void showPermissionDialog(String tip) {
        Dialog dialog = DialogUtils.createDialogWithButtons(appContext, "温馨提示",
                tip, "取消", "去设置", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", appContext.getPackageName(), null));
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * @param failed true 加载失败
     */
    private void setWebLoadingState(boolean failed) {
        webLoadFailed = failed;
        if (!failed) {
            webView.setVisibility(View.VISIBLE);
            rl_refresh_web.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.GONE);
            rl_refresh_web.setVisibility(View.VISIBLE);
        }
    }

    // Pops the share menu anchored on btn_share. share_wx calls shareBill with type 0 and
    // share_pyq with type 1; other items are only tracked.
    private void showShareMenu() {
        SharePopupHelper.showSharePopup(appContext, btn_share, new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @SensorsDataInstrumented
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.share_wx:
                        shareBill(0, 0, null);
                        // 微信好友
                        break;
                    case R.id.share_pyq:
                        shareBill(0, 1, null);
                        break;
                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    // Switches to poster mode and requests a fresh poster each time, so showPoster rebuilds the
    // adapter and the card helper.
    private void showActivityContent() {
        ll_expand_web.setVisibility(View.GONE);
        ll_expand_act.setVisibility(View.VISIBLE);
        initView();
        loadPoster();
        eventOnClick();
    }

    // The colour is appended to the freshly reset URL every time. After the first setup, though,
    // the WebView only reloads its current page; the rebuilt URL is loaded only by setupWebView.
    private void showWebContent() {
        applyThemeColorToUrl();
        ll_expand_web.setVisibility(View.VISIBLE);
        ll_expand_act.setVisibility(View.GONE);
        if (mWebInitialized) {
            if (webView != null) {
                webView.reload();
            }
        } else {
            setupWebView();
        }
    }

    private void refreshMediaCatalog() {
        initMediaCatalog();
    }

    // Decodes mBase64Image, which JsBridge stored without its first 22 characters, and saves the
    // bitmap. An empty string or a null decode saves nothing.
    private void saveBase64Image() {
        if (TextUtils.isEmpty(mBase64Image)) {
            return;
        }
        Bitmap bitmap = BitmapUtils.decodeBse64Image(mBase64Image);
        Logger.i("=====xlkcSaveImageAlbumy tempBitmap:" + bitmap);
        if (bitmap != null) {
            saveImageToAlbum(bitmap);
        }
    }

    // Builds and saves the invite image. It needs a shown poster (mLastPos >= 0) and mBillData. It
    // fills the header fields and renders a QR code for the poster's code link at ivCodeImg's
    // current width and height. Then it shows loading and captures layoutBillSaveCodeimg later.
    private void saveBillCodeImage() {
        Logger.i("=========mShowBillDataBean::" + new Gson().toJson(mBillData));
        if (mLastPos < 0) {
            return;
        }
        if (null == mBillData) {
            ToastUtils.show("海报数据异常,请重试");
            return;
        }
        // 显示数据
        bindBillHeader();
        int codeImgWidth = ivCodeImg.getWidth();
        int codeImgHeight = ivCodeImg.getHeight();
        Logger.i("=================toSaveCodeImage===width:" + codeImgWidth + ", height:" + codeImgHeight);
        // 填充二维码
        Bitmap codeBitmap = QrCodeUtil.createQrCode(mBillData.getCodeLink(), codeImgWidth, codeImgHeight, true);
        ivCodeImg.setImageBitmap(codeBitmap);
        showLoading();
        // The capture runs a second later, after the views changed above have had time to draw.
        // Both capture outcomes hide the loading indicator.
        mUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ScreenShotUtils.captureView((Activity) appContext, layoutBillSaveCodeimg, new ScreenShotUtils.ResultCallback() {
                    @Override
                    public void onSuccess(File screenShot) {
                        hideLoading();
                        ToastUtils.show("已保存到相册");
                    }

                    @Override
                    public void onFailure(String msg) {
                        hideLoading();
                        ToastUtils.show(msg);
                    }
                });
            }
        }, 1000);

    }

    // Created with the no-argument constructor, so it posts to the looper of the thread that
    // builds the fragment.
    Handler mUiHandler = new Handler();

    // Dispatches the native save by mSaveType; it runs directly or after permission is granted for
    // code 16061.
    private void saveAfterPermission() {
        if (mSaveType == MODE_BILL_CODE) {
            saveBillCodeImage();
        } else if (mSaveType == MODE_LIST_ITEM) {
            saveListItemImage();
        }
    }

    // Loads mImageUrl through Glide as a bitmap and saves it when ready. An empty URL returns;
    // only onResourceReady is handled, so a failed load saves nothing.
    private void saveImageFromUrl() {
        if (TextUtils.isEmpty(mImageUrl)) {
            return;
        }
        Glide.with(appContext)
                .asBitmap()
                .load(mImageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        saveImageToAlbum(resource);
                    }
                });
    }

    // Poster presenter callback. It stores the poster, binds the head image, and rebuilds the
    // adapter with a new CardScaleHelper starting at card 0. setupScrollListener then brings
    // mLastPos in line with the helper.
    @Override
    public void showPoster(ShowBill.DataBean billBean) {
        if (billBean == null) {
            return;
        }
        mBillData = billBean;
        if (!TextUtils.isEmpty(mBillData.getHeadImg())) {
            Glide.with(appContext).load(mBillData.getHeadImg()).placeholder(R.mipmap.personal).into(civBillCodeimgHeadimg);
        }
        mRecyclerView.setAdapter(new ShareCardAdapter(appContext, billBean));
        mCardScaleHelper = new CardScaleHelper();
        mCardScaleHelper.setCurrentItemPos(0);
        mCardScaleHelper.attachToRecyclerView(mRecyclerView);
        setupScrollListener();
        String levelModel = UserData.getUserDataInSP().getLevelModel();
        // With level model "0" the level box appears. For example, default level V2 and rate 10%
        // give 注：当前默认等级为V2(分润比例10%), and no default level gives empty text.
        if ("0".equals(levelModel)) {
            llLevalContainer.setVisibility(View.VISIBLE);
            String noelLeval = billBean.getInitVipLevel();
            String noelRateShowName = billBean.getRateShowName();
            String temp = "";
            if (!TextUtils.isEmpty(noelLeval)) {
                temp = "注：当前默认等级为" + noelLeval;
                if (!TextUtils.isEmpty(noelRateShowName)) {
                    temp += "(分润比例" + noelRateShowName + ")";
                }
            } else {
                temp = "";
            }
            tvNowLeval.setText(temp);
        }
    }

    // Denial callback: only the image-URL and video codes show the settings dialog here, with text
    // formatted with the app name.
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List perms) {
        super.onPermissionsDenied(requestCode, perms);
        String appName = getString(R.string.app_name);
        if (requestCode == REQUEST_CODE_SAVE_IMAGE) {
            showPermissionDialog(String.format(getString(R.string.permission_code_save_img), appName));
        } else if (requestCode == REQUEST_CODE_SAVE_VIDEO) {
            showPermissionDialog(String.format(getString(R.string.permission_code_save_video), appName));
        }
    }

    // Supplies this screen's WebView to the base image-pick fragment.
    @Override
    protected WebView getWebView() {
        return webView;
    }

    // Runs the pending save for the granted code, reading the URL or data stored before the
    // request.
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List perms) {
        super.onPermissionsGranted(requestCode, perms);
        Log.e("ShareActionActivity", "onPermissionsGranted(ShareActionActivity.java:221)" + "onPermissionsGranted:" + requestCode + ":" + perms.size());
        if (requestCode == REQUEST_CODE_SAVE_IMAGE) {
            saveImageFromUrl();
        } else if (requestCode == REQUEST_CODE_BASE64_IMAGE) {
            saveBase64Image();
        } else if (requestCode == REQUEST_CODE_SAVE_VIDEO) {
            downloadVideo();
        } else if (requestCode == 16061) {
            saveAfterPermission();
        }
    }

    // Base-class hook that acts only once per instance, through mFirstLoad. It picks the mode,
    // marks the fragment visible, colours the title bar and calls onAttach with appContext.
    @Override
    protected void initWebView() {
        Logger.i("=======init：isFirstLoad::" + mFirstLoad);
        if (!mFirstLoad) {
            return;
        }
        mFirstLoad = false;
        initMediaCatalog();
        setUserVisibleHint(true);
        setTitleBarColor();
        onAttach(appContext);
    }

    // Page-callable methods. Each takes a JSON string, and parse errors are caught and printed.
    public final class JsBridge {
        @JavascriptInterface
        public void xlkcSaveImageAlbumy(String json) {
            Logger.i("=====xlkcSaveImageAlbumy resultJson:" + json);
            // Empty input returns. imgUrl wins when present; imageBaseUrl is used only when longer
            // than 22 characters, so a value of 22 characters or fewer saves nothing.
            if (TextUtils.isEmpty(json)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                Logger.i("=====xlkcSaveImageAlbumy jsonObject:" + jsonObject);
                String imgUrl = jsonObject.optString("imgUrl");
                String imageBase64 = jsonObject.optString("imageBaseUrl");
                if (!TextUtils.isEmpty(imgUrl)) {
                    mImageUrl = imgUrl;
                    checkSavePermission(SAVE_TYPE_IMAGE_URL);
                } else if (!TextUtils.isEmpty(imageBase64)) {
                    // 去掉前面 22 个字符的 data URI 前缀
                    if (imageBase64.length() > 22) {
                        mBase64Image = imageBase64.substring(22);
                        checkSavePermission(SAVE_TYPE_BASE64_IMAGE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * {"imageBaseUrl": "base64图片", "shareType": "...", "wxType": "..."}
         */
        @JavascriptInterface
        public void xlkcShareWechat(String json) {
            Logger.t("TAG").i("转发分享" + json);
            if (TextUtils.isEmpty(json)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                String imageBase64 = jsonObject.optString("imageBaseUrl");
                jsonObject.optString("shareType");
                String wxType = jsonObject.optString("wxType");
                // An empty image value, or one of 22 characters or fewer, returns before decoding.
                if (TextUtils.isEmpty(imageBase64) || imageBase64.length() <= 22) {
                    return;
                }
                // 去掉前面 22 个字符的 data URI 前缀
                String base64 = imageBase64.substring(22);
                Bitmap bitmap = BitmapUtils.decodeBse64Image(base64);
                if (bitmap != null) {
                    // wxType picks the scene: "1" gives 0, "2" keeps 1, and anything else,
                    // including a missing value, gives -1. The bitmap is shared with type 0.
                    int sence = 1;
                    if ("1".equals(wxType)) {
                        sence = 0;
                    } else if (!"2".equals(wxType)) {
                        sence = -1;
                    }
                    ShareWebPageBean webPageBean = new ShareWebPageBean();
                    WebShareHelper.share((Activity) appContext, 0, sence, bitmap, webPageBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        /**
         * Same type-to-code mapping as the fragment's gate. It requests through
         * ExpandTeamFragment.this so the results arrive in the fragment's callbacks.
         */
        private void checkSavePermission(int saveType) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(appContext, perms)) {
                    saveByMode(saveType);
                } else {
                    String tip = "";
                    int requestCode = -1;
                    if (saveType == SAVE_TYPE_IMAGE_URL) {
                        tip = "保存图片需要存储权限";
                        requestCode = REQUEST_CODE_SAVE_IMAGE;
                    } else if (saveType == SAVE_TYPE_VIDEO) {
                        tip = "保存视频需要存储权限";
                        requestCode = REQUEST_CODE_SAVE_VIDEO;
                    } else if (saveType == SAVE_TYPE_BASE64_IMAGE) {
                        tip = "保存图片需要存储权限";
                        requestCode = REQUEST_CODE_BASE64_IMAGE;
                    }
                    EasyPermissions.requestPermissions(ExpandTeamFragment.this, tip, requestCode,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            } else {
                saveByMode(saveType);
            }
        }

        @JavascriptInterface
        public void xlkcSaveVideo(String json) {
            Logger.i("保存视频" + json);
            try {
                JSONObject jsonObject = new JSONObject(json);
                String videoUrl = jsonObject.optString("videoUrl");
                if (!TextUtils.isEmpty(videoUrl)) {
                    mVideoUrl = videoUrl;
                    checkSavePermission(SAVE_TYPE_VIDEO);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void xlkcCopy(String json) {
            Logger.t("TAG").i("复制文案-->resultContent:" + json);
            if (TextUtils.isEmpty(json)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                String urlStr = jsonObject.optString("urlStr");
                if (!TextUtils.isEmpty(urlStr)) {
                    ClipboardManager clipboard = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Simple text", urlStr);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(appContext, "复制成功！", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    // Level presenter success callback: closes the level dialog if it is still showing.
    @Override
    public void onSetLevelSuccess(String cmd, String data) {
        if (mLevelDialog != null && mLevelDialog.isShowing()) {
            mLevelDialog.dismiss();
        }

    }

    // Returning with code 132, 133 or 16061 retries the matching save from its stored source.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SAVE_IMAGE) {
            saveImageFromUrl();
        } else if (requestCode == REQUEST_CODE_BASE64_IMAGE) {
            saveBase64Image();
        } else if (requestCode == 16061) {
            // 从自定义界面返回App后回调
            Logger.i("ShareActionActivity:onPermissionsDenied:------>自定义设置授权后返回APP");
            saveAfterPermission();
        }
    }

    // btn_save_img keeps whatever mSaveType was last set (list item by default), while the two
    // bill save buttons set it first. The share button is throttled by ClickGuard; a blocked click
    // is still tracked before returning.
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save_img:
                checkSavePermissionAndSave();
                break;
            case R.id.btn_bill_wx_share:
                if (!ClickGuard.guard()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                showShareMenu();
                break;
            case R.id.btn_bill_save_img:
                mSaveType = MODE_LIST_ITEM;
                checkSavePermissionAndSave();
                break;
            case R.id.btn_bill_save_codeimage: // 邀请页面，保存图片
                mSaveType = MODE_BILL_CODE;
                checkSavePermissionAndSave();
                break;
            case R.id.tv_tomodify: // 修改等级
                loadTeamInfo();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Each time the fragment is shown again, initMediaCatalog re-reads stored data and may switch
    // between web and poster mode.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.i("=ExpandTeamFragment==ExpandTeamFragment；hidden:" + hidden);
        if (!hidden) {
            refreshMediaCatalog();
        }
    }

    // Re-checks both storage permissions itself rather than reading grantResults. When both are
    // held, the save for requestCode runs. Otherwise the settings dialog shows, with image text
    // for 132, 133 and 16061 and video text for 134.
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.i("onRequestPermissionsResult:" + requestCode);
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(appContext, perms)) {
            if (requestCode == REQUEST_CODE_SAVE_IMAGE) {
                saveImageFromUrl();
            } else if (requestCode == REQUEST_CODE_BASE64_IMAGE) {
                saveBase64Image();
            } else if (requestCode == REQUEST_CODE_SAVE_VIDEO) {
                downloadVideo();
            } else if (requestCode == 16061) {
                // 从自定义界面返回App后回调
                Logger.i("ShareActionActivity:onPermissionsDenied:------>自定义设置授权后返回APP");
                saveAfterPermission();
            }
        } else {
            String appName = getString(R.string.app_name);
            if (requestCode == REQUEST_CODE_SAVE_IMAGE || requestCode == REQUEST_CODE_BASE64_IMAGE || requestCode == 16061) {
                showPermissionDialog(String.format(getString(R.string.permission_code_save_img), appName));
            } else if (requestCode == REQUEST_CODE_SAVE_VIDEO) {
                showPermissionDialog(String.format(getString(R.string.permission_code_save_video), appName));
            }

        }

    }

    // A null result or an empty level list opens nothing. Items are built by string concatenation,
    // so a null text or value becomes "null". The dialog's content is set up by
    // TeamLevelDialogView.
    @Override
    public void showVipLevel(ViplevelRsBean.DataBean dataBean, int currentLeval) {
        if (dataBean == null) {
            return;
        }
        String noelLeval = dataBean.getInitLevelText();
        dataBean.getInitLevel();
        final List<ViplevelRsBean.DataBean.LevelsBean> levels = dataBean.getLevels();
        if (levels == null || levels.isEmpty()) {
            return;
        }

        List<SelectItem> subTypeArray = new ArrayList<>();
        for (ViplevelRsBean.DataBean.LevelsBean bean : levels) {
            subTypeArray.add(new SelectItem("" + bean.getText(), "" + bean.getValue()));
        }
        mLevelDialog = CommomDialog.with(appContext)
                .setView(R.layout.dialog_layout_memenber_level)
                .setViewListener(new TeamLevelDialogView(this, dataBean, noelLeval, subTypeArray));
        mLevelDialog.show();
        mLevelDialog.setCanceledOnTouchOutside(true);
    }

    // Web mode needs stored public data that allows the media catalog and has a non-empty URL;
    // anything else gives poster mode. Resetting mediaCatalogUrl on every call keeps
    // applyThemeColorToUrl from stacking h5Color parameters.
    public void initMediaCatalog() {
        PubDataInfo.DataBean pubDataBean = UserData.getUserDataInSP().getPubDataBean();
        authMediaCatalog = pubDataBean != null && pubDataBean.isAuthMediaCatalog();
        mediaCatalogUrl = pubDataBean != null ? pubDataBean.getMediaCatalogUrl() : "";
        if (authMediaCatalog && !TextUtils.isEmpty(mediaCatalogUrl)) {
            showWebContent();
        } else {
            showActivityContent();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_expand_team;
    }

    @Override
    protected void onImageCompressed(File imgFile, Bitmap bitmap, int type) {

    }

    @Override
    protected String getPhotoName() {
        return "albeza";
    }

}
