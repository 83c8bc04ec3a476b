/*
 * Connects the detail screen's annotated fields to the views of its layout, and later releases
 * them. The constructor looks up each view id under a root view, checks the view's class and
 * stores it in the matching field of the activity. unbind reverses this by setting every field
 * back to null. Construction has to happen after the content layout is set, because the lookups
 * need the views to exist.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.R;

public class BlockChainDetailsAct_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null so that a second unbind can be detected.
   */
  private BlockChainDetailsAct target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content layout
   * can be found.
   */
  @UiThread
  public BlockChainDetailsAct_ViewBinding(BlockChainDetailsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must be called on the main thread, as the UiThread annotation marks.
   */
  @UiThread
  public BlockChainDetailsAct_ViewBinding(BlockChainDetailsAct target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field in the quoted text when the id is absent
    // from the layout or the view has another class. A renamed layout id or a changed view type
    // must therefore be mirrored here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // These rows are cast to HorizontalItemView, so the layout must declare that class for these
    // ids or binding fails at startup.
    target.hivBlockchainDetailHight = Utils.findRequiredViewAsType(source, R.id.hiv_blockchain_detail_hight, "field 'hivBlockchainDetailHight'", HorizontalItemView.class);
    target.hivBlockchainDetailSize = Utils.findRequiredViewAsType(source, R.id.hiv_blockchain_detail_size, "field 'hivBlockchainDetailSize'", HorizontalItemView.class);
    target.hivBlockchainDetailOrdernum = Utils.findRequiredViewAsType(source, R.id.hiv_blockchain_detail_ordernum, "field 'hivBlockchainDetailOrdernum'", HorizontalItemView.class);
    target.tvBlockchainOrderId = Utils.findRequiredViewAsType(source, R.id.tv_blockchain_order_id, "field 'tvBlockchainOrderId'", TextView.class);
    target.hivBlockchainDetailOrderTime = Utils.findRequiredViewAsType(source, R.id.hiv_blockchain_detail_order_time, "field 'hivBlockchainDetailOrderTime'", HorizontalItemView.class);
    target.tvBlockchainOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_blockchain_order_desc, "field 'tvBlockchainOrderDesc'", TextView.class);
    target.tvBlockchainDetailHashTitle = Utils.findRequiredViewAsType(source, R.id.tv_blockchain_detail_hash_title, "field 'tvBlockchainDetailHashTitle'", TextView.class);
    target.tvBlockchainDetailHashsHash = Utils.findRequiredViewAsType(source, R.id.tv_blockchain_detail_hashs_hash, "field 'tvBlockchainDetailHashsHash'", TextView.class);
    target.tvPreviousDetailsHashTitle = Utils.findRequiredViewAsType(source, R.id.tv_previous_details_hash_title, "field 'tvPreviousDetailsHashTitle'", TextView.class);
    target.tvPreviousDetailsHash = Utils.findRequiredViewAsType(source, R.id.tv_previous_details_hash, "field 'tvPreviousDetailsHash'", TextView.class);
    target.tvBlockchainOrderIdtitle = Utils.findRequiredViewAsType(source, R.id.tv_blockchain_order_idtitle, "field 'tvBlockchainOrderIdtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockChainDetailsAct target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields by the activity finds null, so view work must not run
    // after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.hivBlockchainDetailHight = null;
    target.hivBlockchainDetailSize = null;
    target.hivBlockchainDetailOrdernum = null;
    target.tvBlockchainOrderId = null;
    target.hivBlockchainDetailOrderTime = null;
    target.tvBlockchainOrderDesc = null;
    target.tvBlockchainDetailHashTitle = null;
    target.tvBlockchainDetailHashsHash = null;
    target.tvPreviousDetailsHashTitle = null;
    target.tvPreviousDetailsHash = null;
    target.tvBlockchainOrderIdtitle = null;
  }
}
