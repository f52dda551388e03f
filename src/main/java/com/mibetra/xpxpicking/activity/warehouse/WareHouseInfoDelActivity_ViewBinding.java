/*
 * Connects WareHouseInfoDelActivity's annotated fields to views in its layout and routes taps on
 * the back button to its onClick; unbind undoes both. The one-argument constructor searches the
 * activity window's decor view, so it must run after setContentView. Each lookup uses a required
 * variant, which throws with the quoted field description when the id is missing or the view has
 * another type. unbind works once; a second call throws IllegalStateException because target has
 * been set to null.
 */
package com.mibetra.xpxpicking.activity.warehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class WareHouseInfoDelActivity_ViewBinding implements Unbinder {
  private WareHouseInfoDelActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View toolbarBackView;

  @UiThread
  public WareHouseInfoDelActivity_ViewBinding(WareHouseInfoDelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WareHouseInfoDelActivity_ViewBinding(final WareHouseInfoDelActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first because the same view becomes both the field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    toolbarBackView = view;
    // Taps pass through ButterKnife's debouncing listener before reaching the activity's onClick,
    // so a quick burst of taps does not trigger several calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.info_space_sn = Utils.findRequiredViewAsType(source, R.id.info_space_sn, "field 'info_space_sn'", TextView.class);
    target.info_space_volume = Utils.findRequiredViewAsType(source, R.id.info_space_volume, "field 'info_space_volume'", TextView.class);
    target.info_space_type_name = Utils.findRequiredViewAsType(source, R.id.info_space_type_name, "field 'info_space_type_name'", TextView.class);
    target.info_goods_sn = Utils.findRequiredViewAsType(source, R.id.info_goods_sn, "field 'info_goods_sn'", TextView.class);
    target.info_goods_name = Utils.findRequiredViewAsType(source, R.id.info_goods_name, "field 'info_goods_name'", TextView.class);
    target.info_attr_value = Utils.findRequiredViewAsType(source, R.id.info_attr_value, "field 'info_attr_value'", TextView.class);
    target.info_material_number = Utils.findRequiredViewAsType(source, R.id.info_material_number, "field 'info_material_number'", TextView.class);
    target.info_goods_volume = Utils.findRequiredViewAsType(source, R.id.info_goods_volume, "field 'info_goods_volume'", TextView.class);
    target.info_real_stock = Utils.findRequiredViewAsType(source, R.id.info_real_stock, "field 'info_real_stock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseInfoDelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields turns a repeated unbind into the exception above.
    this.target = null;

    target.toolbar_back = null;
    target.toolbar_title = null;
    target.info_space_sn = null;
    target.info_space_volume = null;
    target.info_space_type_name = null;
    target.info_goods_sn = null;
    target.info_goods_name = null;
    target.info_attr_value = null;
    target.info_material_number = null;
    target.info_goods_volume = null;
    target.info_real_stock = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
