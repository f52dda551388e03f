/*
 * Wraps the activity_re_view_order_del layout in an object that holds its RelativeLayout root and
 * thirteen child views. These include two app-specific scrolling views and a SmartRefreshLayout.
 * The inflate methods produce the tree and hand it to bind, which resolves the thirteen ids one
 * after another. Only when all of them resolve does bind build the instance, so every public field
 * is non-null and stays fixed for the life of the object. One absent id stops the whole bind with
 * an exception, and no partial object is returned.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityReViewOrderDelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a LinearLayout even though its id is frameLayout, so bind casts to LinearLayout,
   * and the layout must use that type for this id.
   */
  @NonNull
  public final LinearLayout frameLayout;

  /**
   * Typed as the app's NoScrollGridView, so the view with id recyclerView_photos must be that
   * class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final NoScrollGridView recyclerViewPhotos;

  @NonNull
  public final NoScrollRecycleView recyclerViewReviewGoods;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout reviewCheckLayout;

  @NonNull
  public final TextView reviewCheckName;

  @NonNull
  public final TextView reviewFrame;

  @NonNull
  public final TextView reviewInfo;

  @NonNull
  public final TextView reviewOrderDealPostscript;

  @NonNull
  public final LinearLayout reviewOrderDealPostscriptLayout;

  /**
   * The only editable field in this binding. The other text fields are plain TextViews.
   */
  @NonNull
  public final EditText reviewPostscript;

  @NonNull
  public final TextView reviewSubmit;

  @NonNull
  public final LinearLayout reviewSubmitLayout;

  private ActivityReViewOrderDelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout frameLayout, @NonNull NoScrollGridView recyclerViewPhotos,
      @NonNull NoScrollRecycleView recyclerViewReviewGoods,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout reviewCheckLayout,
      @NonNull TextView reviewCheckName, @NonNull TextView reviewFrame,
      @NonNull TextView reviewInfo, @NonNull TextView reviewOrderDealPostscript,
      @NonNull LinearLayout reviewOrderDealPostscriptLayout, @NonNull EditText reviewPostscript,
      @NonNull TextView reviewSubmit, @NonNull LinearLayout reviewSubmitLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.recyclerViewReviewGoods = recyclerViewReviewGoods;
    this.refreshLayout = refreshLayout;
    this.reviewCheckLayout = reviewCheckLayout;
    this.reviewCheckName = reviewCheckName;
    this.reviewFrame = reviewFrame;
    this.reviewInfo = reviewInfo;
    this.reviewOrderDealPostscript = reviewOrderDealPostscript;
    this.reviewOrderDealPostscriptLayout = reviewOrderDealPostscriptLayout;
    this.reviewPostscript = reviewPostscript;
    this.reviewSubmit = reviewSubmit;
    this.reviewSubmitLayout = reviewSubmitLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReViewOrderDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReViewOrderDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, but attaching is always done here by addView and only when
    // asked. In that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_re_view_order_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReViewOrderDelBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // Lookups run in alphabetical order of id name, which sets which id is reported when several
    // are missing.
    missingId: {
      id = R.id.frameLayout;
      LinearLayout frameLayout = (LinearLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_photos;
      NoScrollGridView recyclerViewPhotos = (NoScrollGridView) rootView.findViewById(id);
      if (recyclerViewPhotos == null) {
        break missingId;
      }

      id = R.id.recyclerView_review_goods;
      NoScrollRecycleView recyclerViewReviewGoods = (NoScrollRecycleView) rootView.findViewById(id);
      if (recyclerViewReviewGoods == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout comes from the imported library. A view of any other class with id
      // refreshLayout throws ClassCastException here instead of reaching the missing-view path.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.review_check_layout;
      LinearLayout reviewCheckLayout = (LinearLayout) rootView.findViewById(id);
      if (reviewCheckLayout == null) {
        break missingId;
      }

      id = R.id.review_check_name;
      TextView reviewCheckName = (TextView) rootView.findViewById(id);
      if (reviewCheckName == null) {
        break missingId;
      }

      id = R.id.review_frame;
      TextView reviewFrame = (TextView) rootView.findViewById(id);
      if (reviewFrame == null) {
        break missingId;
      }

      id = R.id.review_info;
      TextView reviewInfo = (TextView) rootView.findViewById(id);
      // For example, if review_info and review_submit are both missing, the walk breaks here, and
      // the message names review_info, the earlier of the two.
      if (reviewInfo == null) {
        break missingId;
      }

      id = R.id.review_order_deal_postscript;
      TextView reviewOrderDealPostscript = (TextView) rootView.findViewById(id);
      if (reviewOrderDealPostscript == null) {
        break missingId;
      }

      id = R.id.review_order_deal_postscript_layout;
      LinearLayout reviewOrderDealPostscriptLayout = (LinearLayout) rootView.findViewById(id);
      if (reviewOrderDealPostscriptLayout == null) {
        break missingId;
      }

      id = R.id.review_postscript;
      EditText reviewPostscript = (EditText) rootView.findViewById(id);
      if (reviewPostscript == null) {
        break missingId;
      }

      id = R.id.review_submit;
      TextView reviewSubmit = (TextView) rootView.findViewById(id);
      if (reviewSubmit == null) {
        break missingId;
      }

      id = R.id.review_submit_layout;
      LinearLayout reviewSubmitLayout = (LinearLayout) rootView.findViewById(id);
      if (reviewSubmitLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root happens only after all thirteen lookups succeed, so a
      // wrong root type surfaces after any missing-view failure would have.
      return new ActivityReViewOrderDelBinding((RelativeLayout) rootView, frameLayout,
          recyclerViewPhotos, recyclerViewReviewGoods, refreshLayout, reviewCheckLayout,
          reviewCheckName, reviewFrame, reviewInfo, reviewOrderDealPostscript,
          reviewOrderDealPostscriptLayout, reviewPostscript, reviewSubmit, reviewSubmitLayout);
    }
    // getResourceName turns the int id back into its full resource name, so the exception text
    // names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
