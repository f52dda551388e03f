/*
 * Gives callers typed access to the views of the activity_list layout, whose root is a
 * SuspendLayout. inflate builds the tree, and bind looks up twelve required descendants by ID and
 * feeds them to the private constructor. bind assigns the root itself to the public agility field
 * without searching, so agility and getRoot() are the same object. A missing ID stops bind with an
 * exception naming the first one absent in lookup order.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.view.SuspendLayout;

public final class ActivityListBinding implements ViewBinding {
  /**
   * Returned by getRoot, and also passed to the constructor a second time as agility.
   */
  @NonNull
  private final SuspendLayout rootView;

  /**
   * Same instance as rootView: bind stores the cast root here instead of running findViewById.
   */
  @NonNull
  public final SuspendLayout agility;

  @NonNull
  public final ImageView imgChangeStore;

  @NonNull
  public final RelativeLayout left;

  @NonNull
  public final RelativeLayout llOrderNull;

  @NonNull
  public final SwipeRefreshLayout materialRefreshLayout;

  @NonNull
  public final TextView nullHint;

  @NonNull
  public final TextView nullHintText;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final RecyclerView pickingRecyclerView;

  @NonNull
  public final ImageView point;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View pointBottom;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView txtBtnSys;

  private ActivityListBinding(@NonNull SuspendLayout rootView, @NonNull SuspendLayout agility,
      @NonNull ImageView imgChangeStore, @NonNull RelativeLayout left,
      @NonNull RelativeLayout llOrderNull, @NonNull SwipeRefreshLayout materialRefreshLayout,
      @NonNull TextView nullHint, @NonNull TextView nullHintText, @NonNull TextView orderText,
      @NonNull RecyclerView pickingRecyclerView, @NonNull ImageView point,
      @NonNull View pointBottom, @NonNull RelativeLayout rlHead, @NonNull TextView txtBtnSys) {
    this.rootView = rootView;
    this.agility = agility;
    this.imgChangeStore = imgChangeStore;
    this.left = left;
    this.llOrderNull = llOrderNull;
    this.materialRefreshLayout = materialRefreshLayout;
    this.nullHint = nullHint;
    this.nullHintText = nullHintText;
    this.orderText = orderText;
    this.pickingRecyclerView = pickingRecyclerView;
    this.point = point;
    this.pointBottom = pointBottom;
    this.rlHead = rlHead;
    this.txtBtnSys = txtBtnSys;
  }

  @Override
  @NonNull
  public SuspendLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing getRoot()
    // in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root while still letting a non-null parent provide
    // layout params; attachment is done below only on request.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a SuspendLayout throws
      // ClassCastException before any missing-ID check can happen.
      SuspendLayout agility = (SuspendLayout) rootView;

      // From here on id is updated before each search, so when a lookup returns null the break
      // leaves id naming that view. If ll_order_null is missing, for instance, the two searches
      // before it succeed and the nine after it are skipped.
      id = R.id.imgChangeStore;
      ImageView imgChangeStore = rootView.findViewById(id);
      if (imgChangeStore == null) {
        break missingId;
      }

      id = R.id.left;
      RelativeLayout left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_order_null;
      RelativeLayout llOrderNull = rootView.findViewById(id);
      if (llOrderNull == null) {
        break missingId;
      }

      id = R.id.materialRefreshLayout;
      SwipeRefreshLayout materialRefreshLayout = rootView.findViewById(id);
      if (materialRefreshLayout == null) {
        break missingId;
      }

      id = R.id.null_hint;
      TextView nullHint = rootView.findViewById(id);
      if (nullHint == null) {
        break missingId;
      }

      id = R.id.null_hint_text;
      TextView nullHintText = rootView.findViewById(id);
      if (nullHintText == null) {
        break missingId;
      }

      id = R.id.order_text;
      TextView orderText = rootView.findViewById(id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.picking_recyclerView;
      RecyclerView pickingRecyclerView = rootView.findViewById(id);
      if (pickingRecyclerView == null) {
        break missingId;
      }

      id = R.id.point;
      ImageView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.point_bottom;
      View pointBottom = rootView.findViewById(id);
      if (pointBottom == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.txt_btn_sys;
      TextView txtBtnSys = rootView.findViewById(id);
      if (txtBtnSys == null) {
        break missingId;
      }

      // Root appears twice in the call, as the private rootView and as agility.
      return new ActivityListBinding((SuspendLayout) rootView, agility, imgChangeStore, left,
          llOrderNull, materialRefreshLayout, nullHint, nullHintText, orderText, pickingRecyclerView,
          point, pointBottom, rlHead, txtBtnSys);
    }
    // Turns the numeric ID left in id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException; callers get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
