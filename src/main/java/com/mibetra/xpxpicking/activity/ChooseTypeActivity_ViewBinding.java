/*
 * ButterKnife binder that fills ChooseTypeActivity's three view fields by id from the layout and
 * sets them back to null on unbind.
 */
package com.mibetra.xpxpicking.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class ChooseTypeActivity_ViewBinding implements Unbinder {
  private ChooseTypeActivity target;

  public ChooseTypeActivity_ViewBinding(ChooseTypeActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseTypeActivity_ViewBinding(ChooseTypeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not of the given class,
    // so a layout mismatch fails at bind time.
    target.picking_layout = Utils.findRequiredViewAsType(source, R.id.picking_layout, "field 'picking_layout'", LinearLayout.class);
    target.review_layout = Utils.findRequiredViewAsType(source, R.id.review_layout, "field 'review_layout'", LinearLayout.class);
    target.type_confirm = Utils.findRequiredViewAsType(source, R.id.type_confirm, "field 'type_confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseTypeActivity target = this.target;
    // A second unbind throws, because the first unbind clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picking_layout = null;
    target.review_layout = null;
    target.type_confirm = null;
  }
}
