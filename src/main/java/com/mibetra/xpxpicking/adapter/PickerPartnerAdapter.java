/*
 * Shows a list of PartnerItemBean entries as rows with a check icon and a "name (phone)" label,
 * and lets the user toggle each partner's selection. onCreateViewHolder inflates partner_item and
 * ButterKnife fills the holder's views; onBindViewHolder then fills the row from the bean at that
 * position. Selection lives in the bean's isSelected string, where "1" means selected and any
 * other value means unselected. Taps write the new value straight into the beans of the list
 * passed to the constructor, so the caller reads the choices from that same list.
 */
package com.mibetra.xpxpicking.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.bean.PartnerItemBean;

import java.util.List;

public class PickerPartnerAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<PartnerItemBean> items;
    private LayoutInflater inflater;

    public PickerPartnerAdapter(Context context, List<PartnerItemBean> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor, so the row count follows that list's current
        // size.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }


    public void bindViewHolder(final ViewHolder holder, int position) {
        final PartnerItemBean bean = items.get(position);
        Log.i("info", bean.getUser_name() + "," + bean.getIsSelected());
        //是否选中
        if (bean.getIsSelected().equals("1")) {
            holder.partner_item_check.setImageResource(R.mipmap.choice);

        } else {
            holder.partner_item_check.setImageResource(R.mipmap.choice_empty);

        }
        //搭档姓名
        holder.partner_name.setText(bean.getUser_name() + "（" + bean.getMobile_phone() + "）");
        //搭档是否选中状态
        holder.partner_item_check.setTag(bean);
        holder.partner_item_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PartnerItemBean bean1 = (PartnerItemBean) view.getTag();
                // The icon and the bean are changed in place without notifying the adapter, so the
                // row is redrawn only by this handler.
                if (bean1.getIsSelected().equals("1")) {
                    holder.partner_item_check.setImageResource(R.mipmap.choice_empty);
                    bean1.setIsSelected("0");
                } else {
                    holder.partner_item_check.setImageResource(R.mipmap.choice);
                    bean1.setIsSelected("1");
                }
            }
        });
    }

    /**
     * The second parameter receives the view type from onCreateViewHolder and is not read; every
     * row uses partner_item.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.partner_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.partner_item_check)
        ImageView partner_item_check;
        @BindView(R.id.partner_name)
        TextView partner_name;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
