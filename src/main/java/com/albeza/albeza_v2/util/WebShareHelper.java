/*
 * Handles WebView-style URLs that carry a WeChat share request. handleShareUrl decodes the payload
 * into title, description, URLs and a share type, then shows a popup. A tap on the friend or
 * moments button builds a ShareWebPageBean and calls share. share first shows a confirmation
 * dialog and only calls dispatchShare from its confirm callback. dispatchShare then sends a given
 * bitmap, or loads the thumbnail with Glide, and hands the result to WeiXinShareApi.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.albeza.common.lib.d.Base64Util;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.WeiXinShareApi;
import com.albeza.albeza_v2.bean.SenstorTitleBean;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.analytics.SensorsAnalytics;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Turns a web link carrying a Base64 JSON payload after the marker "albezaWxFenXiang?" into a
 * WeChat share popup.
 */
public class WebShareHelper {

    /**
     * 处理分享链接
     * 1-图片分享 2 网页分享
     * @param context    上下文对象
     * @param eventView  传给分享弹窗的view
     */
    public static boolean handleShareUrl(Context context, View eventView, @androidx.annotation.NonNull String url, SenstorTitleBean senstorTitleBean) {
        // URLs without the marker return false at once, so they are left for other handling.
        if (!url.contains("albezaWxFenXiang?")) {
            return false;
        }

        int index = url.indexOf("albezaWxFenXiang?");
        // Everything after the first occurrence of the marker is taken as the payload, for example
        // "…albezaWxFenXiang?eyJ…" gives "eyJ…".
        String base64URlParams = url.substring(index + "albezaWxFenXiang?".length());
        //进行解析处理
        String jsonStrings;
        try {
            // A bad Base64 payload or malformed JSON throws into the catch below, and the method
            // returns false without showing a popup.
            jsonStrings = new String(Base64Util.decode(base64URlParams));
            JSONObject jsonObject = new JSONObject(jsonStrings);
            // optString yields "" for missing keys, so a payload without shareType fails the type
            // check and returns false.
            final String shareType=jsonObject.optString("shareType");
            final String imageUrl = jsonObject.optString("imageUrl");
            final String shareUrl = jsonObject.optString("shareUrl");
            final String shareTitle = jsonObject.optString("shareTitle");
            final String shareDesc = jsonObject.optString("shareDesc");
            // Only types "1" (image) and "2" (web page) open the popup; any other value falls
            // through to return false.
            if (TextUtils.equals(shareType, "1") || TextUtils.equals(shareType, "2")) {
                final Map<String, String> paraMap = new HashMap<>();

                SharePopupHelper.showSharePopup(context, eventView, new View.OnClickListener() {
                    @Override
                    @androidx.annotation.RequiresApi(api = 19)
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.share_wx:
                                ShareWebPageBean shareWebPageBean = new ShareWebPageBean();
                                // For an image share the image URL doubles as the page URL, while
                                // a web-page share uses shareUrl; in both cases the thumbnail is
                                // imageUrl.
                                if (TextUtils.equals(shareType, "1")) {
                                    shareWebPageBean.setWebpageUrl(imageUrl);
                                } else if (TextUtils.equals(shareType, "2")) {
                                    shareWebPageBean.setWebpageUrl(shareUrl);
                                }
                                shareWebPageBean.setThumbUrl(imageUrl);
                                shareWebPageBean.setTitle(shareTitle);
                                shareWebPageBean.setContent(shareDesc);
                                //添加埋点
                                if (senstorTitleBean!=null){
                                    // The channel suffix is appended to the bean's current title
                                    // and content before the analytics call tags the clicked view.
                                    senstorTitleBean.setTitle(senstorTitleBean.getTitle() + "微信");
                                    senstorTitleBean.setElement_content(senstorTitleBean.getElement_content() + "微信");
                                    SensorsAnalytics.setViewTitle(view,senstorTitleBean);
                                }
                                // shareType here is only "1" or "2", so parseInt succeeds; scene 0
                                // targets a friend chat and scene 1 targets moments.
                                share((Activity) context, Integer.parseInt(shareType), 0, null, shareWebPageBean);
                                break;
                            case R.id.share_pyq:
                                ShareWebPageBean pyqShareWebPageBean = new ShareWebPageBean();
                                if (TextUtils.equals(shareType, "1")) {
                                    pyqShareWebPageBean.setWebpageUrl(imageUrl);
                                } else if (TextUtils.equals(shareType, "2")) {
                                    pyqShareWebPageBean.setWebpageUrl(shareUrl);
                                }
                                pyqShareWebPageBean.setThumbUrl(imageUrl);
                                pyqShareWebPageBean.setTitle(shareTitle);
                                pyqShareWebPageBean.setContent(shareDesc);
                                share((Activity) context, Integer.parseInt(shareType), 1, null, pyqShareWebPageBean);
                                //添加埋点
                                if (senstorTitleBean != null) {
                                    senstorTitleBean.setTitle(senstorTitleBean.getTitle() + "朋友圈");
                                    senstorTitleBean.setElement_content(senstorTitleBean.getElement_content() + "朋友圈");
                                    SensorsAnalytics.setViewTitle(view, senstorTitleBean);
                                }
                                break;
                        }
                        // Click tracking runs for every view id the popup reports, including ids
                        // that match neither case.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                // True means the popup was shown; the actual share happens later, when a button is
                // tapped and the dialog is confirmed.
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 分享
     * @param activity 当前activity
     * @param shareType 1-图片分享 2网页分享
     * @param scene  0微信好友   1朋友圈
     * @param bitmap  图片
     * @param shareBean 分享的内容
     */
    public static void shareBitmap(Activity activity, int shareType, int scene, Bitmap bitmap, ShareWebPageBean shareBean) {
        // The bitmap is used only when shareType is 0; types 1 and 2 load their image from the
        // bean's thumbnail URL instead.
        share(activity, shareType, scene, bitmap, shareBean);
    }

    public static void share(Activity activity, int shareType, int scene, Bitmap bitmap, ShareWebPageBean shareBean) {
        ConfirmDialog.show(activity, "1", new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // Dispatch is reached only through onConfirm, so no share is sent unless the
                // dialog is confirmed.
                dispatchShare(shareType, bitmap, scene, shareBean, activity);
            }
        });
    }

    private static void dispatchShare(int shareType, Bitmap bitmap, int scene, ShareWebPageBean shareBean, Activity activity) {
        // Type 0 shares the given bitmap directly, type 1 shares the loaded thumbnail as a
        // picture, and type 2 shares a web page using the loaded thumbnail; any other value does
        // nothing.
        switch (shareType) {
            case 0:
                WeiXinShareApi.sharePicByBitmap(bitmap, "", scene);
                break;
            case 1:
                String url = shareBean.getThumbUrl();
                // Loading is asynchronous, so the share call runs only when onResourceReady fires
                // after a successful load.
                Glide.with(activity).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@androidx.annotation.NonNull Bitmap resource, @androidx.annotation.Nullable Transition<? super Bitmap> transition) {
                        // The copy gives WeiXinShareApi its own mutable ARGB_8888 bitmap instead
                        // of the resource that Glide manages.
                        Bitmap bitmap1 = resource.copy(Bitmap.Config.ARGB_8888, true);
                        WeiXinShareApi.sharePicByBitmap(bitmap1, "", scene);
                    }
                });
                break;
            case 2:
                String thumbUrl = shareBean.getThumbUrl();
                Glide.with(activity).asBitmap().load(thumbUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@androidx.annotation.NonNull Bitmap resource, @androidx.annotation.Nullable Transition<? super Bitmap> transition) {
                        Bitmap bitmap1 = resource.copy(Bitmap.Config.ARGB_8888, true);
                        WeiXinShareApi.shareWebPage(activity, shareBean, bitmap1, scene);
                    }
                });
                break;
        }
    }

}
