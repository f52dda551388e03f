/*
 * Binds the dialog_common layout under a RelativeLayout root: cancel, confirm, hint and title
 * TextViews plus a close ImageView. Both inflate forms end in bind, which looks up the five ids in
 * order and throws on the first one absent, so a returned binding has no null fields.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commonCancel;

  /**
   * If the view with this id is not an ImageView, bind throws ClassCastException at the assignment
   * rather than the missing-view error.
   */
  @NonNull
  public final ImageView commonClose;

  @NonNull
  public final TextView commonConfirm;

  @NonNull
  public final TextView commonHint;

  @NonNull
  public final TextView commonTitle;

  private DialogCommonBinding(@NonNull RelativeLayout rootView, @NonNull TextView commonCancel,
      @NonNull ImageView commonClose, @NonNull TextView commonConfirm,
      @NonNull TextView commonHint, @NonNull TextView commonTitle) {
    this.rootView = rootView;
    this.commonCancel = commonCancel;
    this.commonClose = commonClose;
    this.commonConfirm = commonConfirm;
    this.commonHint = commonHint;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the dialog root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.common_cancel;
      TextView commonCancel = rootView.findViewById(id);
      if (commonCancel == null) {
        break missingId;
      }

      id = R.id.common_close;
      ImageView commonClose = rootView.findViewById(id);
      if (commonClose == null) {
        break missingId;
      }

      id = R.id.common_confirm;
      TextView commonConfirm = rootView.findViewById(id);
      if (commonConfirm == null) {
        break missingId;
      }

      id = R.id.common_hint;
      TextView commonHint = rootView.findViewById(id);
      if (commonHint == null) {
        break missingId;
      }

      id = R.id.common_title;
      TextView commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups pass.
      return new DialogCommonBinding((RelativeLayout) rootView, commonCancel, commonClose,
          commonConfirm, commonHint, commonTitle);
    }
    // getResourceName turns id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
