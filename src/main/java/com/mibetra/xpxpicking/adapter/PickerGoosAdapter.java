/*
 * Shows the goods lines of a pick task as RecyclerView rows and turns taps on them into picking
 * actions. onBindViewHolder reads one GoodsInfoBean and sets every label, colour and visibility
 * from its pick_state (0 to 4), its shelf type, the entered quantity compared with send_number,
 * and the readOnly and selectedPosition flags. The quantity EditText and the abnormal-reason popup
 * write back into the bean objects held in goodsList and call notifyItemChanged, so the row is
 * rebuilt from the edited data. The check icon hands submission to the hosting OrderDelActivity,
 * so the context passed in must be that activity.
 */
package com.mibetra.xpxpicking.adapter;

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
import com.mibetra.xpxpicking.activity.OrderDelActivity;
import com.mibetra.xpxpicking.bean.pick.PickDetailBean;
import com.mibetra.xpxpicking.util.KeyboardUtil;
import com.mibetra.xpxpicking.util.ListUtil;
import com.mibetra.xpxpicking.util.StringUtil;
import com.mibetra.xpxpicking.util.TagStyleUtil;
import com.mibetra.xpxpicking.util.ToastUtil;
import com.mibetra.xpxpicking.widget.popup.ErrorTypePopup;

import java.util.List;

/**
 * Adapter over the caller's list. The reference is stored, not copied, so edits made here to the
 * beans are seen by the caller.
 */
public class PickerGoosAdapter extends RecyclerView.Adapter<PickerGoosAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<PickDetailBean.GoodsInfoBean> goodsList;
    /**
     * Index of the row drawn with the blue background. The default of -1 highlights no row.
     */
    private int selectedPosition = -1;
    /**
     * When true, every bind forces pick_state to 3 on the bean, hides the check icon and the
     * reason picker, and disables the quantity field.
     */
    private boolean readOnly = false;
    /**
     * The most recently created reason popup. The selection callback dismisses the popup through
     * this field.
     */
    ErrorTypePopup popup;

    public PickerGoosAdapter(Context context, List<PickDetailBean.GoodsInfoBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Returns zero when ListUtil reports the list empty, so an empty list produces no rows.
        return !ListUtil.isEmpty(goodsList) ? goodsList.size() : 0;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both branches set the background, because a recycled holder still carries the previous
        // row's highlight.
        if (selectedPosition == position) {
            holder.rl_all_item.setBackground(context.getResources().getDrawable(R.drawable.blue_radius_8dp));
        } else {
            holder.rl_all_item.setBackground(context.getResources().getDrawable(R.drawable.white_radius_8dp));
        }
        final PickDetailBean.GoodsInfoBean goodsInfo = goodsList.get(position);
        // The name and attribute are HTML-escaped before Html.fromHtml, so characters such as < or
        // & in product data show as text. Only the large-goods suffix is real markup. Example:
        // name A&B with attribute 1L becomes A&amp;B[1L], which displays as A&B[1L].
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(goodsInfo.getGoods_name())) {
            sb.append(TextUtils.htmlEncode(goodsInfo.getGoods_name()));
        }
        if (!TextUtils.isEmpty(goodsInfo.getGoods_attr())) {
            sb.append("[" + TextUtils.htmlEncode(goodsInfo.getGoods_attr()) + "]");
        }
        if (goodsInfo.isIs_large_goods()) {
            sb.append("<font color=#FA4B36>(大件商品)<font/>");
        }
        holder.mTxtGoodName.setText(Html.fromHtml(sb.toString()));
        // This changes the bean itself, not just the display, so every later check in this bind
        // and in the click handlers sees state 3.
        if (readOnly) {
            goodsInfo.setPick_state(3);
        }
        // States 0 to 4 each choose a tag text and style. Any other value leaves the tag as the
        // recycled holder last had it.
        if (goodsInfo.getPick_state() == 0) {
            TagStyleUtil.setWaitingStyle(context, holder.good_item_type, "待拣货");
        } else if (goodsInfo.getPick_state() == 1) {
            TagStyleUtil.setScanStyle(context, holder.good_item_type, "仓位码");
        } else if (goodsInfo.getPick_state() == 2) {
            TagStyleUtil.setScanStyle(context, holder.good_item_type, "物料码");
        } else if (goodsInfo.getPick_state() == 3) {
            TagStyleUtil.setPickingStyle(context, holder.good_item_type, "拣货中");
        }else if (goodsInfo.getPick_state() == 4) {
            TagStyleUtil.setPickingStyle(context, holder.good_item_type, "已拣货");
        }
        if (!TextUtils.isEmpty(goodsInfo.getSpace_sn())) {
            holder.mTxtGoodCw.setText(goodsInfo.getSpace_sn());
        } else {
            holder.mTxtGoodCw.setText("");
        }

        if (!TextUtils.isEmpty(goodsInfo.getOrder_goods_number())) {
            holder.order_num_layout.setVisibility(View.VISIBLE);
            holder.txt_order_num.setText(goodsInfo.getOrder_goods_number());
        } else {
            holder.order_num_layout.setVisibility(View.GONE);
        }

        // Shelf types 1 and 2 get a coloured label. Any other value clears the label.
        if (goodsInfo.getShelves_type() == 1) {
            holder.txt_good_shelves_type.setText("（取货仓）");
            holder.txt_good_shelves_type.setTextColor(context.getResources().getColor(R.color.red_ff5));
        } else if (goodsInfo.getShelves_type() == 2) {
            holder.txt_good_shelves_type.setText("（备货仓）");
            holder.txt_good_shelves_type.setTextColor(context.getResources().getColor(R.color.grey900));
        } else {
            holder.txt_good_shelves_type.setText("");
        }

        if (!TextUtils.isEmpty(goodsInfo.getGoods_attr_id())) {
            holder.txt_good_no.setText(goodsInfo.getGoods_attr_id());
        } else {
            holder.txt_good_no.setText("");
        }

        if (!TextUtils.isEmpty(goodsInfo.getSend_number())){
            holder.txt_order_goods_number.setText(goodsInfo.getSend_number());
        }else{
            holder.txt_order_goods_number.setText("");
        }


        // The quantity can be typed only in state 2, and only when scanning is not forced, the
        // adapter is not read-only and StringUtil does not report the space as locked. Otherwise
        // the field is disabled and greyed.
        if (goodsInfo.getPick_state() == 2 && !goodsInfo.isForce_scan() && !readOnly && !StringUtil.isLockedSpace(goodsInfo.getSpace_sn())) {
            holder.mTxtGoodNumber.setEnabled(true);
            holder.mTxtGoodNumber.setBackgroundResource(R.drawable.input_blue_bg);
            holder.mTxtGoodNumber.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.mTxtGoodNumber.setEnabled(false);
            holder.mTxtGoodNumber.setBackgroundResource(R.drawable.input_grey_bg);
            holder.mTxtGoodNumber.setTextColor(context.getResources().getColor(R.color.grey600));
        }
        // The previous watcher is kept in the view tag. Removing it before setText stops a
        // recycled holder's old watcher from writing this row's text into another row's bean.
        if (holder.mTxtGoodNumber.getTag() != null && holder.mTxtGoodNumber.getTag() instanceof TextWatcher) {
            holder.mTxtGoodNumber.removeTextChangedListener((TextWatcher) holder.mTxtGoodNumber.getTag());
        }
        // The text is set before the new watcher is attached, so filling the field does not count
        // as a user edit.
        holder.mTxtGoodNumber.setText(String.valueOf(goodsInfo.getShipment_num()));
        // Places the cursor after the last character. For example, the value 12 puts the cursor at
        // index 2.
        holder.mTxtGoodNumber.setSelection(holder.mTxtGoodNumber.getText().toString().length());
        TextWatcher textWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {//输入文本之前的状态

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {//输入文字中的状态，count是一次性输入字符数

            }

            // A non-blank entry is parsed as an int into shipment_num, and the row is rebound so
            // the mismatch panel and reason picker follow the new value. Clearing the field stores
            // 0 without rebinding.
            @Override
            public void afterTextChanged(Editable s) {//输入文字后的状态
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    goodsInfo.setShipment_num(Integer.valueOf(s.toString()));
                    notifyItemChanged(position);
                } else {
                    goodsInfo.setShipment_num(0);
                }

            }
        };
        holder.mTxtGoodNumber.addTextChangedListener(textWatcher);
        // Stored so the next bind of this holder can detach it.
        holder.mTxtGoodNumber.setTag(textWatcher);
        // The extra panel shows when any of its sub-sections could show. Example: send_number "5",
        // shipment_num 3 and state 2 compare 5.0 with 3, so the panel is visible. With
        // shipment_num 5 and no cut, punishment, error type or reject reason, it is hidden.
        if (!TextUtils.isEmpty(goodsInfo.getCut_str()) || !TextUtils.isEmpty(goodsInfo.getPunish_name()) || (
                (!TextUtils.isEmpty(goodsInfo.getSend_number())) && (Double.valueOf(goodsInfo.getSend_number()) != goodsInfo.getShipment_num())
                        && (goodsInfo.getPick_state() == 2 || goodsInfo.getPick_state() == 3)) ||
                !TextUtils.isEmpty(goodsInfo.getError_type()) || !TextUtils.isEmpty(goodsInfo.getReject_reason())) {
            /**
             * 切配/惩罚/异常提示框
             * 显示条件:
             * 切配 || 惩罚 || （拣货数不为空 && shipment_num!=拣货数 && pick_state 是拣货中（2，3）） || 异常类型 || 拒绝原因
             */
            holder.good_item_extra_layout.setVisibility(View.VISIBLE);
        } else {
            holder.good_item_extra_layout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(goodsInfo.getCut_type())) {
            holder.good_item_cut_type.setText(goodsInfo.getCut_type());
        } else {
            holder.good_item_cut_type.setText("");
        }
        if (!TextUtils.isEmpty(goodsInfo.getCut_str())) {
            holder.good_item_cut_layout.setVisibility(View.VISIBLE);
            holder.good_item_cut_info.setText(goodsInfo.getCut_str());
        } else {
            holder.good_item_cut_layout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(goodsInfo.getPunish_name())) {
            holder.good_item_error_layout.setVisibility(View.VISIBLE);
            holder.good_item_error.setText(goodsInfo.getPunish_name());
        } else {
            holder.good_item_error_layout.setVisibility(View.GONE);
        }
        // The reason picker appears only on a quantity mismatch in state 2 or 3 outside read-only
        // mode. Unlike the extra panel above, this condition also checks readOnly.
        if (!TextUtils.isEmpty(goodsInfo.getSend_number()) && Double.valueOf(goodsInfo.getSend_number()) != goodsInfo.getShipment_num()
                && (goodsInfo.getPick_state() == 2 || goodsInfo.getPick_state() == 3) && !readOnly) {
            /**
             * 拣货数!=拣货数量
             * 拣货失败
             * 选择异常原因
             */
            holder.good_item_result_layout.setVisibility(View.VISIBLE);
            // A selected_result_index of -1 means no reason has been chosen. Any other value is
            // checked against the list size before it is used.
            if (goodsInfo.getSelected_result_index() != -1 && !ListUtil.isEmpty(goodsInfo.getAbnormal_reason())) {
                if (goodsInfo.getSelected_result_index() >= 0 && goodsInfo.getSelected_result_index() < goodsInfo.getAbnormal_reason().size()) {
                    holder.good_item_result.setText(goodsInfo.getAbnormal_reason().get(goodsInfo.getSelected_result_index()).getError_type());
                }
                // State 2 draws the picker as active in blue, and state 3 draws it grey.
                if (goodsInfo.getPick_state() == 2) {
                    holder.good_item_result_container.setBackground(context.getResources().getDrawable(R.drawable.input_blue_bg));
                    holder.good_item_result.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    holder.good_item_result.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.down_arrow_blue), null);
                } else if (goodsInfo.getPick_state() == 3) {
                    holder.good_item_result_container.setBackground(context.getResources().getDrawable(R.drawable.input_grey_bg));
                    holder.good_item_result.setTextColor(context.getResources().getColor(R.color.grey300));
                    holder.good_item_result.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.down_arrow_gray), null);
                }
            } else {
                // When no reason is chosen or no reasons are listed, the picker shows a grey
                // placeholder.
                holder.good_item_result_container.setBackground(context.getResources().getDrawable(R.drawable.input_grey_bg));
                holder.good_item_result.setTextColor(context.getResources().getColor(R.color.grey300));
                holder.good_item_result.setText("暂无");
                holder.good_item_result.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.down_arrow_gray), null);
            }
            holder.good_item_result_container.setTag(position);
            holder.good_item_result_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the soft keyboard before anything else happens on the tap.
                    KeyboardUtil.hideKeyboard(context);
                    // 异常选择框弹出
                    if (goodsInfo.getPick_state() != 3 && goodsInfo.getPick_state() != 4) {
                        //异常原因列表弹窗
                        if (!ListUtil.isEmpty(goodsInfo.getAbnormal_reason())) {
                            // Only state 2 rows get past the check above, because this listener is
                            // bound only for states 2 and 3. Choosing an entry stores its index,
                            // keeps the state at 2 and rebinds the row so the chosen reason is
                            // drawn.
                            popup = new ErrorTypePopup(context, v.getWidth(), goodsInfo.getAbnormal_reason(), new ErrorTypePopup.ErrorTypeSelectListener() {
                                @Override
                                public void onSelected(int index) {
                                    holder.good_item_result.setText(goodsInfo.getAbnormal_reason().get(index).getError_type());
                                    // The dismiss goes through the popup field, which holds this
                                    // popup because it was assigned just before being shown.
                                    popup.dismiss();
                                    goodsInfo.setSelected_result_index(index);
                                    goodsInfo.setPick_state(2);
                                    //刷新
                                    notifyItemChanged(position);
                                }
                            });
                            // The last row opens the popup above its anchor, and every other row
                            // opens it below.
                            if (position == goodsList.size() - 1) {
                                popup.showAbove(v);
                            } else {
                                popup.showBelow(v);
                            }
                        } else {
                            ToastUtil.show(context.getResources().getString(R.string.goods_is_not_error_reason));
                        }
                    }
                }
            });
        } else {
            holder.good_item_result_layout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(goodsInfo.getError_type())) {
            holder.error_type_layout.setVisibility(View.VISIBLE);
            holder.error_type.setText(goodsInfo.getError_type());
        } else {
            holder.error_type_layout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(goodsInfo.getReject_reason())) {
            holder.reject_reason_layout.setVisibility(View.VISIBLE);
            holder.reject_reason.setText(goodsInfo.getReject_reason());
        } else {
            holder.reject_reason_layout.setVisibility(View.GONE);
        }
        // Read-only mode hides the check icon. Otherwise large goods always get the grey selected
        // icon whatever their state; states 0 and 1 get grey, state 2 gets empty, and 3, 4 or any
        // other value gets the filled icon.
        if (readOnly) {
            holder.item_pick_check.setVisibility(View.GONE);
        } else {
            holder.item_pick_check.setVisibility(View.VISIBLE);
            if (goodsInfo.isIs_large_goods()) {
                holder.item_pick_check.setImageResource(R.mipmap.choice_gray_selected);
            } else if (goodsInfo.getPick_state() == 0 || goodsInfo.getPick_state() == 1) {
                holder.item_pick_check.setImageResource(R.mipmap.choice_grey);
            } else if (goodsInfo.getPick_state() == 2) {
                holder.item_pick_check.setImageResource(R.mipmap.choice_empty);
            } else {
                holder.item_pick_check.setImageResource(R.mipmap.choice);
            }
        }
        // The listener is attached even in read-only mode, where the icon is hidden.
        holder.item_pick_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on large goods, or on rows in state 0 or 1, do nothing.
                if (goodsInfo.isIs_large_goods() || goodsInfo.getPick_state() == 0 || goodsInfo.getPick_state() == 1) {
                } else {
                    // A state 2 row is submitted through OrderDelActivity. The cast throws
                    // ClassCastException if the adapter was built with a different context.
                    if (goodsInfo.getPick_state() == 2) {
                        ((OrderDelActivity) context).submitGoods(position);
                    } else if (goodsInfo.getPick_state() == 3 || goodsInfo.getPick_state() == 4) {
                        //判断是否存在拣货中的物料，如果存在，弹出提示
                        for (int i = 0; i < goodsList.size(); i++) {
                            // Example: tapping row 0 in state 3 while row 2 is in state 1 shows
                            // the toast and submits nothing. Rows in states 0, 3 or 4 do not block
                            // submission.
                            if (i != position && (goodsList.get(i).getPick_state() == 1 || goodsList.get(i).getPick_state() == 2)) {
                                ToastUtil.show("当前物料拣货任务未完成！");
                                return;
                            }
                        }
                        //异常拣货
                        ((OrderDelActivity) context).submitGoodsException(position);
                    }
                }
            }
        });
    }

    /**
     * Takes effect on the next bind. It does not refresh rows by itself.
     */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.good_item, parent, false);
        return new ViewHolder(view);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index. The caller must notify the adapter for the highlight to move.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    /**
     * Holds one row's views. The fields are package-private so the binding class can assign them
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_all_item)
        LinearLayout rl_all_item;
        @BindView(R.id.txt_good_name)
        TextView mTxtGoodName;
        @BindView(R.id.good_item_type)
        TextView good_item_type;
        @BindView(R.id.txt_good_cw)
        TextView mTxtGoodCw;
        @BindView(R.id.order_num_layout)
        LinearLayout order_num_layout;
        @BindView(R.id.txt_order_num)
        TextView txt_order_num;
        @BindView(R.id.item_pick_check)
        ImageView item_pick_check;
        @BindView(R.id.txt_good_shelves_type)
        TextView txt_good_shelves_type;
        @BindView(R.id.txt_order_goods_number)
        TextView txt_order_goods_number;
        @BindView(R.id.txt_good_number)
        EditText mTxtGoodNumber;
        @BindView(R.id.txt_good_no)
        TextView txt_good_no;
        @BindView(R.id.good_item_extra_layout)
        LinearLayout good_item_extra_layout;
        @BindView(R.id.good_item_cut_layout)
        LinearLayout good_item_cut_layout;
        @BindView(R.id.good_item_cut_type)
        TextView good_item_cut_type;
        @BindView(R.id.good_item_cut_info)
        TextView good_item_cut_info;
        @BindView(R.id.good_item_error_layout)
        LinearLayout good_item_error_layout;
        @BindView(R.id.good_item_error)
        TextView good_item_error;
        @BindView(R.id.good_item_result_layout)
        LinearLayout good_item_result_layout;
        @BindView(R.id.good_item_result_container)
        LinearLayout good_item_result_container;
        @BindView(R.id.good_item_result)
        TextView good_item_result;
        @BindView(R.id.error_type_layout)
        LinearLayout error_type_layout;
        @BindView(R.id.error_type)
        TextView error_type;
        @BindView(R.id.reject_reason_layout)
        LinearLayout reject_reason_layout;
        @BindView(R.id.reject_reason)
        TextView reject_reason;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView. A missing id or a wrong view type throws
            // here.
            ButterKnife.bind(this, itemView);
        }
    }
}
