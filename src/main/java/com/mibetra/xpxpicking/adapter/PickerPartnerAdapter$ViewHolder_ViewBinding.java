/*
 * Wires the partner row's check icon and name label into a PickerPartnerAdapter.ViewHolder,
 * finding each by its id in the row view, and releases both again in unbind.
 */
package com.mibetra.xpxpicking.adapter;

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

    target.partner_item_check = Utils.findRequiredViewAsType(source, R.id.partner_item_check, "field 'partner_item_check'", ImageView.class);
    target.partner_name = Utils.findRequiredViewAsType(source, R.id.partner_name, "field 'partner_name'", TextView.class);
  }

  @Override
  public void unbind() {
    PickerPartnerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partner_item_check = null;
    target.partner_name = null;
  }
}
