/*
 * Shows one row per SearchInfoBean. Each row has a labelled name and attribute, the goods_attr_id,
 * and the real and store quantities with the goods unit appended. The store quantity turns red
 * when it is zero. When the bean has space info, a nested NoScrollRecycleView lists it through a
 * SearchResultItemAdapter built on every bind. Otherwise the detail area is hidden.
 */
package com.mibetra.xpxpicking.adapter.search;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.bean.search.SearchInfoBean;
import com.mibetra.xpxpicking.utils.ListTools;
import com.mibetra.xpxpicking.utils.StringUtils;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {



    private List<SearchInfoBean> mDataBean;
    private Context mContext;

    public SearchResultAdapter(Context context, List<SearchInfoBean> mGoodList) {
        this.mContext = context;
        this.mDataBean = mGoodList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_search_result,
                parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        SearchInfoBean searchInfoBean = mDataBean.get(position);
        // Every text view is set on both branches because holders are recycled; without the else,
        // a row with no name would keep the previous row's text.
        if (!TextUtils.isEmpty(searchInfoBean.getGoods_name())){
            holder.item_result_name.setText("名称："+searchInfoBean.getGoods_name());
        }else {
            holder.item_result_name.setText("");
        }

        if (!TextUtils.isEmpty(searchInfoBean.getAttr_value())){
            // The attribute is wrapped in square brackets after the label, so an attribute value
            // Red is shown as the label followed by [Red].
            holder.item_result_attr.setText("属性："+"["+searchInfoBean.getAttr_value()+"]");
        }else {
            holder.item_result_attr.setText("");
        }
        holder.item_result_sn.setText(searchInfoBean.getGoods_attr_id());
        // The real number is passed to numberAppendGoodsAttrUnit as the bean returns it. The store
        // number is converted with String.valueOf on the next line before the unit is appended.
        holder.item_result_real_number.setText(StringUtils.numberAppendGoodsAttrUnit(searchInfoBean.getSpace_real_number(),searchInfoBean.getGoods_attr_unit()));
        holder.item_result_store.setText(StringUtils.numberAppendGoodsAttrUnit(String.valueOf(searchInfoBean.getSpace_store_number()),searchInfoBean.getGoods_attr_unit()));


        // Only a store number of exactly 0 gets red_ff5; every other value, including negatives,
        // gets colorPrimary. Both branches set a color, so a recycled holder never keeps a stale
        // red.
        if (searchInfoBean.getSpace_store_number() == 0){
            holder.item_result_store.setTextColor(mContext.getResources().getColor(R.color.red_ff5));
        } else {
            holder.item_result_store.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }

        // With space info, the detail area is shown and the inner list gets a new adapter and
        // LinearLayoutManager on every bind. Otherwise the area is set to GONE, so it takes no
        // space; any inner adapter left from a previous bind stays attached but unseen.
        if (!ListTools.isEmpty(searchInfoBean.getSpace_info())){
            holder.item_result_detail_layout.setVisibility(View.VISIBLE);
            SearchResultItemAdapter searchResultItemAdapter = new SearchResultItemAdapter(mContext,searchInfoBean.getSpace_info());
            holder.item_result_recycle.setLayoutManager(new LinearLayoutManager(mContext));
            holder.item_result_recycle.setAdapter(searchResultItemAdapter);
        }else {
            holder.item_result_detail_layout.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // An empty list, or one ListTools.isEmpty treats as empty, gives zero rows.
        return !ListTools.isEmpty(mDataBean) ? mDataBean.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_result_name)
        TextView item_result_name;

        @BindView(R.id.item_result_attr)
        TextView item_result_attr;

        @BindView(R.id.item_result_sn)
        TextView item_result_sn;

        @BindView(R.id.item_result_real_number)
        TextView item_result_real_number;

        @BindView(R.id.item_result_store)
        TextView item_result_store;


        @BindView(R.id.item_result_detail_layout)
        LinearLayout item_result_detail_layout;

        @BindView(R.id.item_result_recycle)
        NoScrollRecycleView item_result_recycle;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



}
