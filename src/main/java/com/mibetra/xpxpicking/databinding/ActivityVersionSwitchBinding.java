/*
 * Binds the LinearLayout root of the activity_version_switch layout to typed references for its
 * SmartRefreshLayout and RecyclerView. Both inflate overloads route through bind. bind checks the
 * two ids in order and throws an exception naming the first absent one.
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

public final class ActivityVersionSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView switchRecycle;

  private ActivityVersionSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView switchRecycle) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.switchRecycle = switchRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The root is added to it afterwards
    // when attachToParent is true, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_version_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionSwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it identifies the failed view. If
    // refreshLayout is missing, the switch_recycle lookup never runs and the message names
    // refreshLayout.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.switch_recycle;
      RecyclerView switchRecycle = rootView.findViewById(id);
      if (switchRecycle == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout or this cast throws.
      return new ActivityVersionSwitchBinding((LinearLayout) rootView, refreshLayout,
          switchRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
