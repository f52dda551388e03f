/*
 * Wraps the views of the intput_order_layout resource in typed fields so callers avoid repeated
 * findViewById lookups. An instance comes from inflate, which builds the view tree and then hands
 * its root to bind, or from bind on a tree that already exists. bind resolves each required child
 * by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. The root must be a RelativeLayout, because bind casts it before calling the
 * private constructor.
 */
package com.mibetra.xpxpicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibetra.xpxpicking.R;

public final class IntputOrderLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtOrderNumber;

  @NonNull
  public final ImageView imgDeleteOrder;

  @NonNull
  public final ImageView imgFlashlight;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlLoginName;

  @NonNull
  public final TextView txtSureOrder;

  private IntputOrderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtOrderNumber, @NonNull ImageView imgDeleteOrder,
      @NonNull ImageView imgFlashlight, @NonNull RelativeLayout rlInput,
      @NonNull RelativeLayout rlLoginName, @NonNull TextView txtSureOrder) {
    this.rootView = rootView;
    this.edtOrderNumber = edtOrderNumber;
    this.imgDeleteOrder = imgDeleteOrder;
    this.imgFlashlight = imgFlashlight;
    this.rlInput = rlInput;
    this.rlLoginName = rlLoginName;
    this.txtSureOrder = txtSureOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntputOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntputOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it; attachToRoot stays false
    // because LayoutInflater would otherwise return the parent, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.intput_order_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntputOrderLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup returns null, the break leaves it set
    // to that missing id for the message below.
    int id;
    missingId: {
      id = R.id.edt_order_number;
      EditText edtOrderNumber = rootView.findViewById(id);
      if (edtOrderNumber == null) {
        break missingId;
      }

      id = R.id.img_delete_order;
      ImageView imgDeleteOrder = rootView.findViewById(id);
      if (imgDeleteOrder == null) {
        break missingId;
      }

      id = R.id.img_flashlight;
      ImageView imgFlashlight = rootView.findViewById(id);
      if (imgFlashlight == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rl_login_name;
      RelativeLayout rlLoginName = rootView.findViewById(id);
      if (rlLoginName == null) {
        break missingId;
      }

      id = R.id.txt_sure_order;
      TextView txtSureOrder = rootView.findViewById(id);
      if (txtSureOrder == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new IntputOrderLayoutBinding((RelativeLayout) rootView, edtOrderNumber,
          imgDeleteOrder, imgFlashlight, rlInput, rlLoginName, txtSureOrder);
    }
    // Reached only through a break; getResourceName turns the numeric id into readable
    // package:type/entry text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
