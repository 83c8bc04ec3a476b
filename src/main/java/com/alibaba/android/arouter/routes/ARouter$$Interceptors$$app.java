/*
 * Adds the login interceptor to the map ARouter passes in, under priority key 6.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.albeza.albeza_v2.interceptor.LoginInterceptorImpl;

import java.util.Map;

/**
 * The app's interceptors by priority, as ARouter's compiler writes them from @Interceptor.
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // The key is the interceptor's priority; the class is ARouter's to instantiate.
    interceptors.put(6, LoginInterceptorImpl.class);
  }
}
