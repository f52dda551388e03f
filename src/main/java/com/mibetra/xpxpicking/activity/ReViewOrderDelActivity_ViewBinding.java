/*
 * Binds the views of ReViewOrderDelActivity. The constructor looks up each view in source by id
 * and stores it in the matching field, and ButterKnife's required lookup throws when a view is
 * missing or of the wrong type. unbind clears those fields.
 */
package com.mibetra.xpxpicking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.view.NoScrollGridView;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReViewOrderDelActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here means the bindings have already been cleared.
     */
    private ReViewOrderDelActivity target;

    public ReViewOrderDelActivity_ViewBinding(ReViewOrderDelActivity target, View source) {
        this.target = target;

        // Each lookup passes the field description so a failure names the field that could not be
        // bound.
        target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.review_info = Utils.findRequiredViewAsType(source, R.id.review_info, "field 'review_info'", TextView.class);
        target.review_check_layout = Utils.findRequiredViewAsType(source, R.id.review_check_layout, "field 'review_check_layout'", LinearLayout.class);
        target.review_check_name = Utils.findRequiredViewAsType(source, R.id.review_check_name, "field 'review_check_name'", TextView.class);
        target.review_frame = Utils.findRequiredViewAsType(source, R.id.review_frame, "field 'review_frame'", TextView.class);
        target.recyclerView_review_goods = Utils.findRequiredViewAsType(source, R.id.recyclerView_review_goods, "field 'recyclerView_review_goods'", NoScrollRecycleView.class);
        target.review_postscript = Utils.findRequiredViewAsType(source, R.id.review_postscript, "field 'review_postscript'", EditText.class);
        target.recyclerView_photos = Utils.findRequiredViewAsType(source, R.id.recyclerView_photos, "field 'recyclerView_photos'", NoScrollGridView.class);
        target.review_submit = Utils.findRequiredViewAsType(source, R.id.review_submit, "field 'review_submit'", TextView.class);
        target.review_order_deal_postscript_layout = Utils.findRequiredViewAsType(source, R.id.review_order_deal_postscript_layout, "field 'review_order_deal_postscript_layout'", LinearLayout.class);
        target.review_order_deal_postscript = Utils.findRequiredViewAsType(source, R.id.review_order_deal_postscript, "field 'review_order_deal_postscript'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.review_submit_layout = Utils.findRequiredViewAsType(source, R.id.review_submit_layout, "field 'review_submit_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ReViewOrderDelActivity target = this.target;
        // Calling unbind a second time throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so the guard above stops any
        // repeat call.
        this.target = null;

        // Every field set in the constructor is reset here, so the activity holds no views once
        // unbound.
        target.toolbar_back = null;
        target.toolbar_title = null;
        target.review_info = null;
        target.review_check_layout = null;
        target.review_check_name = null;
        target.review_frame = null;
        target.recyclerView_review_goods = null;
        target.review_postscript = null;
        target.recyclerView_photos = null;
        target.review_submit = null;
        target.review_order_deal_postscript_layout = null;
        target.review_order_deal_postscript = null;
        target.refreshLayout = null;
        target.review_submit_layout = null;
    }
}
