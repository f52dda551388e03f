/*
 * Wraps the toolbar_left_txt layout, whose root is a support Toolbar holding an ImageView and a
 * TextView found by id. inflate creates the root and passes it to bind. bind then returns the
 * binding or throws a NullPointerException naming the first missing id.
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

public final class ToolbarLeftTxtBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView seeSliderBar;

  /**
   * This is the same object as the private rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtRegesterTitle;

  private ToolbarLeftTxtBinding(@NonNull Toolbar rootView, @NonNull ImageView seeSliderBar,
      @NonNull Toolbar toolbar, @NonNull TextView txtRegesterTitle) {
    this.rootView = rootView;
    this.seeSliderBar = seeSliderBar;
    this.toolbar = toolbar;
    this.txtRegesterTitle = txtRegesterTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLeftTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLeftTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. A true attachToParent adds the view afterwards through addView, so
    // it then needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_left_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLeftTxtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This lookup comes before the Toolbar cast, so a missing see_sliderBar is reported even
      // when the root is not a Toolbar.
      id = R.id.see_sliderBar;
      ImageView seeSliderBar = rootView.findViewById(id);
      if (seeSliderBar == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, before txt_regester_title is looked
      // up.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.txt_regester_title;
      TextView txtRegesterTitle = rootView.findViewById(id);
      if (txtRegesterTitle == null) {
        break missingId;
      }

      return new ToolbarLeftTxtBinding((Toolbar) rootView, seeSliderBar, toolbar, txtRegesterTitle);
    }
    // Reached only through a break. id still holds the failed lookup and is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
