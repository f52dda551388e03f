/*
 * Shows each filter condition as a titled row holding its own four-column grid of options.
 * onBindViewHolder reads the condition at the row's position, writes its name into the title, and
 * hands the whole condition to a new FilterDialogItemAdapter, which draws and toggles the options.
 * The outer adapter only lays out the rows and keeps no selection state of its own.
 */
package com.mibetra.xpxpicking.adapter.stock;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.bean.stock.StockListBean;
import com.mibetra.xpxpicking.utils.DensityUtil;
import com.mibetra.xpxpicking.utils.ListTools;
import com.mibetra.xpxpicking.widget.recycleview.ChildTouchRecycleView;
import com.mibetra.xpxpicking.widget.recycleview.SpaceItemDecoration;

import java.util.List;

public class FilterDialogAdapter extends RecyclerView.Adapter<FilterDialogAdapter.ViewHolder> {
    private List<StockListBean.ConditionBean> filterBeanList;
    private Context mContext;
    private LayoutInflater mInflater;

    public FilterDialogAdapter(Context mContext, List<StockListBean.ConditionBean> filterBeanList) {
        this.mContext = mContext;
        this.filterBeanList = filterBeanList;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public FilterDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.item_filter_dialog, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final FilterDialogAdapter.ViewHolder holder, int position) {


        StockListBean.ConditionBean filterBean = filterBeanList.get(position);
        holder.item_filter_type.setText(filterBean.getItem_name());

        // A fresh GridLayoutManager is set on every bind, so the span count always matches the 4
        // columns the spacing decoration below assumes.
        holder.item_filter_recycle.setLayoutManager(new GridLayoutManager(mContext, 4));

        // Adds the 4-column, 8dp spacing only when no decoration is reported at index 0, so a
        // recycled holder that already has one is not given a second, which would widen the gaps
        // on each rebind.
        if (holder.item_filter_recycle.getItemDecorationAt(0) == null) {
            holder.item_filter_recycle.addItemDecoration(new SpaceItemDecoration(
                    4,
                    DensityUtil.dip2px(mContext, 8),
                    false));
        }

        // A new child adapter is made per bind and works on the condition object itself, so the
        // selection it sets lives in the shared list data.
        FilterDialogItemAdapter adapter = new FilterDialogItemAdapter(mContext,filterBean);
        holder.item_filter_recycle.setAdapter(adapter);


    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_filter_type)
        TextView item_filter_type;
        @BindView(R.id.item_filter_recycle)
        ChildTouchRecycleView item_filter_recycle;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when ListTools says the list is empty, so size() is only reached for a
        // non-empty list.
        return !ListTools.isEmpty(filterBeanList) ? filterBeanList.size() : 0;
    }

}
