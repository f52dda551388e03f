/*
 * Binds the activity_error_type_del layout, a RelativeLayout root with fifteen required children:
 * text and edit fields, layout sections, a grid and a list of custom view types, and two nested
 * line layouts. Both inflate overloads end in bind, which walks the children in a fixed order and
 * stops at the first one not found. The two nested layouts are not kept as plain views. Once
 * found, each is passed to SLineBinding.bind, and the field holds that nested binding. A returned
 * binding therefore always has all fifteen fields set; otherwise bind throws a
 * NullPointerException naming the missing id.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.view.NoScrollGridView;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;

public final class ActivityErrorTypeDelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkUserName;

  @NonNull
  public final LinearLayout coordL;

  @NonNull
  public final TextView errorTypeDelNum;

  /**
   * Holds a nested binding for an included line layout rather than the View itself, so its own
   * children are reached through this object.
   */
  @NonNull
  public final SLineBinding errorTypeDelNumLine;

  @NonNull
  public final TextView errorTypeDelSendNum;

  @NonNull
  public final SLineBinding errorTypeDelSendNumLine;

  @NonNull
  public final EditText errorTypeRemark;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout llItemTitle;

  @NonNull
  public final TextView pickUserName;

  /**
   * The view type here is NoScrollGridView even though the id says recyclerView; the field type
   * follows the layout's tag, not the id.
   */
  @NonNull
  public final NoScrollGridView recyclerViewPhotos;

  @NonNull
  public final NoScrollRecycleView recyclerViewReviewGoods;

  @NonNull
  public final TextView reviewFrame;

  @NonNull
  public final TextView reviewOrderDealPostscript;

  @NonNull
  public final TextView reviewSubmit;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check before it gets here.
   */
  private ActivityErrorTypeDelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkUserName, @NonNull LinearLayout coordL,
      @NonNull TextView errorTypeDelNum, @NonNull SLineBinding errorTypeDelNumLine,
      @NonNull TextView errorTypeDelSendNum, @NonNull SLineBinding errorTypeDelSendNumLine,
      @NonNull EditText errorTypeRemark, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout llItemTitle, @NonNull TextView pickUserName,
      @NonNull NoScrollGridView recyclerViewPhotos,
      @NonNull NoScrollRecycleView recyclerViewReviewGoods, @NonNull TextView reviewFrame,
      @NonNull TextView reviewOrderDealPostscript, @NonNull TextView reviewSubmit) {
    this.rootView = rootView;
    this.checkUserName = checkUserName;
    this.coordL = coordL;
    this.errorTypeDelNum = errorTypeDelNum;
    this.errorTypeDelNumLine = errorTypeDelNumLine;
    this.errorTypeDelSendNum = errorTypeDelSendNum;
    this.errorTypeDelSendNumLine = errorTypeDelSendNumLine;
    this.errorTypeRemark = errorTypeRemark;
    this.infoLayout = infoLayout;
    this.llItemTitle = llItemTitle;
    this.pickUserName = pickUserName;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.recyclerViewReviewGoods = recyclerViewReviewGoods;
    this.reviewFrame = reviewFrame;
    this.reviewOrderDealPostscript = reviewOrderDealPostscript;
    this.reviewSubmit = reviewSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorTypeDelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorTypeDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind needs. The manual addView that
    // follows needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_error_type_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorTypeDelBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which reports its id.
    int id;
    // id is set before every search, so at a break it holds the failing id. For example, a layout
    // without error_type_remark stops there after seven checks, and the message names that id.
    missingId: {
      id = R.id.check_user_name;
      TextView checkUserName = rootView.findViewById(id);
      if (checkUserName == null) {
        break missingId;
      }

      id = R.id.coord_l;
      LinearLayout coordL = rootView.findViewById(id);
      if (coordL == null) {
        break missingId;
      }

      id = R.id.error_type_del_num;
      TextView errorTypeDelNum = rootView.findViewById(id);
      if (errorTypeDelNum == null) {
        break missingId;
      }

      id = R.id.error_type_del_num_line;
      // Looked up as a plain View because only its existence is checked here; the nested binding
      // below works on it.
      View errorTypeDelNumLine = rootView.findViewById(id);
      if (errorTypeDelNumLine == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing include is reported with this layout's id
      // rather than failing inside SLineBinding.bind.
      SLineBinding binding_errorTypeDelNumLine = SLineBinding.bind(errorTypeDelNumLine);

      id = R.id.error_type_del_send_num;
      TextView errorTypeDelSendNum = rootView.findViewById(id);
      if (errorTypeDelSendNum == null) {
        break missingId;
      }

      id = R.id.error_type_del_send_num_line;
      View errorTypeDelSendNumLine = rootView.findViewById(id);
      if (errorTypeDelSendNumLine == null) {
        break missingId;
      }
      // The second line layout is wrapped the same way. The two nested bindings are separate
      // objects even though they share one binding type.
      SLineBinding binding_errorTypeDelSendNumLine = SLineBinding.bind(errorTypeDelSendNumLine);

      id = R.id.error_type_remark;
      EditText errorTypeRemark = rootView.findViewById(id);
      if (errorTypeRemark == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ll_item_title;
      LinearLayout llItemTitle = rootView.findViewById(id);
      if (llItemTitle == null) {
        break missingId;
      }

      id = R.id.pick_user_name;
      TextView pickUserName = rootView.findViewById(id);
      if (pickUserName == null) {
        break missingId;
      }

      id = R.id.recyclerView_photos;
      // findViewById is generic, so if the view under this id is not a NoScrollGridView, the
      // assignment throws ClassCastException instead of returning null.
      NoScrollGridView recyclerViewPhotos = rootView.findViewById(id);
      if (recyclerViewPhotos == null) {
        break missingId;
      }

      id = R.id.recyclerView_review_goods;
      NoScrollRecycleView recyclerViewReviewGoods = rootView.findViewById(id);
      if (recyclerViewReviewGoods == null) {
        break missingId;
      }

      id = R.id.review_frame;
      TextView reviewFrame = rootView.findViewById(id);
      if (reviewFrame == null) {
        break missingId;
      }

      id = R.id.review_order_deal_postscript;
      TextView reviewOrderDealPostscript = rootView.findViewById(id);
      if (reviewOrderDealPostscript == null) {
        break missingId;
      }

      id = R.id.review_submit;
      TextView reviewSubmit = rootView.findViewById(id);
      if (reviewSubmit == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw line views, in the constructor's parameter order.
      // The root cast requires a RelativeLayout root.
      return new ActivityErrorTypeDelBinding((RelativeLayout) rootView, checkUserName, coordL,
          errorTypeDelNum, binding_errorTypeDelNumLine, errorTypeDelSendNum,
          binding_errorTypeDelSendNumLine, errorTypeRemark, infoLayout, llItemTitle, pickUserName,
          recyclerViewPhotos, recyclerViewReviewGoods, reviewFrame, reviewOrderDealPostscript,
          reviewSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
