/*
 * Gives callers typed access to the views of the activity_main layout, whose root is a
 * DrawerLayout. Both inflate overloads build the tree and call bind, which stores the cast root as
 * drawerLayout and then looks up eighteen required views by ID in a fixed order. Only when every
 * lookup succeeds does bind call the private constructor; the first missing ID ends bind with an
 * exception naming it. Apart from these final view references the binding holds no state, so the
 * same object can be read from any point after creation on the thread that owns the views.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by ID: bind casts the root view directly and assigns it here, so drawerLayout ==
   * getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutChangePassword;

  @NonNull
  public final LinearLayout layoutCheck;

  @NonNull
  public final LinearLayout layoutLogout;

  @NonNull
  public final LinearLayout layoutPicking;

  @NonNull
  public final LinearLayout layoutReview;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutSliderBar;

  @NonNull
  public final RelativeLayout mainBottomContainer;

  @NonNull
  public final TextView mainCheckOrder;

  @NonNull
  public final LinearLayout mainContainerTop;

  @NonNull
  public final RecyclerView mainOptionsRecycle;

  @NonNull
  public final TextView mainPickOrder;

  @NonNull
  public final TextView mainReviewOrder;

  /**
   * Typed only as View, so callers must cast it to reach anything more specific.
   */
  @NonNull
  public final View mainScan;

  @NonNull
  public final TextView mainTotalOrder;

  /**
   * Found through R.id.refreshLayout, an ID constant shared with other layouts in this package;
   * the search is limited to this root's tree, so views from other screens cannot be returned.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView username;

  /**
   * Private, so the only way to obtain an instance is through bind, which has confirmed every
   * argument is non-null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout layoutChangePassword, @NonNull LinearLayout layoutCheck,
      @NonNull LinearLayout layoutLogout, @NonNull LinearLayout layoutPicking,
      @NonNull LinearLayout layoutReview, @NonNull LinearLayout layoutSetting,
      @NonNull LinearLayout layoutSliderBar, @NonNull RelativeLayout mainBottomContainer,
      @NonNull TextView mainCheckOrder, @NonNull LinearLayout mainContainerTop,
      @NonNull RecyclerView mainOptionsRecycle, @NonNull TextView mainPickOrder,
      @NonNull TextView mainReviewOrder, @NonNull View mainScan, @NonNull TextView mainTotalOrder,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView userIcon,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutChangePassword = layoutChangePassword;
    this.layoutCheck = layoutCheck;
    this.layoutLogout = layoutLogout;
    this.layoutPicking = layoutPicking;
    this.layoutReview = layoutReview;
    this.layoutSetting = layoutSetting;
    this.layoutSliderBar = layoutSliderBar;
    this.mainBottomContainer = mainBottomContainer;
    this.mainCheckOrder = mainCheckOrder;
    this.mainContainerTop = mainContainerTop;
    this.mainOptionsRecycle = mainOptionsRecycle;
    this.mainPickOrder = mainPickOrder;
    this.mainReviewOrder = mainReviewOrder;
    this.mainScan = mainScan;
    this.mainTotalOrder = mainTotalOrder;
    this.refreshLayout = refreshLayout;
    this.userIcon = userIcon;
    this.username = username;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to put getRoot() on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, still sized with the
    // parent's layout params when a parent is given; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Every break jumps straight to the error path after this block with id holding the ID just
    // searched. For example, if main_scan is absent, thirteen lookups succeed, id equals
    // R.id.main_scan at the break, and main_total_order, refreshLayout, user_icon and username are
    // never looked up.
    missingId: {
      // Executes before any ID lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_change_password;
      LinearLayout layoutChangePassword = rootView.findViewById(id);
      if (layoutChangePassword == null) {
        break missingId;
      }

      id = R.id.layout_check;
      LinearLayout layoutCheck = rootView.findViewById(id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.layout_logout;
      LinearLayout layoutLogout = rootView.findViewById(id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.layout_picking;
      LinearLayout layoutPicking = rootView.findViewById(id);
      if (layoutPicking == null) {
        break missingId;
      }

      id = R.id.layout_review;
      LinearLayout layoutReview = rootView.findViewById(id);
      if (layoutReview == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      LinearLayout layoutSetting = rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layout_sliderBar;
      LinearLayout layoutSliderBar = rootView.findViewById(id);
      if (layoutSliderBar == null) {
        break missingId;
      }

      id = R.id.main_bottom_container;
      RelativeLayout mainBottomContainer = rootView.findViewById(id);
      if (mainBottomContainer == null) {
        break missingId;
      }

      id = R.id.main_check_order;
      TextView mainCheckOrder = rootView.findViewById(id);
      if (mainCheckOrder == null) {
        break missingId;
      }

      id = R.id.main_container_top;
      LinearLayout mainContainerTop = rootView.findViewById(id);
      if (mainContainerTop == null) {
        break missingId;
      }

      id = R.id.main_options_recycle;
      RecyclerView mainOptionsRecycle = rootView.findViewById(id);
      if (mainOptionsRecycle == null) {
        break missingId;
      }

      id = R.id.main_pick_order;
      TextView mainPickOrder = rootView.findViewById(id);
      if (mainPickOrder == null) {
        break missingId;
      }

      id = R.id.main_review_order;
      TextView mainReviewOrder = rootView.findViewById(id);
      if (mainReviewOrder == null) {
        break missingId;
      }

      id = R.id.main_scan;
      View mainScan = rootView.findViewById(id);
      if (mainScan == null) {
        break missingId;
      }

      id = R.id.main_total_order;
      TextView mainTotalOrder = rootView.findViewById(id);
      if (mainTotalOrder == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups are non-null; the root is passed twice, as
      // rootView and as drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, layoutChangePassword,
          layoutCheck, layoutLogout, layoutPicking, layoutReview, layoutSetting, layoutSliderBar,
          mainBottomContainer, mainCheckOrder, mainContainerTop, mainOptionsRecycle, mainPickOrder,
          mainReviewOrder, mainScan, mainTotalOrder, refreshLayout, userIcon, username);
    }
    // Resolves the ID left in id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the first absent view as a NullPointerException; nothing is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
