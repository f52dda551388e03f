/*
 * Lists the stock lines of an inventory count and lets the user enter and confirm counted
 * quantities. onBindViewHolder maps each line's count state, item status and inventory mode onto a
 * status label, location text, an editable count field, a real-stock figure and a check icon, and
 * it highlights the row at deal_index. Typed counts are written straight back into the line's bean
 * through a per-row TextWatcher. Tapping the check icon, or calling simulateClick, hands the
 * position to the InventorySaveActionListener, which does the saving. setDealIndex only stores the
 * highlighted index, so a refresh must follow for the change to show.
 */
package com.mibetra.xpxpicking.adapter.stock;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import com.mibetra.xpxpicking.bean.stock.StockDetailBean;
import com.mibetra.xpxpicking.utils.ListTools;

import java.util.List;

/**
 * Function:库存管理适配器
 */

public class StockDelAdapter extends RecyclerView.Adapter<StockDelAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Public so callers can read the lines; positions passed to the listener index into this list.
     */
    public List<StockDetailBean.StockDetailItemBean> list;
    private InventorySaveActionListener listener;
    /**
     * Position of the row drawn with the blue background; -1 matches no position, so no row is
     * highlighted.
     */
    public int deal_index = -1;

    /**
     * Receives the position whose check icon was tapped or whose click was simulated; the adapter
     * does no saving itself.
     */
    public interface InventorySaveActionListener {
        void inventorySaveListener(int postion);
    }

    public StockDelAdapter(Context mContext, List<StockDetailBean.StockDetailItemBean> list, InventorySaveActionListener listener) {
        this.mContext = mContext;
        this.list = list;
        mInflater = LayoutInflater.from(mContext);
        this.listener = listener;
    }

    public void setDealIndex(int current_deal_index) {
        // Only stores the index; the caller must notify the adapter for the highlight to move.
        this.deal_index = current_deal_index;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.item_stock_del, parent, false);
        return new ViewHolder(mView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The background is set on every bind in both branches, so a recycled holder never keeps
        // the previous row's highlight.
        if (deal_index == position) {

            holder.rl_all_item.setBackground(mContext.getResources().getDrawable(R.drawable.blue_radius_8dp));
        } else {
            holder.rl_all_item.setBackground(mContext.getResources().getDrawable(R.drawable.white_radius_8dp));
        }


        final StockDetailBean.StockDetailItemBean stockDetailBean = list.get(position);


        // Joins the name and the attribute in brackets, e.g. name "Bolt" and attribute "M6" give
        // "Bolt[M6]"; either part is dropped when empty.
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(stockDetailBean.getGoods_name())) {
            buffer.append(stockDetailBean.getGoods_name());
        }
        if (!TextUtils.isEmpty(stockDetailBean.getGoods_attr_value())) {
            buffer.append("[" + stockDetailBean.getGoods_attr_value() + "]");
        }
        holder.item_stock_name.setText(buffer.toString());
        //item_status 为 3 时，盘点状态统一按已盘点处理
        if (stockDetailBean.getItem_status() == 3) {
            // This writes into the bean, so the forced state persists after the bind and is what
            // every later state check in this method reads.
            stockDetailBean.setStock_state(3);
        }

        //盘点状态  0: 待盘点,1: 已扫描仓位码盘点,2: 已扫描物料码盘点 3:已扫描物料码 自动盘点成功

        if (stockDetailBean.getStock_state() == 0) {

            //如果状态为0，分为两种状态，复盘  待盘点

            if (stockDetailBean.getItem_status() == 1) {
                // Only item_status 1 counts as a first count; any other status with state 0 is
                // shown as a recount.
                com.mibetra.xpxpicking.utils.TextUtils.setTextBlueColor(mContext, holder.good_item_type, "待盘点");
            } else {
                com.mibetra.xpxpicking.utils.TextUtils.setTextBlueColor(mContext, holder.good_item_type, "待复盘");
            }
        } else if (stockDetailBean.getStock_state() == 1) {

            com.mibetra.xpxpicking.utils.TextUtils.setTextRedColor(mContext, holder.good_item_type, "仓位码");
        } else if (stockDetailBean.getStock_state() == 2) {
            com.mibetra.xpxpicking.utils.TextUtils.setTextRedColor(mContext, holder.good_item_type, "物料码");
        } else if (stockDetailBean.getStock_state() == 3) {
            com.mibetra.xpxpicking.utils.TextUtils.setTextGrayColor(mContext, holder.good_item_type, "已盘点");
        }


        //如果有货区，显示，没有就显示空
        if (!TextUtils.isEmpty(stockDetailBean.getDistrict())) {
            holder.item_stock_area.setText(stockDetailBean.getDistrict());
        } else {
            holder.item_stock_area.setText("");
        }


        //如果有货道，显示，没有就显示空
        if (!TextUtils.isEmpty(stockDetailBean.getRoad_way())) {
            holder.item_stock_roadway.setText(stockDetailBean.getRoad_way());
        } else {
            holder.item_stock_roadway.setText("");
        }


        //如果有货位号，显示，没有就显示空
        if (!TextUtils.isEmpty(stockDetailBean.getSpace_sn())) {
            holder.item_stock_space.setText(stockDetailBean.getSpace_sn());
        } else {
            holder.item_stock_space.setText("");
        }

        //1：取货仓；2：备货仓 是否显示，如果都没有显示空
        if (stockDetailBean.getShelves_type() == 1) {
            holder.txt_good_shelves_type.setText("（取货仓）");
            holder.txt_good_shelves_type.setTextColor(mContext.getResources().getColor(R.color.red_ff5));
        } else if (stockDetailBean.getShelves_type() == 2) {
            holder.txt_good_shelves_type.setText("（备货仓）");
            holder.txt_good_shelves_type.setTextColor(mContext.getResources().getColor(R.color.grey900));
        } else {
            holder.txt_good_shelves_type.setText("");
        }


        //物料码，如果有显示，没有显示空
        if (!TextUtils.isEmpty(stockDetailBean.getGoods_attr_id())) {
            holder.item_stock_code.setText(stockDetailBean.getGoods_attr_id());
        } else {
            holder.item_stock_code.setText("");
        }


        // Removes the watcher left by this holder's previous bind before setText, so filling the
        // field for this row does not write into the bean of the row the holder showed before.
        if (holder.txt_good_number.getTag() != null && holder.txt_good_number.getTag() instanceof TextWatcher) {
            holder.txt_good_number.removeTextChangedListener((TextWatcher) holder.txt_good_number.getTag());
        }

        //输入后盘点或已盘点，显示盘点数量
        if (stockDetailBean.getItem_status() == 3 && !TextUtils.isEmpty(stockDetailBean.getInventory_num())) {
            holder.txt_good_number.setText(stockDetailBean.getInventory_num());
        } else {
            //其他情况显示正在编辑的盘点数量
            holder.txt_good_number.setText(stockDetailBean.getEditInventoryNum());
        }


        // The final text after each edit goes into inventory_num of this row's bean. The watcher
        // is attached only after the setText above, so the prefill itself does not trigger a
        // write.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                stockDetailBean.setInventory_num(s.toString());
            }
        };
        holder.txt_good_number.addTextChangedListener(textWatcher);
        // Kept in the tag so the next bind of this holder can find and remove it.
        holder.txt_good_number.setTag(textWatcher);


        //单位单位
        if (!TextUtils.isEmpty(stockDetailBean.getGoods_attr_unit())) {
            // The same unit goes on both labels with a slash prefix, e.g. unit "box" shows "/box".
            holder.txt_goods__attr_unit.setText("/" + stockDetailBean.getGoods_attr_unit());
            holder.txt_goods__attr_unit1.setText("/" + stockDetailBean.getGoods_attr_unit());
        } else {
            holder.txt_goods__attr_unit.setText("");
            holder.txt_goods__attr_unit1.setText("");
        }

        //如果是实盘模式，展示实盘数量，其他盲盘，模糊盘点不展示

        if (stockDetailBean.getInventory_mode() == 2) {
            holder.item_real_stock_layout.setVisibility(View.VISIBLE);

            //盘点状态为2或3时展示实盘数量，否则显示为空
            if (stockDetailBean.getStock_state() == 2 || stockDetailBean.getStock_state() == 3) {
                //展示实盘数量
                holder.item_real_stock.setText(stockDetailBean.getTrue_store_num());
            } else {
                // Cleared for other states so a recycled row does not show another line's real
                // stock.
                holder.item_real_stock.setText("");
            }
        } else {
            holder.item_real_stock_layout.setVisibility(View.GONE);
        }

        //完成盘点的数据，不可再修改，也不用输入数量
        if ((stockDetailBean.getItem_status() != 3) && stockDetailBean.getStock_state() == 2) {
            // Editable only for a line scanned by material code (state 2) whose item_status is not
            // 3, and requestFocus places the cursor there. Every other combination disables and
            // greys the field.
            holder.txt_good_number.setEnabled(true);
            holder.txt_good_number.requestFocus();
            holder.txt_good_number.setBackgroundResource(R.drawable.input_blue_bg);
            holder.txt_good_number.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.txt_good_number.setEnabled(false);
            holder.txt_good_number.setBackgroundResource(R.drawable.input_grey_bg);
            holder.txt_good_number.setTextColor(mContext.getResources().getColor(R.color.grey600));
        }


        //完成盘点的数据，不可再修改，也不用输入数量
        if (stockDetailBean.getStock_state() == 0 || stockDetailBean.getStock_state() == 1) {

            // States 0 and 1 show the grey icon, state 2 the empty one, and any other state,
            // including 3, the selected one.
            holder.item_stock_check.setImageResource(R.mipmap.choice_grey);

        } else if (stockDetailBean.getStock_state() == 2) {

            holder.item_stock_check.setImageResource(R.mipmap.choice_empty);
        } else {
            holder.item_stock_check.setImageResource(R.mipmap.choice_gray_selected);
        }

        // Passes the position captured at bind time; the icon accepts the click in every state and
        // the listener decides what to do with it.
        holder.item_stock_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                listener.inventorySaveListener(position);
            }
        });

    }


    /***
     * 执行某项数据的保存或完成盘点的点击
     *
     * @param position
     */
    public void simulateClick(int position) {
        // Triggers the same listener call as tapping the check icon of the row at this position,
        // without any touch.
        listener.inventorySaveListener(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_all_item)
        LinearLayout rl_all_item;
        @BindView(R.id.item_stock_name)
        TextView item_stock_name;
        @BindView(R.id.good_item_type)
        TextView good_item_type;

        @BindView(R.id.item_stock_area)
        TextView item_stock_area;
        @BindView(R.id.item_stock_roadway)
        TextView item_stock_roadway;
        @BindView(R.id.item_stock_space)
        TextView item_stock_space;
        @BindView(R.id.txt_good_shelves_type)
        TextView txt_good_shelves_type;

        @BindView(R.id.item_stock_code)
        TextView item_stock_code;

        @BindView(R.id.txt_good_number)
        EditText txt_good_number;

        /**
         * Public, unlike the other fields, so code outside the adapter can reach the check icon.
         */
        @BindView(R.id.item_stock_check)
        public ImageView item_stock_check;
        @BindView(R.id.item_real_stock_layout)
        LinearLayout item_real_stock_layout;
        @BindView(R.id.item_real_stock)
        TextView item_real_stock;

        @BindView(R.id.txt_goods__attr_unit)
        TextView txt_goods__attr_unit;
        @BindView(R.id.txt_goods__attr_unit1)
        TextView txt_goods__attr_unit1;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows when ListTools reports the list empty.
        return !ListTools.isEmpty(list) ? list.size() : 0;
    }


}
