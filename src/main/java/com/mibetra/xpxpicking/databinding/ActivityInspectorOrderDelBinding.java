/*
 * Gives callers typed access to the views of the activity_inspector_order_del layout, whose root
 * must be a RelativeLayout. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds ten required views by ID and hands them, with the root, to the private
 * constructor. The binding keeps no state beyond these final references, so each field points at
 * the same view for the binding's whole life. A layout that lacks any of the ten IDs makes bind
 * throw instead of returning a partly filled binding.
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

public final class ActivityInspectorOrderDelBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; every public field below was found
   * from it by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText inspectorPostscript;

  @NonNull
  public final NoScrollGridView recyclerViewPhotos;

  @NonNull
  public final NoScrollRecycleView recyclerViewReviewGoods;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView reviewInfo;

  @NonNull
  public final TextView reviewOrderDealPostscript;

  @NonNull
  public final LinearLayout reviewOrderDealPostscriptLayout;

  @NonNull
  public final TextView reviewPeopleName;

  @NonNull
  public final TextView reviewSubmit;

  @NonNull
  public final LinearLayout reviewSubmitLayout;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling here.
   */
  private ActivityInspectorOrderDelBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText inspectorPostscript, @NonNull NoScrollGridView recyclerViewPhotos,
      @NonNull NoScrollRecycleView recyclerViewReviewGoods,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView reviewInfo,
      @NonNull TextView reviewOrderDealPostscript,
      @NonNull LinearLayout reviewOrderDealPostscriptLayout, @NonNull TextView reviewPeopleName,
      @NonNull TextView reviewSubmit, @NonNull LinearLayout reviewSubmitLayout) {
    this.rootView = rootView;
    this.inspectorPostscript = inspectorPostscript;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.recyclerViewReviewGoods = recyclerViewReviewGoods;
    this.refreshLayout = refreshLayout;
    this.reviewInfo = reviewInfo;
    this.reviewOrderDealPostscript = reviewOrderDealPostscript;
    this.reviewOrderDealPostscriptLayout = reviewOrderDealPostscriptLayout;
    this.reviewPeopleName = reviewPeopleName;
    this.reviewSubmit = reviewSubmit;
    this.reviewSubmitLayout = reviewSubmitLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectorOrderDelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectorOrderDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params; attaching happens explicitly below and only
    // when asked.
    View root = inflater.inflate(R.layout.activity_inspector_order_del, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectorOrderDelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Any break leaves this labeled block, skipping the return, with id still holding the ID just
    // searched. For example, if review_info is absent, the four earlier lookups succeed, id equals
    // R.id.review_info at the break, and the five later IDs are never checked.
    missingId: {
      id = R.id.inspector_postscript;
      EditText inspectorPostscript = rootView.findViewById(id);
      if (inspectorPostscript == null) {
        break missingId;
      }

      id = R.id.recyclerView_photos;
      NoScrollGridView recyclerViewPhotos = rootView.findViewById(id);
      if (recyclerViewPhotos == null) {
        break missingId;
      }

      id = R.id.recyclerView_review_goods;
      NoScrollRecycleView recyclerViewReviewGoods = rootView.findViewById(id);
      if (recyclerViewReviewGoods == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.review_info;
      TextView reviewInfo = rootView.findViewById(id);
      if (reviewInfo == null) {
        break missingId;
      }

      id = R.id.review_order_deal_postscript;
      TextView reviewOrderDealPostscript = rootView.findViewById(id);
      if (reviewOrderDealPostscript == null) {
        break missingId;
      }

      id = R.id.review_order_deal_postscript_layout;
      LinearLayout reviewOrderDealPostscriptLayout = rootView.findViewById(id);
      if (reviewOrderDealPostscriptLayout == null) {
        break missingId;
      }

      id = R.id.review_people_name;
      TextView reviewPeopleName = rootView.findViewById(id);
      if (reviewPeopleName == null) {
        break missingId;
      }

      id = R.id.review_submit;
      TextView reviewSubmit = rootView.findViewById(id);
      if (reviewSubmit == null) {
        break missingId;
      }

      id = R.id.review_submit_layout;
      LinearLayout reviewSubmitLayout = rootView.findViewById(id);
      if (reviewSubmitLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast requires the layout's top
      // element to be a RelativeLayout, or a ClassCastException is thrown here.
      return new ActivityInspectorOrderDelBinding((RelativeLayout) rootView, inspectorPostscript,
          recyclerViewPhotos, recyclerViewReviewGoods, refreshLayout, reviewInfo,
          reviewOrderDealPostscript, reviewOrderDealPostscriptLayout, reviewPeopleName,
          reviewSubmit, reviewSubmitLayout);
    }
    // Converts the numeric ID into its full resource name, package:type/entry, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying that name; no binding object is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
