/*
 * Connects a SearchResultAdapter.ViewHolder to the seven views of a search result row. These are
 * five text views, the detail layout and the nested list. The constructor looks each one up in the
 * source view and assigns it to the holder. unbind sets every field back to null and drops the
 * target.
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
import com.mibetra.xpxpicking.view.NoScrollRecycleView;

public class SearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.ViewHolder target;

  @UiThread
  public SearchResultAdapter$ViewHolder_ViewBinding(SearchResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires a view with that id and type inside source; otherwise it throws with
    // the field name in the message.
    target.item_result_name = Utils.findRequiredViewAsType(source, R.id.item_result_name, "field 'item_result_name'", TextView.class);
    target.item_result_attr = Utils.findRequiredViewAsType(source, R.id.item_result_attr, "field 'item_result_attr'", TextView.class);
    target.item_result_sn = Utils.findRequiredViewAsType(source, R.id.item_result_sn, "field 'item_result_sn'", TextView.class);
    target.item_result_real_number = Utils.findRequiredViewAsType(source, R.id.item_result_real_number, "field 'item_result_real_number'", TextView.class);
    target.item_result_store = Utils.findRequiredViewAsType(source, R.id.item_result_store, "field 'item_result_store'", TextView.class);
    target.item_result_detail_layout = Utils.findRequiredViewAsType(source, R.id.item_result_detail_layout, "field 'item_result_detail_layout'", LinearLayout.class);
    // The nested list must be a NoScrollRecycleView in the layout, or this lookup fails.
    target.item_result_recycle = Utils.findRequiredViewAsType(source, R.id.item_result_recycle, "field 'item_result_recycle'", NoScrollRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_result_name = null;
    target.item_result_attr = null;
    target.item_result_sn = null;
    target.item_result_real_number = null;
    target.item_result_store = null;
    target.item_result_detail_layout = null;
    target.item_result_recycle = null;
  }
}
