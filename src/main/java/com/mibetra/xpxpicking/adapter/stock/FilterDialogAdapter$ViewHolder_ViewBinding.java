/*
 * Connects a FilterDialogAdapter row holder to its views. The constructor looks up the title label
 * and the nested grid list by resource id and stores them in the holder's fields, and unbind()
 * clears those fields again.
 */
package com.mibetra.xpxpicking.adapter.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.widget.recycleview.ChildTouchRecycleView;

public class FilterDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterDialogAdapter.ViewHolder target;

  @UiThread
  public FilterDialogAdapter$ViewHolder_ViewBinding(FilterDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup, so the row layout must contain this id with a matching view type.
    target.item_filter_type = Utils.findRequiredViewAsType(source, R.id.item_filter_type, "field 'item_filter_type'", TextView.class);
    target.item_filter_recycle = Utils.findRequiredViewAsType(source, R.id.item_filter_recycle, "field 'item_filter_recycle'", ChildTouchRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterDialogAdapter.ViewHolder target = this.target;
    // unbind() works once per binding: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_filter_type = null;
    target.item_filter_recycle = null;
  }
}
