/*
 * Wires TradeAgentPayActivity's seventeen annotated fields to their views and releases them on
 * unbind. The constructor looks up each id under the given root and casts it to TextView,
 * ImageView or AppBarLayout. The activity-only constructor uses the window's decor view as that
 * root, which holds these views only after setContentView has run. unbind nulls target first, then
 * each field, and then lets the base class release what it bound.
 */
package com.brabenia.associationassistant.ui.pay.trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;
import com.google.android.material.appbar.AppBarLayout;

public class TradeAgentPayActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; setting it to null is what marks this binding as
   * released.
   */
  private TradeAgentPayActivity target;

  public TradeAgentPayActivity_ViewBinding(TradeAgentPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TradeAgentPayActivity_ViewBinding(TradeAgentPayActivity target, View source) {
    // The base class binds first, so any views it needs are checked before this class's own.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the message names the field, so a renamed id fails here during onCreate rather than later.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mAgentBusTx1 = Utils.findRequiredViewAsType(source, R.id.agent_bus_tx1, "field 'mAgentBusTx1'", TextView.class);
    target.mAgentBusImg1 = Utils.findRequiredViewAsType(source, R.id.agent_bus_img1, "field 'mAgentBusImg1'", ImageView.class);
    target.mAgentBusTx2 = Utils.findRequiredViewAsType(source, R.id.agent_bus_tx2, "field 'mAgentBusTx2'", TextView.class);
    target.mAgentBusTx5 = Utils.findRequiredViewAsType(source, R.id.agent_bus_tx5, "field 'mAgentBusTx5'", TextView.class);
    target.mAgentBusTx6 = Utils.findRequiredViewAsType(source, R.id.agent_bus_tx6, "field 'mAgentBusTx6'", TextView.class);
    target.mAgentBusTx7 = Utils.findRequiredViewAsType(source, R.id.agent_bus_tx7, "field 'mAgentBusTx7'", TextView.class);
    target.mAgentBusTx8 = Utils.findRequiredViewAsType(source, R.id.agent_bus_tx8, "field 'mAgentBusTx8'", TextView.class);
    target.mAgentBusImg2 = Utils.findRequiredViewAsType(source, R.id.agent_bus_img2, "field 'mAgentBusImg2'", ImageView.class);
    target.mAgentBusTx3 = Utils.findRequiredViewAsType(source, R.id.agent_bus_tx3, "field 'mAgentBusTx3'", TextView.class);
    target.mAgentBusImg3 = Utils.findRequiredViewAsType(source, R.id.agent_bus_img3, "field 'mAgentBusImg3'", ImageView.class);
    target.mAgentBusTx4 = Utils.findRequiredViewAsType(source, R.id.agent_bus_tx4, "field 'mAgentBusTx4'", TextView.class);
    target.mAgentBusTx9 = Utils.findRequiredViewAsType(source, R.id.agent_bus_tx9, "field 'mAgentBusTx9'", TextView.class);
    target.mAgentBusTx10 = Utils.findRequiredViewAsType(source, R.id.agent_bus_tx10, "field 'mAgentBusTx10'", TextView.class);
    target.mAgentBusTx11 = Utils.findRequiredViewAsType(source, R.id.agent_bus_tx11, "field 'mAgentBusTx11'", TextView.class);
    target.mAgentBusImg4 = Utils.findRequiredViewAsType(source, R.id.agent_bus_img4, "field 'mAgentBusImg4'", ImageView.class);
  }

  @Override
  public void unbind() {
    TradeAgentPayActivity target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds the views of a layout that is
    // being torn down.
    target.mTitle = null;
    target.mAppBarLayout = null;
    target.mAgentBusTx1 = null;
    target.mAgentBusImg1 = null;
    target.mAgentBusTx2 = null;
    target.mAgentBusTx5 = null;
    target.mAgentBusTx6 = null;
    target.mAgentBusTx7 = null;
    target.mAgentBusTx8 = null;
    target.mAgentBusImg2 = null;
    target.mAgentBusTx3 = null;
    target.mAgentBusImg3 = null;
    target.mAgentBusTx4 = null;
    target.mAgentBusTx9 = null;
    target.mAgentBusTx10 = null;
    target.mAgentBusTx11 = null;
    target.mAgentBusImg4 = null;

    super.unbind();
  }
}
