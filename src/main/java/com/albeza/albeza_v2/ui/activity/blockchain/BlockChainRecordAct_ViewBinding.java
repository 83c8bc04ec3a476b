/*
 * Binds the blockchain record screen. The constructor looks up each view by id under the root,
 * stores it in a field of BlockChainRecordAct, and sends taps on ll_select to onViewClicked.
 * unbind nulls those fields and removes the listener. The binding must be built before the
 * activity uses the fields, and it can be unbound at most once.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BlockChainRecordAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null here means the bindings are gone.
   */
  private BlockChainRecordAct target;

  private View llSelectView;

  @UiThread
  public BlockChainRecordAct_ViewBinding(BlockChainRecordAct target) {
    // Uses the decor view as the root in which every bound id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlockChainRecordAct_ViewBinding(final BlockChainRecordAct target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing from the layout or the
    // view has another type, so a layout change fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ll_select is both bound as a field and wired to onViewClicked, so its view is kept for
    // unbinding the listener.
    View view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    // castView checks the type of the view already found instead of looking it up again.
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so the filter screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so onViewClicked can tell it apart by id.
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvBlockchainTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_blockchain_totalnum, "field 'tvBlockchainTotalnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockChainRecordAct target = this.target;
    // Unbinding twice throws; the target is cleared right after so the guard catches a repeat
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, any activity code that reads the fields gets null.
    target.tvTitle = null;
    target.llSelect = null;
    target.listView = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.tvNoData = null;
    target.tvBlockchainTotalnum = null;

    // Removes the click listener so the view no longer references the activity through it.
    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
