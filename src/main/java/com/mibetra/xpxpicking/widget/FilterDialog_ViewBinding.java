/*
 * Finds three views and three clickable ids in the dialog's content view. It stores the views in
 * the dialog's fields and sends each click to the dialog's single onClick, which tells them apart
 * by the view passed in. unbind clears the fields and the click listeners.
 */
package com.mibetra.xpxpicking.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

/**
 * Binds FilterDialog's views inside its dialog_filter content view and routes clicks on
 * filter_reset, filter_sure and filter_empty to onClick.
 */
public class FilterDialog_ViewBinding implements Unbinder {
  private FilterDialog target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View filterResetView;

  private View filterSureView;

  private View filterEmptyView;

  public FilterDialog_ViewBinding(final FilterDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or has the wrong type, so source must be the view
    // holding dialog_filter's ids.
    target.filter_content = Utils.findRequiredViewAsType(source, R.id.filter_content, "field 'filter_content'", FrameLayout.class);
    target.filter_recycle = Utils.findRequiredViewAsType(source, R.id.filter_recycle, "field 'filter_recycle'", RecyclerView.class);
    target.null_hint = Utils.findRequiredViewAsType(source, R.id.null_hint, "field 'null_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filter_reset, "method 'onClick'");
    filterResetView = view;
    // The debouncing listener ignores further clicks until a task it posts to the main thread
    // runs, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_sure, "method 'onClick'");
    filterSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_empty, "method 'onClick'");
    filterEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilterDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filter_content = null;
    target.filter_recycle = null;
    target.null_hint = null;

    // Removing the listeners drops the anonymous classes' references to the dialog.
    filterResetView.setOnClickListener(null);
    filterResetView = null;
    filterSureView.setOnClickListener(null);
    filterSureView = null;
    filterEmptyView.setOnClickListener(null);
    filterEmptyView = null;
  }
}
