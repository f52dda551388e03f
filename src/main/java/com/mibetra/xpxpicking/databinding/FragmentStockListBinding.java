/*
 * Holds typed references to the views of the fragment_stock_list layout, so callers reach them
 * without repeated lookups. Callers either inflate the layout through an inflate overload or pass
 * an existing root to bind. Both routes end in bind, which finds each required view by id and only
 * then calls the private constructor. A required view that cannot be found stops binding with a
 * NullPointerException naming its id, so a built instance never holds a null field.
 */
package com.mibetra.xpxpicking.databinding;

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

public final class FragmentStockListBinding implements ViewBinding {
  /**
   * bind casts the layout root to LinearLayout. A layout whose root is another type fails there
   * with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final RelativeLayout left;

  public final RelativeLayout llOrderNull;

  public final TextView nullHint;

  public final TextView nullHintText;

  public final TextView orderText;

  public final ImageView point;

  public final View pointBottom;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout rlHead;

  private FragmentStockListBinding(LinearLayout rootView, RelativeLayout left,
      RelativeLayout llOrderNull, TextView nullHint,
      TextView nullHintText, TextView orderText, ImageView point,
      View pointBottom, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlHead) {
    this.rootView = rootView;
    this.left = left;
    this.llOrderNull = llOrderNull;
    this.nullHint = nullHint;
    this.nullHintText = nullHintText;
    this.orderText = orderText;
    this.point = point;
    this.pointBottom = pointBottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlHead = rlHead;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout parameters, and the root
   * stays detached.
   */
  public static FragmentStockListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStockListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, so parent only supplies layout
    // parameters. Attaching happens below, and only when asked; parent must then be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentStockListBinding bind(View rootView) {
    // id is set before each lookup. When a lookup fails and control breaks out of the labeled
    // block, id still holds the missing id. Return happens only at the end of the block, so
    // reaching the code after it always means a view was missing.
    int id;
    missingId: {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      return new FragmentStockListBinding((LinearLayout) rootView, left, llOrderNull, nullHint,
          nullHintText, orderText, point, pointBottom, recyclerView, refreshLayout, rlHead);
    }
    // Turns the numeric id into its resource name. For example, a missing null_hint gives "Missing
    // required view with ID: <package>:id/null_hint". Lookups run in order, so only the first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
