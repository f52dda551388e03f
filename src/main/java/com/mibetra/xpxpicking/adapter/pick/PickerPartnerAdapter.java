/*
 * Shows a list of partner beans in a RecyclerView, each row giving the name with the mobile number
 * and a check image. Selection lives in each bean's isSelected string, "1" for selected and
 * anything else for not. Tapping the image flips both the bean and the image in place, so the
 * caller reads the choice back from the same list it passed in.
 */
package com.mibetra.xpxpicking.adapter.pick;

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

/**
 * 合伙人选择adapter
 */

public class PickerPartnerAdapter extends RecyclerView.Adapter<PickerPartnerAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Held by reference as passed in; the click handler changes isSelected on these very beans.
     */
    private List<PartnerItemBean> partnerItemBeanList;
    private Context mContext;


    public PickerPartnerAdapter(Context mContext, List<PartnerItemBean> partnerItemBeanList) {
        this.mContext = mContext;
        this.partnerItemBeanList = partnerItemBeanList;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.partner_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(mView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PartnerItemBean bean = partnerItemBeanList.get(position);
        Log.i("info", bean.getUser_name() + "," + bean.getIsSelected());
        if (bean.getIsSelected().equals("1")) {
            holder.partner_item_check.setImageResource(R.mipmap.choice);
        } else {
            holder.partner_item_check.setImageResource(R.mipmap.choice_empty);
        }
        // Full-width brackets surround the phone, giving for example name（phone）.
        holder.partner_name.setText(bean.getUser_name() + "（" + bean.getMobile_phone() + "）");
        // The bean is kept on the image so the click handler acts on whichever bean was bound last
        // to this recycled row.
        holder.partner_item_check.setTag(bean);
        holder.partner_item_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PartnerItemBean tag = (PartnerItemBean) view.getTag();
                // The toggle sets the image directly and does not notify the adapter, so only this
                // row's view and bean change.
                if (tag.getIsSelected().equals("1")) {
                    holder.partner_item_check.setImageResource(R.mipmap.choice_empty);
                    tag.setIsSelected("0");
                } else {
                    holder.partner_item_check.setImageResource(R.mipmap.choice);
                    tag.setIsSelected("1");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return partnerItemBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.partner_item_check)
        ImageView partner_item_check;
        @BindView(R.id.partner_name)
        TextView partner_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
