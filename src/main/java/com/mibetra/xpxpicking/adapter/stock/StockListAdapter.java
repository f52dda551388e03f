/*
 * Shows stock count tasks in a RecyclerView, one row per StockListBean.ListBean, with its number,
 * a status label and a location line. The adapter keeps the list passed to its constructor and
 * draws rows straight from it, so the rows change only through that list. Tapping a row posts a
 * message with what 1 and the row position to the caller's Handler, and the handler decides what
 * happens next.
 */
package com.mibetra.xpxpicking.adapter.stock;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.bean.stock.StockListBean;
import com.mibetra.xpxpicking.utils.ListTools;

import java.util.List;

public class StockListAdapter extends RecyclerView.Adapter<StockListAdapter.ViewHolder> {
    private List<StockListBean.ListBean> listBeanList;
    private Context mContext;
    private LayoutInflater mInflater;
    private Handler handler;
    public StockListAdapter(Context mContext, List<StockListBean.ListBean> listBeanList, Handler handler) {
        this.mContext = mContext;
        this.listBeanList = listBeanList;
        this.handler = handler;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.item_stock_list, parent, false);
        ViewHolder vh = new ViewHolder(mView);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final StockListBean.ListBean listBean = listBeanList.get(position);
        holder.item_stock_sn.setText(listBean.getInventory_sn());
        // Status 3 gets the first label in the primary colour; every other value, including
        // unknown ones, falls to the second label in grey.
        if (listBean.getInventory_status() == 3){
            holder.item_stock_status.setText("盘点中");
            holder.item_stock_status.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }else{
            holder.item_stock_status.setText("待盘点");
            holder.item_stock_status.setTextColor(mContext.getResources().getColor(R.color.grey600));
        }
        // Builds the location line from inventory_basic: 2 shows district, 3 adds road way, 4 adds
        // storage rack, 5 adds floor, 6 shows only space_sn, and any other value leaves the line
        // empty. Empty fields are skipped, so with basic 4, district A, an empty road way and rack
        // R2, the text is the district part for A followed by the rack part for R2.
        StringBuilder builder = new StringBuilder();
        if (listBean.getInventory_basic() == 2){
            if(!TextUtils.isEmpty(listBean.getDistrict())){
                builder.append("区位："+listBean.getDistrict());
            }
        }else if (listBean.getInventory_basic() == 3){
            if(!TextUtils.isEmpty(listBean.getDistrict())){
                builder.append("区位："+listBean.getDistrict());
            }
            if(!TextUtils.isEmpty(listBean.getRoad_way())){
                builder.append("  巷道："+listBean.getRoad_way());
            }
        }else if (listBean.getInventory_basic() == 4){
            if(!TextUtils.isEmpty(listBean.getDistrict())){
                builder.append("区位："+listBean.getDistrict());
            }
            if(!TextUtils.isEmpty(listBean.getRoad_way())){
                builder.append("  巷道："+listBean.getRoad_way());
            }
            if(!TextUtils.isEmpty(listBean.getStorage_rack())){
                builder.append("  货架："+listBean.getStorage_rack());
            }
        }else if (listBean.getInventory_basic() == 5){
            if(!TextUtils.isEmpty(listBean.getDistrict())){
                builder.append("区位："+listBean.getDistrict());
            }
            if(!TextUtils.isEmpty(listBean.getRoad_way())){
                builder.append("  巷道："+listBean.getRoad_way());
            }
            if(!TextUtils.isEmpty(listBean.getStorage_rack())){
                builder.append("  货架："+listBean.getStorage_rack());
            }
            if(!TextUtils.isEmpty(listBean.getFloor())){
                builder.append("  层位："+listBean.getFloor());
            }
        }else if (listBean.getInventory_basic() == 6){
            if(!TextUtils.isEmpty(listBean.getSpace_sn())){
                builder.append("仓位号："+listBean.getSpace_sn());
            }
        }
        // setText runs even for an empty builder, so a recycled row never keeps the previous
        // item's location.
        holder.item_stock_type.setText(builder.toString());
        holder.item_stock_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler receives what 1, with obj holding the boxed position captured when
                // this row was bound.
                Message message = handler.obtainMessage();
                message.what = 1;
                message.obj = position;
                handler.sendMessage(message);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards the size call with ListTools.isEmpty, reporting zero rows in that case.
        return !ListTools.isEmpty(listBeanList)?listBeanList.size():0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_stock_layout)
        RelativeLayout item_stock_layout;
        @BindView(R.id.item_stock_sn)
        TextView item_stock_sn;
        @BindView(R.id.item_stock_status)
        TextView item_stock_status;
        @BindView(R.id.item_stock_type)
        TextView item_stock_type;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
