/*
 * Gives callers typed access to the views of the activity_picking_partner layout, whose root must
 * be a RelativeLayout. Each inflate overload creates the tree and hands its root to bind, which
 * looks up six required views by ID in order. Only when all six are found does bind call the
 * private constructor. Otherwise it throws an exception naming the first ID it could not find.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPickingPartnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText orderDealPickNum;

  @NonNull
  public final ImageView partnerDel;

  @NonNull
  public final RecyclerView recyclerViewPartner;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Private, so bind is the sole source of instances and has already rejected any null view.
   */
  private ActivityPickingPartnerBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText orderDealPickNum, @NonNull ImageView partnerDel,
      @NonNull RecyclerView recyclerViewPartner, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView search, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.orderDealPickNum = orderDealPickNum;
    this.partnerDel = partnerDel;
    this.recyclerViewPartner = recyclerViewPartner;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickingPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must put getRoot() on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickingPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root, with layout params from the parent when one is given;
    // addView below attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_picking_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickingPartnerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Each null result breaks out of this block with id still set to the ID just tried. For
    // example, if recyclerView_partner is missing, the first two lookups pass, id equals
    // R.id.recyclerView_partner, and refreshLayout, search and txt_submit are never searched.
    missingId: {
      id = R.id.order_deal_pick_num;
      EditText orderDealPickNum = rootView.findViewById(id);
      if (orderDealPickNum == null) {
        break missingId;
      }

      id = R.id.partner_del;
      ImageView partnerDel = rootView.findViewById(id);
      if (partnerDel == null) {
        break missingId;
      }

      id = R.id.recyclerView_partner;
      RecyclerView recyclerViewPartner = rootView.findViewById(id);
      if (recyclerViewPartner == null) {
        break missingId;
      }

      // R.id.refreshLayout is one constant shared by every layout using that name, but the search
      // covers only this root's tree.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Reached only with six non-null views; the root cast throws ClassCastException if the top
      // element is not a RelativeLayout.
      return new ActivityPickingPartnerBinding((RelativeLayout) rootView, orderDealPickNum,
          partnerDel, recyclerViewPartner, refreshLayout, search, txtSubmit);
    }
    // Converts the leftover id to its resource name so the thrown NullPointerException says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
