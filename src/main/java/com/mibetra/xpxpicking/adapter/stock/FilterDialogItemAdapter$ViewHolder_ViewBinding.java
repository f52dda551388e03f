/*
 * Connects a FilterDialogItemAdapter option holder to its three views in the constructor: the
 * clickable background layout, the label and the check icon. unbind() nulls them again.
 */
package com.mibetra.xpxpicking.adapter.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class FilterDialogItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterDialogItemAdapter.ViewHolder target;

  @UiThread
  public FilterDialogItemAdapter$ViewHolder_ViewBinding(FilterDialogItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookups: the option layout must contain each id with a view of the stated type, or
    // binding the holder fails.
    target.item_filter_layout = Utils.findRequiredViewAsType(source, R.id.item_filter_layout, "field 'item_filter_layout'", RelativeLayout.class);
    target.item_filter_text = Utils.findRequiredViewAsType(source, R.id.item_filter_text, "field 'item_filter_text'", TextView.class);
    target.item_filter_icon = Utils.findRequiredViewAsType(source, R.id.item_filter_icon, "field 'item_filter_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterDialogItemAdapter.ViewHolder target = this.target;
    // A repeated unbind() throws, since target is set to null on the first call before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_filter_layout = null;
    target.item_filter_text = null;
    target.item_filter_icon = null;
  }
}
