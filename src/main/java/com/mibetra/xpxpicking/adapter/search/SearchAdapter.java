/*
 * Shows a list of SearchBean entries as RecyclerView rows, each showing the goods name. Tapping a
 * row starts SearchResultActivity and passes that entry's goods_id and goods_attr_id as intent
 * extras. The adapter keeps the caller's list reference, so later changes to that list show up
 * after the adapter is notified.
 */
package com.mibetra.xpxpicking.adapter.search;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.search.SearchResultActivity;
import com.mibetra.xpxpicking.bean.search.SearchBean;
import com.mibetra.xpxpicking.utils.ClickUtil;
import com.mibetra.xpxpicking.utils.ListTools;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {




    /**
     * When ListTools.isEmpty reports this list empty, getItemCount returns 0 and no rows are
     * bound.
     */
    private List<SearchBean> mDataBean;
    private Context mContext;

    public SearchAdapter(Context context, List<SearchBean> mGoodList) {
        this.mContext = context;
        this.mDataBean = mGoodList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the
        // RecyclerView, while leaving the actual attaching to the RecyclerView.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_search,
                parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.item_search_name.setText(mDataBean.get(position).getGoods_name());
        holder.item_search_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is acted on only when ClickUtil.isFastClick() returns true; otherwise
                // it is dropped without starting anything.
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(mContext, SearchResultActivity.class);
                // Both ids are read from the list when the row is tapped, using the position
                // captured at bind time.
                intent.putExtra("goods_id", mDataBean.get(position).getGoods_id());
                intent.putExtra("goods_attr_id", mDataBean.get(position).getGoods_attr_id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return !ListTools.isEmpty(mDataBean) ? mDataBean.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_search_name)
        TextView item_search_name;
        @BindView(R.id.item_search_layout)
        LinearLayout item_search_layout;


        public ViewHolder(View itemView) {
            super(itemView);
            // This call fills the @BindView fields through SearchAdapter$ViewHolder_ViewBinding;
            // the fields are null until it runs.
            ButterKnife.bind(this, itemView);
        }
    }

}
