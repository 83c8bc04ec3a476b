/*
 * Shows a full-screen splash advert whose settings are read from shared preferences, counts down
 * its play time, and then moves on to the main page or the login page. initView reads the router
 * key from the launch bundle. initData loads the stored ad settings and, for pictures and GIFs,
 * shows the image and starts the countdown. eventOnClick wires the video, image and skip
 * listeners. Tapping the ad sends the link plus a merchant number to the presenter, and showAdLink
 * either opens WebViewAdvertAct with the returned query or falls back to the same navigation as
 * the end of the countdown. The one countdown timer is shared by all these paths, and most of them
 * cancel it before leaving.
 */
package com.albeza.albeza_v2.ui.activity.advert;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.RequestBuilder;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.advert.AdLinkPresenter;
import com.albeza.albeza_v2.advert.AdLinkView;
import com.albeza.albeza_v2.bean.GetAdLinkDataRsBean;
import com.albeza.albeza_v2.util.AdManager;
import com.albeza.albeza_v2.util.AdQueryUrls;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2.util.TextFormatUtils;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.albeza_v2.ui.view.CustomVideoView;
import com.google.gson.Gson;

import com.albeza.shop_library.utils.LogUtils2;
import com.orhanobut.logger.Logger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 广告页面
 */
@Route(path = "/advert/AdvertPageAct")
@RequiresPresenter(presenter = AdLinkPresenter.class)
public class AdvertPageAct extends BaseMvpActivity implements AdLinkView {

    /**
     * Video player view; releaseVideo sets it to null after playback has failed and its listeners
     * are detached.
     */
    private CustomVideoView videoView;
    private RelativeLayout advertLayout;
    private ImageView adImage;
    private LinearLayout skipContainer;
    private TextView tvTimeView;
    private String advertUrlValue;
    /**
     * Ad target link; when it is empty, taps on the image or the video do nothing.
     */
    private String linkValue;
    private String advertTitle;
    /**
     * Ad kind from preferences: "video", "gif" or "pic"; any other value shows no image and starts
     * no countdown.
     */
    private String typeValue;
    /**
     * Raw play-time text; an empty value skips the ad and goes straight to login.
     */
    private String secondType;
    /**
     * Image or GIF location loaded by Glide, and also the value passed to AdManager.clearAdData
     * when the link lookup reports a failed status.
     */
    private String advertPath;
    /**
     * Null until createCountDown runs, which happens only for "gif" and "pic", so the null checks
     * elsewhere cover the video and empty-setting cases.
     */
    private CountDownTimer countDownTimer;
    private Toast toast;
    /**
     * Play time in whole seconds, used by createCountDown to size the timer.
     */
    private int durationSeconds;
    private String extraText;
    /**
     * "1" sends the user to the main page when the ad ends, and any other value sends them to
     * login; if no launch bundle is given it stays empty, which also means login.
     */
    private String routerKey = "";
    private RelativeLayout containerLayout;

    /**
     * Bound to the same view id as tvTimeView; the countdown writes its numbers here.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_container_time)
    LinearLayout llContainerTime;
    @InjectPresenter
    AdLinkPresenter presenter;
    private String linkname;

    @Override
    protected int getContentView() {
        return R.layout.activity_advertpage;
    }

    @Override
    protected void eventOnClick() {
        bindListeners();
    }

    @Override
    protected void initData() {
        // Recorded before any check, so the ad counts as shown even when the empty play-time
        // branch below skips it.
        AdManager.recordAdShown();

        linkValue = SharedPrefsUtils.getString("link_value");
        typeValue = SharedPrefsUtils.getString("type_value");
        advertUrlValue = SharedPrefsUtils.getString("advert_url_value");
        secondType = SharedPrefsUtils.getString("secondTtype_value");
        // 广告播放秒数
        if (secondType == null || TextUtils.isEmpty(secondType)) {
            // Without a play time there is no countdown to run, so the page leaves for login at
            // once.
            gotoLogin();
            return;
        } else {
            durationSeconds = ValueUtils.parseIntSafe(secondType);
        }
        // 广告路径
        advertPath = SharedPrefsUtils.getString("advert_path");
        // 广告标题
        advertTitle = SharedPrefsUtils.getString("advert_title");
        // 视频类型不在此处理
        if (typeValue.equals("video")) {
        } else if (typeValue.equals("gif")) {
            // Animated load, center-cropped, bypassing the memory cache while still allowing disk
            // caching; the countdown starts as soon as the load is requested, because Glide loads
            // asynchronously and does not wait for it to complete.
            adImage.setVisibility(View.VISIBLE);
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this).asGif().load(advertPath).centerCrop()).skipMemoryCache(true))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(adImage);
            createCountDown();
            countDownTimer.start();
        } else if (typeValue.equals("pic")) {
            // Still images load the same way, without asGif or centerCrop.
            adImage.setVisibility(View.VISIBLE);
            ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(advertPath).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(adImage);
            createCountDown();
            countDownTimer.start();
        }
    }

    @Override
    protected String setTitle() {
        return "广告页面";
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        // 隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        videoView = findViewById(R.id.cv_video);
        adImage = findViewById(R.id.iv_advert);
        tvTimeView = findViewById(R.id.tv_time);
        advertLayout = findViewById(R.id.layout_advert);
        skipContainer = findViewById(R.id.ll_container_time);
        containerLayout = findViewById(R.id.rl_container);

        if (bundle != null) {
            // A missing key falls back to "0", which routes to login.
            routerKey = bundle.getString("AdvertRounterKey", "0");
        }
    }

    /**
     * 路由跳转
     */
    private void navigateByRouterKey() {
        if(routerKey.equals("1")){
            gotoMain();
        }else{
            gotoLogin();
        }
    }

    /********************************************************************************************************
     * 监听
     * *****************************************************************************************************/

    /**
     * 监听
     */
    private void bindListeners() {
        // videoView出错
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                System.out.print(mp + "-----" + what + "-------" + extra);
                LogUtils2.logTagged(tag, mp + "-----" + what + "-------" + extra);
                cancelCountDown();
                releaseVideo();
                gotoLogin();
                // Returning true marks the error as handled, so MediaPlayer does not also report
                // completion; the timer is cancelled and the player released before leaving.
                return true;
            }
        });

        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps refused by ClickGuard are ignored; the timer is cancelled before the link
                // request so the countdown cannot navigate away while the link is being resolved.
                if (ClickGuard.isClickAllowed()) {
                    if (!TextUtils.isEmpty(linkValue)) {
                        cancelCountDown();
                        openAdLink(linkValue);
                    }
                } else {
                    return;
                }
            }
        });

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // 是对MediaPlayer播放相关监听，这是系统的API
                mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // The view keeps its background until the first video frame renders, then
                        // clears it so the video shows through; this listener is set in onPrepared
                        // because it belongs to the MediaPlayer, not to the view.
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            videoView.setBackgroundColor(Color.TRANSPARENT);
                        }
                        return true;
                    }
                });
            }
        });

        skipContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Cancelling first stops onFinish from running the same navigation a second time
                 // later.
                 cancelCountDown();
                 navigateByRouterKey();
            }
        });

        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isClickAllowed()) {
                    if (!TextUtils.isEmpty(linkValue)) {
                        cancelCountDown();
                        openAdLink(linkValue);
                    }
                } else {
                    return;
                }
            }
        });
    }

    /********************************************************************************************************
     * 广告链接
     * *****************************************************************************************************/

    /**
     * 广告url
     */
    private void openAdLink(String link_value) {
        if (TextUtils.isEmpty(link_value)) {
            return;
        }
        String ad_url = link_value;
            // The merchant number is joined with '&', so the code expects link_value to carry a
            // query string already; for example "ad?id=3" becomes "ad?id=3&merchantNo=" followed
            // by the number.
            ad_url = ad_url
                    + "&merchantNo="
                    + AdQueryUrls.getAllianceNoOnlineText();
        Logger.d("==================ad_url:" + ad_url);
        // The ad title and the finished URL go to the presenter; showAdLink is the AdLinkView
        // method that handles link data sent back to this page.
        presenter.onPairResult(advertTitle, ad_url);
    }

    private void gotoLogin() {
        // Cancelling here keeps a running timer from firing navigateByRouterKey after this page
        // has already left.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        goTopActivity("/login/loginapp_act");
        finish();
    }

    /**
     * 进入主页面
     */
    private void gotoMain() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        goTopActivity("/config/path/main");
        finish();
    }

    /********************************************************************************************************
     * countDown
     * *****************************************************************************************************/

    /**
     * 创建倒计时
     */
    private void createCountDown() {
        // The length is the play time plus 500 ms so that the first tick reads the full count.
        // With 5 seconds the timer runs 5500 ms and the ticks show 5, 4, 3, 2, 1. Without the
        // padding, the first remaining value can fall just below 5000 and show 4.
        countDownTimer = new CountDownTimer(durationSeconds * 1000+500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils2.logTagged(tag, "===onTick ---millisUntilFinished:" + millisUntilFinished);
                // 剩余秒数显示到倒计时控件
                long timeValue = millisUntilFinished / 1000;
                // A remaining time under one second would read 0, so it is not written and the
                // label keeps its last value until onFinish.
                if (timeValue >= 1) {
                    // The isFinishing check stops writes to the label once the page is leaving.
                    if (tvTime != null && !isFinishing())
                        tvTime.setText(timeValue + "");
                }
            }

            @Override
            public void onFinish() {
                LogUtils2.logTagged(tag, "===onFinish() ---millisUntilFinished:");
                navigateByRouterKey();
            }
        };
    }

    /**
     * 取消倒计时
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 48 is only logged; the result does not change navigation here.
        if (requestCode == 48) {
            LogUtils2.log("===========onActivityResult::requestCode==BaseCons.RESULTCODE_ADVERT_DETAIL");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // CountDownTimer.start restarts from the full length, so returning to the page replays the
        // whole countdown rather than resuming it.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStart starts the countdown again when the page returns.
        cancelCountDown();
    }

    /**
     * 释放视频播放控件
     */
    private void releaseVideo() {
        if (videoView != null) {
            // Stops playback and detaches every listener before dropping the reference.
            videoView.stopPlayback();
            videoView.setOnCompletionListener(null);
            videoView.setOnErrorListener(null);
            videoView.setOnPreparedListener(null);
            videoView.setOnClickListener(null);
            videoView.clearFocus();
            videoView = null;
        }
    }

    @Override
    public void showAdLink(String tag, GetAdLinkDataRsBean mGetAdLinkDataRsBean) {
        Logger.d("================showGetAdLinkData:" + new Gson().toJson(mGetAdLinkDataRsBean));
        // A missing response falls back to the normal end-of-ad navigation.
        if (mGetAdLinkDataRsBean == null) {
            navigateNext();
            return;
        }

        // Only a successful status with data accepted by TextFormatUtils.isNullOrNullString opens
        // the web page; every other outcome navigates on.
        if (mGetAdLinkDataRsBean.isStatus()) {
            if (!TextFormatUtils.isNullOrNullString(mGetAdLinkDataRsBean.getData())) {
                final String canps_query = mGetAdLinkDataRsBean.getData();

                // The tag becomes the web page title, and the router key is passed on so that
                // leaving the web page goes to the same main or login page this page would have
                // chosen.
                Bundle bundle = new Bundle();
                bundle.putString("title", tag);
                bundle.putString("canps_query", canps_query);
                bundle.putString("intent_flag","canps_query");
                bundle.putString("AdvertRounterKey", routerKey);
                ARouter.getInstance().build("/advert/WebViewAdvertAct").with(bundle).navigation();
                // Finishing removes the ad page from the back stack once the web page is opened.
                finish();
            } else {
                navigateNext();
            }
        } else {
            // On a failed status, AdManager.clearAdData is called with advertPath before the usual
            // navigation.
            AdManager.clearAdData(advertPath);
            navigateNext();
        }
    }

    private void navigateNext() {
        navigateByRouterKey();
    }
}
