/*
 * ARouter interceptor that logs the target path of each routed navigation and then always calls
 * onContinue, so it never blocks a route.
 */
package com.albeza.albeza_v2.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import com.orhanobut.logger.Logger;

/**
 * Priority 6 sets where this interceptor runs relative to other ARouter interceptors.
 */
@Interceptor(name = "login",priority = 6)//在路由跳转时起作用
public class LoginInterceptorImpl implements IInterceptor {

    @Override
    public void init(Context context) {
       Logger.d("路由登录拦截器初始化成功");
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Logger.d(postcard.getPath());
        callback.onContinue(postcard);
    }
}
