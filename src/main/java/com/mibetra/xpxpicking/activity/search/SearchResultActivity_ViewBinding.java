/*
 * Finds three views of a SearchResultActivity by id, stores them in its fields, and wires
 * toolbar_back, which has no field, through a debouncing listener. unbind, callable once, clears
 * the fields and removes that listener.
 */
package com.mibetra.xpxpicking.activity.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds SearchResultActivity's views and sends clicks on toolbar_back to onClick.
 */
public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * The only reference to toolbar_back, held so unbind can detach its listener.
   */
  private View toolbarBackView;

  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Binds from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.search_result_recycle = Utils.findRequiredViewAsType(source, R.id.search_result_recycle, "field 'search_result_recycle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A missing toolbar_back id throws IllegalStateException whose message names onClick.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.search_result_recycle = null;
    target.refreshLayout = null;

    // Removing the listener releases its captured reference to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
