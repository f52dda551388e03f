/*
 * Binds the dialog_filter layout under a LinearLayout root: a FrameLayout content area, a plain
 * View filter_empty, a RecyclerView list, reset and sure TextViews, and a null_hint TextView. bind
 * looks up the six ids in that order and throws naming the first one absent, so every field of a
 * returned binding is non-null.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout filterContent;

  /**
   * Declared as View, so a widget of any class with id filter_empty passes the lookup.
   */
  @NonNull
  public final View filterEmpty;

  /**
   * Typed as the support-library RecyclerView, so the view under filter_recycle must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView filterRecycle;

  @NonNull
  public final TextView filterReset;

  @NonNull
  public final TextView filterSure;

  @NonNull
  public final TextView nullHint;

  private DialogFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout filterContent, @NonNull View filterEmpty,
      @NonNull RecyclerView filterRecycle, @NonNull TextView filterReset,
      @NonNull TextView filterSure, @NonNull TextView nullHint) {
    this.rootView = rootView;
    this.filterContent = filterContent;
    this.filterEmpty = filterEmpty;
    this.filterRecycle = filterRecycle;
    this.filterReset = filterReset;
    this.filterSure = filterSure;
    this.nullHint = nullHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; with attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.filter_content;
      FrameLayout filterContent = rootView.findViewById(id);
      if (filterContent == null) {
        break missingId;
      }

      id = R.id.filter_empty;
      View filterEmpty = rootView.findViewById(id);
      if (filterEmpty == null) {
        break missingId;
      }

      id = R.id.filter_recycle;
      RecyclerView filterRecycle = rootView.findViewById(id);
      if (filterRecycle == null) {
        break missingId;
      }

      id = R.id.filter_reset;
      TextView filterReset = rootView.findViewById(id);
      if (filterReset == null) {
        break missingId;
      }

      id = R.id.filter_sure;
      TextView filterSure = rootView.findViewById(id);
      if (filterSure == null) {
        break missingId;
      }

      id = R.id.null_hint;
      TextView nullHint = rootView.findViewById(id);
      if (nullHint == null) {
        break missingId;
      }

      return new DialogFilterBinding((LinearLayout) rootView, filterContent, filterEmpty,
          filterRecycle, filterReset, filterSure, nullHint);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
