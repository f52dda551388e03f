/*
 * Fills the thirteen @BindView fields of ReViewPercentActivity from the inflated layout and clears
 * them again on unbind. The constructor looks up each id under source and casts the view to the
 * field's type. unbind nulls the stored target first and then every field, so the activity no
 * longer holds its views.
 */
package com.mibetra.xpxpicking.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReViewPercentActivity_ViewBinding implements Unbinder {

    /**
     * Doubles as the bound flag: it is non-null only between the constructor and the first unbind.
     */
    private ReViewPercentActivity target;

    /**
     * findRequiredViewAsType throws if an id is missing under source and uses the quoted field
     * description in its message, so every one of these ids must exist in the layout.
     */
    public ReViewPercentActivity_ViewBinding(ReViewPercentActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.percent_order_num = Utils.findRequiredViewAsType(source, R.id.percent_order_num, "field 'percent_order_num'", TextView.class);
        target.picking_percent_count = Utils.findRequiredViewAsType(source, R.id.picking_percent_count, "field 'picking_percent_count'", TextView.class);
        target.percent_reward_money_layout = Utils.findRequiredViewAsType(source, R.id.percent_reward_money_layout, "field 'percent_reward_money_layout'", LinearLayout.class);
        target.percent_reward_money = Utils.findRequiredViewAsType(source, R.id.percent_reward_money, "field 'percent_reward_money'", TextView.class);
        target.percent_punishment_money = Utils.findRequiredViewAsType(source, R.id.percent_punishment_money, "field 'percent_punishment_money'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.percent_recycle = Utils.findRequiredViewAsType(source, R.id.percent_recycle, "field 'percent_recycle'", RecyclerView.class);
        target.percent_pre_time = Utils.findRequiredViewAsType(source, R.id.percent_pre_time, "field 'percent_pre_time'", TextView.class);
        target.percent_current_time = Utils.findRequiredViewAsType(source, R.id.percent_current_time, "field 'percent_current_time'", TextView.class);
        target.percent_next_time = Utils.findRequiredViewAsType(source, R.id.percent_next_time, "field 'percent_next_time'", TextView.class);
    }

    /**
     * A second call finds target null and throws IllegalStateException instead of clearing the
     * fields twice.
     */
    @Override
    public void unbind() {
        ReViewPercentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_back = null;
        target.toolbar_title = null;
        target.percent_order_num = null;
        target.picking_percent_count = null;
        target.percent_reward_money_layout = null;
        target.percent_reward_money = null;
        target.percent_punishment_money = null;
        target.refreshLayout = null;
        target.percent_recycle = null;
        target.percent_pre_time = null;
        target.percent_current_time = null;
        target.percent_next_time = null;
    }
}
