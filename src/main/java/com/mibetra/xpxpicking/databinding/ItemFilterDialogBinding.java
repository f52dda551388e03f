/*
 * Binds the list and label views of the item_filter_dialog layout into one object. inflate builds
 * the tree and defers to bind, which finds both children by id and throws naming the first absent
 * one. The root is then cast to LinearLayout for the constructor, so any other root class fails
 * with ClassCastException.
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
import com.mibetra.xpxpicking.widget.recycleview.ChildTouchRecycleView;

public final class ItemFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChildTouchRecycleView itemFilterRecycle;

  @NonNull
  public final TextView itemFilterType;

  private ItemFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ChildTouchRecycleView itemFilterRecycle, @NonNull TextView itemFilterType) {
    this.rootView = rootView;
    this.itemFilterRecycle = itemFilterRecycle;
    this.itemFilterType = itemFilterType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that the inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_filter_dialog, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_filter_recycle;
      // findViewById infers its return type from this declaration, so a view of another class
      // under this id fails with ClassCastException instead of taking the missing-id path.
      ChildTouchRecycleView itemFilterRecycle = rootView.findViewById(id);
      if (itemFilterRecycle == null) {
        break missingId;
      }

      id = R.id.item_filter_type;
      TextView itemFilterType = rootView.findViewById(id);
      if (itemFilterType == null) {
        break missingId;
      }

      return new ItemFilterDialogBinding((LinearLayout) rootView, itemFilterRecycle, itemFilterType);
    }
    // id names the lookup that returned null; getResourceName turns it into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
