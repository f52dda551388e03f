/*
 * Binds the row views of a review goods item to the fields of ReViewGoodsAdapter.ViewHolder, and
 * later clears them. The constructor looks up each view in the inflated row by its resource id,
 * casts it to the expected widget type and stores it on the holder. unbind clears every one of
 * those fields and can run only once per binding, because the second call finds the stored target
 * already gone and throws.
 */
package com.mibetra.xpxpicking.adapter.review;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

/**
 * ButterKnife finds this class by name when ReViewGoodsAdapter.ViewHolder calls ButterKnife.bind,
 * so the name must stay in the HolderClass_ViewBinding form.
 */
public class ReViewGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. It is set to null by unbind, which marks this binding as
     * already cleared.
     */
    private ReViewGoodsAdapter.ViewHolder target;

    /**
     * source is the inflated review_good_item row. Each lookup below fails with an exception that
     * names the quoted field if the id is missing or has another widget type, so the layout and
     * these ids must change together.
     */
    public ReViewGoodsAdapter$ViewHolder_ViewBinding(ReViewGoodsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTxtGoodName = Utils.findRequiredViewAsType(source, R.id.txt_good_name, "field 'mTxtGoodName'", TextView.class);
        target.good_item_type = Utils.findRequiredViewAsType(source, R.id.good_item_type, "field 'good_item_type'", TextView.class);

        target.txt_good_cw = Utils.findRequiredViewAsType(source, R.id.txt_good_cw, "field 'txt_good_cw'", TextView.class);
        target.txt_good_shelves_type = Utils.findRequiredViewAsType(source, R.id.txt_good_shelves_type, "field 'txt_good_shelves_type'", TextView.class);

        target.txt_order_goods_number = Utils.findRequiredViewAsType(source, R.id.txt_order_goods_number, "field 'txt_order_goods_number'", TextView.class);
        target.mTxtGoodNumber = Utils.findRequiredViewAsType(source, R.id.txt_good_number, "field 'mTxtGoodNumber'", TextView.class);

        target.mRlAllItem = Utils.findRequiredViewAsType(source, R.id.rl_all_item, "field 'mRlAllItem'", LinearLayout.class);

        target.txt_good_no = Utils.findRequiredViewAsType(source, R.id.txt_good_no, "field 'txt_good_no'", TextView.class);
        target.good_item_cut_layout = Utils.findRequiredViewAsType(source, R.id.good_item_cut_layout, "field 'good_item_cut_layout'", LinearLayout.class);
        target.good_item_cut_type = Utils.findRequiredViewAsType(source, R.id.good_item_cut_type, "field 'good_item_cut_type'", TextView.class);
        target.good_item_cut_info = Utils.findRequiredViewAsType(source, R.id.good_item_cut_info, "field 'good_item_cut_info'", TextView.class);

        target.good_item_result_container = Utils.findRequiredViewAsType(source, R.id.good_item_result_container, "field 'good_item_result_container'", LinearLayout.class);
        target.good_item_result = Utils.findRequiredViewAsType(source, R.id.good_item_result, "field 'good_item_result'", TextView.class);
        target.review_item_check = Utils.findRequiredViewAsType(source, R.id.review_item_check, "field 'review_item_check'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so a repeated unbind call
        // reaches the null check and throws instead of clearing the fields twice.
        ReViewGoodsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtGoodName = null;
        target.good_item_type = null;

        target.txt_good_cw = null;
        target.txt_good_shelves_type = null;

        target.txt_order_goods_number = null;
        target.mTxtGoodNumber = null;

        target.mRlAllItem = null;

        target.txt_good_no = null;
        target.good_item_cut_layout = null;
        target.good_item_cut_type = null;
        target.good_item_cut_info = null;

        target.good_item_result_container = null;
        target.good_item_result = null;
        target.review_item_check = null;
    }
}
