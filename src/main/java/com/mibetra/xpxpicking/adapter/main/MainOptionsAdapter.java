/*
 * Feeds a RecyclerView with one tappable icon-and-label row per MainBean and reports taps to a
 * Handler supplied by the caller instead of acting on them. onCreateViewHolder inflates the row
 * and its holder binds the views. onBindViewHolder fills text and image and attaches a click
 * listener that posts a message carrying the bean's list_type_id. The list is held by reference,
 * so changes to it show up only after the adapter is notified.
 */
package com.mibetra.xpxpicking.adapter.main;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.bean.main.MainDataBean;
import com.mibetra.xpxpicking.utils.GlideUtils;
import com.mibetra.xpxpicking.utils.ListTools;

import java.util.List;

public class MainOptionsAdapter extends RecyclerView.Adapter<MainOptionsAdapter.MainOptionsViewHolder> {

    private Context                 mContext;
    private List<MainDataBean.MainBean> list;
    private Handler                 mHandler;

    public MainOptionsAdapter(Context mContext, List<MainDataBean.MainBean> list, Handler mHandler) {
        this.mContext = mContext;
        this.list = list;
        this.mHandler = mHandler;
    }

    @Override
    public MainOptionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the inflater apply the row's layout_
        // attributes while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_option, parent, false);
        MainOptionsViewHolder holder = new MainOptionsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MainOptionsViewHolder holder, int position) {

        final MainDataBean.MainBean mainBean = list.get(position);
        holder.item_options_name.setText(mainBean.getIcon_name());
        GlideUtils.displayUrl(holder.item_options_img, mainBean.getIcon(), R.mipmap.ic_launcher);
        holder.item_options_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The receiving handler must treat what == 1 as a tap and read the type id from
                // arg1; obtainMessage takes a pooled Message already targeted at mHandler.
                Message mMessage = mHandler.obtainMessage();
                mMessage.what = 1;
                mMessage.arg1 = mainBean.getList_type_id();
                mHandler.sendMessage(mMessage);
            }
        });
    }

    @Override
    public int getItemCount() {
        // onBindViewHolder indexes list directly, so this count must match the list's real size.
        return ListTools.isEmpty(list) ? 0 : list.size();
    }

    class MainOptionsViewHolder extends RecyclerView.ViewHolder {

        LinearLayout item_options_layout;
        ImageView item_options_img;
        TextView item_options_name;

        public MainOptionsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
