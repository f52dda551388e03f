/*
 * Wraps the views of the layout_stock_del layout so callers reach them through typed fields
 * instead of repeated lookups. An instance comes either from inflate, which builds the view tree
 * from the layout and hands its root to bind, or from bind called directly on a root that is
 * already inflated. bind looks up each required child by ID and throws with the resource name of
 * the first one it cannot find. When all are found, it passes them to the private constructor, so
 * every instance holds non-null views.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutStockDelBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the incoming view to RelativeLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView stockAlreadyNum;

  @NonNull
  public final LinearLayout stockBannerLayout;

  /**
   * Holds the same object as rootView rather than a separate child, so bind never searches for an
   * ID for it.
   */
  @NonNull
  public final RelativeLayout stockDelContainer;

  @NonNull
  public final RecyclerView stockRecycle;

  @NonNull
  public final TextView stockTotalNum;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final LinearLayout txtSubmitLayout;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private LayoutStockDelBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView stockAlreadyNum,
      @NonNull LinearLayout stockBannerLayout, @NonNull RelativeLayout stockDelContainer,
      @NonNull RecyclerView stockRecycle, @NonNull TextView stockTotalNum,
      @NonNull TextView txtSubmit, @NonNull LinearLayout txtSubmitLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.stockAlreadyNum = stockAlreadyNum;
    this.stockBannerLayout = stockBannerLayout;
    this.stockDelContainer = stockDelContainer;
    this.stockRecycle = stockRecycle;
    this.stockTotalNum = stockTotalNum;
    this.txtSubmit = txtSubmit;
    this.txtSubmitLayout = txtSubmitLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockDelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view separately lets parent supply layout parameters
    // while attachment follows the caller's flag. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_stock_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockDelBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so when a break leaves the block this holds
    // the ID of the view that was not found.
    int id;
    // Any break jumps past the return to the error path below, and the first missing view in
    // lookup order is the one reported. For example, a layout lacking both stock_recycle and
    // txt_submit reports stock_recycle.
    missingId: {
      // view: com.scwang.smartrefresh.layout.SmartRefreshLayout@refreshLayout
      id = R.id.refreshLayout;
      @NonNull SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // view: android.widget.TextView@stock_already_num
      id = R.id.stock_already_num;
      @NonNull TextView stockAlreadyNum = rootView.findViewById(id);
      if (stockAlreadyNum == null) {
        break missingId;
      }

      // view: android.widget.LinearLayout@stock_banner_layout
      id = R.id.stock_banner_layout;
      @NonNull LinearLayout stockBannerLayout = rootView.findViewById(id);
      if (stockBannerLayout == null) {
        break missingId;
      }

      // the root view itself is the container
      @NonNull RelativeLayout stockDelContainer = (RelativeLayout) rootView;

      // view: android.support.v7.widget.RecyclerView@stock_recycle
      id = R.id.stock_recycle;
      @NonNull RecyclerView stockRecycle = rootView.findViewById(id);
      if (stockRecycle == null) {
        break missingId;
      }

      // view: android.widget.TextView@stock_total_num
      id = R.id.stock_total_num;
      @NonNull TextView stockTotalNum = rootView.findViewById(id);
      if (stockTotalNum == null) {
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

      return new LayoutStockDelBinding((RelativeLayout) rootView, refreshLayout, stockAlreadyNum,
          stockBannerLayout, stockDelContainer, stockRecycle, stockTotalNum, txtSubmit,
          txtSubmitLayout);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws its own exception if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
