/*
 * Wraps the toolbar_main layout: a support Toolbar root, plus an ImageView and a LinearLayout
 * found by id. Both inflate overloads end in bind. bind returns the binding or throws a
 * NullPointerException naming the first id not found.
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
import android.widget.LinearLayout;

import com.mibetra.xpxpicking.R;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Refers to the root itself, so getRoot returns this same Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final LinearLayout toolbarMainLayout;

  private ToolbarMainBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull LinearLayout toolbarMainLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarMainLayout = toolbarMainLayout;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. A true attachToParent adds the view through addView afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first in this class, so a root that is not a Toolbar throws
      // ClassCastException before any id is checked.
      Toolbar toolbar = (Toolbar) rootView;

      // toolbar_back is checked before toolbar_main_layout, so if both are missing the message
      // names toolbar_back.
      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_main_layout;
      LinearLayout toolbarMainLayout = rootView.findViewById(id);
      if (toolbarMainLayout == null) {
        break missingId;
      }

      return new ToolbarMainBinding((Toolbar) rootView, toolbar, toolbarBack, toolbarMainLayout);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
