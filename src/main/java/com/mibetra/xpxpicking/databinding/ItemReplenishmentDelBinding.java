/*
 * Wraps the inflated item_replenishment_del layout in an object that exposes its LinearLayout root
 * and ten required child views as final fields. Callers either inflate the layout through one of
 * the two inflate methods or pass an existing view to bind, and both paths end in bind. bind looks
 * up every child by ID and builds the instance. The constructor is private and bind throws before
 * construction if any lookup fails, so every field of a returned binding is non-null. The binding
 * only holds references, so it shares its view objects with the hierarchy it was bound to.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class ItemReplenishmentDelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodItemType;

  @NonNull
  public final TextView itemReplenishmentAdjustNum;

  @NonNull
  public final ImageView itemReplenishmentCheck;

  @NonNull
  public final TextView itemReplenishmentCode;

  @NonNull
  public final TextView itemReplenishmentInto;

  @NonNull
  public final TextView itemReplenishmentName;

  @NonNull
  public final TextView itemReplenishmentOut;

  @NonNull
  public final EditText itemReplenishmentPickNum;

  @NonNull
  public final TextView itemSpaceInShelvesType;

  @NonNull
  public final TextView itemSpaceOutShelvesType;

  /**
   * Not looked up by ID: bind casts the root view itself, so this field and getRoot() refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout rlAllItem;

  /**
   * Private so that only bind creates instances, and only after it has checked every child view
   * for null.
   */
  private ItemReplenishmentDelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodItemType, @NonNull TextView itemReplenishmentAdjustNum,
      @NonNull ImageView itemReplenishmentCheck, @NonNull TextView itemReplenishmentCode,
      @NonNull TextView itemReplenishmentInto, @NonNull TextView itemReplenishmentName,
      @NonNull TextView itemReplenishmentOut, @NonNull EditText itemReplenishmentPickNum,
      @NonNull TextView itemSpaceInShelvesType, @NonNull TextView itemSpaceOutShelvesType,
      @NonNull LinearLayout rlAllItem) {
    this.rootView = rootView;
    this.goodItemType = goodItemType;
    this.itemReplenishmentAdjustNum = itemReplenishmentAdjustNum;
    this.itemReplenishmentCheck = itemReplenishmentCheck;
    this.itemReplenishmentCode = itemReplenishmentCode;
    this.itemReplenishmentInto = itemReplenishmentInto;
    this.itemReplenishmentName = itemReplenishmentName;
    this.itemReplenishmentOut = itemReplenishmentOut;
    this.itemReplenishmentPickNum = itemReplenishmentPickNum;
    this.itemSpaceInShelvesType = itemSpaceInShelvesType;
    this.itemSpaceOutShelvesType = itemSpaceOutShelvesType;
    this.rlAllItem = rlAllItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplenishmentDelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater has no container to resolve the root's layout_
    // attributes against, and the returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplenishmentDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // for the root. The view is added by hand below, which lets bind receive the inflated root
    // rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.item_replenishment_del, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView is called
    // on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplenishmentDelBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it names the first view that was not
    // found, which the exception below reports.
    int id;
    // Each lookup breaks out of this labeled block on null and skips the return, so reaching the
    // code after the block always means a required view is missing. Example: if
    // item_replenishment_code is absent, the first three lookups succeed, id is left at
    // item_replenishment_code, and the error names it.
    missingId: {
      id = R.id.good_item_type;
      TextView goodItemType = rootView.findViewById(id);
      if (goodItemType == null) {
        break missingId;
      }

      id = R.id.item_replenishment_adjust_num;
      TextView itemReplenishmentAdjustNum = rootView.findViewById(id);
      if (itemReplenishmentAdjustNum == null) {
        break missingId;
      }

      id = R.id.item_replenishment_check;
      ImageView itemReplenishmentCheck = rootView.findViewById(id);
      if (itemReplenishmentCheck == null) {
        break missingId;
      }

      id = R.id.item_replenishment_code;
      TextView itemReplenishmentCode = rootView.findViewById(id);
      if (itemReplenishmentCode == null) {
        break missingId;
      }

      id = R.id.item_replenishment_into;
      TextView itemReplenishmentInto = rootView.findViewById(id);
      if (itemReplenishmentInto == null) {
        break missingId;
      }

      id = R.id.item_replenishment_name;
      TextView itemReplenishmentName = rootView.findViewById(id);
      if (itemReplenishmentName == null) {
        break missingId;
      }

      id = R.id.item_replenishment_out;
      TextView itemReplenishmentOut = rootView.findViewById(id);
      if (itemReplenishmentOut == null) {
        break missingId;
      }

      id = R.id.item_replenishment_pick_num;
      EditText itemReplenishmentPickNum = rootView.findViewById(id);
      if (itemReplenishmentPickNum == null) {
        break missingId;
      }

      id = R.id.item_space_in_shelves_type;
      TextView itemSpaceInShelvesType = rootView.findViewById(id);
      if (itemSpaceInShelvesType == null) {
        break missingId;
      }

      id = R.id.item_space_out_shelves_type;
      TextView itemSpaceOutShelvesType = rootView.findViewById(id);
      if (itemSpaceOutShelvesType == null) {
        break missingId;
      }

      // If the root is not a LinearLayout this cast throws ClassCastException rather than the
      // missing-view error.
      LinearLayout rlAllItem = (LinearLayout) rootView;

      return new ItemReplenishmentDelBinding((LinearLayout) rootView, goodItemType,
          itemReplenishmentAdjustNum, itemReplenishmentCheck, itemReplenishmentCode,
          itemReplenishmentInto, itemReplenishmentName, itemReplenishmentOut,
          itemReplenishmentPickNum, itemSpaceInShelvesType, itemSpaceOutShelvesType, rlAllItem);
    }
    // getResourceName turns the numeric ID into its resource name for a readable message; it can
    // itself throw Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
