/*
 * Shows a list of space entries in a popup, one text row per entry, each displaying the entry's
 * space_sn. onCreateViewHolder inflates each row and ViewHolder binds its TextView through
 * ButterKnife. onBindViewHolder fills the text and makes a tap report the row position to the
 * popup's item-click listener.
 */
package com.mibetra.xpxpicking.adapter.tally;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.bean.tally.TallyBean;
import com.mibetra.xpxpicking.utils.ToastUtil;
import com.mibetra.xpxpicking.widget.popupwindow.SpacePopupwindow;

import java.util.List;

public class SpacePopupwindowAdapter extends RecyclerView.Adapter<SpacePopupwindowAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<TallyBean.SpaceDataBean> list;
    private SpacePopupwindow.OnItemClickListener mListener;
    /**
     * The adapter keeps the list by reference, not as a copy, so later changes to it appear once
     * the adapter is notified.
     */
    public SpacePopupwindowAdapter(Context mContext, List<TallyBean.SpaceDataBean> list, SpacePopupwindow.OnItemClickListener mListener) {
        this.mContext = mContext;
        this.list = list;
        this.mListener = mListener;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.item_popupwindow_result, parent, false);
        ViewHolder mHolder = new ViewHolder(mView);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.item_pop_result_text.setText(list.get(position).getSpace_sn());
        holder.item_pop_result_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap reports the position captured at bind time. With no listener, a toast says
                // the listener is empty instead.
                if(mListener != null){
                    mListener.setOnItemClick(position);
                }else{
                    ToastUtil.show("mListener为空");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list gives zero rows.
        return list.size() == 0 ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_pop_result_text)
        TextView item_pop_result_text;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
