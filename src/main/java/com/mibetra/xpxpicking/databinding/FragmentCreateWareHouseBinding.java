/*
 * Maps the fragment_create_ware_house layout to eight CreateWareHouseItemView views and to its
 * root. inflate creates the tree and hands the root to bind, which finds the eight views by id in
 * a fixed order and throws a NullPointerException naming the first absent one. viewContainer is
 * not looked up: it is the root view cast to ConstraintLayout, so it and getRoot return the same
 * object. All references are final and set once in the private constructor.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.widget.CreateWareHouseItemView;

public final class FragmentCreateWareHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each container field holds a custom item view found under the root. The eight fields differ
   * only by id.
   */
  @NonNull
  public final CreateWareHouseItemView adjustNumberContainer;

  @NonNull
  public final CreateWareHouseItemView adjustTypeContainer;

  @NonNull
  public final CreateWareHouseItemView applyUserContainer;

  @NonNull
  public final CreateWareHouseItemView beforeLogisticsContainer;

  @NonNull
  public final CreateWareHouseItemView beforePositionContainer;

  @NonNull
  public final CreateWareHouseItemView endLogisticsContainer;

  @NonNull
  public final CreateWareHouseItemView endPositionContainer;

  @NonNull
  public final CreateWareHouseItemView storeRoomContainer;

  /**
   * Same object as rootView, so layout changes made through it are seen through getRoot too.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * Takes the root twice, once as rootView and once as viewContainer, because bind passes the same
   * cast view for both.
   */
  private FragmentCreateWareHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CreateWareHouseItemView adjustNumberContainer,
      @NonNull CreateWareHouseItemView adjustTypeContainer,
      @NonNull CreateWareHouseItemView applyUserContainer,
      @NonNull CreateWareHouseItemView beforeLogisticsContainer,
      @NonNull CreateWareHouseItemView beforePositionContainer,
      @NonNull CreateWareHouseItemView endLogisticsContainer,
      @NonNull CreateWareHouseItemView endPositionContainer,
      @NonNull CreateWareHouseItemView storeRoomContainer,
      @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.adjustNumberContainer = adjustNumberContainer;
    this.adjustTypeContainer = adjustTypeContainer;
    this.applyUserContainer = applyUserContainer;
    this.beforeLogisticsContainer = beforeLogisticsContainer;
    this.beforePositionContainer = beforePositionContainer;
    this.endLogisticsContainer = endLogisticsContainer;
    this.endPositionContainer = endPositionContainer;
    this.storeRoomContainer = storeRoomContainer;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that bind receives the layout root. The parent, if given,
    // only supplies layout params, and attachment happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_create_ware_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateWareHouseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each lookup rewrites id before checking for null. If the first seven resolve and
      // storeRoomContainer does not, id stays R.id.storeRoomContainer and the message names it.
      id = R.id.adjustNumberContainer;
      CreateWareHouseItemView adjustNumberContainer = rootView.findViewById(id);
      if (adjustNumberContainer == null) {
        break missingId;
      }

      id = R.id.adjustTypeContainer;
      CreateWareHouseItemView adjustTypeContainer = rootView.findViewById(id);
      if (adjustTypeContainer == null) {
        break missingId;
      }

      id = R.id.applyUserContainer;
      CreateWareHouseItemView applyUserContainer = rootView.findViewById(id);
      if (applyUserContainer == null) {
        break missingId;
      }

      id = R.id.beforeLogisticsContainer;
      CreateWareHouseItemView beforeLogisticsContainer = rootView.findViewById(id);
      if (beforeLogisticsContainer == null) {
        break missingId;
      }

      id = R.id.beforePositionContainer;
      CreateWareHouseItemView beforePositionContainer = rootView.findViewById(id);
      if (beforePositionContainer == null) {
        break missingId;
      }

      id = R.id.endLogisticsContainer;
      CreateWareHouseItemView endLogisticsContainer = rootView.findViewById(id);
      if (endLogisticsContainer == null) {
        break missingId;
      }

      id = R.id.endPositionContainer;
      CreateWareHouseItemView endPositionContainer = rootView.findViewById(id);
      if (endPositionContainer == null) {
        break missingId;
      }

      id = R.id.storeRoomContainer;
      CreateWareHouseItemView storeRoomContainer = rootView.findViewById(id);
      if (storeRoomContainer == null) {
        break missingId;
      }

      // Needs no null check because the root always exists. The cast fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      return new FragmentCreateWareHouseBinding((ConstraintLayout) rootView,
          adjustNumberContainer, adjustTypeContainer, applyUserContainer, beforeLogisticsContainer,
          beforePositionContainer, endLogisticsContainer, endPositionContainer,
          storeRoomContainer, viewContainer);
    }
    // getResourceName gives the package:type/entry form, so the exception text ends with something
    // like id/storeRoomContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
