/*
 * Produces AutoDispose converters, passed to an Rx stream's as() operator, that dispose the
 * subscription at a lifecycle event of the given LifecycleOwner.
 */
package com.albeza.common.lib.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * 防止rxjava的内存泄漏：统一解绑Rxjava和当前的绑定的生命周期
 */
public class RxLifecycleUtils {

  /**
   * Throws so even a reflective call cannot create an instance.
   */
  private RxLifecycleUtils() {
    throw new IllegalStateException("Can't instance the RxLifecycleUtils");
  }

  /**
   * The scope provider picks the closing event matching the current state, e.g. subscribing after
   * ON_START disposes at ON_STOP.
   */
  public static <T> AutoDisposeConverter<T> bindToLifecycle(final LifecycleOwner lifecycleOwner) {
    return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner));
  }

  public static <T> AutoDisposeConverter<T> bindToLifecycle(final LifecycleOwner lifecycleOwner, final Lifecycle.Event untilEvent) {
    return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, untilEvent));
  }
}
