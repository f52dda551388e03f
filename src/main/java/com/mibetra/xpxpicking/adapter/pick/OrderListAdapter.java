/*
 * Shows a list of ListBean orders in a RecyclerView, one list_item_order row each, with a title,
 * an optional status line, an urgent marker and a dot. The click on a row is not handled here. It
 * is posted as a Message to the Handler passed in, with what set to the stateType given at
 * construction and obj set to the row position. The Handler's owner resolves the position back to
 * an order.
 */
package com.mibetra.xpxpicking.adapter.pick;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.bean.list.ListBean;
import com.mibetra.xpxpicking.utils.ListTools;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {

    private List<ListBean> listBeans;
    private Context mContext;
    private LayoutInflater mInflater;

    private Handler mHandler;
    // sent as Message.what when an item is clicked
    private int stateType;

    public OrderListAdapter(List<ListBean> list, Context mContext, Handler mHandler, int stateType) {
        this.listBeans = list;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.mHandler = mHandler;
        this.stateType = stateType;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.list_item_order, parent, false);

        ViewHolder mViewHolder = new ViewHolder(mView);

        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ListBean listBean = listBeans.get(position);
        // The frame number is appended in brackets only when present, e.g. series "A12" with frame
        // "3" shows "A12(3)", without frame just "A12".
        if (!TextUtils.isEmpty(listBean.getFrame_number())) {
            holder.mTxtOrderName.setText(listBean.getSeries_number() + "(" + listBean.getFrame_number() + ")");
        } else {
            holder.mTxtOrderName.setText(listBean.getSeries_number());
        }

        StringBuffer buffer = new StringBuffer();

        if (!TextUtils.isEmpty(listBean.getStatus())) {
            buffer.append(listBean.getStatus());

        }
        // The separator is added only when status text is already in the buffer, so status "X" and
        // rank "Y" give "X、Y", while either alone gives no separator.
        if (!TextUtils.isEmpty(listBean.getRank_name())) {

            if (!TextUtils.isEmpty(buffer.toString())) {
                buffer.append("、");
            }
            buffer.append(listBean.getRank_name());
        }


        // With neither status nor rank the line is set to GONE so the row closes up; both branches
        // set visibility because holders are recycled from other rows.
        if (!TextUtils.isEmpty(buffer.toString())) {
            holder.txt_order_abnormal.setVisibility(View.VISIBLE);
            holder.txt_order_abnormal.setText(buffer.toString());
        } else {
            holder.txt_order_abnormal.setVisibility(View.GONE);
        }

        // Urgent orders show the jiaji marker and a red dot, others hide it and use a blue dot;
        // each branch sets both views so a recycled row keeps no earlier state.
        if (listBean.isIs_urge()) {
            holder.jiaji.setVisibility(View.VISIBLE);

            holder.point.setImageResource(R.drawable.bg_circle_red);
        } else {
            holder.jiaji.setVisibility(View.GONE);
            holder.point.setImageResource(R.drawable.bg_circle_blue);
        }

        // Only the last row hides mBottom, e.g. with 5 items position 4 hides it and positions 0
        // to 3 show it.
        if (position == listBeans.size() - 1) {
            holder.mBottom.setVisibility(View.GONE);
        } else {
            holder.mBottom.setVisibility(View.VISIBLE);
        }
        holder.mRlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = mHandler.obtainMessage();

                msg.what = stateType;

                // The position is the one captured when this row was bound, boxed as an Integer,
                // and the receiver reads it from msg.obj.
                msg.obj = position;

                mHandler.sendMessage(msg);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when ListTools.isEmpty reports the list empty, otherwise its size, so
        // onBindViewHolder is asked only for indexes inside the list.
        return !ListTools.isEmpty(listBeans) ? listBeans.size() : 0;
    }

    /**
     * Its view fields are assigned by ButterKnife.bind in the constructor, through the matching
     * generated binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTxtOrderName;//单号

        TextView txt_order_abnormal;

        ImageView mBottom;

        ImageView jiaji;//加急标志线

        RelativeLayout mRlItem;//item整体

        ImageView point;//圆点图标

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
