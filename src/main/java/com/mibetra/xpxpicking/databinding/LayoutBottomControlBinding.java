/*
 * Binds layout_bottom_control, a LinearLayout holding three TextViews named txtCancel, txtSure and
 * txtTip, so a screen can reach them without findViewById. Both inflate overloads end in bind.
 * bind fetches the three views in that order and throws, naming the first absent id, instead of
 * returning a partial binding.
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

public final class LayoutBottomControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSure;

  @NonNull
  public final TextView txtTip;

  private LayoutBottomControlBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCancel,
      @NonNull TextView txtSure, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtSure = txtSure;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomControlBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without layout params derived from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static LayoutBottomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static LayoutBottomControlBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // id is set before each lookup. For example, if txt_sure is missing, id is R.id.txt_sure at
      // the break, txt_tip is never looked up, and the message names txt_sure.
      id = R.id.txt_cancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_sure;
      TextView txtSure = rootView.findViewById(id);
      if (txtSure == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = rootView.findViewById(id);
      if (txtTip == null) {
        break missingId;
      }

      return new LayoutBottomControlBinding((LinearLayout) rootView, txtCancel, txtSure, txtTip);
    }
    // Turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
