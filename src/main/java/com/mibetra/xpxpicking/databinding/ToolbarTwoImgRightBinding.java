/*
 * Wraps the toolbar_two_img_right layout: a support Toolbar root plus six views found by id,
 * namely two ImageViews, two RelativeLayouts and two TextViews. Both inflate overloads end in
 * bind. bind either returns the binding or throws a NullPointerException naming the first id it
 * could not find. The binding only holds these view references.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class ToolbarTwoImgRightBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgOrderDelList;

  @NonNull
  public final ImageView imgOrderDelSys;

  @NonNull
  public final TextView pickingPartner;

  @NonNull
  public final RelativeLayout rlOrderDelList;

  @NonNull
  public final RelativeLayout rlOrderDelSys;

  /**
   * This is the same object as the private rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Only bind calls this, and only after all six lookups have returned views.
   */
  private ToolbarTwoImgRightBinding(@NonNull Toolbar rootView, @NonNull ImageView imgOrderDelList,
      @NonNull ImageView imgOrderDelSys, @NonNull TextView pickingPartner,
      @NonNull RelativeLayout rlOrderDelList, @NonNull RelativeLayout rlOrderDelSys,
      @NonNull Toolbar toolbar, @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.imgOrderDelList = imgOrderDelList;
    this.imgOrderDelSys = imgOrderDelSys;
    this.pickingPartner = pickingPartner;
    this.rlOrderDelList = rlOrderDelList;
    this.rlOrderDelSys = rlOrderDelSys;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTwoImgRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTwoImgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. When attachToParent is true, addView below attaches the view and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_two_img_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTwoImgRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in this order: img_order_del_list, img_order_del_sys, picking_partner,
      // rl_order_del_list, rl_order_del_sys, then txt_toolbar_title. For example, if
      // rl_order_del_sys and txt_toolbar_title are both missing, the message names
      // rl_order_del_sys.
      id = R.id.img_order_del_list;
      ImageView imgOrderDelList = rootView.findViewById(id);
      if (imgOrderDelList == null) {
        break missingId;
      }

      id = R.id.img_order_del_sys;
      ImageView imgOrderDelSys = rootView.findViewById(id);
      if (imgOrderDelSys == null) {
        break missingId;
      }

      id = R.id.picking_partner;
      TextView pickingPartner = rootView.findViewById(id);
      if (pickingPartner == null) {
        break missingId;
      }

      id = R.id.rl_order_del_list;
      RelativeLayout rlOrderDelList = rootView.findViewById(id);
      if (rlOrderDelList == null) {
        break missingId;
      }

      id = R.id.rl_order_del_sys;
      RelativeLayout rlOrderDelSys = rootView.findViewById(id);
      if (rlOrderDelSys == null) {
        break missingId;
      }

      // This cast comes after five lookups and before the last one. A non-Toolbar root with those
      // five ids present throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = rootView.findViewById(id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // The same root is passed twice, filling both rootView and the public toolbar field.
      return new ToolbarTwoImgRightBinding((Toolbar) rootView, imgOrderDelList, imgOrderDelSys,
          pickingPartner, rlOrderDelList, rlOrderDelSys, toolbar, txtToolbarTitle);
    }
    // Reached only through a break. id still holds the failed lookup and is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
