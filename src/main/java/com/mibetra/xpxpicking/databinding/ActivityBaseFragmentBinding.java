/*
 * Binds the activity_base_fragment layout, a ConstraintLayout root with seven required child
 * views: title images and text, a sliding tab strip, a ViewPager and two plain views. Callers
 * either inflate through one of the two inflate overloads, which both end in bind, or pass an
 * already inflated root straight to bind. bind resolves the children by id in a fixed order and
 * throws on the first one absent. As a result, every binding it returns has all fields set, and
 * each field keeps the view found at bind time.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.mibetra.xpxpicking.R;

public final class ActivityBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final SlidingTabLayout tabView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewSelect;

  @NonNull
  public final View viewTitle;

  private ActivityBaseFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTitleRight, @NonNull SlidingTabLayout tabView, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager, @NonNull View viewSelect, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTitleRight = ivTitleRight;
    this.tabView = tabView;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewSelect = viewSelect;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind expects. The attach step below calls
    // addView on parent, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which reports its id.
    int id;
    // Each step sets id before searching, so after a break id holds the id that was not found. For
    // example, if tabView is absent, the ivBack and ivTitleRight ids have already been
    // overwritten, and the message names tabView.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTitleRight;
      ImageView ivTitleRight = rootView.findViewById(id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.tabView;
      SlidingTabLayout tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      View viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new ActivityBaseFragmentBinding((ConstraintLayout) rootView, ivBack, ivTitleRight,
          tabView, tvTitle, viewPager, viewSelect, viewTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
