/*
 * Binds three views of a VersionSwitchActivity into its fields and wires toolbar_back, kept only
 * in this class, through a debouncing listener. unbind undoes both and may run once.
 */
package com.mibetra.xpxpicking.activity.setting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds VersionSwitchActivity's lateinit views and sends clicks on toolbar_back to OnClick.
 */
public class VersionSwitchActivity_ViewBinding implements Unbinder {
  private VersionSwitchActivity target;

  /**
   * toolbar_back's only reference, kept so unbind can remove its listener.
   */
  private View toolbarBackView;

  public VersionSwitchActivity_ViewBinding(VersionSwitchActivity target) {
    // Decor-view root: the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public VersionSwitchActivity_ViewBinding(final VersionSwitchActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.switch_recycle = Utils.findRequiredViewAsType(source, R.id.switch_recycle, "field 'switch_recycle'", RecyclerView.class);
    // The activity's method is OnClick with a capital O, and a missing id names it in the
    // exception.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VersionSwitchActivity target = this.target;
    // Thrown on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.refreshLayout = null;
    target.switch_recycle = null;

    // Detaching the listener drops its captured reference to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
