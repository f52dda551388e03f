/*
 * Wires TallyOrderDelActivity to its layout and tears that wiring down again. The constructor
 * finds each required view under source and assigns it to the activity's field. It keeps the two
 * clickable views so unbind can remove their listeners. The submit text and the back button feed
 * the same onViewClicked, which gets the clicked view to tell them apart. unbind is one-shot: it
 * nulls the bound fields and throws if called again.
 */
package com.mibetra.xpxpicking.activity.tally;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds TallyOrderDelActivity's views and routes clicks on txt_submit and toolbar_back to
 * onViewClicked.
 */
public class TallyOrderDelActivity_ViewBinding implements Unbinder {
  private TallyOrderDelActivity target;

  private View txtSubmitView;

  private View toolbarBackView;

  public TallyOrderDelActivity_ViewBinding(TallyOrderDelActivity target) {
    // Searches the window's decor view, so this form only works once the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public TallyOrderDelActivity_ViewBinding(final TallyOrderDelActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a NoScrollRecycleView; the quoted name
    // appears in that error.
    target.tally_recycle = Utils.findRequiredViewAsType(source, R.id.tally_recycle, "field 'tally_recycle'", NoScrollRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txt_submit_layout = Utils.findRequiredViewAsType(source, R.id.txt_submit_layout, "field 'txt_submit_layout'", LinearLayout.class);
    // Fetched untyped first because the same view is both a typed field and a click target kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txt_submit' and method 'onViewClicked'");
    target.txt_submit = Utils.castView(view, R.id.txt_submit, "field 'txt_submit'", TextView.class);
    txtSubmitView = view;
    // The debouncing listener ignores a rapid repeat click, which keeps a double tap from
    // submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tally_del_info = Utils.findRequiredViewAsType(source, R.id.tally_del_info, "field 'tally_del_info'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The back button has no field, so only its listener is bound here and later removed.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TallyOrderDelActivity target = this.target;
    // target is nulled right after this check, so a second unbind always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tally_recycle = null;
    target.refreshLayout = null;
    target.txt_submit_layout = null;
    target.txt_submit = null;
    target.tally_del_info = null;
    target.toolbar_title = null;

    // Each anonymous listener holds the activity; clearing them lets the views drop that
    // reference.
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
