/*
 * Gives typed, non-null access to the views of the item_tally_del layout, including a nested
 * NoScrollRecycleView. inflate builds the tree and passes its root to bind, which finds six
 * required children by ID in a fixed order and then takes rlAllItem from the root itself. Any
 * missing child stops bind with a NullPointerException naming the first missing ID, so no partial
 * binding is created. The object keeps only final view references.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;

public final class ItemTallyDelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemTallyCheck;

  @NonNull
  public final TextView itemTallyCode;

  @NonNull
  public final TextView itemTallyIntoNum;

  @NonNull
  public final TextView itemTallyName;

  /**
   * Stored with the app's own NoScrollRecycleView type, so the layout must declare that class for
   * this ID or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NoScrollRecycleView itemTallyRecycle;

  @NonNull
  public final TextView itemTallyType;

  /**
   * Same object as rootView; bind assigns the root here rather than looking it up by ID.
   */
  @NonNull
  public final LinearLayout rlAllItem;

  private ItemTallyDelBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemTallyCheck,
      @NonNull TextView itemTallyCode, @NonNull TextView itemTallyIntoNum,
      @NonNull TextView itemTallyName, @NonNull NoScrollRecycleView itemTallyRecycle,
      @NonNull TextView itemTallyType, @NonNull LinearLayout rlAllItem) {
    this.rootView = rootView;
    this.itemTallyCheck = itemTallyCheck;
    this.itemTallyCode = itemTallyCode;
    this.itemTallyIntoNum = itemTallyIntoNum;
    this.itemTallyName = itemTallyName;
    this.itemTallyRecycle = itemTallyRecycle;
    this.itemTallyType = itemTallyType;
    this.rlAllItem = rlAllItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTallyDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTallyDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, which bind needs; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tally_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTallyDelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first view not found. If
    // item_tally_recycle is absent, the four lookups before it succeed and the error names
    // item_tally_recycle.
    missingId: {
      id = R.id.item_tally_check;
      ImageView itemTallyCheck = rootView.findViewById(id);
      if (itemTallyCheck == null) {
        break missingId;
      }

      id = R.id.item_tally_code;
      TextView itemTallyCode = rootView.findViewById(id);
      if (itemTallyCode == null) {
        break missingId;
      }

      id = R.id.item_tally_into_num;
      TextView itemTallyIntoNum = rootView.findViewById(id);
      if (itemTallyIntoNum == null) {
        break missingId;
      }

      id = R.id.item_tally_name;
      TextView itemTallyName = rootView.findViewById(id);
      if (itemTallyName == null) {
        break missingId;
      }

      id = R.id.item_tally_recycle;
      NoScrollRecycleView itemTallyRecycle = rootView.findViewById(id);
      if (itemTallyRecycle == null) {
        break missingId;
      }

      id = R.id.item_tally_type;
      TextView itemTallyType = rootView.findViewById(id);
      if (itemTallyType == null) {
        break missingId;
      }

      // No lookup here; the cast throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      LinearLayout rlAllItem = (LinearLayout) rootView;

      return new ItemTallyDelBinding((LinearLayout) rootView, itemTallyCheck, itemTallyCode,
          itemTallyIntoNum, itemTallyName, itemTallyRecycle, itemTallyType, rlAllItem);
    }
    // Converts the ID to its package:type/name form so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
