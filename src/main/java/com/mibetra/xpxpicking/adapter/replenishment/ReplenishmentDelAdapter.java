/*
 * Fills RecyclerView rows for the lines of a replenishment order, each bean giving the goods name,
 * a state from 0 to 4, the adjust quantity, the in and out spaces and an editable pick quantity.
 * Text typed into the quantity is written back into the bean and reported by position to the
 * LargeGoodsPosEditListener. It also moves a state 1 line to state 2. A tap on the check image, or
 * simulateClick from outside, sends a save or cancel for that position to the hosting
 * ReplenishmentDelActivity, while setDealIndex marks one row with a blue background.
 */
package com.mibetra.xpxpicking.adapter.replenishment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.replenishment.ReplenishmentDelActivity;
import com.mibetra.xpxpicking.bean.replenishment.ReplenishmentDetailBean;
import com.mibetra.xpxpicking.listener.LargeGoodsPosEditListener;
import com.mibetra.xpxpicking.utils.ListTools;
import com.mibetra.xpxpicking.utils.StringUtils;
import com.mibetra.xpxpicking.utils.ToastUtil;

import java.util.List;

/**
 * 补货单详情adapter
 */

public class ReplenishmentDelAdapter extends RecyclerView.Adapter<ReplenishmentDelAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<ReplenishmentDetailBean> list;
    private Context mContext;
    /**
     * Told the position of every edit made to a row's quantity field.
     */
    private LargeGoodsPosEditListener largeGoodsEditListener;

    /**
     * Position of the highlighted row; the start value -1 matches no position, so no row is blue.
     */
    private int deal_index = -1;

    public ReplenishmentDelAdapter(Context mContext, List<ReplenishmentDetailBean> list, LargeGoodsPosEditListener largeGoodsEditListener) {
        this.mContext = mContext;
        this.list = list;
        this.largeGoodsEditListener = largeGoodsEditListener;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Only stores the index, so rows show the new highlight only when they are next bound.
     */
    public void setDealIndex(int index) {
        deal_index = index;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.item_replenishment_del, parent, false);
        ViewHolder viewHolder = new ViewHolder(mView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (deal_index == position) {
            holder.rl_all_item.setBackground(mContext.getResources().getDrawable(R.drawable.blue_radius_8dp));
        } else {
            holder.rl_all_item.setBackground(mContext.getResources().getDrawable(R.drawable.white_radius_8dp));
        }

        final ReplenishmentDetailBean replenishmentDetailBean = list.get(position);
        // Builds HTML for Html.fromHtml, with the name and attribute html-encoded so characters
        // such as < or & in them show literally. For example, name Cup and attribute Red give
        // Cup[Red], with the red large-goods note appended when that flag is set.
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(replenishmentDetailBean.getGoods_name())) {
            buffer.append(TextUtils.htmlEncode(replenishmentDetailBean.getGoods_name()));
        }
        if (!TextUtils.isEmpty(replenishmentDetailBean.getAttr_value())) {
            buffer.append("[" + TextUtils.htmlEncode(replenishmentDetailBean.getAttr_value()) + "]");
        }
        if (replenishmentDetailBean.isIs_large_goods()) {
            buffer.append("<font color=#FA4B36>(大件商品)<font/>");
        }
        holder.item_replenishment_name.setText(Html.fromHtml(buffer.toString()));

        // States 0 to 4 map to the to-be-adjusted, transfer-out space, picked, transfer-in space
        // and adjusted labels, each in its own color.
        if (replenishmentDetailBean.getReplenishment_state() == 0) {
            com.mibetra.xpxpicking.utils.TextUtils.setTextBlueColor(mContext, holder.good_item_type, "待调整");
        } else if (replenishmentDetailBean.getReplenishment_state() == 1) {
            com.mibetra.xpxpicking.utils.TextUtils.setTextRedColor(mContext, holder.good_item_type, "转出仓位");
        } else if (replenishmentDetailBean.getReplenishment_state() == 2) {
            com.mibetra.xpxpicking.utils.TextUtils.setTextPurpleColor(mContext, holder.good_item_type, "已取货");
        } else if (replenishmentDetailBean.getReplenishment_state() == 3) {
            com.mibetra.xpxpicking.utils.TextUtils.setTextLightBlueColor(mContext, holder.good_item_type, "转入仓位");
        } else if (replenishmentDetailBean.getReplenishment_state() == 4) {
            com.mibetra.xpxpicking.utils.TextUtils.setTextGrayColor(mContext, holder.good_item_type, "已调整");
        }

        holder.item_replenishment_code.setText(replenishmentDetailBean.getGoods_attr_id());
        holder.item_replenishment_adjust_num.setText(StringUtils.numberAppendGoodsAttrUnit(String.valueOf(replenishmentDetailBean.getChange_number()), replenishmentDetailBean.getGoods_attr_unit()));

        // Quantity can be edited for normal goods only in states 1, 2 and 3, and for large goods
        // in every state except 4. For example, normal goods in state 0 get a grey disabled field,
        // while large goods in state 0 get an enabled blue one.
        if ((!replenishmentDetailBean.isIs_large_goods() && (replenishmentDetailBean.getReplenishment_state() == 1 || replenishmentDetailBean.getReplenishment_state() == 2 || replenishmentDetailBean.getReplenishment_state() == 3))
                || (replenishmentDetailBean.isIs_large_goods() && replenishmentDetailBean.getReplenishment_state() != 4)) {
            holder.item_replenishment_pick_num.setEnabled(true);
            holder.item_replenishment_pick_num.setBackgroundResource(R.drawable.input_blue_bg);
            holder.item_replenishment_pick_num.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

        } else {
            holder.item_replenishment_pick_num.setEnabled(false);
            holder.item_replenishment_pick_num.setBackgroundResource(R.drawable.input_grey_bg);
            holder.item_replenishment_pick_num.setTextColor(mContext.getResources().getColor(R.color.grey600));

        }

        holder.item_replenishment_into.setText(replenishmentDetailBean.getSpace_in_sn());
        holder.item_replenishment_out.setText(replenishmentDetailBean.getSpace_out_sn());

        // Shelf type 1 labels the space as the pick warehouse in red, 2 as the stock warehouse in
        // dark grey, and any other value clears the label; the out space below follows the same
        // rule.
        if (replenishmentDetailBean.getSpace_in_shelves_type() == 1) {
            holder.item_space_in_shelves_type.setText("（取货仓）");
            holder.item_space_in_shelves_type.setTextColor(mContext.getResources().getColor(R.color.red_ff5));
        } else if (replenishmentDetailBean.getSpace_in_shelves_type() == 2) {
            holder.item_space_in_shelves_type.setText("（备货仓）");
            holder.item_space_in_shelves_type.setTextColor(mContext.getResources().getColor(R.color.grey900));

        } else {
            holder.item_space_in_shelves_type.setText("");
        }

        if (replenishmentDetailBean.getSpace_out_shelves_type() == 1) {
            holder.item_space_out_shelves_type.setText("（取货仓）");
            holder.item_space_out_shelves_type.setTextColor(mContext.getResources().getColor(R.color.red_ff5));

        } else if (replenishmentDetailBean.getSpace_out_shelves_type() == 2) {
            holder.item_space_out_shelves_type.setText("（备货仓）");
            holder.item_space_out_shelves_type.setTextColor(mContext.getResources().getColor(R.color.grey900));
        } else {
            holder.item_space_out_shelves_type.setText("");
        }

        // State 4 shows a grey ticked box for all goods. Otherwise large goods show an empty box,
        // while normal goods show an empty box only in state 3 and a grey one in any other state.
        if (replenishmentDetailBean.isIs_large_goods()) {

            if (replenishmentDetailBean.getReplenishment_state() == 4) {
                holder.item_replenishment_check.setImageResource(R.mipmap.choice_gray_selected);
            } else {
                holder.item_replenishment_check.setImageResource(R.mipmap.choice_empty);
            }

        } else {
            if (replenishmentDetailBean.getReplenishment_state() == 4) {
                holder.item_replenishment_check.setImageResource(R.mipmap.choice_gray_selected);
            } else if (replenishmentDetailBean.getReplenishment_state() == 3) {
                holder.item_replenishment_check.setImageResource(R.mipmap.choice_empty);
            } else {
                holder.item_replenishment_check.setImageResource(R.mipmap.choice_grey);
            }
        }

        // A recycled holder still carries, in its tag, the watcher of the row it showed before.
        // Removing it before setText stops that setText from firing the old watcher, which would
        // write this row's text into the old bean and report the old position.
        if (holder.item_replenishment_pick_num.getTag() != null && holder.item_replenishment_pick_num.getTag() instanceof TextWatcher) {
            holder.item_replenishment_pick_num.removeTextChangedListener((TextWatcher) holder.item_replenishment_pick_num.getTag());
        }
        holder.item_replenishment_pick_num.setText(replenishmentDetailBean.getRecord_last_change_number());
        // Puts the cursor after the existing text.
        holder.item_replenishment_pick_num.setSelection(holder.item_replenishment_pick_num.getText().toString().length());
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, deletions included, so an emptied field stores an empty
                // string and a later check tap asks for a quantity.
                largeGoodsEditListener.editPosChangeListener(position);
                replenishmentDetailBean.setRecord_last_change_number(s.toString());
                if (!TextUtils.isEmpty(s.toString())) {
                    // The first non-empty entry on a state 1 line moves it to state 2.
                    // notifyItemChanged then rebinds the row, which shows the picked label and
                    // swaps this watcher for a new one.
                    if (replenishmentDetailBean.getReplenishment_state() == 1) {
                        replenishmentDetailBean.setReplenishment_state(2);
                        notifyItemChanged(position);
                    }
                }
            }
        };
        // Added after setText so that filling in the saved value does not count as an edit.
        holder.item_replenishment_pick_num.addTextChangedListener(textWatcher);
        // Kept on the field so the next bind of this holder can remove it.
        holder.item_replenishment_pick_num.setTag(textWatcher);
        holder.item_replenishment_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels a checked item and asks for a quantity when it is empty. Large
                // goods save from any state; normal goods save only in state 3. mContext must be a
                // ReplenishmentDelActivity, or the cast throws.
                if (!replenishmentDetailBean.isChecked()) {
                    if (TextUtils.isEmpty(replenishmentDetailBean.getRecord_last_change_number())) {
                        ToastUtil.show("请填写取货数量!");
                        return;
                    }
                    if (replenishmentDetailBean.isIs_large_goods()) {
                        ((ReplenishmentDelActivity) mContext).getReplenishmentSkuSave(position);
                    } else {
                        if (replenishmentDetailBean.getReplenishment_state() == 3) {
                            ((ReplenishmentDelActivity) mContext).getReplenishmentSkuSave(position);
                        }
                    }

                } else {
                    ((ReplenishmentDelActivity) mContext).getReplenishmentSkuCancel(position);
                }
            }
        });

    }

    /**
     * Runs the same save-or-cancel decision as the check tap for a position chosen outside the
     * row, such as the highlighted one. The value -1, which deal_index uses for no row, does
     * nothing; any other position must lie inside the list, or list.get throws.
     */
    public void simulateClick(int position) {
        if (position == -1) {
            return;
        }

        final ReplenishmentDetailBean replenishmentDetailBean = list.get(position);
        if (!replenishmentDetailBean.isChecked()) {
            if (TextUtils.isEmpty(replenishmentDetailBean.getRecord_last_change_number())) {
                ToastUtil.show("请填写取货数量!");
                return;
            }
            if (replenishmentDetailBean.isIs_large_goods()) {
                ((ReplenishmentDelActivity) mContext).getReplenishmentSkuSave(position);
            } else {
                if (replenishmentDetailBean.getReplenishment_state() == 3) {
                    ((ReplenishmentDelActivity) mContext).getReplenishmentSkuSave(position);
                }
            }
        } else {
            ((ReplenishmentDelActivity) mContext).getReplenishmentSkuCancel(position);
        }
    }

    @Override
    public int getItemCount() {
        return !ListTools.isEmpty(list) ? list.size() : 0;
    }

    /**
     * ButterKnife.bind fills these fields through ReplenishmentDelAdapter$ViewHolder_ViewBinding,
     * which throws if a view is missing from the row layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_all_item)
        LinearLayout rl_all_item;

        @BindView(R.id.item_replenishment_name)
        TextView item_replenishment_name;
        @BindView(R.id.good_item_type)
        TextView good_item_type;
        @BindView(R.id.item_replenishment_code)
        TextView item_replenishment_code;
        @BindView(R.id.item_replenishment_adjust_num)
        TextView item_replenishment_adjust_num; //调整量
        @BindView(R.id.item_replenishment_pick_num)
        EditText item_replenishment_pick_num;
        @BindView(R.id.item_replenishment_into)
        TextView item_replenishment_into;
        @BindView(R.id.item_space_in_shelves_type)
        TextView item_space_in_shelves_type;
        @BindView(R.id.item_replenishment_out)
        TextView item_replenishment_out;
        @BindView(R.id.item_space_out_shelves_type)
        TextView item_space_out_shelves_type;
        @BindView(R.id.item_replenishment_check)
        ImageView item_replenishment_check;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
