/*
 * Supplies RecyclerView rows for a list of OrderBean: each row is inflated from list_item_order
 * and wrapped in a ViewHolder whose constructor binds mRlItem through ButterKnife, and the row
 * count follows the size of orders.
 */
package com.mibetra.xpxpicking;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.bean.OrderBean;

import java.util.List;

public class MainOrderAdapter extends RecyclerView.Adapter<MainOrderAdapter.ViewHolder> {

    private List<OrderBean> orders;
    private LayoutInflater inflater;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        View itemView = inflater.inflate(R.layout.list_item_order, viewGroup, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {


    }


    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.rl_item_1)
        RelativeLayout mRlItem;

        public ViewHolder(View view) {
            super(view);
            // Fills mRlItem through MainOrderAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);


        }
    }



}
