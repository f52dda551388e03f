/*
 * Shows the goods lines of a review order in a RecyclerView, one row per
 * CheckDetailBean.GoodsInfoBean, and lets the user pick a review result and tick each line.
 * onBindViewHolder fills the row from the bean and attaches two click handlers. These handlers
 * change the bean itself (selected result index, checked flag, check state) and then call
 * notifyItemChanged, so the next bind redraws the row from the changed bean. After a tick is
 * toggled, the hosting context is cast to ReViewOrderDelActivity to refresh its submit button, so
 * the adapter needs that activity as its context.
 */
package com.mibetra.xpxpicking.adapter.review;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.review.ReViewOrderDelActivity;
import com.mibetra.xpxpicking.bean.check.CheckDetailBean;
import com.mibetra.xpxpicking.utils.ListTools;
import com.mibetra.xpxpicking.utils.StringUtils;
import com.mibetra.xpxpicking.utils.ToastUtil;
import com.mibetra.xpxpicking.widget.popupwindow.ResultPopupwindow;

import java.util.List;

public class ReViewGoodsAdapter extends RecyclerView.Adapter<ReViewGoodsAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The backing list is held, not copied, and the click handlers change its beans in place, so
     * the activity sees each selection and tick made here.
     */
    private List<CheckDetailBean.GoodsInfoBean> list;
    /**
     * One popup field shared by all rows. Each result click creates a new popup and stores it
     * here, and the item callback dismisses whatever this field holds at that moment.
     */
    ResultPopupwindow popupwindow;

    public ReViewGoodsAdapter(Context mContext, List<CheckDetailBean.GoodsInfoBean> list) {
        this.mContext = mContext;
        this.list = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.review_good_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(mView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CheckDetailBean.GoodsInfoBean goodsInfoBean = list.get(position);

        // Name and attribute go through htmlEncode before the markup is added, so any angle
        // brackets in the data show as text and only the large-goods font tag below is read as
        // HTML. For example, name "Bolt" with attribute "M8" gives "Bolt[M8]".
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(goodsInfoBean.getGoods_name())) {
            buffer.append(TextUtils.htmlEncode(goodsInfoBean.getGoods_name()));
        }
        if (!TextUtils.isEmpty(goodsInfoBean.getGoods_attr())) {
            buffer.append("[" + TextUtils.htmlEncode(goodsInfoBean.getGoods_attr()) + "]");
        }

        if (goodsInfoBean.isIs_large_goods()) {    //是否是大件拣货
            buffer.append("<font color=#FA4B36>(大件商品)<font/>");
        }
        holder.mTxtGoodName.setText(Html.fromHtml(buffer.toString()));

        holder.txt_good_cw.setText(goodsInfoBean.getSpace_sn());
        // Shelves type 1 gets a red label and type 2 a grey one. Any other value clears the text,
        // so a recycled row does not keep the label of an earlier item.
        if (goodsInfoBean.getShelves_type() == 1) {
            holder.txt_good_shelves_type.setText("（取货仓）");
            holder.txt_good_shelves_type.setTextColor(mContext.getResources().getColor(R.color.red_ff5));
        } else if(goodsInfoBean.getShelves_type() == 2){
            holder.txt_good_shelves_type.setText("（备货仓）");
            holder.txt_good_shelves_type.setTextColor(mContext.getResources().getColor(R.color.grey900));
        }else{
            holder.txt_good_shelves_type.setText("");
        }
        holder.txt_good_no.setText(goodsInfoBean.getGoods_attr_id());

        // The ordered quantity and the reviewed quantity are both filled from send_number with its
        // unit, so these two views show the same value.
        holder.txt_order_goods_number.setText(StringUtils.numberAppendGoodsAttrUnit(goodsInfoBean.getSend_number(), goodsInfoBean.getGoods_attr_unit()));

        holder.mTxtGoodNumber.setText(StringUtils.numberAppendGoodsAttrUnit(goodsInfoBean.getSend_number(), goodsInfoBean.getGoods_attr_unit()));

        //截测信息
        if (!TextUtils.isEmpty(goodsInfoBean.getCut_str())) {
            // The cut section is shown only when cut_str is non-empty, and the cut type gets a
            // trailing colon as its label.
            holder.good_item_cut_layout.setVisibility(View.VISIBLE);
            holder.good_item_cut_type.setText(goodsInfoBean.getCut_type() + ":");
            holder.good_item_cut_info.setText(goodsInfoBean.getCut_str());
        } else {
            holder.good_item_cut_layout.setVisibility(View.GONE);
        }


        // Check states other than 0 and 1 leave good_item_type unchanged, so a recycled row keeps
        // the text it showed before.
        if (goodsInfoBean.getCheck_state() == 0) {
            com.mibetra.xpxpicking.utils.TextUtils.setTextBlueColor(mContext,holder.good_item_type,"待复核");
        } else if (goodsInfoBean.getCheck_state() == 1) {
            com.mibetra.xpxpicking.utils.TextUtils.setTextGrayColor(mContext,holder.good_item_type,"已复核");
        }


        // An unset index (-1) on a bean that has error types defaults to the first entry. This
        // writes 0 into the bean, so the first result counts as chosen before the user opens the
        // popup.
        if (goodsInfoBean.getSelected_result_index() == -1 && !ListTools.isEmpty(goodsInfoBean.getError_type_list())) {
            goodsInfoBean.setSelected_result_index(0);
        }


        if (goodsInfoBean.getSelected_result_index() != -1 && !ListTools.isEmpty(goodsInfoBean.getError_type_list())) {
            // The index is range-checked before use. With a list of 3 types, an index of 3 leaves
            // the previous text in place instead of throwing.
            if ((goodsInfoBean.getSelected_result_index() >= 0) && (goodsInfoBean.getSelected_result_index() < goodsInfoBean.getError_type_list().size())) {
                holder.good_item_result.setText(goodsInfoBean.getError_type_list().get(goodsInfoBean.getSelected_result_index()).getError_type());
            }

            // A ticked line is drawn grey with a grey arrow to show it is locked, matching the
            // click handler that ignores taps while it is checked. An unticked line uses blue to
            // show it can still be changed.
            if (goodsInfoBean.isChecked()) {
                holder.good_item_result_container.setBackground(mContext.getResources().getDrawable(R.drawable.input_grey_bg));
                holder.good_item_result.setTextColor(mContext.getResources().getColor(R.color.grey300));
                holder.good_item_result.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.down_arrow_gray), null);
            } else {
                holder.good_item_result_container.setBackground(mContext.getResources().getDrawable(R.drawable.input_blue_bg));
                holder.good_item_result.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                holder.good_item_result.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.down_arrow_blue), null);
            }
        } else {
            // A line with no error types shows "暂无" in grey. Tapping it only shows a toast.
            holder.good_item_result_container.setBackground(mContext.getResources().getDrawable(R.drawable.input_grey_bg));
            holder.good_item_result.setTextColor(mContext.getResources().getColor(R.color.grey300));
            holder.good_item_result.setText("暂无");
            holder.good_item_result.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.down_arrow_gray), null);
        }

        //下拉选择复核结果
        holder.good_item_result_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while the line is checked. Otherwise the popup opens at the
                // width of the tapped container and lists the bean's error types.
                if (goodsInfoBean.isChecked()) {
                    return;
                } else {
                    if (!ListTools.isEmpty(goodsInfoBean.getError_type_list())) {
                        popupwindow = new ResultPopupwindow(mContext, view.getWidth(), goodsInfoBean.getError_type_list(),
                                new ResultPopupwindow.OnItemClickListener() {

                                    @Override
                                    public void setOnItemClick(int clickPosition) {
                                        // The choice is shown at once, saved as the bean's
                                        // selected index, and then the row is rebound. For
                                        // example, choosing entry 2 sets the index to 2, and the
                                        // next bind reads the text from entry 2.
                                        holder.good_item_result.setText(goodsInfoBean.getError_type_list().get(clickPosition).getError_type());
                                        popupwindow.dismiss();
                                        goodsInfoBean.setSelected_result_index(clickPosition);
                                        notifyItemChanged(position);
                                    }
                                });
                        popupwindow.showPopupWindow(view);
                    } else {
                        ToastUtil.show(mContext.getResources().getString(R.string.review_is_not_error_reason));
                    }
                }
            }
        });


        // Large goods always show the grey preset tick, whatever the checked flag is. Their tick
        // handler returns early, so it cannot be toggled.
        if (goodsInfoBean.isIs_large_goods()) {      //是否是大件拣货
            holder.review_item_check.setImageResource(R.mipmap.choice_gray_selected);
        } else {
            if (goodsInfoBean.isChecked()) {
                holder.review_item_check.setImageResource(R.mipmap.choice);
            } else {
                holder.review_item_check.setImageResource(R.mipmap.choice_empty);
            }
        }


        holder.review_item_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both early returns here skip the activity refresh below. Only a real toggle,
                // which flips checked together with check_state (true/1 or false/0), reaches
                // changeSubmitButtonSate.
                if (goodsInfoBean.isIs_large_goods()) { //是否是大件拣货，不处理
                    return;
                } else {
                    if (ListTools.isEmpty(goodsInfoBean.getError_type_list())) {
                        ToastUtil.show(mContext.getResources().getString(R.string.review_is_not_error_reason));
                        return;
                    } else {
                        if (goodsInfoBean.isChecked()) {
                            goodsInfoBean.setChecked(false);
                            goodsInfoBean.setCheck_state(0);
                        } else {
                            goodsInfoBean.setChecked(true);
                            goodsInfoBean.setCheck_state(1);
                        }
                        notifyItemChanged(position);
                    }
                }
                ((ReViewOrderDelActivity) mContext).changeSubmitButtonSate();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so the adapter can be built before any data
        // arrives.
        return !ListTools.isEmpty(list) ? list.size() : 0;
    }


    /**
     * The view fields are package-visible and not private, because the generated
     * ReViewGoodsAdapter$ViewHolder_ViewBinding assigns them directly when ButterKnife.bind runs
     * in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTxtGoodName;
        TextView good_item_type;
        TextView txt_good_cw;
        TextView txt_good_shelves_type;

        TextView txt_order_goods_number;
        TextView mTxtGoodNumber;
        LinearLayout mRlAllItem;
        TextView txt_good_no; //挂牌编号

        LinearLayout good_item_cut_layout;  //截测布局
        TextView good_item_cut_type; //截测类型
        TextView good_item_cut_info; //截测数量


        LinearLayout good_item_result_container; //复核异常结果 容器
        TextView good_item_result;//复核结果类型
        ImageView review_item_check;//右边对号

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
