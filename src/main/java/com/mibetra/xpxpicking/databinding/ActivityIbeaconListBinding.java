/*
 * Binds the activity_ibeacon_list layout, a LinearLayout root holding a RecyclerView and a
 * Toolbar. Both inflate overloads inflate the layout and forward its root to bind. bind returns a
 * binding only when both children are found, and otherwise throws a NullPointerException naming
 * the missing id.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.mibetra.xpxpicking.R;

public final class ActivityIbeaconListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mainRecyeler;

  @NonNull
  public final Toolbar mainToolbar;

  private ActivityIbeaconListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mainRecyeler, @NonNull Toolbar mainToolbar) {
    this.rootView = rootView;
    this.mainRecyeler = mainRecyeler;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIbeaconListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so placing getRoot() in a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIbeaconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself. The addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ibeacon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIbeaconListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which reports its id.
    int id;
    // The RecyclerView is checked before the Toolbar. If both are absent, the message names
    // main_recyeler.
    missingId: {
      id = R.id.main_recyeler;
      RecyclerView mainRecyeler = rootView.findViewById(id);
      if (mainRecyeler == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = rootView.findViewById(id);
      if (mainToolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ActivityIbeaconListBinding((LinearLayout) rootView, mainRecyeler, mainToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
