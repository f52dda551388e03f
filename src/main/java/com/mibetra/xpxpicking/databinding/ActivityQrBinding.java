/*
 * Wraps the activity_qr layout in an object that holds its FrameLayout root and nine child views.
 * The inflate methods create the tree and hand it to bind. bind takes the root itself as one of
 * the views, finds the other eight by id in a fixed order, and throws on the first one it does not
 * find. Because each field is filled only after its lookup succeeds, every reference in a built
 * instance is non-null.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class ActivityQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to it instead of looking it
   * up.
   */
  @NonNull
  public final FrameLayout activitySecond;

  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final TextView lightHintMsg;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv3;

  private ActivityQrBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout activitySecond,
      @NonNull FrameLayout flMyContainer, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull TextView lightHintMsg, @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull Toolbar toolbar, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.activitySecond = activitySecond;
    this.flMyContainer = flMyContainer;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.lightHintMsg = lightHintMsg;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.toolbar = toolbar;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params. With attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // The root is cast before any lookup and before id is set. A root that is not a FrameLayout
      // therefore throws ClassCastException at once, and this step can never take the missing-view
      // path.
      FrameLayout activitySecond = (FrameLayout) rootView;

      // Each break comes after id has been assigned, so the read after the block always sees the
      // id that failed.
      id = R.id.fl_my_container;
      FrameLayout flMyContainer = (FrameLayout) rootView.findViewById(id);
      if (flMyContainer == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = (ImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = (ImageView) rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.light_hint_msg;
      TextView lightHintMsg = (TextView) rootView.findViewById(id);
      if (lightHintMsg == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = (LinearLayout) rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = (LinearLayout) rootView.findViewById(id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast targets the support v7 Toolbar, so a view with this id whose class is
      // android.widget.Toolbar would throw ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as activitySecond, so getRoot() and activitySecond
      // return the same view.
      return new ActivityQrBinding((FrameLayout) rootView, activitySecond, flMyContainer, iv2, iv3,
          lightHintMsg, linear2, linear3, toolbar, tv3);
    }
    // For example, if iv3 and tv3 are both absent, the lookups stop at iv3, and only iv3 is named
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
