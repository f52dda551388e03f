/*
 * Wraps an inflated item_ware_house_order_look_up layout, whose root is a ConstraintLayout, and
 * keeps direct references to its twelve TextViews so callers never search the tree again. Callers
 * reach an instance through either inflate overload, and both end in bind, or they call bind on a
 * view they already hold. bind looks up every child id in a fixed order and builds the instance
 * only when all twelve are found. If any is missing, it throws an exception that names the first
 * missing id. The references are final and set once in the private constructor.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class ItemWareHouseOrderLookUpBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and non-null once bind returns, because bind throws rather
   * than passing a null to the constructor.
   */
  @NonNull
  public final TextView tvAdjustNumContent;

  @NonNull
  public final TextView tvAdjustNumValue;

  @NonNull
  public final TextView tvAdjustTypeContent;

  @NonNull
  public final TextView tvAdjustTypeValue;

  @NonNull
  public final TextView tvBeforeRoomContent;

  @NonNull
  public final TextView tvBeforeRoomValue;

  @NonNull
  public final TextView tvEndRoomContent;

  @NonNull
  public final TextView tvEndRoomValue;

  @NonNull
  public final TextView tvMaterialContent;

  @NonNull
  public final TextView tvMaterialValue;

  @NonNull
  public final TextView tvStoreRoomContent;

  @NonNull
  public final TextView tvStoreRoomValue;

  /**
   * Only bind calls this, and only after every argument has passed its null check, so the
   * constructor itself does no checks.
   */
  private ItemWareHouseOrderLookUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAdjustNumContent, @NonNull TextView tvAdjustNumValue,
      @NonNull TextView tvAdjustTypeContent, @NonNull TextView tvAdjustTypeValue,
      @NonNull TextView tvBeforeRoomContent, @NonNull TextView tvBeforeRoomValue,
      @NonNull TextView tvEndRoomContent, @NonNull TextView tvEndRoomValue,
      @NonNull TextView tvMaterialContent, @NonNull TextView tvMaterialValue,
      @NonNull TextView tvStoreRoomContent, @NonNull TextView tvStoreRoomValue) {
    this.rootView = rootView;
    this.tvAdjustNumContent = tvAdjustNumContent;
    this.tvAdjustNumValue = tvAdjustNumValue;
    this.tvAdjustTypeContent = tvAdjustTypeContent;
    this.tvAdjustTypeValue = tvAdjustTypeValue;
    this.tvBeforeRoomContent = tvBeforeRoomContent;
    this.tvBeforeRoomValue = tvBeforeRoomValue;
    this.tvEndRoomContent = tvEndRoomContent;
    this.tvEndRoomValue = tvEndRoomValue;
    this.tvMaterialContent = tvMaterialContent;
    this.tvMaterialValue = tvMaterialValue;
    this.tvStoreRoomContent = tvStoreRoomContent;
    this.tvStoreRoomValue = tvStoreRoomValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params from, and the
   * root's own layout_ attributes in the XML are not applied.
   */
  @NonNull
  public static ItemWareHouseOrderLookUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so it returns the layout root itself and uses
   * parent only to build layout params. When attachToParent is true, the root is added by addView,
   * so parent must then be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ItemWareHouseOrderLookUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ware_house_order_look_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries these ids, and findViewById also matches the root
   * itself. The root must be a ConstraintLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ItemWareHouseOrderLookUpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that on a break it still holds the failed id. For
      // example, if tvAdjustTypeContent is absent, id equals R.id.tvAdjustTypeContent, the nine
      // later lookups never run, and the message names that entry.
      id = R.id.tvAdjustNumContent;
      TextView tvAdjustNumContent = rootView.findViewById(id);
      if (tvAdjustNumContent == null) {
        break missingId;
      }

      id = R.id.tvAdjustNumValue;
      TextView tvAdjustNumValue = rootView.findViewById(id);
      if (tvAdjustNumValue == null) {
        break missingId;
      }

      id = R.id.tvAdjustTypeContent;
      TextView tvAdjustTypeContent = rootView.findViewById(id);
      if (tvAdjustTypeContent == null) {
        break missingId;
      }

      id = R.id.tvAdjustTypeValue;
      TextView tvAdjustTypeValue = rootView.findViewById(id);
      if (tvAdjustTypeValue == null) {
        break missingId;
      }

      id = R.id.tvBeforeRoomContent;
      TextView tvBeforeRoomContent = rootView.findViewById(id);
      if (tvBeforeRoomContent == null) {
        break missingId;
      }

      id = R.id.tvBeforeRoomValue;
      TextView tvBeforeRoomValue = rootView.findViewById(id);
      if (tvBeforeRoomValue == null) {
        break missingId;
      }

      id = R.id.tvEndRoomContent;
      TextView tvEndRoomContent = rootView.findViewById(id);
      if (tvEndRoomContent == null) {
        break missingId;
      }

      id = R.id.tvEndRoomValue;
      TextView tvEndRoomValue = rootView.findViewById(id);
      if (tvEndRoomValue == null) {
        break missingId;
      }

      id = R.id.tvMaterialContent;
      TextView tvMaterialContent = rootView.findViewById(id);
      if (tvMaterialContent == null) {
        break missingId;
      }

      id = R.id.tvMaterialValue;
      TextView tvMaterialValue = rootView.findViewById(id);
      if (tvMaterialValue == null) {
        break missingId;
      }

      id = R.id.tvStoreRoomContent;
      TextView tvStoreRoomContent = rootView.findViewById(id);
      if (tvStoreRoomContent == null) {
        break missingId;
      }

      id = R.id.tvStoreRoomValue;
      TextView tvStoreRoomValue = rootView.findViewById(id);
      if (tvStoreRoomValue == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ItemWareHouseOrderLookUpBinding((ConstraintLayout) rootView, tvAdjustNumContent,
          tvAdjustNumValue, tvAdjustTypeContent, tvAdjustTypeValue, tvBeforeRoomContent,
          tvBeforeRoomValue, tvEndRoomContent, tvEndRoomValue, tvMaterialContent, tvMaterialValue,
          tvStoreRoomContent, tvStoreRoomValue);
    }
    // getResourceName turns the integer id into its package:type/entry name, which reads far
    // better in the message than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, so bind never returns null and never returns a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
