/*
 * Wraps the activity_review_percent layout in an object that holds its LinearLayout root and ten
 * child views, mostly TextViews plus a NoScrollRecycleView and a SmartRefreshLayout. Both inflate
 * methods pass the new tree to bind, which looks up every id in turn. bind constructs the instance
 * only when all of them resolve. On the first failed lookup it throws instead of returning, so any
 * instance callers hold has every field set and unchanging.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityReviewPercentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView percentCurrentTime;

  @NonNull
  public final TextView percentNextTime;

  @NonNull
  public final TextView percentOrderNum;

  @NonNull
  public final TextView percentPreTime;

  @NonNull
  public final TextView percentPunishmentMoney;

  /**
   * Typed as the app's NoScrollRecycleView, so the layout's view with id percent_recycle must be
   * that class or a subclass.
   */
  @NonNull
  public final NoScrollRecycleView percentRecycle;

  @NonNull
  public final TextView percentRewardMoney;

  /**
   * A container paired with percentRewardMoney. Both are required and looked up separately.
   */
  @NonNull
  public final LinearLayout percentRewardMoneyLayout;

  @NonNull
  public final TextView pickingPercentCount;

  /**
   * Uses the same R.id.refreshLayout constant as the order review binding. findViewById searches
   * only this root's tree, so the two layouts do not clash.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityReviewPercentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView percentCurrentTime, @NonNull TextView percentNextTime,
      @NonNull TextView percentOrderNum, @NonNull TextView percentPreTime,
      @NonNull TextView percentPunishmentMoney, @NonNull NoScrollRecycleView percentRecycle,
      @NonNull TextView percentRewardMoney, @NonNull LinearLayout percentRewardMoneyLayout,
      @NonNull TextView pickingPercentCount, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.percentCurrentTime = percentCurrentTime;
    this.percentNextTime = percentNextTime;
    this.percentOrderNum = percentOrderNum;
    this.percentPreTime = percentPreTime;
    this.percentPunishmentMoney = percentPunishmentMoney;
    this.percentRecycle = percentRecycle;
    this.percentRewardMoney = percentRewardMoney;
    this.percentRewardMoneyLayout = percentRewardMoneyLayout;
    this.pickingPercentCount = pickingPercentCount;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewPercentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here. If attachToParent is true with a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_review_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewPercentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // Lookups go in alphabetical order of id names, from percent_current_time to refreshLayout.
    // That order decides which id an error names when several are absent.
    missingId: {
      id = R.id.percent_current_time;
      TextView percentCurrentTime = (TextView) rootView.findViewById(id);
      if (percentCurrentTime == null) {
        break missingId;
      }

      id = R.id.percent_next_time;
      TextView percentNextTime = (TextView) rootView.findViewById(id);
      if (percentNextTime == null) {
        break missingId;
      }

      id = R.id.percent_order_num;
      TextView percentOrderNum = (TextView) rootView.findViewById(id);
      if (percentOrderNum == null) {
        break missingId;
      }

      id = R.id.percent_pre_time;
      TextView percentPreTime = (TextView) rootView.findViewById(id);
      if (percentPreTime == null) {
        break missingId;
      }

      id = R.id.percent_punishment_money;
      TextView percentPunishmentMoney = (TextView) rootView.findViewById(id);
      if (percentPunishmentMoney == null) {
        break missingId;
      }

      id = R.id.percent_recycle;
      // findViewById returns a plain View, so this cast fails with ClassCastException if the view
      // with this id is some other class.
      NoScrollRecycleView percentRecycle = (NoScrollRecycleView) rootView.findViewById(id);
      if (percentRecycle == null) {
        break missingId;
      }

      id = R.id.percent_reward_money;
      TextView percentRewardMoney = (TextView) rootView.findViewById(id);
      if (percentRewardMoney == null) {
        break missingId;
      }

      id = R.id.percent_reward_money_layout;
      LinearLayout percentRewardMoneyLayout = (LinearLayout) rootView.findViewById(id);
      if (percentRewardMoneyLayout == null) {
        break missingId;
      }

      // For example, if picking_percent_count and refreshLayout are both missing, the walk stops
      // here and reports picking_percent_count.
      id = R.id.picking_percent_count;
      TextView pickingPercentCount = (TextView) rootView.findViewById(id);
      if (pickingPercentCount == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs last, after all ten child lookups pass.
      return new ActivityReviewPercentBinding((LinearLayout) rootView, percentCurrentTime,
          percentNextTime, percentOrderNum, percentPreTime, percentPunishmentMoney, percentRecycle,
          percentRewardMoney, percentRewardMoneyLayout, pickingPercentCount, refreshLayout);
    }
    // Every break sets id before jumping, so this always resolves the name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
