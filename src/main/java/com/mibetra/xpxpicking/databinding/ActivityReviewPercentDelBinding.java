/*
 * Wraps the RelativeLayout root of the activity_review_percent_del layout and keeps typed
 * references to three identified child views, so callers need no lookups of their own. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up each child by id
 * and stops at the first one that is absent, throwing an exception that names it; otherwise it
 * builds the instance through the private constructor.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.view.NoScrollGridView;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;

public final class ActivityReviewPercentDelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout normalPicLayout;

  @NonNull
  public final NoScrollGridView recyclerViewPhotos;

  @NonNull
  public final NoScrollRecycleView reviewDelRecycle;

  private ActivityReviewPercentDelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout normalPicLayout, @NonNull NoScrollGridView recyclerViewPhotos,
      @NonNull NoScrollRecycleView reviewDelRecycle) {
    this.rootView = rootView;
    this.normalPicLayout = normalPicLayout;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.reviewDelRecycle = reviewDelRecycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewPercentDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewPercentDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can get layout params from it, but attachment is always
    // false here. When attachToParent is true the root is added afterwards, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_review_percent_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewPercentDelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the view
    // that was not found. For example, if normal_pic_layout and recyclerView_photos are found but
    // review_del_recycle is not, the message names review_del_recycle.
    missingId: {
      id = R.id.normal_pic_layout;
      LinearLayout normalPicLayout = rootView.findViewById(id);
      if (normalPicLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_photos;
      NoScrollGridView recyclerViewPhotos = rootView.findViewById(id);
      if (recyclerViewPhotos == null) {
        break missingId;
      }

      id = R.id.review_del_recycle;
      NoScrollRecycleView reviewDelRecycle = rootView.findViewById(id);
      if (reviewDelRecycle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityReviewPercentDelBinding((RelativeLayout) rootView, normalPicLayout,
          recyclerViewPhotos, reviewDelRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
