/*
 * Renders QR codes to bitmaps with ZXing, hands shares to WeiXinShareApi, and saves a bitmap to
 * external storage. createQrBitmap encodes at error correction level H, crops the surrounding
 * white margin to the first dark row less four pixels on every side, then strokes a border.
 * createQrCodeBitmap and createQrCode copy the matrix pixel for pixel into an RGB_565 bitmap.
 * handleShareUrl spots a marker in a URL, Base64-decodes the JSON after it and shows a share
 * popup; a click fills a map that share() reads, and share() waits for Glide to load the thumbnail
 * before calling the share API for types 1 and 2.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.albeza.common.lib.d.Base64Util;
import com.albeza.common.lib.utils.DisplayUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.WeiXinShareApi;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.json.JSONObject;

public class QrCodeUtil {
    /**
     * Does not catch; a WriterException for content ZXing cannot encode reaches the caller.
     */
    public static Bitmap createQrBitmap(String content, int QRCODE_SIZE) throws Exception {
        // 设置二维码参数
        Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); // 设置二维码容错率
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        // The matrix is at least QRCODE_SIZE on each side, with the symbol centred in a white
        // margin.
        BitMatrix bitMatrix = multiFormatWriter.encode(content,
                BarcodeFormat.QR_CODE, QRCODE_SIZE, QRCODE_SIZE, hints);
        // 创建裁剪边框所需的参数
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int hStart = 0;
        // 获取二维码合理区域
        // 查找第一个含黑色像素的行，往上留 4 行作为裁剪边距
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                if (bitMatrix.get(i, j)) {
                    // Used as the crop margin on all four sides, which relies on the symbol being
                    // square and centred: a 400px matrix whose first dark row is 40 gives hStart
                    // 36 and a 328 x 328 bitmap with four white pixels around the symbol.
                    hStart = j-4;
                    break;
                }
            }
            if (hStart > 0) break;
        }
        // One int per pixel of the cropped square, row-major with a row width of width - 2 *
        // hStart.
        int[] pixels = new int[(width-hStart*2) * (height-hStart*2)];
        for (int y = 0; y < height-hStart*2; y++) {
            for (int x = 0; x < width-hStart*2; x++) {
                // The offset reads the matrix from inside the cropped margin.
                if (bitMatrix.get(x + hStart, y + hStart)) {
                    pixels[y * (width-hStart*2) + x] = Color.BLACK;
                } else {
                    pixels[y * (width-hStart*2) + x] = Color.WHITE;
                }
            }
        }
        Bitmap bitMap = Bitmap.createBitmap(width-hStart*2, height-hStart*2,
                Bitmap.Config.ARGB_8888);
        // The stride equals the cropped width, because the buffer rows carry no padding.
        bitMap.setPixels(pixels, 0, width-hStart*2, 0, 0, width-hStart*2, height-hStart*2);
        //在bitMap上进行绘制
        Canvas canvas = new Canvas(bitMap);
        //绘制边框
        drawBorder(canvas);
        return bitMap;
    }

    /**
     * 生成二维码----RGB颜色
     */
    public static Bitmap createQrCodeBitmap( String url,int widthPix, int heigthPix){
        // Uses the default error correction and margin, and reads only the first widthPix x
        // heigthPix cells of the matrix.
        QRCodeWriter qRCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hst = new Hashtable<>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

        BitMatrix bitMatrix = null;
        try {
            bitMatrix = qRCodeWriter.encode(url, BarcodeFormat.QR_CODE,widthPix, heigthPix, hst);
            int w = widthPix;
            int h = heigthPix;
            int[] data = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (bitMatrix.get(x, y)) {
                        //黑色色块像素设置
                        data[y * w + x] = 0x00;
                    } else {
                        //白色色块像素设置
                        data[y * w + x] = 0xffffffff;
                    }
                }
            }
            return Bitmap.createBitmap(data, 0, w, w, h, Bitmap.Config.RGB_565);

        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Returns null when encoding fails, so callers must check the result.
        return null;
    }

    /**
     * 生成二维码----RGB颜色
     */
    public static Bitmap createQrCode(String url,int widthPix, int heigthPix,boolean needDeleteWhiteBorder){
        QRCodeWriter qRCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hst = new Hashtable<>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

        BitMatrix bitMatrix = null;
        try {
            bitMatrix = qRCodeWriter.encode(url, BarcodeFormat.QR_CODE,widthPix, heigthPix, hst);
            int w = widthPix;
            int h = heigthPix;
            int[] data = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (bitMatrix.get(x, y)) {
                        //黑色色块像素设置
                        data[y * w + x] = 0x00;
                    } else {
                        //白色色块像素设置
                        data[y * w + x] = 0xffffffff;
                    }
                }
            }
            return Bitmap.createBitmap(data, 0, w, w, h, Bitmap.Config.RGB_565);

        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Returns null when encoding fails, as createQrCodeBitmap does.
        return null;
    }

    /**
     * 分享微信提供了几种方式
     * @param context 活动页面
     * @param shareType 0： 图片 1： 网络图片 2： 网页
     * @param type 0:好友 1：朋友圈
     * @param localBitmap shareType 为 0 时分享的图片
     * @param shareMap shareUrl,thumbUrl,title,description
     */
    public static void share(Activity context, int shareType, int type, final Bitmap localBitmap, Map<String, String> shareMap) {
        // Any shareType other than 0, 1 or 2 matches no case and shares nothing.
        switch (shareType) {
            case 0:
                // localBitmap is read only here; handleShareUrl passes null, but only with types 1
                // and 2.
                WeiXinShareApi.sharePicByBitmap(localBitmap, "", type);
                break;
            case 1:
                String thumbUrl = shareMap.get("thumbUrl");
                // Glide loads asynchronously and the share happens in onResourceReady, so if the
                // load fails nothing is shared and no error surfaces here.
                Glide.with(context).asBitmap().load(thumbUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A mutable ARGB_8888 copy goes to the share API instead of the bitmap
                        // Glide owns, which Glide may reuse for later loads.
                        Bitmap bmp = resource.copy(Bitmap.Config.ARGB_8888, true);
                        WeiXinShareApi.sharePicByBitmap(bmp, "", type);
                    }
                });
                break;
            case 2:
                // The page link, thumbnail, title and text come from the map keys that
                // handleShareUrl fills.
                String shareUrl = shareMap.get("shareUrl");
                String thumbUrl2 = shareMap.get("thumbUrl");
                String title = shareMap.get("title");
                String description = shareMap.get("description");
                ShareWebPageBean webPageBean = new ShareWebPageBean();
                webPageBean.setTitle(title);
                webPageBean.setContent(description);
                webPageBean.setTransaction("webpage");
                webPageBean.setImageUrl(thumbUrl2);
                webPageBean.setWebpageUrl(shareUrl);
                // The page share waits for the thumbnail, so it never happens if that image fails
                // to load.
                Glide.with(context).asBitmap().load(thumbUrl2).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap bmp = resource.copy(Bitmap.Config.ARGB_8888, true);
                        WeiXinShareApi.shareWebPage(context, webPageBean, bmp, type);
                    }
                });
                break;
        }
    }

    /**
     * 生成分享信息
     * 后缀“albezaWxFenXiang?” 要搜集
     */
    public static boolean handleShareUrl(final Context context, View relativelayout, @NonNull final String url) {
        String ship = url;
        if (ship.contains("albezaWxFenXiang?")) {
            int sbipSize = ship.indexOf("albezaWxFenXiang?");
            // 17 is the length of the marker string, so everything after the marker is taken as
            // the Base64 payload.
            ship = ship.substring(sbipSize + 17);
            try {
                // Missing JSON keys read as empty strings through optString; malformed Base64 or
                // JSON lands in the catch, which prints it and returns false.
                String str = new String(Base64Util.decode(ship));
                JSONObject jsonObject = new JSONObject(str);
                final String shareType = jsonObject.optString("shareType");
                final String imageUrl = jsonObject.optString("imageUrl");
                final String shareUrl = jsonObject.optString("shareUrl");
                final String shareTitle = jsonObject.optString("shareTitle");
                final String shareDesc = jsonObject.optString("shareDesc");
                // Only types "1" and "2" show the popup and return true; other types return false,
                // as does a URL without the marker.
                if (TextUtils.equals(shareType, "1")||TextUtils.equals(shareType, "2")) {
                    // One map is shared by both buttons and every click, and each click overwrites
                    // the same keys.
                    final Map<String, String> shareMap = new HashMap<>();
                    SharePopupHelper.showSharePopup(context, relativelayout, new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.share_wx:
                                    if (TextUtils.equals(shareType, "1")) {
                                        // For image shares the image URL is also stored as
                                        // shareUrl; share() type 1 reads only thumbUrl, which
                                        // holds the same image.
                                        shareMap.put("shareUrl", imageUrl);
                                    } else if (TextUtils.equals(shareType, "2")) {
                                        shareMap.put("shareUrl", shareUrl);
                                    }
                                    shareMap.put("thumbUrl", imageUrl);
                                    shareMap.put("title", shareTitle);
                                    shareMap.put("description", shareDesc);
                                    // Passes 0 as the share target here and 1 for the other
                                    // button. The cast throws ClassCastException at click time if
                                    // the context is not an Activity; parseInt cannot fail because
                                    // shareType is "1" or "2" here.
                                    share((Activity) context, Integer.parseInt(shareType), 0, null, shareMap);
                                    break;
                                case R.id.share_pyq:
                                    if (TextUtils.equals(shareType, "1")) {
                                        shareMap.put("shareUrl", imageUrl);
                                    } else if (TextUtils.equals(shareType, "2")) {
                                        shareMap.put("shareUrl", shareUrl);
                                    }
                                    shareMap.put("thumbUrl", imageUrl);
                                    shareMap.put("title", shareTitle);
                                    shareMap.put("description", shareDesc);
                                    share((Activity) context, Integer.parseInt(shareType), 1, null, shareMap);
                                    break;
                            }
                            // Reports every click to the tracking helper, including ids that match
                            // neither case.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    // Returns as soon as the popup is shown, before the user picks a target.
                    return true;
                } else {
                    return false;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * 把Bitmap保存到本地相册
     * 简单说就是先创建路径,在写入流
     *
     * @param context
     * @param bmp
     */
    public static void saveBitmapToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File file = new File(Environment.getExternalStorageDirectory(), "SfastBox");
        if (!file.exists()) {
            file.mkdir();
        }
        // Named with the current millisecond time, so two saves in the same millisecond write to
        // the same file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File appDir = new File(file, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(appDir);
            //通过io流的方式来压缩保存图片
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            Uri uri = Uri.fromFile(appDir);
            // The media scan broadcast lets gallery apps list the new file; it is sent after the
            // write attempt whether or not the write threw.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();

        } catch (Exception e){
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    /**
     * 绘制二维码边框
     * @param canvas
     */
    private static void drawBorder(Canvas canvas) {
        //取画布范围作为边框矩形
        Rect circleRect = canvas.getClipBounds();

        //画笔

        Paint filletPath = new Paint();
        //设置边框颜色
        filletPath.setColor(Color.parseColor(""));
        //只有边框
        filletPath.setStyle(Paint.Style.STROKE);
        //设置边框宽度
        filletPath.setStrokeWidth(DisplayUtils.dp2px(10.0F));
        // The stroke is centred on the rectangle's edge, so only the inner half of the 10dp width
        // falls inside the bitmap.
        canvas.drawRect(circleRect, filletPath);
    }
}
