/*
 * Gives typed access to the views of the order_del_layout resource. Either inflate overload builds
 * the view tree and passes its root to bind; bind can also be called directly on a tree that is
 * already inflated. bind looks up each required child by ID and hands them all to the private
 * constructor, which sets every final field once. getRoot returns the top-level RelativeLayout. If
 * the tree lacks any ID that bind looks up, bind throws a NullPointerException naming that
 * resource rather than returning a half-filled binding.
 */
package com.mibetra.xpxpicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic callers can reach the root through getRoot. Instances come
 * only from the static factories, since the constructor is private.
 */
public final class OrderDelLayoutBinding implements ViewBinding {
  /**
   * Always the same object as orderDelContainer, because bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutFrame;

  @NonNull
  public final TextView orderDealErrorFrameNumber;

  @NonNull
  public final TextView orderDealErrorFrom;

  @NonNull
  public final LinearLayout orderDealErrorLayout;

  @NonNull
  public final TextView orderDealErrorUserName;

  @NonNull
  public final TextView orderDealErrorUserType;

  @NonNull
  public final TextView orderDealPartner;

  @NonNull
  public final LinearLayout orderDealPartnerLayout;

  /**
   * The only EditText among the fields; each other child is a TextView or a container type.
   */
  @NonNull
  public final EditText orderDealPickNum;

  @NonNull
  public final LinearLayout orderDealPickNumLayout;

  @NonNull
  public final TextView orderDealPostscript;

  @NonNull
  public final LinearLayout orderDealPostscriptLayout;

  /**
   * Not found by ID: bind uses the root view itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout orderDelContainer;

  @NonNull
  public final NoScrollRecycleView recyclerViewGoods;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final LinearLayout txtSubmitLayout;

  /**
   * Called only from bind, after every lookup has returned non-null, so no field can hold null.
   */
  private OrderDelLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutFrame,
      @NonNull TextView orderDealErrorFrameNumber, @NonNull TextView orderDealErrorFrom,
      @NonNull LinearLayout orderDealErrorLayout, @NonNull TextView orderDealErrorUserName,
      @NonNull TextView orderDealErrorUserType, @NonNull TextView orderDealPartner,
      @NonNull LinearLayout orderDealPartnerLayout, @NonNull EditText orderDealPickNum,
      @NonNull LinearLayout orderDealPickNumLayout, @NonNull TextView orderDealPostscript,
      @NonNull LinearLayout orderDealPostscriptLayout, @NonNull RelativeLayout orderDelContainer,
      @NonNull NoScrollRecycleView recyclerViewGoods, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ScrollView scroll, @NonNull TextView txtSubmit,
      @NonNull LinearLayout txtSubmitLayout) {
    this.rootView = rootView;
    this.layoutFrame = layoutFrame;
    this.orderDealErrorFrameNumber = orderDealErrorFrameNumber;
    this.orderDealErrorFrom = orderDealErrorFrom;
    this.orderDealErrorLayout = orderDealErrorLayout;
    this.orderDealErrorUserName = orderDealErrorUserName;
    this.orderDealErrorUserType = orderDealErrorUserType;
    this.orderDealPartner = orderDealPartner;
    this.orderDealPartnerLayout = orderDealPartnerLayout;
    this.orderDealPickNum = orderDealPickNum;
    this.orderDealPickNumLayout = orderDealPickNumLayout;
    this.orderDealPostscript = orderDealPostscript;
    this.orderDealPostscriptLayout = orderDealPostscriptLayout;
    this.orderDelContainer = orderDelContainer;
    this.recyclerViewGoods = recyclerViewGoods;
    this.refreshLayout = refreshLayout;
    this.scroll = scroll;
    this.txtSubmit = txtSubmit;
    this.txtSubmitLayout = txtSubmitLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from its XML layout_ attributes, and it
   * is not attached anywhere.
   */
  @NonNull
  public static OrderDelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root rather than parent, and
    // bind needs that root. A non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.order_del_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDelLayoutBinding bind(@NonNull View rootView) {
    // Set just before each findViewById, so after a break it still holds the ID of the view that
    // was not found.
    int id;
    // Any break leaves this labeled block, skips the return and reaches the exception below.
    // Lookups run in field order, so only the first missing ID is reported: if both
    // order_deal_partner and txt_submit are absent, the message names order_deal_partner.
    missingId: {
      id = R.id.layoutFrame;
      // findViewById checks rootView itself and all its descendants. Assigning the result casts it
      // to the declared type, so a view of another class at this ID throws ClassCastException.
      LinearLayout layoutFrame = rootView.findViewById(id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.order_deal_error_frame_number;
      TextView orderDealErrorFrameNumber = rootView.findViewById(id);
      if (orderDealErrorFrameNumber == null) {
        break missingId;
      }

      id = R.id.order_deal_error_from;
      TextView orderDealErrorFrom = rootView.findViewById(id);
      if (orderDealErrorFrom == null) {
        break missingId;
      }

      id = R.id.order_deal_error_layout;
      LinearLayout orderDealErrorLayout = rootView.findViewById(id);
      if (orderDealErrorLayout == null) {
        break missingId;
      }

      id = R.id.order_deal_error_user_name;
      TextView orderDealErrorUserName = rootView.findViewById(id);
      if (orderDealErrorUserName == null) {
        break missingId;
      }

      id = R.id.order_deal_error_user_type;
      TextView orderDealErrorUserType = rootView.findViewById(id);
      if (orderDealErrorUserType == null) {
        break missingId;
      }

      id = R.id.order_deal_partner;
      TextView orderDealPartner = rootView.findViewById(id);
      if (orderDealPartner == null) {
        break missingId;
      }

      id = R.id.order_deal_partner_layout;
      LinearLayout orderDealPartnerLayout = rootView.findViewById(id);
      if (orderDealPartnerLayout == null) {
        break missingId;
      }

      id = R.id.order_deal_pick_num;
      EditText orderDealPickNum = rootView.findViewById(id);
      if (orderDealPickNum == null) {
        break missingId;
      }

      id = R.id.order_deal_pick_num_layout;
      LinearLayout orderDealPickNumLayout = rootView.findViewById(id);
      if (orderDealPickNumLayout == null) {
        break missingId;
      }

      id = R.id.order_deal_postscript;
      TextView orderDealPostscript = rootView.findViewById(id);
      if (orderDealPostscript == null) {
        break missingId;
      }

      id = R.id.order_deal_postscript_layout;
      LinearLayout orderDealPostscriptLayout = rootView.findViewById(id);
      if (orderDealPostscriptLayout == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so id is left unchanged. A root that is not a
      // RelativeLayout fails here with ClassCastException before the remaining checks run.
      RelativeLayout orderDelContainer = (RelativeLayout) rootView;

      id = R.id.recyclerView_goods;
      NoScrollRecycleView recyclerViewGoods = rootView.findViewById(id);
      if (recyclerViewGoods == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txt_submit_layout;
      LinearLayout txtSubmitLayout = rootView.findViewById(id);
      if (txtSubmitLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the private rootView
      // field.
      return new OrderDelLayoutBinding((RelativeLayout) rootView, layoutFrame,
          orderDealErrorFrameNumber, orderDealErrorFrom, orderDealErrorLayout,
          orderDealErrorUserName, orderDealErrorUserType, orderDealPartner,
          orderDealPartnerLayout, orderDealPickNum, orderDealPickNumLayout, orderDealPostscript,
          orderDealPostscriptLayout, orderDelContainer, recyclerViewGoods, refreshLayout, scroll,
          txtSubmit, txtSubmitLayout);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
