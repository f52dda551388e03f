/*
 * Binds the LinearLayout root of the activity_search layout to typed references for its refresh
 * container, text fields, icons, list and scan controls. It also holds a nested LayoutEmptyBinding
 * built from an included child view. Both inflate overloads end in bind, which resolves the ten
 * children in a fixed order and stops at the first missing id. A complete lookup produces an
 * instance whose fields are final and are set once in the private constructor.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object rather than a view; it wraps the child found under empty_layout, so its own
   * views are reached through it.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchDel;

  @NonNull
  public final TextView searchGoodsName;

  @NonNull
  public final TextView searchGoodsSn;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchKey;

  @NonNull
  public final RecyclerView searchRecycle;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View searchScan;

  @NonNull
  public final RelativeLayout searchScanContainer;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyBinding emptyLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView searchDel, @NonNull TextView searchGoodsName,
      @NonNull TextView searchGoodsSn, @NonNull ImageView searchIcon, @NonNull EditText searchKey,
      @NonNull RecyclerView searchRecycle, @NonNull View searchScan,
      @NonNull RelativeLayout searchScanContainer) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.searchDel = searchDel;
    this.searchGoodsName = searchGoodsName;
    this.searchGoodsSn = searchGoodsSn;
    this.searchIcon = searchIcon;
    this.searchKey = searchKey;
    this.searchRecycle = searchRecycle;
    this.searchScan = searchScan;
    this.searchScanContainer = searchScanContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for the root's layout params. Adding the root happens
    // separately and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the same order as the constructor parameters, and id always holds the id
    // of the lookup in progress. If search_key were absent, the five earlier lookups would succeed
    // and the exception would name search_key.
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included view is bound right after it is found and before the remaining lookups, so a
      // failure inside LayoutEmptyBinding.bind surfaces before any later id is checked.
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_del;
      ImageView searchDel = rootView.findViewById(id);
      if (searchDel == null) {
        break missingId;
      }

      id = R.id.search_goods_name;
      TextView searchGoodsName = rootView.findViewById(id);
      if (searchGoodsName == null) {
        break missingId;
      }

      id = R.id.search_goods_sn;
      TextView searchGoodsSn = rootView.findViewById(id);
      if (searchGoodsSn == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_key;
      EditText searchKey = rootView.findViewById(id);
      if (searchKey == null) {
        break missingId;
      }

      id = R.id.search_recycle;
      RecyclerView searchRecycle = rootView.findViewById(id);
      if (searchRecycle == null) {
        break missingId;
      }

      id = R.id.search_scan;
      View searchScan = rootView.findViewById(id);
      if (searchScan == null) {
        break missingId;
      }

      id = R.id.searchScanContainer;
      RelativeLayout searchScanContainer = rootView.findViewById(id);
      if (searchScanContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, binding_emptyLayout, refreshLayout,
          searchDel, searchGoodsName, searchGoodsSn, searchIcon, searchKey, searchRecycle,
          searchScan, searchScanContainer);
    }
    // The numeric id is converted to its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
