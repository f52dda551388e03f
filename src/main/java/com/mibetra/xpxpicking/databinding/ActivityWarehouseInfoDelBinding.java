/*
 * Holds typed references to the nine text views of the activity_warehouse_info_del layout, under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up each view by id in a fixed
 * order. It either builds the holder or throws naming the first id it cannot find, so every public
 * field of a returned binding is set once and is non-null.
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

public final class ActivityWarehouseInfoDelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoAttrValue;

  @NonNull
  public final TextView infoGoodsName;

  @NonNull
  public final TextView infoGoodsSn;

  @NonNull
  public final TextView infoGoodsVolume;

  @NonNull
  public final TextView infoMaterialNumber;

  @NonNull
  public final TextView infoRealStock;

  @NonNull
  public final TextView infoSpaceSn;

  @NonNull
  public final TextView infoSpaceTypeName;

  @NonNull
  public final TextView infoSpaceVolume;

  /**
   * Stores views that bind has already found, without checks; the parameter order must match the
   * call in bind.
   */
  private ActivityWarehouseInfoDelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoAttrValue, @NonNull TextView infoGoodsName,
      @NonNull TextView infoGoodsSn, @NonNull TextView infoGoodsVolume,
      @NonNull TextView infoMaterialNumber, @NonNull TextView infoRealStock,
      @NonNull TextView infoSpaceSn, @NonNull TextView infoSpaceTypeName,
      @NonNull TextView infoSpaceVolume) {
    this.rootView = rootView;
    this.infoAttrValue = infoAttrValue;
    this.infoGoodsName = infoGoodsName;
    this.infoGoodsSn = infoGoodsSn;
    this.infoGoodsVolume = infoGoodsVolume;
    this.infoMaterialNumber = infoMaterialNumber;
    this.infoRealStock = infoRealStock;
    this.infoSpaceSn = infoSpaceSn;
    this.infoSpaceTypeName = infoSpaceTypeName;
    this.infoSpaceVolume = infoSpaceVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarehouseInfoDelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityWarehouseInfoDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_warehouse_info_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById matches rootView itself or any descendant; the cast to LinearLayout at the end
   * throws ClassCastException if the root has another type.
   */
  @NonNull
  public static ActivityWarehouseInfoDelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.info_attr_value;
      TextView infoAttrValue = rootView.findViewById(id);
      // The lookups run in this fixed order, so the error always names the first missing view; for
      // example, if info_goods_name and info_space_sn are both absent, the message names
      // info_goods_name.
      if (infoAttrValue == null) {
        break missingId;
      }

      id = R.id.info_goods_name;
      TextView infoGoodsName = rootView.findViewById(id);
      if (infoGoodsName == null) {
        break missingId;
      }

      id = R.id.info_goods_sn;
      TextView infoGoodsSn = rootView.findViewById(id);
      if (infoGoodsSn == null) {
        break missingId;
      }

      id = R.id.info_goods_volume;
      TextView infoGoodsVolume = rootView.findViewById(id);
      if (infoGoodsVolume == null) {
        break missingId;
      }

      id = R.id.info_material_number;
      TextView infoMaterialNumber = rootView.findViewById(id);
      if (infoMaterialNumber == null) {
        break missingId;
      }

      id = R.id.info_real_stock;
      TextView infoRealStock = rootView.findViewById(id);
      if (infoRealStock == null) {
        break missingId;
      }

      id = R.id.info_space_sn;
      TextView infoSpaceSn = rootView.findViewById(id);
      if (infoSpaceSn == null) {
        break missingId;
      }

      id = R.id.info_space_type_name;
      TextView infoSpaceTypeName = rootView.findViewById(id);
      if (infoSpaceTypeName == null) {
        break missingId;
      }

      id = R.id.info_space_volume;
      TextView infoSpaceVolume = rootView.findViewById(id);
      if (infoSpaceVolume == null) {
        break missingId;
      }

      return new ActivityWarehouseInfoDelBinding((LinearLayout) rootView, infoAttrValue,
          infoGoodsName, infoGoodsSn, infoGoodsVolume, infoMaterialNumber, infoRealStock,
          infoSpaceSn, infoSpaceTypeName, infoSpaceVolume);
    }
    // getResourceName gives the full name in package:id/entry form, such as
    // package:id/info_goods_name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so it also escapes from both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
