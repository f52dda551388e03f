/*
 * Lists the goods of one percentage detail entry, each row showing the name with its attribute,
 * the sent quantity with its unit, and a verdict. The stateType given at construction chooses one
 * title label for every row: pick, review or inspection. Each row's verdict depends on its own
 * bean. Large goods are marked as not applicable. A non-empty supervise punishment name is shown
 * in red. All other lines show as correct.
 */
package com.mibetra.xpxpicking.adapter.review;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.bean.PercentageBean;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.utils.StringUtils;

import java.util.List;

public class ReViewPercentDelAdapter extends RecyclerView.Adapter<ReViewPercentDelAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<PercentageBean.DataBean.ListBean.AllDateBean.GoodsInfoBean> mGoodsInfoBeans;
    /**
     * Compared with ConstantsApi.PICK_ACTION, REVIEW_ACTION and CHECK_ACTION. Any other value
     * leaves the title text as it is in the layout or in the recycled row.
     */
    private int stateType;

    public ReViewPercentDelAdapter(Context mContext, List<PercentageBean.DataBean.ListBean.AllDateBean.GoodsInfoBean> mGoodsInfoBeans, int stateType) {
        this.mContext = mContext;
        this.mGoodsInfoBeans = mGoodsInfoBeans;
        this.stateType = stateType;
        mInflater = LayoutInflater.from(mContext);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.review_percent_del_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(mView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The name and attribute are joined as plain text, so for example "Bolt" and "M8" show as
        // "Bolt[M8]". An empty or null attribute still produces brackets.
        holder.review_del_item_name.setText(mGoodsInfoBeans.get(position).goods_name + "[" + mGoodsInfoBeans.get(position).goods_attr + "]");
        holder.review_del_item_num.setText(StringUtils.numberAppendGoodsAttrUnit(mGoodsInfoBeans.get(position).send_number, mGoodsInfoBeans.get(position).goods_attr_unit));

        if (stateType == ConstantsApi.PICK_ACTION) {
            holder.review_del_item_state_title.setText("拣货：");
        } else if (stateType == ConstantsApi.REVIEW_ACTION) {
            holder.review_del_item_state_title.setText("复核：");
        } else if (stateType == ConstantsApi.CHECK_ACTION) {
            holder.review_del_item_state_title.setText("督查：");
        }


        // The large-goods check comes before the punishment name, so a large item shows as not
        // applicable even if it has a punishment.
        if (mGoodsInfoBeans.get(position).is_large_goods) { //是否是大件商品
            holder.review_del_item_state.setText("不涉及（大件商品）");
            holder.review_del_item_state.setTextColor(mContext.getResources().getColor(R.color.grey900));
        } else {
            if (!TextUtils.isEmpty(mGoodsInfoBeans.get(position).supervise_punish_name)) {  //督查标示为非空
                holder.review_del_item_state.setText(mGoodsInfoBeans.get(position).supervise_punish_name);
                holder.review_del_item_state.setTextColor(mContext.getResources().getColor(R.color.red_ff5));
            } else {
                holder.review_del_item_state.setText("正确");
                holder.review_del_item_state.setTextColor(mContext.getResources().getColor(R.color.grey900));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows instead of throwing.
        return mGoodsInfoBeans != null ? mGoodsInfoBeans.size() : 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView review_del_item_name;
        TextView review_del_item_num;
        LinearLayout mRlAllItem;
        TextView review_del_item_state_title;
        TextView review_del_item_state;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
