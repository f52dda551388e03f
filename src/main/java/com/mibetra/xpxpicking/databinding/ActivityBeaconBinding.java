/*
 * Binds the activity_beacon layout, a LinearLayout root with one required text view for a location
 * message. Both inflate overloads inflate that layout and pass its root to bind. bind finds the
 * child or throws a NullPointerException naming its id.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class ActivityBeaconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLocationMsg;

  private ActivityBeaconBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLocationMsg) {
    this.rootView = rootView;
    this.tvLocationMsg = tvLocationMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeaconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeaconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root. Attaching is done by hand next, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_beacon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeaconBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      id = R.id.tv_location_msg;
      TextView tvLocationMsg = rootView.findViewById(id);
      if (tvLocationMsg == null) {
        break missingId;
      }

      // Reached only when the child was found. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityBeaconBinding((LinearLayout) rootView, tvLocationMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
