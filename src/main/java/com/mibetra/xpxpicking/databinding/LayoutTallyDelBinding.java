/*
 * Wraps the views of layout_tally_del so callers get typed fields for its refresh layout, info
 * text, list and submit controls. inflate builds the tree from the layout resource and hands the
 * root to bind. bind finds each required child by ID, throws naming the first one missing, and
 * otherwise feeds them to the private constructor. The root also serves as tallyDelLayout.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutTallyDelBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as tallyDelLayout. bind's cast requires the root to be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tallyDelInfo;

  @NonNull
  public final RelativeLayout tallyDelLayout;

  /**
   * Typed as NoScrollRecycleView, so the result of findViewById is cast to that class. A view of
   * another class under this ID fails with ClassCastException.
   */
  @NonNull
  public final NoScrollRecycleView tallyRecycle;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final LinearLayout txtSubmitLayout;

  private LayoutTallyDelBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tallyDelInfo,
      @NonNull RelativeLayout tallyDelLayout, @NonNull NoScrollRecycleView tallyRecycle,
      @NonNull TextView txtSubmit, @NonNull LinearLayout txtSubmitLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tallyDelInfo = tallyDelInfo;
    this.tallyDelLayout = tallyDelLayout;
    this.tallyRecycle = tallyRecycle;
    this.txtSubmit = txtSubmit;
    this.txtSubmitLayout = txtSubmitLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTallyDelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTallyDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens in the next step, only
    // when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tally_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTallyDelBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      // view: com.scwang.smartrefresh.layout.SmartRefreshLayout@refreshLayout
      id = R.id.refreshLayout;
      @NonNull SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // view: android.widget.TextView@tally_del_info
      id = R.id.tally_del_info;
      @NonNull TextView tallyDelInfo = rootView.findViewById(id);
      if (tallyDelInfo == null) {
        break missingId;
      }

      // the root view itself is the tally layout
      @NonNull RelativeLayout tallyDelLayout = (RelativeLayout) rootView;

      // view: com.mibetra.xpxpicking.view.NoScrollRecycleView@tally_recycle
      id = R.id.tally_recycle;
      @NonNull NoScrollRecycleView tallyRecycle = rootView.findViewById(id);
      if (tallyRecycle == null) {
        break missingId;
      }

      // view: android.widget.TextView@txt_submit
      id = R.id.txt_submit;
      @NonNull TextView txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      // view: android.widget.LinearLayout@txt_submit_layout
      id = R.id.txt_submit_layout;
      @NonNull LinearLayout txtSubmitLayout = rootView.findViewById(id);
      if (txtSubmitLayout == null) {
        break missingId;
      }

      return new LayoutTallyDelBinding((RelativeLayout) rootView, refreshLayout, tallyDelInfo,
          tallyDelLayout, tallyRecycle, txtSubmit, txtSubmitLayout);
    }
    // Reached only through a break. The message carries the resource name of the missing ID rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
