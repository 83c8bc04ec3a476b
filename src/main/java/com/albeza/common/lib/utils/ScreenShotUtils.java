/*
 * Renders a View into a Bitmap on a white background and saves bitmaps through BitmapSaver,
 * reporting the outcome to a ResultCallback. captureView chains drawViewToBitmap and saveImage,
 * while saveBitmap passes an existing bitmap straight to saveImage.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 在排除statusbar 的情况下，去截图，生成图片
 */

public class ScreenShotUtils {
  private static String getCachePath(Context context) {
    return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()
        ? context.getExternalCacheDir().getPath() : context.getCacheDir().getPath();
  }

  private static void writePng(Activity activity, Bitmap bitmap, File to, final ResultCallback resultCallBack) {
    try {
      BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(to));
      bitmap.compress(Bitmap.CompressFormat.PNG, 90, bos);
      bos.flush();
      bos.close();
      Uri uri = Uri.fromFile(to);
      activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
      resultCallBack.onSuccess(to);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      resultCallBack.onFailure("保存失败");
    } catch (IOException e) {
      e.printStackTrace();
      resultCallBack.onFailure("保存失败");
    } catch (Exception e) {
      e.printStackTrace();
      resultCallBack.onFailure("保存失败");
    }
  }

  /**
   * Receives the saved File on success or a failure message; saveImage invokes it on the caller's
   * thread after BitmapSaver returns.
   */
  public interface ResultCallback {
    void onSuccess(final File fileDir);

    void onFailure(final String errMsg);
  }

  /**
   * A null file from BitmapSaver counts as failure; with a null callback the bitmap is still saved
   * but the result is dropped.
   */
  public static void saveImage(Context mContext, Bitmap resource, final ResultCallback resultCallBack) {
    File imagefile = BitmapSaver.saveBitmapToFile(mContext, resource);
    if (resultCallBack != null) {
      if (imagefile != null) {
        resultCallBack.onSuccess(imagefile);
      } else {
        resultCallBack.onFailure("保存失败");
      }
    }
  }

  public static void captureView(Activity act, View screenshotView, final ResultCallback resultCallBack) {
    Bitmap mBaseBitmap = drawViewToBitmap(act, screenshotView);
    saveImage(act, mBaseBitmap, resultCallBack);
  }

  public static void saveBitmap(Activity act, Bitmap bitmap, final ResultCallback resultCallBack) {
    saveImage(act, bitmap, resultCallBack);
  }

  /**
   * The view must be laid out with nonzero width and height, since createBitmap rejects a zero
   * size.
   */
  public static Bitmap drawViewToBitmap(Activity activity, View screenshotView) {

    screenshotView.setDrawingCacheEnabled(true);
    // 调用buildDrawingCache()方法以确保可以从getDrawingCache()方法获得一个非null的值
    screenshotView.buildDrawingCache();
    // 获取Bitmap
    Bitmap getBitmap = screenshotView.getDrawingCache();
    // Copies the cached pixels at the view's size so the cache can be destroyed right after.
    Bitmap mBaseBitmap = Bitmap.createBitmap(getBitmap, 0, 0, screenshotView.getWidth(),
        screenshotView.getHeight());
    screenshotView.destroyDrawingCache();
    screenshotView.setDrawingCacheEnabled(false);
    Canvas uCanvas = new Canvas(mBaseBitmap);
    // White fill and then a fresh draw of the view, so areas the view leaves transparent come out
    // white instead of keeping the copied pixels.
    uCanvas.drawColor(Color.WHITE);
    screenshotView.draw(uCanvas);
    return mBaseBitmap;
  }


}
