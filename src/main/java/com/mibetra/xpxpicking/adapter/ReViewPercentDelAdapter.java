/*
 * Lists the goods of a percentage detail entry, one row per item, with the name and attribute, the
 * quantity and a result line. stateType is fixed at construction and chooses the result title
 * ("拣货：", "复核：" or "督查：") by comparison with AppConfig.TYPE_PICKING, TYPE_REVIEW and
 * TYPE_SUPERVISE. The result text comes from the item's own fields: large goods are marked as not
 * applicable, a punishment name is shown in red, and any other item is shown as correct.
 */
package com.mibetra.xpxpicking.adapter;

import android.content.Context;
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
import com.mibetra.xpxpicking.bean.PercentageBean;
import com.mibetra.xpxpicking.core.AppConfig;

import java.util.List;

public class ReViewPercentDelAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<PercentageBean.DataBean.ListBean.AllDateBean.GoodsInfoBean> goods;
    private int stateType; //拣货、复核或督查类型
    private LayoutInflater inflater;

    public ReViewPercentDelAdapter(Context context, List<PercentageBean.DataBean.ListBean.AllDateBean.GoodsInfoBean> goods, int stateType) {
        this.context = context;
        this.goods = goods;
        this.stateType = stateType;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return goods != null ? goods.size() : 0;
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
        // Example: goods_name Cup and goods_attr Blue give "Cup[Blue]"; an empty attribute still
        // prints the brackets.
        holder.review_del_item_name.setText(goods.get(position).goods_name + "[" + goods.get(position).goods_attr + "]");
        holder.review_del_item_num.setText(goods.get(position).send_number);
        // A stateType matching none of the three constants leaves the title with whatever text the
        // layout or a recycled row last set.
        if (stateType == AppConfig.TYPE_PICKING) {
            holder.review_del_item_state_title.setText("拣货：");
        } else if (stateType == AppConfig.TYPE_REVIEW) {
            holder.review_del_item_state_title.setText("复核：");
        } else if (stateType == AppConfig.TYPE_SUPERVISE) {
            holder.review_del_item_state_title.setText("督查：");
        }

        // Large goods take precedence, so their punishment name is never shown. Each branch also
        // sets the colour, because a recycled row may still be red from an earlier punished item.
        if (goods.get(position).is_large_goods) {
            holder.review_del_item_state.setText("不涉及（大件商品）");
            holder.review_del_item_state.setTextColor(context.getResources().getColor(R.color.grey900));
        } else {
            if (!TextUtils.isEmpty(goods.get(position).supervise_punish_name)) {
                holder.review_del_item_state.setText(goods.get(position).supervise_punish_name);
                holder.review_del_item_state.setTextColor(context.getResources().getColor(R.color.red_ff5));
            } else {
                holder.review_del_item_state.setText("正确");
                holder.review_del_item_state.setTextColor(context.getResources().getColor(R.color.grey900));
            }

        }

    }

    /**
     * Every row inflates review_percent_del_item; the second parameter receives the view type and
     * is not read.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.review_percent_del_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.review_del_item_name)
        TextView review_del_item_name;
        @BindView(R.id.review_del_item_num)
        TextView review_del_item_num;
        @BindView(R.id.rl_all_item)
        LinearLayout mRlAllItem;
        @BindView(R.id.review_del_item_state_title)
        TextView review_del_item_state_title;
        @BindView(R.id.review_del_item_state)
        TextView review_del_item_state;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
