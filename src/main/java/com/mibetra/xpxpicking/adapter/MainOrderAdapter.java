/*
 * Shows a list of ListBean orders in a RecyclerView, one list_item_order row each, and reports row
 * taps through an Android Handler instead of a listener interface. onCreateViewHolder and
 * onBindViewHolder only delegate to newViewHolder and bindItem. Each tap posts a Message whose
 * what is the code given to the constructor and whose obj is the boxed row index, so the handler's
 * owner looks the order up in the same list it passed in. The list is held by reference and read
 * on every count and bind.
 */
package com.mibetra.xpxpicking.adapter;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.bean.list.ListBean;
import com.mibetra.xpxpicking.utils.ListUtils;

import java.util.List;

public class MainOrderAdapter extends RecyclerView.Adapter {
    private Context context;
    private Handler handler;
    private LayoutInflater inflater;
    private int messageWhat;
    private List<ListBean> orders;

    public MainOrderAdapter(List<ListBean> list, Context context, Handler handler, int i) {
        this.orders = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.handler = handler;
        this.messageWhat = i;
    }

    @Override
    public int getItemCount() {
        // When ListUtils reports the list empty the adapter shows no rows, so bindItem never
        // indexes into it.
        return !ListUtils.isEmpty(this.orders) ? this.orders.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return newViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ViewHolder) viewHolder, i);
    }

    public void bindItem(ViewHolder viewHolder, final int i) {


        ListBean listBean = orders.get(i);
        // Example: series AB12 with frame 7 shows AB12(7); without a frame number only the series
        // number is shown.
        if (!TextUtils.isEmpty(listBean.getFrame_number())) {
            viewHolder.mTxtOrderName.setText(listBean.getSeries_number() + "(" + listBean.getFrame_number() + ")");
        } else {
            viewHolder.mTxtOrderName.setText(listBean.getSeries_number());
        }
        // The status view is shown only when there is text for it, and is otherwise removed from
        // the layout.
        if (!TextUtils.isEmpty(listBean.getStatus())) {
            viewHolder.txt_order_abnormal.setVisibility(View.VISIBLE);
            viewHolder.txt_order_abnormal.setText(listBean.getStatus());

        } else {
            viewHolder.txt_order_abnormal.setVisibility(View.GONE);
        }
        // Urgent orders get the jiaji marker and a red dot, others a blue dot; both branches set
        // the views, so a recycled row never keeps the previous order's state.
        if (listBean.isIs_urge()) {
            viewHolder.jiaji.setVisibility(View.VISIBLE);
            viewHolder.point.setImageResource(R.drawable.bg_circle_red);
        } else {
            viewHolder.jiaji.setVisibility(View.GONE);
            viewHolder.point.setImageResource(R.drawable.bg_circle_blue);
        }
        // Only the last row hides mBottom; with three orders only index 2 does.
        if (i == this.orders.size() - 1) {
            viewHolder.mBottom.setVisibility(View.GONE);
        } else {
            viewHolder.mBottom.setVisibility(View.VISIBLE);
        }
        viewHolder.mRlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index i is captured at bind time, and obtainMessage takes the message from
                // the handler's pool rather than building a new one.
                Message obtainMessage = MainOrderAdapter.this.handler.obtainMessage();
                obtainMessage.what = MainOrderAdapter.this.messageWhat;
                obtainMessage.obj = Integer.valueOf(i);
                MainOrderAdapter.this.handler.sendMessage(obtainMessage);
            }
        });
    }

    /**
     * The view type argument is ignored because every row uses the same layout.
     */
    public ViewHolder newViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(this.inflater.inflate(R.layout.list_item_order, viewGroup, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.jiaji)
        ImageView jiaji;
        @BindView(R.id.point_bottom)
        ImageView mBottom;
        @BindView(R.id.rl_item_1)
        RelativeLayout mRlItem;
        @BindView(R.id.txt_order_name)
        TextView mTxtOrderName;
        @BindView(R.id.point)
        ImageView point;
        @BindView(R.id.txt_order_abnormal)
        TextView txt_order_abnormal;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
