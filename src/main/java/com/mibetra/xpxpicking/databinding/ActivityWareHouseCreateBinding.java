/*
 * Binds the ConstraintLayout root of the activity_ware_house_create layout to typed references for
 * its back icon, tab strip, toolbar container, commit text and ViewPager. Both inflate overloads
 * inflate the layout and call bind. bind resolves the five ids in order and stops at the first
 * missing one, throwing with its resource name. On success it passes the found views to the
 * private constructor, which sets each final field once.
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

public final class ActivityWareHouseCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SlidingTabLayout tabView;

  /**
   * Here the toolbar container is stored as a ConstraintLayout view, not as a nested binding, so
   * its contents are not bound through this class.
   */
  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final ViewPager viewPager;

  private ActivityWareHouseCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull SlidingTabLayout tabView,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView tvCommit,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tabView = tabView;
    this.toolbarContainer = toolbarContainer;
    this.tvCommit = tvCommit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWareHouseCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWareHouseCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. A true attachToParent adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ware_house_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWareHouseCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run imgBack, tabView, toolbarContainer, tvCommit, viewPager. For example, if the
    // first three succeed and tvCommit is absent, the block is left with id set to R.id.tvCommit,
    // and viewPager is never looked up.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tabView;
      SlidingTabLayout tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All five children exist; a root that is not a ConstraintLayout throws ClassCastException
      // at this cast.
      return new ActivityWareHouseCreateBinding((ConstraintLayout) rootView, imgBack, tabView,
          toolbarContainer, tvCommit, viewPager);
    }
    // The message combines the fixed text with the resource name of the id left in id, so the
    // exception identifies the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
