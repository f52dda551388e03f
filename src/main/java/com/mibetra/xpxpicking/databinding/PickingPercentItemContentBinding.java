/*
 * Gives typed access to the views of the picking_percent_item_content layout: seven TextViews, a
 * reward LinearLayout, a plain View line and the LinearLayout root. inflate creates the tree and
 * passes its root to bind, which can also take an existing tree. bind looks up eight children by
 * ID in a fixed order and casts the root once in the middle of that order. The private constructor
 * then stores everything in final fields. A missing ID makes bind throw a NullPointerException
 * carrying that ID's resource name.
 */
package com.mibetra.xpxpicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibetra.xpxpicking.R;

public final class PickingPercentItemContentBinding implements ViewBinding {
  /**
   * Always the same object as percentItemContainer, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContentGoodsPercent;

  @NonNull
  public final TextView itemContentGoodsPercentAmerce;

  @NonNull
  public final TextView itemContentGoodsPercentReward;

  @NonNull
  public final LinearLayout itemContentGoodsPercentRewardLayout;

  /**
   * Declared as plain View, so any view class at item_content_line satisfies the lookup.
   */
  @NonNull
  public final View itemContentLine;

  @NonNull
  public final TextView itemContentOrderNum;

  @NonNull
  public final TextView itemContentTime;

  @NonNull
  public final LinearLayout percentItemContainer;

  @NonNull
  public final TextView pickingPercentItemError;

  /**
   * Called only from bind, once all eight lookups have returned non-null views.
   */
  private PickingPercentItemContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemContentGoodsPercent,
      @NonNull TextView itemContentGoodsPercentAmerce,
      @NonNull TextView itemContentGoodsPercentReward,
      @NonNull LinearLayout itemContentGoodsPercentRewardLayout, @NonNull View itemContentLine,
      @NonNull TextView itemContentOrderNum, @NonNull TextView itemContentTime,
      @NonNull LinearLayout percentItemContainer, @NonNull TextView pickingPercentItemError) {
    this.rootView = rootView;
    this.itemContentGoodsPercent = itemContentGoodsPercent;
    this.itemContentGoodsPercentAmerce = itemContentGoodsPercentAmerce;
    this.itemContentGoodsPercentReward = itemContentGoodsPercentReward;
    this.itemContentGoodsPercentRewardLayout = itemContentGoodsPercentRewardLayout;
    this.itemContentLine = itemContentLine;
    this.itemContentOrderNum = itemContentOrderNum;
    this.itemContentTime = itemContentTime;
    this.percentItemContainer = percentItemContainer;
    this.pickingPercentItemError = pickingPercentItemError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickingPercentItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes produce no LayoutParams, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickingPercentItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is this layout's root, which bind requires. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.picking_percent_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickingPercentItemContentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break leaves it holding the first ID that was not found.
    int id;
    // A break jumps past the return to the exception below. Lookups stop at the first failure, so
    // if item_content_goods_percent and item_content_time are both absent, only
    // item_content_goods_percent is reported.
    missingId: {
      id = R.id.item_content_goods_percent;
      TextView itemContentGoodsPercent = rootView.findViewById(id);
      if (itemContentGoodsPercent == null) {
        break missingId;
      }

      id = R.id.item_content_goods_percent_amerce;
      TextView itemContentGoodsPercentAmerce = rootView.findViewById(id);
      if (itemContentGoodsPercentAmerce == null) {
        break missingId;
      }

      id = R.id.item_content_goods_percent_reward;
      TextView itemContentGoodsPercentReward = rootView.findViewById(id);
      if (itemContentGoodsPercentReward == null) {
        break missingId;
      }

      id = R.id.item_content_goods_percent_reward_layout;
      LinearLayout itemContentGoodsPercentRewardLayout = rootView.findViewById(id);
      if (itemContentGoodsPercentRewardLayout == null) {
        break missingId;
      }

      id = R.id.item_content_line;
      // findViewById checks the root and its descendants, and the assignment casts the result to
      // the declared type.
      View itemContentLine = rootView.findViewById(id);
      if (itemContentLine == null) {
        break missingId;
      }

      id = R.id.item_content_order_num;
      TextView itemContentOrderNum = rootView.findViewById(id);
      if (itemContentOrderNum == null) {
        break missingId;
      }

      id = R.id.item_content_time;
      TextView itemContentTime = rootView.findViewById(id);
      if (itemContentTime == null) {
        break missingId;
      }

      // The cast sits between the item_content_time and picking_percent_item_error lookups. A root
      // that is not a LinearLayout throws ClassCastException here, even when
      // picking_percent_item_error is also missing, and id is not updated by this step.
      LinearLayout percentItemContainer = (LinearLayout) rootView;

      id = R.id.picking_percent_item_error;
      TextView pickingPercentItemError = rootView.findViewById(id);
      if (pickingPercentItemError == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again for the private rootView
      // field.
      return new PickingPercentItemContentBinding((LinearLayout) rootView, itemContentGoodsPercent,
          itemContentGoodsPercentAmerce, itemContentGoodsPercentReward,
          itemContentGoodsPercentRewardLayout, itemContentLine, itemContentOrderNum, itemContentTime,
          percentItemContainer, pickingPercentItemError);
    }
    // Converts the failing numeric ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
