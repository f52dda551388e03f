/*
 * Wraps the item_search_result layout: a LinearLayout root with seven required children, namely
 * five TextViews, a nested LinearLayout for details and a NoScrollRecycleView. Both inflate
 * overloads inflate the layout and pass its root to bind, which is the only caller of the private
 * constructor. bind searches for each child by ID in field order and refuses to build a binding if
 * any is absent. Every public field of a returned instance can therefore be used without a null
 * check.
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

public final class ItemSearchResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemResultAttr;

  @NonNull
  public final LinearLayout itemResultDetailLayout;

  @NonNull
  public final TextView itemResultName;

  @NonNull
  public final TextView itemResultRealNumber;

  @NonNull
  public final NoScrollRecycleView itemResultRecycle;

  @NonNull
  public final TextView itemResultSn;

  @NonNull
  public final TextView itemResultStore;

  private ItemSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemResultAttr, @NonNull LinearLayout itemResultDetailLayout,
      @NonNull TextView itemResultName, @NonNull TextView itemResultRealNumber,
      @NonNull NoScrollRecycleView itemResultRecycle, @NonNull TextView itemResultSn,
      @NonNull TextView itemResultStore) {
    this.rootView = rootView;
    this.itemResultAttr = itemResultAttr;
    this.itemResultDetailLayout = itemResultDetailLayout;
    this.itemResultName = itemResultName;
    this.itemResultRealNumber = itemResultRealNumber;
    this.itemResultRecycle = itemResultRecycle;
    this.itemResultSn = itemResultSn;
    this.itemResultStore = itemResultStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, using parent only to resolve the root's layout params. It
    // is then added by hand when requested, so the value passed to bind is always the inflated
    // root and not the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_result_attr;
      TextView itemResultAttr = rootView.findViewById(id);
      if (itemResultAttr == null) {
        break missingId;
      }

      id = R.id.item_result_detail_layout;
      LinearLayout itemResultDetailLayout = rootView.findViewById(id);
      if (itemResultDetailLayout == null) {
        break missingId;
      }

      id = R.id.item_result_name;
      TextView itemResultName = rootView.findViewById(id);
      if (itemResultName == null) {
        break missingId;
      }

      id = R.id.item_result_real_number;
      TextView itemResultRealNumber = rootView.findViewById(id);
      if (itemResultRealNumber == null) {
        break missingId;
      }

      id = R.id.item_result_recycle;
      // findViewById's generic result is cast to NoScrollRecycleView here, so a view with this ID
      // but of another type fails with ClassCastException.
      NoScrollRecycleView itemResultRecycle = rootView.findViewById(id);
      if (itemResultRecycle == null) {
        break missingId;
      }

      id = R.id.item_result_sn;
      TextView itemResultSn = rootView.findViewById(id);
      if (itemResultSn == null) {
        break missingId;
      }

      id = R.id.item_result_store;
      TextView itemResultStore = rootView.findViewById(id);
      if (itemResultStore == null) {
        break missingId;
      }

      return new ItemSearchResultBinding((LinearLayout) rootView, itemResultAttr,
          itemResultDetailLayout, itemResultName, itemResultRealNumber, itemResultRecycle,
          itemResultSn, itemResultStore);
    }
    // Builds the message from the resource name of the ID that failed first; for example,
    // item_result_store if the six earlier lookups all succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
