/*
 * Fills the three view fields of a MainOptionsAdapter row holder by looking up their ids in the
 * row view, and clears them again on unbind. ButterKnife.bind in the holder's constructor finds
 * this class by its name, so the class name and package must follow the holder.
 */
package com.mibetra.xpxpicking.adapter.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class MainOptionsAdapter$MainOptionsViewHolder_ViewBinding implements Unbinder {
  private MainOptionsAdapter.MainOptionsViewHolder target;

  public MainOptionsAdapter$MainOptionsViewHolder_ViewBinding(
      MainOptionsAdapter.MainOptionsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated row or the view there has another
    // type; the quoted field name appears in that error message.
    target.item_options_layout = Utils.findRequiredViewAsType(source, R.id.item_options_layout, "field 'item_options_layout'", LinearLayout.class);
    target.item_options_img = Utils.findRequiredViewAsType(source, R.id.item_options_img, "field 'item_options_img'", ImageView.class);
    target.item_options_name = Utils.findRequiredViewAsType(source, R.id.item_options_name, "field 'item_options_name'", TextView.class);
  }

  @Override
  public void unbind() {
    MainOptionsAdapter.MainOptionsViewHolder target = this.target;
    // Taking target into a local and clearing the field first makes a second unbind throw instead
    // of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_options_layout = null;
    target.item_options_img = null;
    target.item_options_name = null;
  }
}
