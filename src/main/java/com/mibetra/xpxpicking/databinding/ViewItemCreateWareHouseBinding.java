/*
 * Binds the children of the view_item_create_ware_house layout to typed fields. The inflate
 * overloads inflate that layout, optionally attach it to a parent, and pass the root to bind. bind
 * looks up each required child by ID in a fixed order. The first child it cannot find stops
 * binding with a NullPointerException that names that ID, so every field of a constructed instance
 * refers to a view that was found.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class ViewItemCreateWareHouseBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to ConstraintLayout, so the layout's top
   * element must be one or the cast throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtValue;

  @NonNull
  public final ImageView imgEnter;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final TextView tvLogisticsNum;

  @NonNull
  public final TextView tvLogisticsNumHint;

  @NonNull
  public final TextView tvShelvesType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all nine lookups have succeeded.
   */
  private ViewItemCreateWareHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtValue, @NonNull ImageView imgEnter, @NonNull ImageView imgScan,
      @NonNull ImageView imgSearch, @NonNull ConstraintLayout searchContainer,
      @NonNull TextView tvLogisticsNum, @NonNull TextView tvLogisticsNumHint,
      @NonNull TextView tvShelvesType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtValue = edtValue;
    this.imgEnter = imgEnter;
    this.imgScan = imgScan;
    this.imgSearch = imgSearch;
    this.searchContainer = searchContainer;
    this.tvLogisticsNum = tvLogisticsNum;
    this.tvLogisticsNumHint = tvLogisticsNumHint;
    this.tvShelvesType = tvShelvesType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCreateWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCreateWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand afterwards; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_item_create_ware_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCreateWareHouseBinding bind(@NonNull View rootView) {
    // id keeps the ID currently being looked up, so after a break out of the labelled block the
    // error message can name the exact view that was missing.
    int id;
    // The labelled block gives every failed lookup one shared exit; falling out of it means
    // binding failed.
    missingId: {
      id = R.id.edtValue;
      EditText edtValue = rootView.findViewById(id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.imgEnter;
      ImageView imgEnter = rootView.findViewById(id);
      if (imgEnter == null) {
        break missingId;
      }

      id = R.id.imgScan;
      ImageView imgScan = rootView.findViewById(id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      ConstraintLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tvLogisticsNum;
      TextView tvLogisticsNum = rootView.findViewById(id);
      if (tvLogisticsNum == null) {
        break missingId;
      }

      id = R.id.tvLogisticsNumHint;
      TextView tvLogisticsNumHint = rootView.findViewById(id);
      if (tvLogisticsNumHint == null) {
        break missingId;
      }

      id = R.id.tvShelvesType;
      TextView tvShelvesType = rootView.findViewById(id);
      if (tvShelvesType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ViewItemCreateWareHouseBinding((ConstraintLayout) rootView, edtValue, imgEnter,
          imgScan, imgSearch, searchContainer, tvLogisticsNum, tvLogisticsNumHint, tvShelvesType,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its resource name; for example, a missing tvTitle
    // gives a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
