/*
 * Gives typed access to the partner_item layout: a check ImageView, a name TextView and the
 * LinearLayout root. inflate builds the tree and passes it to bind. bind finds the two children by
 * ID, then wraps them with the root in a binding whose fields are all final. A missing child ID
 * ends in a NullPointerException that names the resource.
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

public final class PartnerItemBinding implements ViewBinding {
  /**
   * Always the same object as rlAllItem, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView partnerItemCheck;

  @NonNull
  public final TextView partnerName;

  @NonNull
  public final LinearLayout rlAllItem;

  private PartnerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView partnerItemCheck,
      @NonNull TextView partnerName, @NonNull LinearLayout rlAllItem) {
    this.rootView = rootView;
    this.partnerItemCheck = partnerItemCheck;
    this.partnerName = partnerName;
    this.rlAllItem = rlAllItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned View is the item root itself. parent is
    // used only for LayoutParams and, when attachToParent is true, for addView, so it must then be
    // non-null.
    View root = inflater.inflate(R.layout.partner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerItemBinding bind(@NonNull View rootView) {
    int id;
    // Set before each lookup so that a break leaves id naming the missing view. partner_item_check
    // is checked first, so if both children are missing, it is the one reported.
    missingId: {
      id = R.id.partner_item_check;
      ImageView partnerItemCheck = rootView.findViewById(id);
      if (partnerItemCheck == null) {
        break missingId;
      }

      id = R.id.partner_name;
      TextView partnerName = rootView.findViewById(id);
      if (partnerName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rlAllItem = (LinearLayout) rootView;

      return new PartnerItemBinding((LinearLayout) rootView, partnerItemCheck, partnerName,
          rlAllItem);
    }
    // Builds the exception message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
