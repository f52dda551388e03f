/*
 * Each view is fetched from the root and checked against its field's class, throwing
 * IllegalStateException on a missing id or wrong type. unbind nulls all fields and may run once.
 */
package com.mibetra.xpxpicking.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

/**
 * Binds SettingActivity's five views by id. Its onClick has no @OnClick, so no listener is set here.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.current_vision = Utils.findRequiredViewAsType(source, R.id.current_vision, "field 'current_vision'", TextView.class);
    // notify_state must be an ImageView in the layout, or this lookup throws.
    target.notify_state = Utils.findRequiredViewAsType(source, R.id.notify_state, "field 'notify_state'", ImageView.class);
    target.tv_version_switch = Utils.findRequiredViewAsType(source, R.id.tv_version_switch, "field 'tv_version_switch'", TextView.class);
    target.storeroomName = Utils.findRequiredViewAsType(source, R.id.storeroomName, "field 'storeroomName'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A repeated unbind throws here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners to detach, nulling the fields is all that unbind needs.
    target.toolbar_title = null;
    target.current_vision = null;
    target.notify_state = null;
    target.tv_version_switch = null;
    target.storeroomName = null;
  }
}
