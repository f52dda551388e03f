/*
 * Wraps the views of layout_warehouse_del: a horizontal scroll view, a refresh layout, a list and
 * the submit controls. inflate produces the tree, and bind checks each required child by ID before
 * the private constructor stores them. If a child is absent, bind throws with the resource name of
 * the first one missing. orderDelContainer is the root itself, not a child that is looked up.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutWarehouseDelBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same object is exposed as orderDelContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView coordL;

  @NonNull
  public final RelativeLayout orderDelContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final LinearLayout txtSubmitLayout;

  @NonNull
  public final RecyclerView warehouseRecycle;

  private LayoutWarehouseDelBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView coordL, @NonNull RelativeLayout orderDelContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView txtSubmit,
      @NonNull LinearLayout txtSubmitLayout, @NonNull RecyclerView warehouseRecycle) {
    this.rootView = rootView;
    this.coordL = coordL;
    this.orderDelContainer = orderDelContainer;
    this.refreshLayout = refreshLayout;
    this.txtSubmit = txtSubmit;
    this.txtSubmitLayout = txtSubmitLayout;
    this.warehouseRecycle = warehouseRecycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWarehouseDelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarehouseDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from parent without attaching it.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_warehouse_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarehouseDelBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path knows which one failed. The cast for
    // orderDelContainer leaves it unchanged, and the next lookup overwrites it.
    int id;
    // Lookups run in the order coord_l, refreshLayout, txt_submit, txt_submit_layout,
    // warehouse_recycle. A root that is not a RelativeLayout throws ClassCastException at the cast
    // after coord_l, before the later IDs are checked.
    missingId: {
      // view: android.widget.HorizontalScrollView@coord_l
      id = R.id.coord_l;
      @NonNull HorizontalScrollView coordL = rootView.findViewById(id);
      if (coordL == null) {
        break missingId;
      }

      // view: android.widget.RelativeLayout@order_del_container
      @NonNull RelativeLayout orderDelContainer = (RelativeLayout) rootView;

      // view: com.scwang.smartrefresh.layout.SmartRefreshLayout@refreshLayout
      id = R.id.refreshLayout;
      @NonNull SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // view: android.widget.TextView@txt_submit
      id = R.id.txt_submit;
      @NonNull TextView txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      // view: android.widget.LinearLayout@txt_submit_layout
      id = R.id.txt_submit_layout;
      @NonNull LinearLayout txtSubmitLayout = rootView.findViewById(id);
      if (txtSubmitLayout == null) {
        break missingId;
      }

      // view: android.support.v7.widget.RecyclerView@warehouse_recycle
      id = R.id.warehouse_recycle;
      @NonNull RecyclerView warehouseRecycle = rootView.findViewById(id);
      if (warehouseRecycle == null) {
        break missingId;
      }

      return new LayoutWarehouseDelBinding((RelativeLayout) rootView, coordL, orderDelContainer,
          refreshLayout, txtSubmit, txtSubmitLayout, warehouseRecycle);
    }
    // Converts the failing ID to its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
