/*
 * Draws the options of one filter condition as toggle chips and keeps a single-choice selection in
 * the condition's data. Each bind paints a chip blue with a check icon when its option is
 * selected, and grey otherwise. A click clears every other option and toggles the clicked one. It
 * then records the chosen index, or -1 when deselected, on the condition and redraws all chips.
 */
package com.mibetra.xpxpicking.adapter.stock;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.bean.stock.StockListBean;
import com.mibetra.xpxpicking.utils.ListTools;

import java.util.List;

public class FilterDialogItemAdapter extends RecyclerView.Adapter<FilterDialogItemAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<StockListBean.ConditionBean.ListBeanX> listBeanXList;
    private StockListBean.ConditionBean conditionBean;


    public FilterDialogItemAdapter(Context mContext, StockListBean.ConditionBean conditionBean) {
        this.mContext = mContext;
        this.conditionBean = conditionBean;
        this.listBeanXList = conditionBean.getList();
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.item_filter, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Final so the click listener below can read this option; position is captured the same
        // way and marks the clicked index in the loop.
        final StockListBean.ConditionBean.ListBeanX listBeanX = listBeanXList.get(position);

        holder.item_filter_text.setText(listBeanX.getName());

        // Both branches set the background, icon visibility and text colour, so a recycled chip
        // never keeps the previous option's look.
        if (listBeanX.isSelected()) {
            holder.item_filter_layout.setBackgroundResource(R.drawable.blue_light_radius_2dp);
            holder.item_filter_icon.setVisibility(View.VISIBLE);
            holder.item_filter_text.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.item_filter_layout.setBackgroundResource(R.drawable.gray_solid_radius_2dp);
            holder.item_filter_icon.setVisibility(View.GONE);
            holder.item_filter_text.setTextColor(mContext.getResources().getColor(R.color.grey900));
        }
        holder.item_filter_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Walks the whole list so at most one option stays selected. For example, with
                // options 0..3 and 1 selected, clicking 2 clears 1 and sets 2, and selectedIndex
                // becomes 2. Clicking 2 again clears it and selectedIndex becomes -1.
                for (int i = 0; i < listBeanXList.size(); i++) {

                    if (i != position) {
                        listBeanXList.get(i).setSelected(false);
                    } else {
                        if (listBeanX.isSelected()) {
                            listBeanX.setSelected(false);
                            conditionBean.setSelectedIndex(-1);
                        } else {
                            listBeanX.setSelected(true);
                            conditionBean.setSelectedIndex(i);
                        }

                    }
                }
                // Redraws every chip, since one click can change both the old and the new
                // selection.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Zero chips when ListTools reports the option list empty.
        return !ListTools.isEmpty(listBeanXList) ? listBeanXList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_filter_layout)
        RelativeLayout item_filter_layout;
        @BindView(R.id.item_filter_text)
        TextView item_filter_text;
        @BindView(R.id.item_filter_icon)
        ImageView item_filter_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
