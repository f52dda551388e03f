/*
 * Shows the products of one inspection order as a list, with one row per product. Each row shows
 * the name, space, shelf type, quantity, cut details and check state. On each row the inspector
 * picks an error type through a ResultPopupwindow and can tick the row as checked. The
 * GoodsInfoBean objects in the shared list act as the row state. Clicks write the selected error
 * index and the checked flag back into them, then call notifyItemChanged so the row redraws from
 * that state. A tick also tells the hosting InspectorOrderDelActivity to re-evaluate its submit
 * button.
 */
package com.mibetra.xpxpicking.adapter.inspector;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.inspector.InspectorOrderDelActivity;
import com.mibetra.xpxpicking.bean.check.CheckDetailBean;
import com.mibetra.xpxpicking.utils.ListTools;
import com.mibetra.xpxpicking.utils.StringUtils;
import com.mibetra.xpxpicking.utils.ToastUtil;
import com.mibetra.xpxpicking.widget.popupwindow.ResultPopupwindow;

import java.util.List;

/**
 * Holds the caller's list directly, so changes made here to the beans are visible to the activity
 * that supplied it.
 */
public class InspectorOrderDelAdapter extends RecyclerView.Adapter<InspectorOrderDelAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    private List<CheckDetailBean.GoodsInfoBean> list;
    ResultPopupwindow popupwindow;

    public InspectorOrderDelAdapter(Context mContext, List<CheckDetailBean.GoodsInfoBean> list) {
        this.mContext = mContext;
        this.list = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public InspectorOrderDelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.inspector_good_item, parent, false);
        return new InspectorOrderDelAdapter.ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // All row state is read from and written to this bean. Because views are recycled, every
        // visual property set here must be set on every bind.
        final CheckDetailBean.GoodsInfoBean goodsInfoBean = list.get(position);
        //商品名
        StringBuffer buffer = new StringBuffer();
        // Name and attribute are HTML-escaped because the combined string is later parsed as HTML.
        // For example, name "Rice" with attribute "5kg" becomes "Rice[5kg]".
        if (!TextUtils.isEmpty(goodsInfoBean.getGoods_name())) {
            buffer.append(TextUtils.htmlEncode(goodsInfoBean.getGoods_name()));
        }
        if (!TextUtils.isEmpty(goodsInfoBean.getGoods_attr())) {
            buffer.append("[" + TextUtils.htmlEncode(goodsInfoBean.getGoods_attr()) + "]");
        }

        if (goodsInfoBean.isIs_large_goods()) {
            buffer.append("<font color=#FA4B36>(大件商品)<font/>");
        }
        holder.mTxtGoodName.setText(Html.fromHtml(buffer.toString()));
        holder.txt_good_cw.setText(goodsInfoBean.getSpace_sn());
        // Shelf type 1 is shown red and 2 grey. Any other value blanks the text but keeps whatever
        // color the recycled view last had.
        if (goodsInfoBean.getShelves_type() == 1) {
            holder.txt_good_shelves_type.setText("（取货仓）");
            holder.txt_good_shelves_type.setTextColor(mContext.getResources().getColor(R.color.red_ff5));
        } else if (goodsInfoBean.getShelves_type() == 2) {
            holder.txt_good_shelves_type.setText("（备货仓）");
            holder.txt_good_shelves_type.setTextColor(mContext.getResources().getColor(R.color.grey900));
        } else {
            holder.txt_good_shelves_type.setText("");
        }

        //商品编号
        holder.txt_good_no.setText(goodsInfoBean.getGoods_attr_id());
        //商品数量
        holder.txt_order_goods_number.setText(StringUtils.numberAppendGoodsAttrUnit(goodsInfoBean.getSend_number(), goodsInfoBean.getGoods_attr_unit()));
        // Both quantity views receive the same send number joined with the unit.
        holder.mTxtGoodNumber.setText(StringUtils.numberAppendGoodsAttrUnit(goodsInfoBean.getSend_number(), goodsInfoBean.getGoods_attr_unit()));


        // The cut row appears only when a cut string exists, and the cut type is shown as its
        // label followed by a colon.
        if (!TextUtils.isEmpty(goodsInfoBean.getCut_str())) {
            holder.good_item_cut_layout.setVisibility(View.VISIBLE);
            holder.good_item_cut_type.setText(goodsInfoBean.getCut_type() + ":");
            holder.good_item_cut_info.setText(goodsInfoBean.getCut_str());
        } else {
            holder.good_item_cut_layout.setVisibility(View.GONE);
        }

        //是否已核对
        if (goodsInfoBean.getCheck_state() == 0) {
            // A check_state of 0 shows the pending label in blue and 1 shows the done label in
            // grey. Other values leave the label unchanged.
            com.mibetra.xpxpicking.utils.TextUtils.setTextBlueColor(mContext, holder.good_item_type, "待督查");
        } else if (goodsInfoBean.getCheck_state() == 1) {
            com.mibetra.xpxpicking.utils.TextUtils.setTextGrayColor(mContext, holder.good_item_type, "已督查");
        }

        // Picks the first error type by default. With three error types and index -1, the index
        // becomes 0 and the first type's text is shown. This writes into the bean, so the default
        // sticks.
        if (goodsInfoBean.getSelected_result_index() == -1 && !ListTools.isEmpty(goodsInfoBean.getError_type_list())) {
            goodsInfoBean.setSelected_result_index(0);
        }
        // After the default above, this branch is reached only when there are no error types. The
        // row then shows a grey "none" placeholder.
        if (goodsInfoBean.getSelected_result_index() == -1 || ListTools.isEmpty(goodsInfoBean.getError_type_list())) {

            holder.good_item_result_container.setBackground(mContext.getResources().getDrawable(R.drawable.input_grey_bg));
            holder.good_item_result.setTextColor(mContext.getResources().getColor(R.color.grey300));
            holder.good_item_result.setText("暂无");
            holder.good_item_result.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.down_arrow_gray), null);


        } else {
            // Guards against an index that no longer fits the list. In that case the text is not
            // set on this bind.
            if (goodsInfoBean.getSelected_result_index() >= 0 && goodsInfoBean.getSelected_result_index() < goodsInfoBean.getError_type_list().size()) {
                holder.good_item_result.setText(goodsInfoBean.getError_type_list().get(goodsInfoBean.getSelected_result_index()).getError_type());
            }
            // Checked rows are drawn grey to show they are locked. This matches the click handler,
            // which ignores checked rows. Unchecked rows are drawn blue as editable.
            if (goodsInfoBean.isChecked()) {
                holder.good_item_result_container.setBackground(mContext.getResources().getDrawable(R.drawable.input_grey_bg));
                holder.good_item_result.setTextColor(mContext.getResources().getColor(R.color.grey300));
                holder.good_item_result.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.down_arrow_gray), null);

            } else {
                holder.good_item_result_container.setBackground(mContext.getResources().getDrawable(R.drawable.input_blue_bg));
                holder.good_item_result.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                holder.good_item_result.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.down_arrow_blue), null);

            }
        }

        // The listener is rebuilt on each bind and captures this bean, holder and position.
        holder.good_item_result_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A checked row cannot change its chosen error type.
                if (goodsInfoBean.isChecked()) return;
                if (!ListTools.isEmpty(goodsInfoBean.getError_type_list())) {
                    // The popup is as wide as the clicked container. Its callback stores the
                    // chosen index in the bean and rebinds the row, so the colors and text come
                    // from the bean again.
                    popupwindow = new ResultPopupwindow(mContext, v.getWidth(), goodsInfoBean.getError_type_list(), new ResultPopupwindow.OnItemClickListener() {
                        @Override
                        public void setOnItemClick(int i) {
                            holder.good_item_result.setText(goodsInfoBean.getError_type_list().get(i).getError_type());
                            popupwindow.dismiss();
                            goodsInfoBean.setSelected_result_index(i);
                            // Rebinding redraws this row from the updated selected index.
                            notifyItemChanged(position);
                        }
                    });
                    popupwindow.showPopupWindow(v);
                } else {
                    ToastUtil.show(mContext.getResources().getString(R.string.review_is_not_error_reason));
                }
            }
        });

        // Large goods always show the grey selected icon, and the check click below ignores them,
        // so they cannot be toggled.
        if (goodsInfoBean.isIs_large_goods()) {
            holder.inspector_item_check.setImageResource(R.mipmap.choice_gray_selected);
        } else {

            if (goodsInfoBean.isChecked()) {
                holder.inspector_item_check.setImageResource(R.mipmap.choice);
            } else {
                holder.inspector_item_check.setImageResource(R.mipmap.choice_empty);
            }
        }
        // Toggling requires at least one error type. Without one, a toast explains why and nothing
        // changes.
        holder.inspector_item_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsInfoBean.isIs_large_goods()) return;
                if (ListTools.isEmpty(goodsInfoBean.getError_type_list())) {
                    ToastUtil.show(mContext.getResources().getString(R.string.review_is_not_error_reason));
                    return;
                }

                // The checked flag and check_state are flipped together, as true/1 or false/0, so
                // the pending/done label and the lock on the result picker stay in step.
                if (goodsInfoBean.isChecked()) {
                    goodsInfoBean.setChecked(false);
                    goodsInfoBean.setCheck_state(0);
                } else {
                    goodsInfoBean.setChecked(true);
                    goodsInfoBean.setCheck_state(1);
                }
                // After redrawing the row, the context is cast to InspectorOrderDelActivity. The
                // adapter therefore only works when built with that activity as its context, and
                // the activity updates its submit button.
                notifyItemChanged(position);
                ((InspectorOrderDelActivity) mContext).changeSubmitButtonSate();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 whenever ListTools.isEmpty reports the list empty, and otherwise the list's
        // size.
        return !ListTools.isEmpty(list) ? list.size() : 0;
    }

    /**
     * Fields are filled by name through ButterKnife when the holder is built, before any bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_good_name)
        TextView mTxtGoodName;
        @BindView(R.id.good_item_type)
        TextView good_item_type;
        @BindView(R.id.txt_good_cw)
        TextView txt_good_cw;
        @BindView(R.id.txt_good_shelves_type)
        TextView txt_good_shelves_type;
        @BindView(R.id.txt_order_goods_number)
        TextView txt_order_goods_number;
        @BindView(R.id.txt_good_number)
        TextView mTxtGoodNumber;
        @BindView(R.id.rl_all_item)
        LinearLayout mRlAllItem;
        @BindView(R.id.txt_good_no)
        TextView txt_good_no;
        @BindView(R.id.good_item_cut_layout)
        LinearLayout good_item_cut_layout;

        @BindView(R.id.good_item_cut_type)
        TextView good_item_cut_type;

        @BindView(R.id.good_item_cut_info)
        TextView good_item_cut_info;


        @BindView(R.id.good_item_result_container)
        LinearLayout good_item_result_container;

        @BindView(R.id.good_item_result)
        TextView good_item_result;

        @BindView(R.id.inspector_item_check)
        ImageView inspector_item_check;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here, once per created holder, means later binds reuse the found views
            // instead of looking them up again.
            ButterKnife.bind(this, itemView);
        }
    }
}
