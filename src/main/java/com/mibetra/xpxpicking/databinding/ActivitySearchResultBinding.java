/*
 * Binds the LinearLayout root of the activity_search_result layout to typed references for its
 * refresh container and its RecyclerView. inflate creates the view tree and passes it to bind.
 * bind checks both ids in order and builds the instance only when both are present.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.mibetra.xpxpicking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView searchResultRecycle;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView searchResultRecycle) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.searchResultRecycle = searchResultRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. It is added to the parent manually only when
    // attachToParent is true, so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. If refreshLayout is found but search_result_recycle is
    // not, the break leaves id equal to R.id.search_result_recycle, and that name appears in the
    // exception.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_result_recycle;
      RecyclerView searchResultRecycle = rootView.findViewById(id);
      if (searchResultRecycle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws a ClassCastException at
      // this cast.
      return new ActivitySearchResultBinding((LinearLayout) rootView, refreshLayout,
          searchResultRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
