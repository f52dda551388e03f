/*
 * Gives typed access to the pop_menu_layout resource: a single TextView under a LinearLayout root.
 * inflate creates the tree and passes it to bind, which finds the text view by ID and wraps both
 * views in a binding with final fields.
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

public final class PopMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMenu;

  private PopMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView txtMenu) {
    this.rootView = rootView;
    this.txtMenu = txtMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received and cast.
    return rootView;
  }

  @NonNull
  public static PopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the menu root itself. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, any break means txt_menu was not found, and id already holds its value for
    // the message.
    missingId: {
      id = R.id.txt_menu;
      TextView txtMenu = rootView.findViewById(id);
      if (txtMenu == null) {
        break missingId;
      }

      // The root is cast only after txt_menu is found, so a missing txt_menu is reported as
      // NullPointerException before any ClassCastException from a root that is not a LinearLayout.
      return new PopMenuLayoutBinding((LinearLayout) rootView, txtMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
