/*
 * Binds MainOrderAdapter.ViewHolder's mRlItem to the rl_item_1 view of an item view, and releases
 * it again in unbind, which throws if called a second time.
 */
package com.mibetra.xpxpicking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainOrderAdapter.ViewHolder target;

  @UiThread
  public MainOrderAdapter$ViewHolder_ViewBinding(MainOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if rl_item_1 is missing or is not a RelativeLayout.
    target.mRlItem = Utils.findRequiredViewAsType(source, R.id.rl_item_1, "field 'mRlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlItem = null;
  }
}
