/*
 * Wraps the activity_picking_percent_del layout in an object that holds its RelativeLayout root
 * and four child views. Both inflate methods build the view tree and pass it to bind. bind finds
 * each child by id, checks that it exists, and only then calls the private constructor. A finished
 * instance therefore holds non-null references, and callers never look the views up again.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class ActivityPickingPercentDelBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordL;

  @NonNull
  public final LinearLayout llItemTitle;

  @NonNull
  public final TextView pickingDelInfo;

  @NonNull
  public final RecyclerView pickingDelRecycle;

  private ActivityPickingPercentDelBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordL, @NonNull LinearLayout llItemTitle,
      @NonNull TextView pickingDelInfo, @NonNull RecyclerView pickingDelRecycle) {
    this.rootView = rootView;
    this.coordL = coordL;
    this.llItemTitle = llItemTitle;
    this.pickingDelInfo = pickingDelInfo;
    this.pickingDelRecycle = pickingDelRecycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickingPercentDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickingPercentDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can take layout params from it, but always passes false for
    // attaching and adds the root itself. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_picking_percent_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickingPercentDelBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.coord_l;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this id has a different type.
      CoordinatorLayout coordL = (CoordinatorLayout) rootView.findViewById(id);
      if (coordL == null) {
        break missingId;
      }

      id = R.id.ll_item_title;
      LinearLayout llItemTitle = (LinearLayout) rootView.findViewById(id);
      if (llItemTitle == null) {
        break missingId;
      }

      id = R.id.picking_del_info;
      TextView pickingDelInfo = (TextView) rootView.findViewById(id);
      if (pickingDelInfo == null) {
        break missingId;
      }

      id = R.id.picking_del_recycle;
      RecyclerView pickingDelRecycle = (RecyclerView) rootView.findViewById(id);
      if (pickingDelRecycle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a root that is not a RelativeLayout
      // fails here with ClassCastException instead of a missing-view message.
      return new ActivityPickingPercentDelBinding((RelativeLayout) rootView, coordL, llItemTitle,
          pickingDelInfo, pickingDelRecycle);
    }
    // id has no initializer, and the compiler accepts this read only because every break assigns
    // id first. getResourceName returns the full package:type/entry name for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
