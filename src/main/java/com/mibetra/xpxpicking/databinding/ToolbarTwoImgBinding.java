/*
 * Wraps the toolbar_two_img layout: a support Toolbar root and one TextView found by id. Both
 * inflate overloads end in bind. bind returns the binding or throws a NullPointerException naming
 * txt_regester_right_now if that view is missing.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class ToolbarTwoImgBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Refers to the root itself, so getRoot returns this same Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtRegesterRightNow;

  private ToolbarTwoImgBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView txtRegesterRightNow) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtRegesterRightNow = txtRegesterRightNow;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTwoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTwoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. A true attachToParent adds the view through addView and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_two_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTwoImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before the only lookup, so a root that is not a Toolbar throws
      // ClassCastException before the id is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.txt_regester_right_now;
      TextView txtRegesterRightNow = rootView.findViewById(id);
      if (txtRegesterRightNow == null) {
        break missingId;
      }

      return new ToolbarTwoImgBinding((Toolbar) rootView, toolbar, txtRegesterRightNow);
    }
    // Reached only when txt_regester_right_now is not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
