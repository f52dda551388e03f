/*
 * Binds layout_replenishment_del, a RelativeLayout that holds a HorizontalScrollView, a
 * SmartRefreshLayout, a RecyclerView, a TextView and a LinearLayout, and exposes the root once
 * more as replenishmentDelContainer. Both inflate overloads end in bind. bind looks up the five
 * children in declaration order, takes the container field straight from the root, and throws
 * naming the first absent id. All fields are final and set once in the private constructor.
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

public final class LayoutReplenishmentDelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView coordL;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The same object as rootView, so replenishmentDelContainer and getRoot() return the identical
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout replenishmentDelContainer;

  /**
   * Typed as the support-library RecyclerView, so callers set its adapter and layout manager
   * without casting.
   */
  @NonNull
  public final RecyclerView replenishmentRecycle;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final LinearLayout txtSubmitLayout;

  /**
   * Receives the root twice, once as rootView and once as replenishmentDelContainer.
   */
  private LayoutReplenishmentDelBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView coordL, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout replenishmentDelContainer,
      @NonNull RecyclerView replenishmentRecycle, @NonNull TextView txtSubmit,
      @NonNull LinearLayout txtSubmitLayout) {
    this.rootView = rootView;
    this.coordL = coordL;
    this.refreshLayout = refreshLayout;
    this.replenishmentDelContainer = replenishmentDelContainer;
    this.replenishmentRecycle = replenishmentRecycle;
    this.txtSubmit = txtSubmit;
    this.txtSubmitLayout = txtSubmitLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplenishmentDelBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root. When attachToParent
   * is true, parent must be non-null for addView.
   */
  @NonNull
  public static LayoutReplenishmentDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_replenishment_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root, because both the container field and the constructor call cast
   * it.
   */
  @NonNull
  public static LayoutReplenishmentDelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // id records each id before its lookup. For example, if refreshLayout is missing, id is
      // R.id.refreshLayout at the break, and replenishment_recycle, txt_submit and
      // txt_submit_layout are never searched.
      id = R.id.coord_l;
      HorizontalScrollView coordL = rootView.findViewById(id);
      if (coordL == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic findViewById casts on assignment, so a view with this id of another class
      // throws ClassCastException here.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup or null check, because the root itself fills this field. This step cannot break
      // out, and id keeps refreshLayout's value.
      RelativeLayout replenishmentDelContainer = (RelativeLayout) rootView;

      id = R.id.replenishment_recycle;
      RecyclerView replenishmentRecycle = rootView.findViewById(id);
      if (replenishmentRecycle == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The last lookup. Its success is what lets control reach the constructor call.
      id = R.id.txt_submit_layout;
      LinearLayout txtSubmitLayout = rootView.findViewById(id);
      if (txtSubmitLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new LayoutReplenishmentDelBinding((RelativeLayout) rootView, coordL, refreshLayout,
          replenishmentDelContainer, replenishmentRecycle, txtSubmit, txtSubmitLayout);
    }
    // Turns the failed id into its package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
