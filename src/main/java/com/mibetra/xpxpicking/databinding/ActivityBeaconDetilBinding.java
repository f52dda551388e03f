/*
 * Binds the activity_beacon_detil layout: a LinearLayout root holding a save text view, a
 * RecyclerView and a Toolbar. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up the three children in order and builds the binding only when all are present;
 * otherwise it throws with the missing id's resource name.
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
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class ActivityBeaconDetilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beaconSave;

  @NonNull
  public final RecyclerView detilRecyeler;

  @NonNull
  public final Toolbar detilToolbar;

  private ActivityBeaconDetilBinding(@NonNull LinearLayout rootView, @NonNull TextView beaconSave,
      @NonNull RecyclerView detilRecyeler, @NonNull Toolbar detilToolbar) {
    this.rootView = rootView;
    this.beaconSave = beaconSave;
    this.detilRecyeler = detilRecyeler;
    this.detilToolbar = detilToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeaconDetilBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeaconDetilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root instead of the parent. The manual addView after it needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_beacon_detil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeaconDetilBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which reports its id.
    int id;
    // Lookups run in the order beacon_save, detil_recyeler, detil_toolbar. If the RecyclerView is
    // absent, id still holds its id at the break, and the toolbar is never looked up.
    missingId: {
      id = R.id.beacon_save;
      TextView beaconSave = rootView.findViewById(id);
      if (beaconSave == null) {
        break missingId;
      }

      id = R.id.detil_recyeler;
      RecyclerView detilRecyeler = rootView.findViewById(id);
      if (detilRecyeler == null) {
        break missingId;
      }

      id = R.id.detil_toolbar;
      Toolbar detilToolbar = rootView.findViewById(id);
      if (detilToolbar == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityBeaconDetilBinding((LinearLayout) rootView, beaconSave, detilRecyeler,
          detilToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
