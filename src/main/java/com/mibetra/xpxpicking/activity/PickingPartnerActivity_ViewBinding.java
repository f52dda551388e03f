/*
 * Connects PickingPartnerActivity's view fields to the views of its layout and routes clicks on
 * four of them to onViewClicked. The constructor looks up each view by id and casts it into the
 * matching field. For the clickable views it also keeps the view and attaches a listener. unbind
 * reverses this and may be called only once.
 */
package com.mibetra.xpxpicking.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PickingPartnerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PickingPartnerActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the same holds for the three
   * view fields below.
   */
  private View viewToolbarBack;

  private View viewPartnerDel;

  private View viewSearch;

  private View viewTxtSubmit;

  /**
   * findRequiredView throws if an id is missing from source, using the quoted description to name
   * the field and method in the message; castView throws if the view has a different type.
   */
  public PickingPartnerActivity_ViewBinding(final PickingPartnerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onViewClicked'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    viewToolbarBack = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // double tap calls onViewClicked once; the clicked view is passed on so the switch on its id
    // picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.order_deal_pick_num = Utils.findRequiredViewAsType(source, R.id.order_deal_pick_num, "field 'order_deal_pick_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.partner_del, "field 'partner_del' and method 'onViewClicked'");
    target.partner_del = Utils.castView(view, R.id.partner_del, "field 'partner_del'", ImageView.class);
    viewPartnerDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txt_submit' and method 'onViewClicked'");
    target.txt_submit = Utils.castView(view, R.id.txt_submit, "field 'txt_submit'", TextView.class);
    viewTxtSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView_partner = Utils.findRequiredViewAsType(source, R.id.recyclerView_partner, "field 'recyclerView_partner'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Nulls the activity's fields first, then detaches and drops each stored clickable view, so this
   * object no longer holds the activity or its views afterwards.
   */
  @Override
  public void unbind() {
    PickingPartnerActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back = null;
    target.toolbar_title = null;
    target.order_deal_pick_num = null;
    target.partner_del = null;
    target.search = null;
    target.txt_submit = null;
    target.recyclerView_partner = null;
    target.refreshLayout = null;

    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewPartnerDel.setOnClickListener(null);
    viewPartnerDel = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewTxtSubmit.setOnClickListener(null);
    viewTxtSubmit = null;
  }
}
