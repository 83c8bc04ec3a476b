/*
 * Binds the notice ListView and the SmartRefreshLayout of a NewsSystemAnnDataAct by resource id,
 * and nulls them on unbind. The one-argument constructor searches the activity's decor view. Each
 * lookup fails if its view is absent or of another type. A second unbind call throws, because the
 * target reference is already cleared.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsSystemAnnDataAct_ViewBinding implements Unbinder {
  private NewsSystemAnnDataAct target;

  @UiThread
  public NewsSystemAnnDataAct_ViewBinding(NewsSystemAnnDataAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    NewsSystemAnnDataAct target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.lvNewsSystemAnn = null;
    target.refreshLayout = null;
  }

  @UiThread
  public NewsSystemAnnDataAct_ViewBinding(NewsSystemAnnDataAct target, View source) {
    this.target = target;

    target.lvNewsSystemAnn = Utils.findRequiredViewAsType(source, R.id.lv_news_system_ann, "field 'lvNewsSystemAnn'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }
}
