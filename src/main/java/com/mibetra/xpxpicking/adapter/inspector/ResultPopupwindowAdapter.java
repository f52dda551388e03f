/*
 * Lists the error types that can be chosen for one product inside a ResultPopupwindow. Each row
 * shows one error type's text. Tapping a row passes that row's position to the OnItemClickListener
 * given at construction. The owner uses the position to index the same error type list, store the
 * choice and close the popup.
 */
package com.mibetra.xpxpicking.adapter.inspector;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.bean.check.CheckDetailBean;
import com.mibetra.xpxpicking.utils.ToastUtil;
import com.mibetra.xpxpicking.widget.popupwindow.ResultPopupwindow;

import java.util.List;

public class ResultPopupwindowAdapter extends RecyclerView.Adapter<ResultPopupwindowAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Receives the tapped row's position, which indexes the same list this adapter shows.
     */
    private ResultPopupwindow.OnItemClickListener mListener;
    private Context mContext;
    private List<CheckDetailBean.GoodsInfoBean.ErrorTypeListBean> list;

    public ResultPopupwindowAdapter(Context mContext, List<CheckDetailBean.GoodsInfoBean.ErrorTypeListBean> list, ResultPopupwindow.OnItemClickListener mListener) {
        this.mContext = mContext;
        this.list = list;
        this.mListener = mListener;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ResultPopupwindowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.item_popupwindow_result, parent, false);
        return new ResultPopupwindowAdapter.ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The text comes straight from the error type at this position, and the list must hold at
        // least position+1 entries.
        holder.item_pop_result_text.setText(list.get(position).getError_type());
        holder.item_pop_result_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a tap only shows a toast and no choice is passed on.
                if (mListener != null) {
                    mListener.setOnItemClick(position);
                } else {
                    ToastUtil.show("mListener为空");
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Both branches yield list.size(), so this is the list size, and the list must not be
        // null.
        return list.size() == 0 ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_pop_result_text)
        TextView item_pop_result_text;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the text view once per created holder, before any onBindViewHolder call uses
            // it.
            ButterKnife.bind(this, itemView);
        }
    }
}
