/*
 * Sends images and web-page links to WeChat, either to a chat or to the timeline, through the
 * shared client from WeiXinAuthApi. Each method builds a media object and wraps it in a
 * WXMediaMessage with a THUMB_SIZE square thumbnail, compressed by BitmapUtils2.compressToBytes
 * with MAX_WEIXIN_PHOTO_SIZE as the limit. The message then goes into a SendMessageToWX.Req with a
 * transaction tag and a scene before sending. The two web-page methods first check that WeChat is
 * installed, and they recycle the caller's bitmap once the thumbnail is made.
 */
package com.albeza.albeza_v2.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.util.BitmapUtils2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import com.orhanobut.logger.Logger;

public class WeiXinShareApi {

    /**
     * Thumbnail edge in pixels; images of any aspect ratio are stretched to 150 by 150 rather than
     * cropped.
     */
    public static final int THUMB_SIZE = 150;
    /**
     * 1024 * 32 = 32768, the size limit passed to compressToBytes for every thumbnail.
     */
    public static final int MAX_WEIXIN_PHOTO_SIZE = 1024 * 32;

    /**
     * 分享一张图片
     *
     * @param bmp
     * @param tag
     * @param scene 0:分享到好友，1:分享到朋友圈
     */
    public static void sharePicByBitmap(Bitmap bmp,String tag, int scene) {
        // A null bitmap ends the share with no toast and no log.
        if (bmp == null) {
            return;
        }
        // 初始化一个WXImageObject对象
        WXImageObject wxMediaObject = new WXImageObject(bmp);
        // 构造一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject =wxMediaObject;

        // 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = BitmapUtils2.compressToBytes(thumbBmp, MAX_WEIXIN_PHOTO_SIZE);

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // Chat is the default; only scene 1 selects the timeline, so any other value, not just 0,
        // goes to a chat.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        if (scene ==1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        req.transaction = tag;
        // The send result is logged but not returned to the caller.
        boolean result =WeiXinAuthApi.getWXAPI().sendReq(req);
        Logger.d("微信分享WeiXinAuthApi：" + result);
    }

    /**
     * 分享一张图片
     *
     * @param imagePath
     * @param tag
     * @param sendToWX  true:分享到朋友圈，false:分享到好友
     */
    public static void sharePicByFile(String imagePath,String tag, boolean sendToWX) {
        // Returns without any message when the path does not point to an existing file; this
        // method makes no installed-WeChat check.
        if (!BitmapUtils2.isFileExists(imagePath)) {
            return;
        }
        // Decodes the full-size image into memory; the same bitmap backs both the image object and
        // the thumbnail.
        Bitmap bmp = BitmapFactory.decodeFile(imagePath.toString());
        // 初始化一个WXImageObject对象
        WXImageObject wxMediaObject = new WXImageObject(bmp);
        // 构造一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject =wxMediaObject;

        // 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = BitmapUtils2.compressToBytes(thumbBmp, MAX_WEIXIN_PHOTO_SIZE);

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // true selects the timeline; false keeps the chat scene set just above.
        if (sendToWX) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        req.transaction = tag;
        WeiXinAuthApi.getWXAPI().sendReq(req);
    }

    /**
     * 分享一个网页
     *
     * @param transaction 请求的唯一标识
     * @param title       分享标题
     * @param description 分享内容
     * @param imageUrl    分享图片url
     * @param url         分享链接
     * @param bmp 图片bitmap
     * @param sendToWX    true:分享到朋友圈，false:分享到好友
     */
    public static void shareWebPage(String transaction, String title, String description, String imageUrl, String url,Bitmap bmp,
                                    boolean sendToWX) {
        Logger.d("WeiXinAuthApi.getWXAPI().sendReq(req)");
        // An empty imageUrl ends the share before anything else; the thumbnail is built from bmp,
        // not fetched from this url.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // When WeChat is missing, isCheckWXAPPInstalled shows its own toast and this branch shows
        // a second one before returning.
        if (!WeiXinAuthApi.isCheckWXAPPInstalled()) {
            ToastUtils.showToast(SuperApplication.getContext().getString(R.string.threepartybase_weixin_not_install_notify));
            return;
        }
        // 初始化一个 WXWebpageObject 对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        // 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        // The caller's bitmap is recycled right after scaling, so it must not be drawn or reused
        // after this call; bmp is required here because, unlike the other overload, this one has
        // no null branch.
        bmp.recycle();
        msg.thumbData = BitmapUtils2.compressToBytes(thumbBmp, MAX_WEIXIN_PHOTO_SIZE);

        // 构造一个 Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction;
        req.message = msg;
        // No scene is assigned when sendToWX is false, so the request keeps the Req default scene.
        if (sendToWX) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        Logger.d("WeiXinAuthApi.getWXAPI().sendReq(req)");
        WeiXinAuthApi.getWXAPI().sendReq(req);
    }

    /**
     * 分享一个网页
     *
     * @param mContext
     * @param mShareWebPageBean
     * @param imgBmp 图片bitmap
     * @param scene 0:分享到好友，1:分享到朋友圈
     */
    public static void shareWebPage(Context mContext,ShareWebPageBean mShareWebPageBean,Bitmap imgBmp, int scene) {
        // Every share field comes from the bean, so mShareWebPageBean must be non-null.
        String transaction = mShareWebPageBean.getTransaction();
        String title = mShareWebPageBean.getTitle();
        String description = mShareWebPageBean.getContent();
        String imageUrl = mShareWebPageBean.getImageUrl();
        String url = mShareWebPageBean.getWebpageUrl();
        Logger.d("WeiXinAuthApi.getWXAPI().sendReq(req)");
        //用户没有安装应用
        if (!WeiXinAuthApi.isCheckWXAPPInstalled()) {
            ToastUtils.showToast(SuperApplication.getContext().getString(R.string.threepartybase_weixin_not_install_notify));
            return;
        }
        // 初始化一个 WXWebpageObject 对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        // 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // 设置缩略图
        if (imgBmp!=null) {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(imgBmp, THUMB_SIZE, THUMB_SIZE, true);
            imgBmp.recycle();
            msg.thumbData = BitmapUtils2.compressToBytes(thumbBmp, MAX_WEIXIN_PHOTO_SIZE);
        }
        // 构造一个 Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction;
        req.message = msg;
        // As in sharePicByBitmap, only scene 1 selects the timeline; otherwise the Req default
        // scene is kept.
        if (scene ==1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        Logger.d("WeiXinAuthApi.getWXAPI().sendReq(req)");
        WeiXinAuthApi.getWXAPI().sendReq(req);
    }
}
