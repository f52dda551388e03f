/*
 * Binds QRActivity's view fields to its layout and sends clicks on the linear2 and linear3 rows to
 * onClick. The constructor fails fast if a required id is missing or has the wrong type. unbind
 * clears the fields and removes both click listeners, and it may run only once.
 */
package com.mibetra.xpxpicking.activity.other;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class QRActivity_ViewBinding implements Unbinder {
  private QRActivity target;

  private View viewLinear2;

  /**
   * Kept so that unbind can remove the listener; QRActivity's performClick on mLinear3 also goes
   * through the listener set on this view.
   */
  private View viewLinear3;

  public QRActivity_ViewBinding(final QRActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear2, "field 'mLinear2' and method 'onClick'");
    target.mLinear2 = Utils.castView(view, R.id.linear2, "field 'mLinear2'", LinearLayout.class);
    viewLinear2 = view;
    // Debounced, so rapid repeated taps call onClick only once, and InputOrderNumberActivity is
    // started only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear3, "field 'mLinear3' and method 'onClick'");
    target.mLinear3 = Utils.castView(view, R.id.linear3, "field 'mLinear3'", LinearLayout.class);
    viewLinear3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without listeners; mIv3 and mTv3 are the views toggleFlashlight updates.
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'mIv2'", ImageView.class);
    target.mIv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'mIv3'", ImageView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.light_hint_msg = Utils.findRequiredViewAsType(source, R.id.light_hint_msg, "field 'light_hint_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    QRActivity target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinear2 = null;
    target.mLinear3 = null;
    target.mIv2 = null;
    target.mIv3 = null;
    target.mTv3 = null;
    target.mToolbar = null;
    target.light_hint_msg = null;

    viewLinear2.setOnClickListener(null);
    viewLinear2 = null;
    viewLinear3.setOnClickListener(null);
    viewLinear3 = null;
  }
}
