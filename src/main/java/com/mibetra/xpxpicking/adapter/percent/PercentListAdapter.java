/*
 * Shows a list of groups, each a header with its time above a nested list of that group's all_date
 * entries. Every bind builds a fresh PercentListItemAdapter and LinearLayoutManager for the
 * holder's inner RecyclerView and passes stateType down unchanged. A recycled row therefore keeps
 * no inner state from its previous group.
 */
package com.mibetra.xpxpicking.adapter.percent;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.bean.PercentageBean;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;

import java.util.List;

public class PercentListAdapter extends RecyclerView.Adapter<PercentListAdapter.PercentListViewHolder> {

    private Context                         mContext;
    private List<PercentageBean.DataBean.ListBean> mGroups;
    private int                             stateType;

    public PercentListAdapter(Context mContext, List<PercentageBean.DataBean.ListBean> mGroups, int stateType) {
        this.mContext = mContext;
        this.mGroups = mGroups;
        this.stateType = stateType;
    }

    @Override
    public PercentListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so its root's layout_ attributes get no parent
        // params and the RecyclerView supplies defaults from its layout manager.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_percent_list, null);
        PercentListViewHolder holder = new PercentListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PercentListViewHolder holder, int position) {
        holder.item_percent_list_head.setText(mGroups.get(position).time);
        // Each group's all_date must be non-null, because the inner adapter sizes itself from that
        // list.
        final PercentListItemAdapter adapter = new PercentListItemAdapter(mContext, mGroups.get(position).all_date, stateType);
        holder.item_percent_list_recycle.setLayoutManager(new LinearLayoutManager(mContext));
        holder.item_percent_list_recycle.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // mGroups must not be null, since its size is read directly.
        return mGroups.size();
    }

    public class PercentListViewHolder extends RecyclerView.ViewHolder {
        TextView item_percent_list_head;
        NoScrollRecycleView item_percent_list_recycle;

        public PercentListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
