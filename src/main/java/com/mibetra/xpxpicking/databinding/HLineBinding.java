/*
 * Wraps the h_line layout, whose root is a single ImageView with no child views bound, so binding
 * only stores that root.
 */
package com.mibetra.xpxpicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;

import com.mibetra.xpxpicking.R;

public final class HLineBinding implements ViewBinding {
  private final ImageView rootView;

  private HLineBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static HLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HLineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.h_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HLineBinding bind(View rootView) {
    // The only check is for a null root, reported as a NullPointerException with the message
    // "rootView". A non-null root that is not an ImageView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HLineBinding((ImageView) rootView);
  }
}
