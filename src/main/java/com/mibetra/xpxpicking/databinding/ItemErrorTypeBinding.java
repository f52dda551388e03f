/*
 * Binds the widgets of the item_error_type layout, including two nested bindings for included
 * sub-layouts, into one object. inflate builds the tree and passes its root to bind. bind looks up
 * each required child by id in declaration order, stops at the first null, and throws with that
 * id's resource name. rlAllItem is the root itself rather than a looked-up child, so the root must
 * be a LinearLayout for both casts to succeed. The two SLineBinding fields are built from the
 * views found under their ids, so SLineBinding.bind decides what those views must contain.
 */
package com.mibetra.xpxpicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibetra.xpxpicking.R;

public final class ItemErrorTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner itemErrorSpinner;

  @NonNull
  public final LinearLayout rlAllItem;

  @NonNull
  public final ImageView spinnerIcon;

  @NonNull
  public final TextView txtGoodName;

  @NonNull
  public final TextView txtGoodNo;

  @NonNull
  public final TextView txtGoodNumber;

  /**
   * Wraps the view found under txt_good_number_line instead of exposing it raw; callers reach its
   * children through this binding.
   */
  @NonNull
  public final SLineBinding txtGoodNumberLine;

  @NonNull
  public final TextView txtOrderGoodsNumber;

  @NonNull
  public final SLineBinding txtOrderGoodsNumberLine;

  private ItemErrorTypeBinding(@NonNull LinearLayout rootView, @NonNull Spinner itemErrorSpinner,
      @NonNull LinearLayout rlAllItem, @NonNull ImageView spinnerIcon,
      @NonNull TextView txtGoodName, @NonNull TextView txtGoodNo, @NonNull TextView txtGoodNumber,
      @NonNull SLineBinding txtGoodNumberLine, @NonNull TextView txtOrderGoodsNumber,
      @NonNull SLineBinding txtOrderGoodsNumberLine) {
    this.rootView = rootView;
    this.itemErrorSpinner = itemErrorSpinner;
    this.rlAllItem = rlAllItem;
    this.spinnerIcon = spinnerIcon;
    this.txtGoodName = txtGoodName;
    this.txtGoodNo = txtGoodNo;
    this.txtGoodNumber = txtGoodNumber;
    this.txtGoodNumberLine = txtGoodNumberLine;
    this.txtOrderGoodsNumber = txtOrderGoodsNumber;
    this.txtOrderGoodsNumberLine = txtOrderGoodsNumberLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while attachToRoot stays false, so the value returned
    // is the inflated root that bind expects.
    View root = inflater.inflate(R.layout.item_error_type, parent, false);
    // With attachToParent true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_error_spinner;
      Spinner itemErrorSpinner = rootView.findViewById(id);
      if (itemErrorSpinner == null) {
        break missingId;
      }

      // No lookup here: this field and rootView are the same object, so this step never takes the
      // missing-id path; a root of any other class fails with ClassCastException.
      LinearLayout rlAllItem = (LinearLayout) rootView;

      id = R.id.spinner_icon;
      ImageView spinnerIcon = rootView.findViewById(id);
      if (spinnerIcon == null) {
        break missingId;
      }

      id = R.id.txt_good_name;
      TextView txtGoodName = rootView.findViewById(id);
      if (txtGoodName == null) {
        break missingId;
      }

      id = R.id.txt_good_no;
      TextView txtGoodNo = rootView.findViewById(id);
      if (txtGoodNo == null) {
        break missingId;
      }

      id = R.id.txt_good_number;
      TextView txtGoodNumber = rootView.findViewById(id);
      if (txtGoodNumber == null) {
        break missingId;
      }

      id = R.id.txt_good_number_line;
      // Fetched as a plain View because only the nested binding below needs its concrete contents.
      View txtGoodNumberLine = rootView.findViewById(id);
      if (txtGoodNumberLine == null) {
        break missingId;
      }
      // Any exception from SLineBinding.bind propagates out of this bind before the remaining
      // lookups run.
      SLineBinding binding_txtGoodNumberLine = SLineBinding.bind(txtGoodNumberLine);

      id = R.id.txt_order_goods_number;
      TextView txtOrderGoodsNumber = rootView.findViewById(id);
      if (txtOrderGoodsNumber == null) {
        break missingId;
      }

      id = R.id.txt_order_goods_number_line;
      View txtOrderGoodsNumberLine = rootView.findViewById(id);
      if (txtOrderGoodsNumberLine == null) {
        break missingId;
      }
      SLineBinding binding_txtOrderGoodsNumberLine = SLineBinding.bind(txtOrderGoodsNumberLine);

      return new ItemErrorTypeBinding((LinearLayout) rootView, itemErrorSpinner, rlAllItem,
          spinnerIcon, txtGoodName, txtGoodNo, txtGoodNumber, binding_txtGoodNumberLine,
          txtOrderGoodsNumber, binding_txtOrderGoodsNumberLine);
    }
    // id still holds the value set just before the failed lookup; for example, if the txt_good_no
    // TextView is absent, the message names txt_good_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
