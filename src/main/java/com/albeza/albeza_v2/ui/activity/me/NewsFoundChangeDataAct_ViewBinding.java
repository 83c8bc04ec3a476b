/*
 * Binds three views of a NewsFoundChangeDataAct to its fields by resource id, and clears them
 * again. The one-argument constructor searches the activity's window decor view. The two-argument
 * constructor does the lookups, and each lookup fails if its view is absent or has another type.
 * unbind may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsFoundChangeDataAct_ViewBinding implements Unbinder {
  private NewsFoundChangeDataAct target;

  @UiThread
  public NewsFoundChangeDataAct_ViewBinding(NewsFoundChangeDataAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    NewsFoundChangeDataAct target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target reference is cleared before the fields are nulled, so a second unbind call
    // reaches the exception above.
    this.target = null;

    target.refreshLayout = null;
    target.lvNews = null;
    target.tvTitle = null;
  }

  @UiThread
  public NewsFoundChangeDataAct_ViewBinding(NewsFoundChangeDataAct target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lvNews = Utils.findRequiredViewAsType(source, R.id.lv_news, "field 'lvNews'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }
}
