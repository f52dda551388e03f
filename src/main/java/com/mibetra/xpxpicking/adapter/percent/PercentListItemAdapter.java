/*
 * Lists the entries of one percentage group and opens a detail screen for the tapped entry. Each
 * row shows the order number with frame_number, the error count, the submit time and the
 * percentage, reward and amerce amounts. The divider is hidden on the last row, and the reward
 * block is hidden when stateType is ConstantsApi.PICK_ACTION. A tap starts
 * ReViewPercentDelActivity with the entry and stateType as extras.
 */
package com.mibetra.xpxpicking.adapter.percent;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.review.ReViewPercentDelActivity;
import com.mibetra.xpxpicking.bean.PercentageBean;
import com.mibetra.xpxpicking.core.ConstantsApi;

import java.io.Serializable;
import java.util.List;

public class PercentListItemAdapter extends RecyclerView.Adapter<PercentListItemAdapter.PercentListViewHolder> {

    private Context                                     mContext;
    private List<PercentageBean.DataBean.ListBean.AllDateBean> mChilds;
    private int                                         stateType;

    public PercentListItemAdapter(Context mContext, List<PercentageBean.DataBean.ListBean.AllDateBean> mChilds, int stateType) {
        this.mContext = mContext;
        this.mChilds = mChilds;
        this.stateType = stateType;
    }

    @Override
    public PercentListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null root, as PercentListAdapter does for its group rows.
        View view = LayoutInflater.from(mContext).inflate(R.layout.picking_percent_item_content, null);
        PercentListViewHolder holder = new PercentListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PercentListViewHolder holder, final int position) {

        final PercentageBean.DataBean.ListBean.AllDateBean mAllDateBean = mChilds.get(position);
        // Joins the two fields as delivery_sn(frame_number); for example, A12 and 5 give A12(5).
        holder.item_content_order_num.setText(mAllDateBean.delivery_sn + "(" + mAllDateBean.frame_number + ")");


        // Only the final entry loses its divider, so a group of 3 shows lines under positions 0
        // and 1.
        if (position == mChilds.size() - 1) {
            holder.item_content_line.setVisibility(View.GONE); //分割线
        } else {
            holder.item_content_line.setVisibility(View.VISIBLE);
        }

        // stateType is fixed for the adapter, so under PICK_ACTION every row of this group hides
        // the reward layout; other values leave it as the layout declares.
        if (stateType == ConstantsApi.PICK_ACTION) {
            holder.item_content_goods_percent_reward_layout.setVisibility(View.GONE);
        }
        holder.picking_percent_item_error.setText(mAllDateBean.error_count);
        // The empty branch clears text that a recycled holder may still show from an earlier
        // entry; TextUtils.isEmpty covers both null and an empty string.
        if (!TextUtils.isEmpty(mAllDateBean.submit_time)) {
            holder.item_content_time.setText(mAllDateBean.submit_time);
        } else {
            holder.item_content_time.setText("");
        }

        // The signs are added by concatenation, so a single_percentage of 1.5 shows +1.5 and an
        // amerce of 2 shows -2.
        holder.item_content_goods_percent.setText("+" + mAllDateBean.single_percentage);
        holder.item_content_goods_percent_reward.setText(mAllDateBean.reward);
        holder.item_content_goods_percent_amerce.setText("-" + mAllDateBean.amerce);


        holder.percent_item_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mContext, ReViewPercentDelActivity.class);
                // The entry is read again from mChilds at tap time, and the cast throws
                // ClassCastException unless AllDateBean implements Serializable.
                mIntent.putExtra("data", (Serializable) mChilds.get(position));
                mIntent.putExtra("stateType", stateType);
                mContext.startActivity(mIntent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mChilds.size();
    }

    public class PercentListViewHolder extends RecyclerView.ViewHolder {

        LinearLayout percent_item_container; //item布局 容器

        TextView item_content_order_num; //订单号
        TextView item_content_time;
        TextView picking_percent_item_error; //错误次数
        View item_content_line;
        TextView item_content_goods_percent; //商品提成
        LinearLayout item_content_goods_percent_reward_layout;
        TextView item_content_goods_percent_reward;
        TextView item_content_goods_percent_amerce;


        public PercentListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
