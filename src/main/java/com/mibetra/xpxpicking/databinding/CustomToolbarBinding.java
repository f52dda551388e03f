/*
 * Binds the custom_toolbar layout, whose root is a Toolbar, to typed fields: back, right and
 * search-clear image views, a search EditText, title and search text views, and two LinearLayout
 * containers. bind checks each id in order and throws naming the first one absent. The toolbar
 * field is not looked up; it is the root itself, so rootView and toolbar refer to the same object.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutToolbarSearch;

  @NonNull
  public final ImageView searchDel;

  /**
   * This is the same object as rootView, set from the root cast in bind rather than by an id
   * lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarRight;

  @NonNull
  public final EditText toolbarSearch;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtSearch;

  private CustomToolbarBinding(@NonNull Toolbar rootView, @NonNull LinearLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbarSearch, @NonNull ImageView searchDel,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull ImageView toolbarRight,
      @NonNull EditText toolbarSearch, @NonNull TextView toolbarTitle,
      @NonNull TextView txtSearch) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbarSearch = layoutToolbarSearch;
    this.searchDel = searchDel;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.toolbarSearch = toolbarSearch;
    this.toolbarTitle = toolbarTitle;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the Toolbar root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_search;
      LinearLayout layoutToolbarSearch = rootView.findViewById(id);
      if (layoutToolbarSearch == null) {
        break missingId;
      }

      id = R.id.search_del;
      ImageView searchDel = rootView.findViewById(id);
      if (searchDel == null) {
        break missingId;
      }

      // No id is assigned here, so a failed cast is a ClassCastException, not the missing-view
      // error; for example, binding a FrameLayout root that has every id throws at this cast
      // before toolbar_back is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      ImageView toolbarRight = rootView.findViewById(id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      EditText toolbarSearch = rootView.findViewById(id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_search;
      TextView txtSearch = rootView.findViewById(id);
      if (txtSearch == null) {
        break missingId;
      }

      // Casts rootView again; it already passed the cast above, so this cast cannot fail.
      return new CustomToolbarBinding((Toolbar) rootView, layoutToolbar, layoutToolbarSearch,
          searchDel, toolbar, toolbarBack, toolbarRight, toolbarSearch, toolbarTitle, txtSearch);
    }
    // id holds the last id tried, which is always one of the eight looked up and never the toolbar
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
