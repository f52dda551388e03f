/*
 * Holds typed references to the seven views of the alert_dialog_select_url layout, under a
 * RelativeLayout root: an EditText, a LinearLayout, two RadioButtons and three TextViews.
 * Inflating goes through bind, which checks each id in turn and throws on the first one absent, so
 * a returned binding has every field non-null.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class AlertDialogSelectUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtUrl;

  @NonNull
  public final LinearLayout llAddNumber;

  @NonNull
  public final RadioButton rbHs;

  @NonNull
  public final RadioButton rbHs1;

  @NonNull
  public final TextView txtCancle;

  @NonNull
  public final TextView txtSure;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views that bind found, unchecked; only bind calls it.
   */
  private AlertDialogSelectUrlBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtUrl, @NonNull LinearLayout llAddNumber, @NonNull RadioButton rbHs,
      @NonNull RadioButton rbHs1, @NonNull TextView txtCancle, @NonNull TextView txtSure,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edtUrl = edtUrl;
    this.llAddNumber = llAddNumber;
    this.rbHs = rbHs;
    this.rbHs1 = rbHs1;
    this.txtCancle = txtCancle;
    this.txtSure = txtSure;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogSelectUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the dialog root is left detached and gets
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogSelectUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand below, so the returned view is the layout
    // root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_select_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogSelectUrlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edt_url;
      EditText edtUrl = rootView.findViewById(id);
      if (edtUrl == null) {
        break missingId;
      }

      id = R.id.ll_add_number;
      LinearLayout llAddNumber = rootView.findViewById(id);
      if (llAddNumber == null) {
        break missingId;
      }

      id = R.id.rb_hs;
      RadioButton rbHs = rootView.findViewById(id);
      if (rbHs == null) {
        break missingId;
      }

      // rb_hs1 is checked after rb_hs, so if both radio buttons are absent the error names rb_hs.
      id = R.id.rb_hs1;
      RadioButton rbHs1 = rootView.findViewById(id);
      if (rbHs1 == null) {
        break missingId;
      }

      id = R.id.txt_cancle;
      TextView txtCancle = rootView.findViewById(id);
      if (txtCancle == null) {
        break missingId;
      }

      id = R.id.txt_sure;
      TextView txtSure = rootView.findViewById(id);
      if (txtSure == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new AlertDialogSelectUrlBinding((RelativeLayout) rootView, edtUrl, llAddNumber, rbHs,
          rbHs1, txtCancle, txtSure, txtTitle);
    }
    // Reached only through a break, with id still holding the last id tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
