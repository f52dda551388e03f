/*
 * Binds the single text view of the item_popupwindow_result layout. inflate builds the tree and
 * passes it to bind, which finds the text by id or throws with that id's resource name; the root
 * is cast to LinearLayout.
 */
package com.mibetra.xpxpicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibetra.xpxpicking.R;

public final class ItemPopupwindowResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPopResultText;

  private ItemPopupwindowResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPopResultText) {
    this.rootView = rootView;
    this.itemPopResultText = itemPopResultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupwindowResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false; attaching is left to the step
    // below.
    View root = inflater.inflate(R.layout.item_popupwindow_result, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_pop_result_text;
      // The lone required view; a null result skips the constructor and goes straight to the error
      // below.
      TextView itemPopResultText = rootView.findViewById(id);
      if (itemPopResultText == null) {
        break missingId;
      }

      return new ItemPopupwindowResultBinding((LinearLayout) rootView, itemPopResultText);
    }
    // Runs only after the break, with id still set to item_pop_result_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
