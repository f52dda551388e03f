/*
 * Binds the activity_start layout, whose only exposed view is its RelativeLayout root. bind does
 * no id lookups, so it cannot fail for a missing child; it only rejects a null root.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.mibetra.xpxpicking.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  private ActivityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // An explicit null check, because unlike the other bindings no findViewById call would
    // otherwise touch the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlContent is the root itself, so rlContent and getRoot return the same object; a root that
    // is not a RelativeLayout throws ClassCastException here.
    RelativeLayout rlContent = (RelativeLayout) rootView;

    return new ActivityStartBinding((RelativeLayout) rootView, rlContent);
  }
}
