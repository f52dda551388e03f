/*
 * Wraps the menu_pop layout, a LinearLayout root with an image view and a ListView. inflate builds
 * it from the layout, and bind finds both children by ID, throwing with the resource name of the
 * first one missing.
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
import android.widget.ListView;

import com.mibetra.xpxpicking.R;

public final class MenuPopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout when constructing the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHh;

  @NonNull
  public final ListView lvMenu;

  private MenuPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHh,
      @NonNull ListView lvMenu) {
    this.rootView = rootView;
    this.imgHh = imgHh;
    this.lvMenu = lvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters. addView runs when attachToParent is true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.menu_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPopBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID, so a break reports img_hh or lv_menu by name.
    int id;
    missingId: {
      // view: android.widget.ImageView@img_hh
      id = R.id.img_hh;
      @NonNull ImageView imgHh = rootView.findViewById(id);
      if (imgHh == null) {
        break missingId;
      }

      // view: android.widget.ListView@lv_menu
      id = R.id.lv_menu;
      @NonNull ListView lvMenu = rootView.findViewById(id);
      if (lvMenu == null) {
        break missingId;
      }

      return new MenuPopBinding((LinearLayout) rootView, imgHh, lvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
