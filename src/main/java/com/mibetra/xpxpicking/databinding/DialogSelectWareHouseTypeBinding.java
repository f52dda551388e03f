/*
 * Connects the dialog_select_ware_house_type layout to typed references. inflate builds the view
 * tree and passes its root to bind, which finds four views by id and keeps them with the root in a
 * holder of final fields. If any id is absent, bind throws a NullPointerException naming it
 * instead of returning a partial binding.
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

public final class DialogSelectWareHouseTypeBinding implements ViewBinding {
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

  private DialogSelectWareHouseTypeBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogSelectWareHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectWareHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated detached and then added by hand, so a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_select_ware_house_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectWareHouseTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The resource ids common_cancel and common_confirm use underscores while the fields use
      // camel case. Lookups stop at the first null, so later views are not searched.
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

      // The cast assumes a ConstraintLayout root. Any other root type throws ClassCastException
      // here, even after all four lookups succeeded.
      return new DialogSelectWareHouseTypeBinding((ConstraintLayout) rootView, commonCancel,
          commonConfirm, rv, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
