/*
 * Lists the space entries of one SearchInfoBean inside a search result row. Each entry shows its
 * shelves type name, space sn and store number. SearchResultAdapter creates a new instance each
 * time it binds a row that has space info, and passes that bean's list.
 */
package com.mibetra.xpxpicking.adapter.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.bean.search.SearchInfoBean;
import com.mibetra.xpxpicking.utils.ListTools;

import java.util.List;

public class SearchResultItemAdapter extends RecyclerView.Adapter<SearchResultItemAdapter.ViewHolder> {




    /**
     * Holds the same list object the outer row's bean returned from getSpace_info.
     */
    private List<SearchInfoBean.SpaceInfoBean> spaceInfoBeans ;
    private Context mContext;


    public SearchResultItemAdapter(Context context, List<SearchInfoBean.SpaceInfoBean> spaceInfoBeans) {
        this.mContext = context;
        this.spaceInfoBeans = spaceInfoBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_search_result_item,
                parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        SearchInfoBean.SpaceInfoBean spaceInfoBean = spaceInfoBeans.get(position);
        holder.item_shelves_type_name.setText(spaceInfoBean.getShelves_type_name());
        // An empty or null sn clears the text, so a recycled holder does not keep the previous
        // entry's sn.
        if (!TextUtils.isEmpty(spaceInfoBean.getSpace_sn())){
            holder.item_space_sn.setText(spaceInfoBean.getSpace_sn());
        } else {
            holder.item_space_sn.setText("");
        }
        // The store number goes to setText as the bean returns it, with no unit appended, unlike
        // the outer row's quantities.
        holder.item_space_store_number.setText(spaceInfoBean.getSpace_store_number());
    }

    @Override
    public int getItemCount() {
        // A list that ListTools.isEmpty treats as empty gives zero rows.
        return !ListTools.isEmpty(spaceInfoBeans) ? spaceInfoBeans.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_shelves_type_name)
        TextView item_shelves_type_name;
        @BindView(R.id.item_space_sn)
        TextView item_space_sn;

        @BindView(R.id.item_space_store_number)
        TextView item_space_store_number;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding through SearchResultItemAdapter$ViewHolder_ViewBinding fills the three text
            // view fields; they are null before this call.
            ButterKnife.bind(this, itemView);
        }
    }



}
