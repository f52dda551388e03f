/*
 * Binds the FrameLayout root of the activity_stock_list layout to typed references for its
 * SlidingTabLayout and ViewPager. inflate builds the view tree and passes it to bind. bind
 * requires both ids to be present before it creates the instance.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.mibetra.xpxpicking.R;

public final class ActivityStockListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager viewpager;

  private ActivityStockListBinding(@NonNull FrameLayout rootView, @NonNull SlidingTabLayout tab,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself. When attachToParent is true the root is
    // added to the parent afterwards, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tab is checked before viewpager. If only viewpager is missing, id ends as R.id.viewpager and
    // the exception reports that name.
    missingId: {
      id = R.id.tab;
      SlidingTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails this cast.
      return new ActivityStockListBinding((FrameLayout) rootView, tab, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
