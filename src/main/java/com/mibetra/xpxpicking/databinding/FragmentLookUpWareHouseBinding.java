/*
 * Exposes the fragment_look_up_ware_house layout: inflate builds it, bind finds eight views by id,
 * and the holder keeps them with the ConstraintLayout root. The set includes a SmartRefreshLayout,
 * the RecyclerView rvOrder, the LinearLayout llEmptyView with two tvNullHint texts, and
 * applyUserContainer with its hint and value texts. bind only fetches these views and sets no
 * visibility or data. A missing id ends bind with a NullPointerException naming it.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLookUpWareHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this ConstraintLayout is a separate view found by the applyUserContainer id.
   */
  @NonNull
  public final ConstraintLayout applyUserContainer;

  @NonNull
  public final LinearLayout llEmptyView;

  /**
   * A SmartRefreshLayout container. bind only requires it to exist with this type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tvApplyUserHint;

  @NonNull
  public final TextView tvApplyUserValue;

  @NonNull
  public final TextView tvNullHintContent;

  @NonNull
  public final TextView tvNullHintTitle;

  private FragmentLookUpWareHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout applyUserContainer, @NonNull LinearLayout llEmptyView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOrder,
      @NonNull TextView tvApplyUserHint, @NonNull TextView tvApplyUserValue,
      @NonNull TextView tvNullHintContent, @NonNull TextView tvNullHintTitle) {
    this.rootView = rootView;
    this.applyUserContainer = applyUserContainer;
    this.llEmptyView = llEmptyView;
    this.refreshLayout = refreshLayout;
    this.rvOrder = rvOrder;
    this.tvApplyUserHint = tvApplyUserHint;
    this.tvApplyUserValue = tvApplyUserValue;
    this.tvNullHintContent = tvNullHintContent;
    this.tvNullHintTitle = tvNullHintTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookUpWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookUpWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root comes back. addView below attaches it when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_look_up_ware_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookUpWareHouseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Views are checked in the order listed, and the first null jumps out with id still set to
      // that view's id, so later views are never searched. With everything present except
      // tvNullHintTitle, the message names tvNullHintTitle.
      id = R.id.applyUserContainer;
      ConstraintLayout applyUserContainer = rootView.findViewById(id);
      if (applyUserContainer == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.tvApplyUserHint;
      TextView tvApplyUserHint = rootView.findViewById(id);
      if (tvApplyUserHint == null) {
        break missingId;
      }

      id = R.id.tvApplyUserValue;
      TextView tvApplyUserValue = rootView.findViewById(id);
      if (tvApplyUserValue == null) {
        break missingId;
      }

      id = R.id.tvNullHintContent;
      TextView tvNullHintContent = rootView.findViewById(id);
      if (tvNullHintContent == null) {
        break missingId;
      }

      id = R.id.tvNullHintTitle;
      TextView tvNullHintTitle = rootView.findViewById(id);
      if (tvNullHintTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type throws ClassCastException after
      // all eight checks have passed.
      return new FragmentLookUpWareHouseBinding((ConstraintLayout) rootView, applyUserContainer,
          llEmptyView, refreshLayout, rvOrder, tvApplyUserHint, tvApplyUserValue,
          tvNullHintContent, tvNullHintTitle);
    }
    // Resolved through the root's Resources, so the name is the full package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
