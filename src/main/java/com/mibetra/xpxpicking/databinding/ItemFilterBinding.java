/*
 * Exposes the three views of the item_filter layout through typed fields. inflate builds the
 * layout and passes its root to bind. bind looks up the icon and the text by id and throws, naming
 * the first one not found. The layout field reuses the root itself, which must be a
 * RelativeLayout.
 */
package com.mibetra.xpxpicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibetra.xpxpicking.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemFilterIcon;

  /**
   * Refers to the same RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemFilterLayout;

  @NonNull
  public final TextView itemFilterText;

  private ItemFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemFilterIcon,
      @NonNull RelativeLayout itemFilterLayout, @NonNull TextView itemFilterText) {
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
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below, so bind receives the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_filter_icon;
      ImageView itemFilterIcon = rootView.findViewById(id);
      if (itemFilterIcon == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so this step cannot reach the missing-id
      // path.
      RelativeLayout itemFilterLayout = (RelativeLayout) rootView;

      id = R.id.item_filter_text;
      TextView itemFilterText = rootView.findViewById(id);
      if (itemFilterText == null) {
        break missingId;
      }

      return new ItemFilterBinding((RelativeLayout) rootView, itemFilterIcon, itemFilterLayout,
          itemFilterText);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
