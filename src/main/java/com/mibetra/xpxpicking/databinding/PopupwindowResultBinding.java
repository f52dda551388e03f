/*
 * Gives typed access to the popupwindow_result resource: a RecyclerView under a LinearLayout root.
 * inflate builds the tree and passes the root to bind. bind finds the list by ID, or throws a
 * NullPointerException naming the missing ID, and returns a binding with both views in final
 * fields.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibetra.xpxpicking.R;

public final class PopupwindowResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the android.support.v7.widget.RecyclerView class.
   */
  @NonNull
  public final RecyclerView popResultRecycle;

  private PopupwindowResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView popResultRecycle) {
    this.rootView = rootView;
    this.popResultRecycle = popResultRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. parent supplies LayoutParams and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_result_recycle;
      // The assignment casts the result to the support RecyclerView class, so a view at this ID
      // that is not that class or a subclass throws ClassCastException.
      RecyclerView popResultRecycle = rootView.findViewById(id);
      if (popResultRecycle == null) {
        break missingId;
      }

      // The root is cast only after the list is found, so a missing pop_result_recycle is reported
      // before any cast failure.
      return new PopupwindowResultBinding((LinearLayout) rootView, popResultRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
