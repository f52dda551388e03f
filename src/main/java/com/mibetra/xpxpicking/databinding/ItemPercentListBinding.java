/*
 * Ties the header text and the list view of the item_percent_list layout to typed fields. inflate
 * builds the tree and passes its root to bind. bind finds the header first and then the list,
 * throwing with the resource name of the first id that returns null. The root must be a
 * LinearLayout, since bind casts it for the constructor.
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
import com.mibetra.xpxpicking.view.NoScrollRecycleView;

public final class ItemPercentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPercentListHead;

  @NonNull
  public final NoScrollRecycleView itemPercentListRecycle;

  private ItemPercentListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPercentListHead,
      @NonNull NoScrollRecycleView itemPercentListRecycle) {
    this.rootView = rootView;
    this.itemPercentListHead = itemPercentListHead;
    this.itemPercentListRecycle = itemPercentListRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPercentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPercentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.item_percent_list, parent, false);
    // Calls addView directly, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPercentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_percent_list_head;
      TextView itemPercentListHead = rootView.findViewById(id);
      if (itemPercentListHead == null) {
        break missingId;
      }

      id = R.id.item_percent_list_recycle;
      // The assignment's declared type sets the cast on findViewById's result, so a view of
      // another class here throws ClassCastException rather than breaking out.
      NoScrollRecycleView itemPercentListRecycle = rootView.findViewById(id);
      if (itemPercentListRecycle == null) {
        break missingId;
      }

      return new ItemPercentListBinding((LinearLayout) rootView, itemPercentListHead,
          itemPercentListRecycle);
    }
    // id holds the failed lookup's value; if only the list is absent, the message names
    // item_percent_list_recycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
