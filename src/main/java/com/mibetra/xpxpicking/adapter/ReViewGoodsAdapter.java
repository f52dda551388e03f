/*
 * Renders the goods lines of a review order and lets the user pick an error reason and mark each
 * line as reviewed. bindViewHolder builds each row from a CheckDetailBean.GoodsInfoBean: an
 * HTML-escaped name with its attribute and a red large-item tag, the location code and shelf type,
 * the barcode, quantities, any shortage info, the review state label and the chosen error reason.
 * The two click handlers change the bean itself (selected_result_index, checked, check_state) and
 * then call notifyItemChanged, so the row is rebuilt from the bean. Toggling the check also asks
 * the hosting ReViewOrderDelActivity to update its submit state, so context must be that activity.
 */
package com.mibetra.xpxpicking.adapter;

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
import com.mibetra.xpxpicking.activity.ReViewOrderDelActivity;
import com.mibetra.xpxpicking.bean.check.CheckDetailBean;
import com.mibetra.xpxpicking.util.ListUtils;
import com.mibetra.xpxpicking.util.CheckStateHelper;
import com.mibetra.xpxpicking.util.ToastUtils;
import com.mibetra.xpxpicking.widget.popup.ErrorTypePopup;

import java.util.List;

public class ReViewGoodsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<CheckDetailBean.GoodsInfoBean> goodsList;
    private LayoutInflater inflater;
    /**
     * The error-type popup opened most recently; the selection callback reads this field to
     * dismiss it, so all rows share it and only the last popup created is reachable.
     */
    ErrorTypePopup popup;

    public ReViewGoodsAdapter(Context context, List<CheckDetailBean.GoodsInfoBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        // A list that ListUtils.isEmpty reports as empty yields zero rows.
        return !ListUtils.isEmpty(goodsList) ? goodsList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }


    public void bindViewHolder(final ViewHolder holder, final int position) {
        final CheckDetailBean.GoodsInfoBean goods = goodsList.get(position);

        // The name is assembled as HTML so that the large-item marker can be red; the name and the
        // attribute are escaped with htmlEncode so that characters such as < or & show as text.
        // Example: name Cup, attribute Blue, large item gives "Cup[Blue]" followed by the red
        // marker.
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(goods.getGoods_name())) {
            buffer.append(TextUtils.htmlEncode(goods.getGoods_name()));
        }
        if (!TextUtils.isEmpty(goods.getGoods_attr())) {
            buffer.append("[" + TextUtils.htmlEncode(goods.getGoods_attr()) + "]");
        }
        if (goods.isIs_large_goods()) {
            buffer.append("<font color=#FA4B36>(大件商品)<font/>");
        }
        holder.mTxtGoodName.setText(Html.fromHtml(buffer.toString())); //商品名称
        holder.txt_good_cw.setText(goods.getSpace_sn()); //库位编码
        // Shelf types 1 and 2 each get a label and a colour; any other value clears the label
        // text.
        if (goods.getShelves_type() == 1) {
            holder.txt_good_shelves_type.setText("（取货仓）"); //库位类型
            holder.txt_good_shelves_type.setTextColor(context.getResources().getColor(R.color.red_ff5));
        } else if (goods.getShelves_type() == 2) {
            holder.txt_good_shelves_type.setText("（备货仓）"); //库位类型
            holder.txt_good_shelves_type.setTextColor(context.getResources().getColor(R.color.grey900));
        } else {
            holder.txt_good_shelves_type.setText("");
        }

        holder.txt_good_no.setText(goods.getGoods_attr_id()); //商品条码

        // The pending count and this review's count both show the same send_number value.
        holder.txt_order_goods_number.setText(goods.getSend_number()); //商品待复核数量

        holder.mTxtGoodNumber.setText(goods.getSend_number()); //本次复核数量

        //缺货
        if (!TextUtils.isEmpty(goods.getCut_str())) {
            holder.good_item_cut_layout.setVisibility(View.VISIBLE);
            holder.good_item_cut_type.setText(goods.getCut_type() + ":");
            holder.good_item_cut_info.setText(goods.getCut_str());
        } else {
            holder.good_item_cut_layout.setVisibility(View.GONE);
        }
//        复核状态
        if (goods.getCheck_state() == 0) {
            CheckStateHelper.setUncheckedState(context, holder.good_item_type, "待复核");
        } else if (goods.getCheck_state() == 1) {
            CheckStateHelper.setCheckedState(context, holder.good_item_type, "已复核");
        }

        // A line that has reasons but no choice yet (-1) defaults to the first reason, index 0.
        // The default is written into the bean, so later binds and the popup start from it.
        if (goods.getSelected_result_index() == -1 && !ListUtils.isEmpty(goods.getError_type_list())) {
            goods.setSelected_result_index(0);
        }
        // Because of the default above, this grey "none" branch is reached only when the reason
        // list is empty.
        if ((goods.getSelected_result_index() == -1 || ListUtils.isEmpty(goods.getError_type_list()))) {
            holder.good_item_result_container.setBackground(context.getResources().getDrawable(R.drawable.input_grey_bg));
            holder.good_item_result.setTextColor(context.getResources().getColor(R.color.grey300));
            holder.good_item_result.setText("暂无");
            holder.good_item_result.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    context.getResources().getDrawable(R.mipmap.down_arrow_gray), null);
        } else {
            // The bounds check covers an index beyond the list: for example, index 3 against a
            // two-entry list leaves the reason text unchanged.
            if (goods.getSelected_result_index() >= 0 && goods.getSelected_result_index() < goods.getError_type_list().size()) {
                //设置差错原因
                holder.good_item_result.setText(goods.getError_type_list().get(goods.getSelected_result_index()).getError_type());
            }
            // A checked line shows its reason greyed out with a grey arrow. An unchecked line uses
            // the blue background, the primary colour and a blue arrow, marking the selector as
            // usable.
            if (goods.isChecked()) {
                holder.good_item_result_container.setBackground(context.getResources().getDrawable(R.drawable.input_grey_bg));
                holder.good_item_result.setTextColor(context.getResources().getColor(R.color.grey300));
                holder.good_item_result.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(R.mipmap.down_arrow_gray), null);
            } else {
                holder.good_item_result_container.setBackground(context.getResources().getDrawable(R.drawable.input_blue_bg));
                holder.good_item_result.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.good_item_result.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(R.mipmap.down_arrow_blue), null);
            }
        }
        // The reason selector responds only while the line is unchecked. With no reasons it shows
        // a toast instead; the popup is sized to the tapped container's width.
        holder.good_item_result_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!goods.isChecked()) {
                    if (!ListUtils.isEmpty(goods.getError_type_list())) {
                        popup = new ErrorTypePopup(context, view.getWidth(), goods.getError_type_list(),
                                new ErrorTypePopup.ErrorTypeSelectListener() {
                                    @Override
                                    public void onSelected(int selectedIndex) {
                                        holder.good_item_result.setText(goods.getError_type_list().get(selectedIndex).getError_type());
                                        popup.dismiss();
                                        goods.setSelected_result_index(selectedIndex);
                                        notifyItemChanged(position);
                                    }
                                });
                        popup.show(view);
                    } else {
                        ToastUtils.show(context.getResources().getString(R.string.review_is_not_error_reason));
                    }
                }
            }
        });
        //大件商品为灰色不可取消，其余的可取消
        if (goods.isIs_large_goods()) {
            // Large goods always show the grey selected icon whatever their checked flag; other
            // lines show a filled or empty icon according to isChecked.
            holder.review_item_check.setImageResource(R.mipmap.choice_gray_selected);
        } else if (goods.isChecked()) {
            holder.review_item_check.setImageResource(R.mipmap.choice);
        } else {
            holder.review_item_check.setImageResource(R.mipmap.choice_empty);
        }

        //是否选中状态
        holder.review_item_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on large goods do nothing. A line without error reasons cannot be toggled
                // and shows a toast instead. Toggling keeps the two flags in step: checked true
                // goes with state 1, and false goes with state 0.
                if (goods.isIs_large_goods()) {
                    //大件商品固定不可点
                } else {
                    if (ListUtils.isEmpty(goods.getError_type_list())) {
                        ToastUtils.show(context.getResources().getString(R.string.review_is_not_error_reason));
                    } else {
                        if (goods.isChecked()) {
                            goods.setChecked(false);
                            goods.setCheck_state(0);
                        } else {
                            goods.setChecked(true);
                            goods.setCheck_state(1);
                        }
                        // The rebind refreshes the icon, the state label and the selector style
                        // from the bean. The cast then requires context to be a
                        // ReViewOrderDelActivity.
                        notifyItemChanged(position);
                        ((ReViewOrderDelActivity)context).updateSubmitState();
                    }
                }

            }
        });
    }

    /**
     * Every row inflates review_good_item; the parameter named position actually receives the view
     * type and is not read.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.review_good_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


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
        @BindView(R.id.review_item_check)
        ImageView review_item_check;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
