/*
 * Holds the fragment_replenishment layout's nine views and its ConstraintLayout root. inflate
 * produces the tree, and bind finds each view by id, left first and tvNullHintTitle last, before
 * building a holder of final fields. The first id not found ends bind with a NullPointerException
 * carrying its resource name. The fields expose views only; no listeners or data are attached
 * here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentReplenishmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout left;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final ImageView point;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * rv here is a plain RecyclerView, so findViewById's result only needs that type.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNullHintContent;

  @NonNull
  public final TextView tvNullHintTitle;

  private FragmentReplenishmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout left, @NonNull LinearLayout llEmptyView, @NonNull TextView orderText,
      @NonNull ImageView point, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlHead, @NonNull RecyclerView rv,
      @NonNull TextView tvNullHintContent, @NonNull TextView tvNullHintTitle) {
    this.rootView = rootView;
    this.left = left;
    this.llEmptyView = llEmptyView;
    this.orderText = orderText;
    this.point = point;
    this.refreshLayout = refreshLayout;
    this.rlHead = rlHead;
    this.rv = rv;
    this.tvNullHintContent = tvNullHintContent;
    this.tvNullHintTitle = tvNullHintTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplenishmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is not attached, and its layout attributes
    // get no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplenishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so root is the layout root. When attachToParent is
    // true the view is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_replenishment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplenishmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id changes before every lookup. If left through refreshLayout resolve but rlHead does not,
      // the break leaves id at R.id.rlHead.
      id = R.id.left;
      RelativeLayout left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.orderText;
      TextView orderText = rootView.findViewById(id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.point;
      ImageView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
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

      // Reached only when all nine lookups succeed, and the cast still needs a ConstraintLayout
      // root.
      return new FragmentReplenishmentBinding((ConstraintLayout) rootView, left, llEmptyView,
          orderText, point, refreshLayout, rlHead, rv, tvNullHintContent, tvNullHintTitle);
    }
    // The message is built from the full resource name, for example Missing required view with ID:
    // <package>:id/rlHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
