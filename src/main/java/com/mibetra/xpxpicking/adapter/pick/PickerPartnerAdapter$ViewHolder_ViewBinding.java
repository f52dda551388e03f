/*
 * Looks up the partner row's check image and name text in an inflated item view and stores them in
 * a PickerPartnerAdapter.ViewHolder. unbind nulls both fields and the target, so a second call
 * throws IllegalStateException.
 */
package com.mibetra.xpxpicking.adapter.pick;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class PickerPartnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PickerPartnerAdapter.ViewHolder target;

  public PickerPartnerAdapter$ViewHolder_ViewBinding(PickerPartnerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name goes into that error message.
    target.partner_item_check = Utils.findRequiredViewAsType(source, R.id.partner_item_check, "field 'partner_item_check'", ImageView.class);
    target.partner_name = Utils.findRequiredViewAsType(source, R.id.partner_name, "field 'partner_name'", TextView.class);
  }

  @Override
  public void unbind() {
    PickerPartnerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partner_item_check = null;
    target.partner_name = null;
  }
}
