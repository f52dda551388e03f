/*
 * Connects a SearchAdapter.ViewHolder to its row views. The constructor finds the layout and name
 * views inside the given source view and stores them in the holder's fields. unbind releases them
 * again. Each lookup throws if the view is missing or has another type, and the error message
 * names the field.
 */
package com.mibetra.xpxpicking.adapter.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.ViewHolder target;

  @UiThread
  public SearchAdapter$ViewHolder_ViewBinding(SearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.item_search_layout = Utils.findRequiredViewAsType(source, R.id.item_search_layout, "field 'item_search_layout'", LinearLayout.class);
    target.item_search_name = Utils.findRequiredViewAsType(source, R.id.item_search_name, "field 'item_search_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws, so unbind must be called
    // exactly once after construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_search_layout = null;
    target.item_search_name = null;
  }
}
