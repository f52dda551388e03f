/*
 * Binds the LinearLayout root of the activity_setting layout to typed references for its version
 * text, notify and version-switch rows, storeroom row, state icon and storeroom name. Both inflate
 * overloads delegate to bind, which resolves the seven children in declaration order. bind aborts
 * with a named exception at the first missing id; only a complete lookup reaches the private
 * constructor, which assigns every final field once.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names mirror the layout ids as written, so current_vision maps to currentVision.
   */
  @NonNull
  public final TextView currentVision;

  @NonNull
  public final LinearLayout layoutNotify;

  @NonNull
  public final LinearLayout layoutVersionSwitch;

  @NonNull
  public final LinearLayout llSwitchStoreroom;

  @NonNull
  public final ImageView notifyState;

  @NonNull
  public final TextView storeroomName;

  @NonNull
  public final TextView tvVersionSwitch;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView currentVision,
      @NonNull LinearLayout layoutNotify, @NonNull LinearLayout layoutVersionSwitch,
      @NonNull LinearLayout llSwitchStoreroom, @NonNull ImageView notifyState,
      @NonNull TextView storeroomName, @NonNull TextView tvVersionSwitch) {
    this.rootView = rootView;
    this.currentVision = currentVision;
    this.layoutNotify = layoutNotify;
    this.layoutVersionSwitch = layoutVersionSwitch;
    this.llSwitchStoreroom = llSwitchStoreroom;
    this.notifyState = notifyState;
    this.storeroomName = storeroomName;
    this.tvVersionSwitch = tvVersionSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params only. The root is attached afterwards just when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if the first three views exist but llSwitchStoreroom does not, control leaves
    // the block after the fourth lookup and the exception names llSwitchStoreroom.
    missingId: {
      id = R.id.current_vision;
      TextView currentVision = rootView.findViewById(id);
      if (currentVision == null) {
        break missingId;
      }

      id = R.id.layout_notify;
      LinearLayout layoutNotify = rootView.findViewById(id);
      if (layoutNotify == null) {
        break missingId;
      }

      id = R.id.layout_version_switch;
      LinearLayout layoutVersionSwitch = rootView.findViewById(id);
      if (layoutVersionSwitch == null) {
        break missingId;
      }

      id = R.id.llSwitchStoreroom;
      LinearLayout llSwitchStoreroom = rootView.findViewById(id);
      if (llSwitchStoreroom == null) {
        break missingId;
      }

      id = R.id.notify_state;
      ImageView notifyState = rootView.findViewById(id);
      if (notifyState == null) {
        break missingId;
      }

      id = R.id.storeroomName;
      TextView storeroomName = rootView.findViewById(id);
      if (storeroomName == null) {
        break missingId;
      }

      id = R.id.tv_version_switch;
      TextView tvVersionSwitch = rootView.findViewById(id);
      if (tvVersionSwitch == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root must be a LinearLayout for this cast to pass.
      return new ActivitySettingBinding((LinearLayout) rootView, currentVision, layoutNotify,
          layoutVersionSwitch, llSwitchStoreroom, notifyState, storeroomName, tvVersionSwitch);
    }
    // The lookup of the resource name runs only on the failure path, after the block was left by a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
