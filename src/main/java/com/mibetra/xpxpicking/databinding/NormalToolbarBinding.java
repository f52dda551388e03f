/*
 * Wraps the normal_toolbar layout, whose root is a Toolbar exposed both by getRoot and as the
 * toolbar field; bind only checks and casts that root.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.mibetra.xpxpicking.R;

public final class NormalToolbarBinding implements ViewBinding {
  /**
   * Same object as toolbar.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private NormalToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only. addView is called separately when attachToParent is
    // true, and that needs parent non-null.
    View root = inflater.inflate(R.layout.normal_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalToolbarBinding bind(@NonNull View rootView) {
    // With no children to find, only the root itself is checked for null. A view of any other type
    // fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar toolbar = (Toolbar) rootView;

    return new NormalToolbarBinding((Toolbar) rootView, toolbar);
  }
}
