/*
 * Gives typed access to the image, the name text and the root of the item_main_option layout.
 * inflate creates the tree and calls bind. bind searches for the image and the name by id, throws
 * naming the first one missing, and uses the root itself as the layout field. Both that field and
 * the constructor's root argument come from casting the root to LinearLayout.
 */
package com.mibetra.xpxpicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibetra.xpxpicking.R;

public final class ItemMainOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemOptionsImg;

  /**
   * Same object as the root, kept as its own field beside getRoot.
   */
  @NonNull
  public final LinearLayout itemOptionsLayout;

  @NonNull
  public final TextView itemOptionsName;

  private ItemMainOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemOptionsImg,
      @NonNull LinearLayout itemOptionsLayout, @NonNull TextView itemOptionsName) {
    this.rootView = rootView;
    this.itemOptionsImg = itemOptionsImg;
    this.itemOptionsLayout = itemOptionsLayout;
    this.itemOptionsName = itemOptionsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the new root, which bind
    // needs; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.item_main_option, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_options_img;
      ImageView itemOptionsImg = rootView.findViewById(id);
      if (itemOptionsImg == null) {
        break missingId;
      }

      // Not looked up, so it cannot be reported missing; a non-LinearLayout root fails here with
      // ClassCastException.
      LinearLayout itemOptionsLayout = (LinearLayout) rootView;

      id = R.id.item_options_name;
      TextView itemOptionsName = rootView.findViewById(id);
      if (itemOptionsName == null) {
        break missingId;
      }

      return new ItemMainOptionBinding((LinearLayout) rootView, itemOptionsImg, itemOptionsLayout,
          itemOptionsName);
    }
    // Only a break reaches this, and id then names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
