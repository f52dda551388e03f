/*
 * Wraps the toolbar_one_img_right layout: a support Toolbar root, plus an ImageView and a TextView
 * found by id. inflate creates the root and passes it to bind. bind either returns the binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class ToolbarOneImgRightBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView calendar;

  /**
   * This is the same object as the private rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtRegesterTitle;

  private ToolbarOneImgRightBinding(@NonNull Toolbar rootView, @NonNull ImageView calendar,
      @NonNull Toolbar toolbar, @NonNull TextView txtRegesterTitle) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.toolbar = toolbar;
    this.txtRegesterTitle = txtRegesterTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarOneImgRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarOneImgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. When attachToParent is true, addView below attaches the view and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_one_img_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarOneImgRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // calendar is looked up before the cast, so its absence is reported even if the root is not
      // a Toolbar.
      id = R.id.calendar;
      ImageView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, before txt_regester_title is
      // checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.txt_regester_title;
      TextView txtRegesterTitle = rootView.findViewById(id);
      if (txtRegesterTitle == null) {
        break missingId;
      }

      return new ToolbarOneImgRightBinding((Toolbar) rootView, calendar, toolbar, txtRegesterTitle);
    }
    // Reached only through a break. The failed id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
