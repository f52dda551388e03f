/*
 * Wraps the item_search_filter_child layout: a RelativeLayout root holding a required icon
 * ImageView and a text TextView. inflate produces the root view and hands it to bind. bind finds
 * the two children by ID and throws naming the first one absent; otherwise it builds the binding
 * through the private constructor.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class ItemSearchFilterChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemFilterIcon;

  /**
   * Refers to the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemFilterLayout;

  @NonNull
  public final TextView itemFilterText;

  private ItemSearchFilterChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemFilterIcon, @NonNull RelativeLayout itemFilterLayout,
      @NonNull TextView itemFilterText) {
    this.rootView = rootView;
    this.itemFilterIcon = itemFilterIcon;
    this.itemFilterLayout = itemFilterLayout;
    this.itemFilterText = itemFilterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_filter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFilterChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_filter_icon;
      ImageView itemFilterIcon = rootView.findViewById(id);
      if (itemFilterIcon == null) {
        break missingId;
      }

      // Taken between the two lookups but involves no ID search, so it cannot break out of the
      // block. id still holds item_filter_icon at this point, and a root that is not a
      // RelativeLayout fails with ClassCastException instead.
      RelativeLayout itemFilterLayout = (RelativeLayout) rootView;

      id = R.id.item_filter_text;
      TextView itemFilterText = rootView.findViewById(id);
      if (itemFilterText == null) {
        break missingId;
      }

      return new ItemSearchFilterChildBinding((RelativeLayout) rootView, itemFilterIcon,
          itemFilterLayout, itemFilterText);
    }
    // Reached only through a break; id then names item_filter_icon or item_filter_text, whichever
    // lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
