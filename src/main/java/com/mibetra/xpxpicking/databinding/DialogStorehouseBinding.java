/*
 * Wraps the dialog_storehouse layout. inflate produces the view tree, and bind looks up the
 * commonCancel, commonConfirm, rv and textView views by id. The results live in final fields
 * beside the root that getRoot returns. A root lacking any of the four ids makes bind throw a
 * NullPointerException that names the resource.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.widget.recycleview.MaxHeightRecyclerView;

public final class DialogStorehouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonCancel;

  @NonNull
  public final TextView commonConfirm;

  @NonNull
  public final MaxHeightRecyclerView rv;

  @NonNull
  public final TextView textView;

  private DialogStorehouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonCancel, @NonNull TextView commonConfirm,
      @NonNull MaxHeightRecyclerView rv, @NonNull TextView textView) {
    this.rootView = rootView;
    this.commonCancel = commonCancel;
    this.commonConfirm = commonConfirm;
    this.rv = rv;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStorehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStorehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_storehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStorehouseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.common_cancel;
      TextView commonCancel = rootView.findViewById(id);
      if (commonCancel == null) {
        break missingId;
      }

      id = R.id.common_confirm;
      TextView commonConfirm = rootView.findViewById(id);
      if (commonConfirm == null) {
        break missingId;
      }

      // rv must be a MaxHeightRecyclerView in the layout. findViewById's result is cast to the
      // declared type, so a plain RecyclerView there would throw ClassCastException.
      id = R.id.rv;
      MaxHeightRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new DialogStorehouseBinding((ConstraintLayout) rootView, commonCancel, commonConfirm,
          rv, textView);
    }
    // Reached only by a break, with id still holding the failed lookup. For example, id is R.id.rv
    // when both text views resolved but the recycler did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
