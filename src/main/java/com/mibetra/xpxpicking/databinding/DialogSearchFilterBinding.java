/*
 * Binds the dialog_search_filter layout to typed view references. inflate turns the layout into a
 * view tree and hands its root to bind, which looks up nine views by id and stores them, with the
 * root, in a holder whose fields are all final. Callers reach the widgets through the public
 * fields and the whole tree through getRoot. bind stops with a NullPointerException naming the
 * first id it cannot find, so every listed view must exist under the root.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.widget.recycleview.MaxHeightRecyclerView;

public final class DialogSearchFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so the layout's top
   * element must be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView stvReset;

  @NonNull
  public final TextView stvSure;

  @NonNull
  public final View svSearchBgView;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBottom;

  /**
   * Private, so instances come only from bind, after each reference has passed its null check.
   */
  private DialogSearchFilterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView imageView, @NonNull ImageView ivScan,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull TextView stvReset,
      @NonNull TextView stvSure, @NonNull View svSearchBgView, @NonNull View view,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imageView = imageView;
    this.ivScan = ivScan;
    this.recyclerView = recyclerView;
    this.stvReset = stvReset;
    this.stvSure = stvSure;
    this.svSearchBgView = svSearchBgView;
    this.view = view;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root, not the
    // parent. A non-null parent still lets the inflater give the root layout params that fit that
    // parent. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id is overwritten before each lookup, so on failure it holds the id of the first missing
      // view. For example, if etSearch, imageView and ivScan resolve but recyclerView does not, id
      // ends as R.id.recyclerView.
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stvReset;
      TextView stvReset = rootView.findViewById(id);
      if (stvReset == null) {
        break missingId;
      }

      id = R.id.stvSure;
      TextView stvSure = rootView.findViewById(id);
      if (stvSure == null) {
        break missingId;
      }

      id = R.id.svSearchBgView;
      View svSearchBgView = rootView.findViewById(id);
      if (svSearchBgView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      return new DialogSearchFilterBinding((ConstraintLayout) rootView, etSearch, imageView, ivScan,
          recyclerView, stvReset, stvSure, svSearchBgView, view, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
