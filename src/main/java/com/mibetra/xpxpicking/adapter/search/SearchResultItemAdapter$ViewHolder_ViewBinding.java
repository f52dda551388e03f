/*
 * Connects a SearchResultItemAdapter.ViewHolder to the shelves type name, space sn and store
 * number text views. The constructor looks them up in the source view, and unbind clears them
 * together with the target. Each lookup throws if its view is absent or of another type.
 */
package com.mibetra.xpxpicking.adapter.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class SearchResultItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultItemAdapter.ViewHolder target;

  @UiThread
  public SearchResultItemAdapter$ViewHolder_ViewBinding(SearchResultItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_shelves_type_name = Utils.findRequiredViewAsType(source, R.id.item_shelves_type_name, "field 'item_shelves_type_name'", TextView.class);
    target.item_space_sn = Utils.findRequiredViewAsType(source, R.id.item_space_sn, "field 'item_space_sn'", TextView.class);
    target.item_space_store_number = Utils.findRequiredViewAsType(source, R.id.item_space_store_number, "field 'item_space_store_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultItemAdapter.ViewHolder target = this.target;
    // Calling unbind twice reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_shelves_type_name = null;
    target.item_space_sn = null;
    target.item_space_store_number = null;
  }
}
