/*
 * Finishes the given Activity only when it is non-null, so callers may pass a possibly missing
 * reference.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;

/**
 * 针对activity的常用操作
 */
public class ActivityUtils2 {

  /**
   * 结束activiy
   *
   * @param context
   */
  public static void finishActivity(Activity context) {
    if (context != null) {
      context.finish();
    }
  }

}
