/*
 * Wraps the item_search_result_item layout, a LinearLayout root with three required TextViews.
 * Creation always runs through bind, whether it starts from one of the inflate overloads or from
 * an existing view. bind either returns a binding with all three views set or throws naming the
 * first one it could not find.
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

public final class ItemSearchResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemShelvesTypeName;

  @NonNull
  public final TextView itemSpaceSn;

  @NonNull
  public final TextView itemSpaceStoreNumber;

  private ItemSearchResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemShelvesTypeName, @NonNull TextView itemSpaceSn,
      @NonNull TextView itemSpaceStoreNumber) {
    this.rootView = rootView;
    this.itemShelvesTypeName = itemShelvesTypeName;
    this.itemSpaceSn = itemSpaceSn;
    this.itemSpaceStoreNumber = itemSpaceStoreNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to be resolved
    // against and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of the block and skips the return, leaving id at the
    // failing resource. For instance, if a layout lacks item_space_sn, the method stops after
    // finding item_shelves_type_name and reports item_space_sn.
    missingId: {
      id = R.id.item_shelves_type_name;
      TextView itemShelvesTypeName = rootView.findViewById(id);
      if (itemShelvesTypeName == null) {
        break missingId;
      }

      id = R.id.item_space_sn;
      TextView itemSpaceSn = rootView.findViewById(id);
      if (itemSpaceSn == null) {
        break missingId;
      }

      id = R.id.item_space_store_number;
      TextView itemSpaceStoreNumber = rootView.findViewById(id);
      if (itemSpaceStoreNumber == null) {
        break missingId;
      }

      return new ItemSearchResultItemBinding((LinearLayout) rootView, itemShelvesTypeName,
          itemSpaceSn, itemSpaceStoreNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
