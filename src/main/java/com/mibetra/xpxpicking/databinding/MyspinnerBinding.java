/*
 * Wraps the myspinner layout, whose root is itself a single TextView exposed both by getRoot and
 * as text, so bind does no child lookups.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class MyspinnerBinding implements ViewBinding {
  /**
   * Same object as text.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private MyspinnerBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyspinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyspinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.myspinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyspinnerBinding bind(@NonNull View rootView) {
    // With no IDs to look up, this explicit null test is the only check. A root that is not a
    // TextView instead fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast makes text the root itself, not a child.
    TextView text = (TextView) rootView;

    return new MyspinnerBinding((TextView) rootView, text);
  }
}
