/*
 * Gives typed, non-null access to the views of the item_version_switch layout, including an
 * AppCompatCheckBox. inflate builds the tree and passes its root to bind, which resolves four
 * required children by ID in a fixed order and builds the binding only when all are present. A
 * missing child makes bind throw a NullPointerException naming the first missing ID.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class ItemVersionSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutVersionSwitch;

  @NonNull
  public final TextView versionHint;

  /**
   * Typed as AppCompatCheckBox, so callers get its checked state and listeners directly, without a
   * cast.
   */
  @NonNull
  public final AppCompatCheckBox versionImg;

  @NonNull
  public final TextView versionType;

  private ItemVersionSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutVersionSwitch, @NonNull TextView versionHint,
      @NonNull AppCompatCheckBox versionImg, @NonNull TextView versionType) {
    this.rootView = rootView;
    this.layoutVersionSwitch = layoutVersionSwitch;
    this.versionHint = versionHint;
    this.versionImg = versionImg;
    this.versionType = versionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersionSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersionSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root; attaching below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_version_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersionSwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. If
    // version_img is missing, the two lookups before it succeed and the error names version_img.
    missingId: {
      id = R.id.layout_version_switch;
      // findViewById checks rootView itself before its descendants, so if the root carries this
      // ID, this field and rootView are the same object.
      LinearLayout layoutVersionSwitch = rootView.findViewById(id);
      if (layoutVersionSwitch == null) {
        break missingId;
      }

      id = R.id.version_hint;
      TextView versionHint = rootView.findViewById(id);
      if (versionHint == null) {
        break missingId;
      }

      id = R.id.version_img;
      AppCompatCheckBox versionImg = rootView.findViewById(id);
      if (versionImg == null) {
        break missingId;
      }

      id = R.id.version_type;
      TextView versionType = rootView.findViewById(id);
      if (versionType == null) {
        break missingId;
      }

      return new ItemVersionSwitchBinding((LinearLayout) rootView, layoutVersionSwitch, versionHint,
          versionImg, versionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
