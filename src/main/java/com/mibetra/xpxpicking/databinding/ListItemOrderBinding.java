/*
 * Wraps the views of the list_item_order layout, whose root is a LinearLayout holding five image
 * views, a RelativeLayout and two text views. inflate builds the item from the layout and passes
 * its root to bind. bind finds every child by ID and throws with the name of the first absent one,
 * so a constructed instance always has all eight views.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class ListItemOrderBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives to LinearLayout only in the
   * constructor call, so a different root type fails with ClassCastException after all lookups
   * have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView jiaji;

  @NonNull
  public final ImageView point;

  @NonNull
  public final ImageView pointBottom;

  @NonNull
  public final ImageView pointTop;

  @NonNull
  public final RelativeLayout rlItem1;

  @NonNull
  public final TextView txtOrderAbnormal;

  @NonNull
  public final TextView txtOrderName;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ListItemOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView jiaji, @NonNull ImageView point, @NonNull ImageView pointBottom,
      @NonNull ImageView pointTop, @NonNull RelativeLayout rlItem1,
      @NonNull TextView txtOrderAbnormal, @NonNull TextView txtOrderName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.jiaji = jiaji;
    this.point = point;
    this.pointBottom = pointBottom;
    this.pointTop = pointTop;
    this.rlItem1 = rlItem1;
    this.txtOrderAbnormal = txtOrderAbnormal;
    this.txtOrderName = txtOrderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to produce the root's layout parameters. attachToParent true also
    // needs parent non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderBinding bind(@NonNull View rootView) {
    // Receives each ID before its lookup, so a break leaves it naming the missing view.
    int id;
    // Any null lookup breaks out to the throw below. For example, if point is absent, img_arrow
    // and jiaji have already been found, but point_bottom and the rest are never searched.
    missingId: {
      // view: android.widget.ImageView@img_arrow
      id = R.id.img_arrow;
      @NonNull ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      // view: android.widget.ImageView@jiaji
      id = R.id.jiaji;
      @NonNull ImageView jiaji = rootView.findViewById(id);
      if (jiaji == null) {
        break missingId;
      }

      // view: android.widget.ImageView@point
      id = R.id.point;
      @NonNull ImageView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      // view: android.widget.ImageView@point_bottom
      id = R.id.point_bottom;
      @NonNull ImageView pointBottom = rootView.findViewById(id);
      if (pointBottom == null) {
        break missingId;
      }

      // view: android.widget.ImageView@point_top
      id = R.id.point_top;
      @NonNull ImageView pointTop = rootView.findViewById(id);
      if (pointTop == null) {
        break missingId;
      }

      // view: android.widget.RelativeLayout@rl_item_1
      id = R.id.rl_item_1;
      @NonNull RelativeLayout rlItem1 = rootView.findViewById(id);
      if (rlItem1 == null) {
        break missingId;
      }

      // view: android.widget.TextView@txt_order_abnormal
      id = R.id.txt_order_abnormal;
      @NonNull TextView txtOrderAbnormal = rootView.findViewById(id);
      if (txtOrderAbnormal == null) {
        break missingId;
      }

      // view: android.widget.TextView@txt_order_name
      id = R.id.txt_order_name;
      @NonNull TextView txtOrderName = rootView.findViewById(id);
      if (txtOrderName == null) {
        break missingId;
      }

      return new ListItemOrderBinding((LinearLayout) rootView, imgArrow, jiaji, point, pointBottom,
          pointTop, rlItem1, txtOrderAbnormal, txtOrderName);
    }
    // Builds the message from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
