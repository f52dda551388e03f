/*
 * Shows a list of WareHouseDelBean records as cards in a RecyclerView, one card per position.
 * onBindViewHolder builds an HTML name line with an optional attribute and a coloured large-goods
 * mark. It fills the codes, the before and after slots and the quantities, then decides whether
 * the quantity box is editable from warehouse_state, change_all and the two shelf types.
 * setDealIndex marks one card with a blue background but notifies nothing, so the caller must
 * refresh the list for the change to show.
 */
package com.mibetra.xpxpicking.adapter.warehouse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.bean.warehouse.WareHouseDelBean;
import com.mibetra.xpxpicking.utils.ListTools;
import com.mibetra.xpxpicking.utils.StringUtils;

import java.util.List;

public class WarehouseDelAdapter extends RecyclerView.Adapter<WarehouseDelAdapter.ViewHolder> {

    private Context mContext;
    private List<WareHouseDelBean> list;
    private LayoutInflater mInflater;
    /**
     * Position drawn in blue; -1 matches no position, so by default no card is highlighted.
     */
    private int deal_index = -1;

    public WarehouseDelAdapter(Context mContext, List<WareHouseDelBean> list) {
        this.mContext = mContext;
        this.list = list;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public void setDealIndex(int index) {
        this.deal_index = index;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View mView = mInflater.inflate(R.layout.item_warehouse_del, parent, false);
        ViewHolder viewHolder = new ViewHolder(mView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both branches set a background because holders are reused; without the else branch, a
        // recycled card would keep the blue from an earlier position.
        if (deal_index == position) {
            holder.rl_all_item.setBackground(mContext.getResources().getDrawable(R.drawable.blue_radius_8dp));
        } else {
            holder.rl_all_item.setBackground(mContext.getResources().getDrawable(R.drawable.white_radius_8dp));
        }
        WareHouseDelBean wareHouseDelBean = list.get(position);
        // Example: name A&B, attribute Red and a large item give A&amp;B[Red] followed by the red
        // (大件商品) font tag, which is displayed as A&B[Red](大件商品).
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(wareHouseDelBean.getGoods_name())) {
            buffer.append(TextUtils.htmlEncode(wareHouseDelBean.getGoods_name()));
        }
        if (!TextUtils.isEmpty(wareHouseDelBean.getAttr_value())) {
            buffer.append("[" + TextUtils.htmlEncode(wareHouseDelBean.getAttr_value()) + "]");
        }
        if (wareHouseDelBean.isIs_large_goods()) {
            buffer.append("<font color=#FA4B36>(大件商品)<font/>");
        }
        // Html.fromHtml gives the font tag its colour. Name and attribute are escaped first, so
        // markup characters in them are shown as typed.
        holder.item_warehouse_name.setText(Html.fromHtml(buffer.toString()));
        holder.item_warehouse_code.setText(wareHouseDelBean.getGoods_attr_id());
        holder.item_warehouse_change_type.setText(wareHouseDelBean.getChange_all_text());
        holder.item_warehouse_after.setText(wareHouseDelBean.getAfter_space_sn());
        holder.item_warehouse_before.setText(wareHouseDelBean.getBefore_space_sn());
        // change_number is turned into a string and joined with the unit by StringUtils, while the
        // already-changed count goes into the box without a unit.
        holder.txt_order_goods_number.setText(StringUtils.numberAppendGoodsAttrUnit(String.valueOf(wareHouseDelBean.getChange_number()), wareHouseDelBean.getGoods_attr_unit()));
        holder.txt_good_number.setText(String.valueOf(wareHouseDelBean.getAlready_change_number()));
        // && binds tighter than ||, so the box can be edited for state 0 only on large goods, or
        // for any record in state 4 or 5. Example: state 0 on a normal item falls to the else
        // branch and is greyed out.
        if (wareHouseDelBean.getWarehouse_state() == 0 && wareHouseDelBean.isIs_large_goods()
                || wareHouseDelBean.getWarehouse_state() == 4
                || wareHouseDelBean.getWarehouse_state() == 5) {
            // Even in those states, change_all 3 with both shelf types equal to 1 stays locked.
            // Example: state 4, change_all 3, before 1, after 1 gives a disabled grey box.
            if (wareHouseDelBean.getChange_all() == 3 && wareHouseDelBean.getBefore_shelves_type() == 1 && wareHouseDelBean
                    .getAfter_shelves_type() == 1) {
                holder.txt_good_number.setEnabled(false);
                holder.txt_good_number.setBackgroundResource(R.drawable.input_grey_bg);
                holder.txt_good_number.setTextColor(mContext.getResources().getColor(R.color.grey600));
            } else {
                holder.txt_good_number.setEnabled(true);
                holder.txt_good_number.setBackgroundResource(R.drawable.input_blue_bg);
                holder.txt_good_number.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            }
        } else {
            // Enabled state, background and colour are set on every bind in every branch, so a
            // reused holder never carries over an earlier row's editability.
            holder.txt_good_number.setEnabled(false);
            holder.txt_good_number.setBackgroundResource(R.drawable.input_grey_bg);
            holder.txt_good_number.setTextColor(mContext.getResources().getColor(R.color.grey600));
        }

        // Maps states 0 to 5 to a coloured label; any other value writes empty grey text, so a
        // recycled label does not show a stale state.
        if (wareHouseDelBean.getWarehouse_state() == 0) {
            com.mibetra.xpxpicking.utils.TextUtils.setTextBlueColor(mContext, holder.good_item_type, "待调整");
        } else if (wareHouseDelBean.getWarehouse_state() == 1) {
            com.mibetra.xpxpicking.utils.TextUtils.setTextRedColor(mContext, holder.good_item_type, "调整前仓位");
        } else if (wareHouseDelBean.getWarehouse_state() == 2) {
            com.mibetra.xpxpicking.utils.TextUtils.setTextGreenColor(mContext, holder.good_item_type, "调整前物料");
        } else if (wareHouseDelBean.getWarehouse_state() == 3) {
            com.mibetra.xpxpicking.utils.TextUtils.setTextPurpleColor(mContext, holder.good_item_type, "调整后仓位");
        } else if (wareHouseDelBean.getWarehouse_state() == 4) {
            com.mibetra.xpxpicking.utils.TextUtils.setTextOrangeColor(mContext, holder.good_item_type, "调整后物料");
        } else if (wareHouseDelBean.getWarehouse_state() == 5) {
            com.mibetra.xpxpicking.utils.TextUtils.setTextGrayColor(mContext, holder.good_item_type, "已调整");
        } else {
            com.mibetra.xpxpicking.utils.TextUtils.setTextGrayColor(mContext, holder.good_item_type, "");
        }
        // Shelf types 1 and 2 set both text and colour; other values only clear the text, leaving
        // whatever colour an earlier bind set.
        if (wareHouseDelBean.getAfter_shelves_type() == 1) {
            holder.item_after_shelves_type.setText("（取货仓）");
            holder.item_after_shelves_type.setTextColor(mContext.getResources().getColor(R.color.red_ff5));
        } else if (wareHouseDelBean.getAfter_shelves_type() == 2) {
            holder.item_after_shelves_type.setText("（备货仓）");
            holder.item_after_shelves_type.setTextColor(mContext.getResources().getColor(R.color.grey900));
        } else {
            holder.item_after_shelves_type.setText("");
        }
        if (wareHouseDelBean.getBefore_shelves_type() == 1) {
            holder.item_before_shelves_type.setText("（取货仓）");
            holder.item_before_shelves_type.setTextColor(mContext.getResources().getColor(R.color.red_ff5));
        } else if (wareHouseDelBean.getBefore_shelves_type() == 2) {
            holder.item_before_shelves_type.setText("（备货仓）");
            holder.item_before_shelves_type.setTextColor(mContext.getResources().getColor(R.color.grey900));
        } else {
            holder.item_before_shelves_type.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 whenever ListTools.isEmpty reports the list empty, so list.size() is called
        // only otherwise.
        return !ListTools.isEmpty(list) ? list.size() : 0;
    }

    /**
     * ButterKnife.bind fills these fields through the matching _ViewBinding class, so any field
     * added here needs its id in item_warehouse_del and a line in that class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_all_item)
        LinearLayout rl_all_item;
        @BindView(R.id.item_warehouse_name)
        TextView item_warehouse_name;
        @BindView(R.id.good_item_type)
        TextView good_item_type;
        @BindView(R.id.item_warehouse_code)
        TextView item_warehouse_code;
        @BindView(R.id.item_warehouse_change_type)
        TextView item_warehouse_change_type;//调整类型
        @BindView(R.id.item_warehouse_after)
        TextView item_warehouse_after;
        @BindView(R.id.item_after_shelves_type)
        TextView item_after_shelves_type;//转换后仓类型
        @BindView(R.id.item_warehouse_before)
        TextView item_warehouse_before;
        @BindView(R.id.item_before_shelves_type)
        TextView item_before_shelves_type;//转换前仓类型
        @BindView(R.id.txt_order_goods_number)
        TextView txt_order_goods_number;
        @BindView(R.id.txt_good_number)
        EditText txt_good_number;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
