/*
 * Binds the activity_choose_type layout, a RelativeLayout root with two LinearLayout sections and
 * a confirm text view. Both inflate overloads inflate the layout and send its root to bind. bind
 * resolves the three children by id and either returns a binding with every field set or throws a
 * NullPointerException naming the first id not found.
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
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class ActivityChooseTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout pickingLayout;

  @NonNull
  public final LinearLayout reviewLayout;

  @NonNull
  public final TextView typeConfirm;

  private ActivityChooseTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout pickingLayout, @NonNull LinearLayout reviewLayout,
      @NonNull TextView typeConfirm) {
    this.rootView = rootView;
    this.pickingLayout = pickingLayout;
    this.reviewLayout = reviewLayout;
    this.typeConfirm = typeConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. Attaching happens just after, and needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which reports its id.
    int id;
    // id is overwritten before each search, so at a break it names the view that failed. For
    // example, if picking_layout is present but review_layout is not, the message reports
    // review_layout.
    missingId: {
      id = R.id.picking_layout;
      LinearLayout pickingLayout = rootView.findViewById(id);
      if (pickingLayout == null) {
        break missingId;
      }

      id = R.id.review_layout;
      LinearLayout reviewLayout = rootView.findViewById(id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.type_confirm;
      TextView typeConfirm = rootView.findViewById(id);
      if (typeConfirm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. A different root type throws
      // ClassCastException.
      return new ActivityChooseTypeBinding((RelativeLayout) rootView, pickingLayout, reviewLayout,
          typeConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
