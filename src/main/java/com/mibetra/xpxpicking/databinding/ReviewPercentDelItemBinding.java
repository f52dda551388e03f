/*
 * Wraps the review_percent_del_item layout: a LinearLayout root and four TextViews found by id.
 * The inflate overloads create the root and hand it to bind. bind either returns the filled
 * binding or throws a NullPointerException naming the first id not found under the root.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class ReviewPercentDelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reviewDelItemName;

  @NonNull
  public final TextView reviewDelItemNum;

  @NonNull
  public final TextView reviewDelItemState;

  @NonNull
  public final TextView reviewDelItemStateTitle;

  /**
   * Refers to the root itself, not to a child, so getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rlAllItem;

  private ReviewPercentDelItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reviewDelItemName, @NonNull TextView reviewDelItemNum,
      @NonNull TextView reviewDelItemState, @NonNull TextView reviewDelItemStateTitle,
      @NonNull LinearLayout rlAllItem) {
    this.rootView = rootView;
    this.reviewDelItemName = reviewDelItemName;
    this.reviewDelItemNum = reviewDelItemNum;
    this.reviewDelItemState = reviewDelItemState;
    this.reviewDelItemStateTitle = reviewDelItemStateTitle;
    this.rlAllItem = rlAllItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewPercentDelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewPercentDelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. When attachToParent is true, the addView below adds the view, so
    // the parent must then be non-null.
    View root = inflater.inflate(R.layout.review_percent_del_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewPercentDelItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in the order name, num, state, state_title. If both num and state are
      // missing, the message names review_del_item_num.
      id = R.id.review_del_item_name;
      TextView reviewDelItemName = rootView.findViewById(id);
      if (reviewDelItemName == null) {
        break missingId;
      }

      id = R.id.review_del_item_num;
      TextView reviewDelItemNum = rootView.findViewById(id);
      if (reviewDelItemNum == null) {
        break missingId;
      }

      id = R.id.review_del_item_state;
      TextView reviewDelItemState = rootView.findViewById(id);
      if (reviewDelItemState == null) {
        break missingId;
      }

      id = R.id.review_del_item_state_title;
      TextView reviewDelItemStateTitle = rootView.findViewById(id);
      if (reviewDelItemStateTitle == null) {
        break missingId;
      }

      // This cast runs after all four lookups. A root that has every id but is not a LinearLayout
      // therefore ends in ClassCastException, not in the missing-view exception.
      LinearLayout rlAllItem = (LinearLayout) rootView;

      return new ReviewPercentDelItemBinding((LinearLayout) rootView, reviewDelItemName,
          reviewDelItemNum, reviewDelItemState, reviewDelItemStateTitle, rlAllItem);
    }
    // Reached only through a break. The id left by the failed lookup becomes its resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
