/*
 * Gives typed, non-null access to the five required children of the item_tally_del_space layout:
 * two ImageViews, two TextViews and an EditText. inflate builds the tree and passes its root to
 * bind, which looks up each child by ID in a fixed order and constructs the binding only when all
 * are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class ItemTallyDelSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemTallyAdd;

  @NonNull
  public final TextView itemTallyPosition;

  /**
   * The only EditText in this binding, so it is the one field that exposes user-editable text
   * without a cast.
   */
  @NonNull
  public final EditText itemTallyShelvesNum;

  @NonNull
  public final TextView itemTallyShelvesType;

  @NonNull
  public final ImageView itemTallySub;

  private ItemTallyDelSpaceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemTallyAdd, @NonNull TextView itemTallyPosition,
      @NonNull EditText itemTallyShelvesNum, @NonNull TextView itemTallyShelvesType,
      @NonNull ImageView itemTallySub) {
    this.rootView = rootView;
    this.itemTallyAdd = itemTallyAdd;
    this.itemTallyPosition = itemTallyPosition;
    this.itemTallyShelvesNum = itemTallyShelvesNum;
    this.itemTallyShelvesType = itemTallyShelvesType;
    this.itemTallySub = itemTallySub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTallyDelSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTallyDelSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_tally_del_space, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is dereferenced, so it must be
      // non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTallyDelSpaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the first missing view.
    // For example, if item_tally_sub is absent, all four earlier lookups succeeded and the error
    // names item_tally_sub.
    missingId: {
      id = R.id.item_tally_add;
      ImageView itemTallyAdd = rootView.findViewById(id);
      if (itemTallyAdd == null) {
        break missingId;
      }

      id = R.id.item_tally_position;
      TextView itemTallyPosition = rootView.findViewById(id);
      if (itemTallyPosition == null) {
        break missingId;
      }

      id = R.id.item_tally_shelves_num;
      EditText itemTallyShelvesNum = rootView.findViewById(id);
      if (itemTallyShelvesNum == null) {
        break missingId;
      }

      id = R.id.item_tally_shelves_type;
      TextView itemTallyShelvesType = rootView.findViewById(id);
      if (itemTallyShelvesType == null) {
        break missingId;
      }

      id = R.id.item_tally_sub;
      ImageView itemTallySub = rootView.findViewById(id);
      if (itemTallySub == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout's top element to
      // be a LinearLayout.
      return new ItemTallyDelSpaceBinding((LinearLayout) rootView, itemTallyAdd, itemTallyPosition,
          itemTallyShelvesNum, itemTallyShelvesType, itemTallySub);
    }
    // Turns the numeric ID into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
