/*
 * Binds the ConstraintLayout root of the activity_ware_house layout to its two image views and to
 * a nested CustomToolbarBinding built from an included toolbar. Both inflate overloads delegate to
 * bind. bind looks up createImg, getImg and toolbarContainer in that order, throws on the first
 * missing id, and otherwise wraps the toolbar view before constructing the instance.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;

import com.mibetra.xpxpicking.R;

public final class ActivityWareHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView createImg;

  @NonNull
  public final ImageView getImg;

  /**
   * Holds a binding object for the included toolbar, not the toolbar view itself; the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final CustomToolbarBinding toolbarContainer;

  private ActivityWareHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView createImg, @NonNull ImageView getImg,
      @NonNull CustomToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.createImg = createImg;
    this.getImg = getImg;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. It is added to the parent only when attachToParent is
    // true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_ware_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWareHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.createImg;
      ImageView createImg = rootView.findViewById(id);
      if (createImg == null) {
        break missingId;
      }

      id = R.id.getImg;
      ImageView getImg = rootView.findViewById(id);
      if (getImg == null) {
        break missingId;
      }

      // Found as a plain View because it is only passed on to CustomToolbarBinding.bind rather
      // than stored directly.
      id = R.id.toolbarContainer;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // This runs only after the null check above, so CustomToolbarBinding.bind always receives a
      // view that was found.
      CustomToolbarBinding binding_toolbarContainer = CustomToolbarBinding.bind(toolbarContainer);

      // The root must be a ConstraintLayout for this cast.
      return new ActivityWareHouseBinding((ConstraintLayout) rootView, createImg, getImg,
          binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
