/*
 * Drives the tally list, one row per TallyBean, showing name, code, quantity, a colored state
 * label, a check icon and a nested list of shelving spaces. The row at deal_index is the one being
 * handled. Row taps change tally states in the data list and ask the hosting TallyOrderDelActivity
 * to refresh. Check-icon taps, or simulateClick, validate the shelving quantities and hand the row
 * to the activity to save or cancel. The state codes 0 to 3 mean pending shelving, awaiting
 * space-code scan, space code, and shelved, as the labels show.
 */
package com.mibetra.xpxpicking.adapter.tally;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.tally.TallyOrderDelActivity;
import com.mibetra.xpxpicking.bean.tally.TallyBean;
import com.mibetra.xpxpicking.utils.ListTools;
import com.mibetra.xpxpicking.utils.StringUtils;
import com.mibetra.xpxpicking.utils.ToastUtil;
import com.mibetra.xpxpicking.utils.orderBeanDaoUtils.OrderBeanDaoUtils;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;

import java.util.List;

/**
 * 理货-解单
 */
public class TallyDelAdapter extends RecyclerView.Adapter<TallyDelAdapter.ViewHolder> {

    /**
     * This must be a TallyOrderDelActivity: the click handlers cast it to call refreshItem,
     * getArrangementSaveStoreIndex and cancelArrangementGoods, so any other activity fails with a
     * ClassCastException on the first such tap.
     */
    private FragmentActivity mContext;
    private LayoutInflater mInflater;
    private List<TallyBean> mDataBean;

    /**
     * Position of the row currently being handled, or -1 for none. It selects the blue background
     * and the check-icon rules, and gates the check-icon handlers. It is public and also set
     * through setDealIndex; the row tap handler does not change it.
     */
    public int deal_index = -1;

    public TallyDelAdapter(FragmentActivity mContext, List<TallyBean> mGoodList) {
        this.mContext = mContext;
        this.mDataBean = mGoodList;
        mInflater = LayoutInflater.from(mContext);
    }
    public void setDealIndex(int index){
        this.deal_index = index;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.item_tally_del, parent, false);
        ViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A blue rounded background marks the handled row and a white one marks every other row.
        if (deal_index == position) {
            holder.rl_all_item.setBackground(mContext.getResources().getDrawable(R.drawable.blue_radius_8dp));
        } else {
            holder.rl_all_item.setBackground(mContext.getResources().getDrawable(R.drawable.white_radius_8dp));
        }
        final TallyBean tallyBean = mDataBean.get(position);
        // Tapping a row releases the previously handled row and prepares this one. A previous row
        // in state 2, or in state 1 with more than one finish space, blocks the switch; otherwise
        // a previous row in state 1 falls back to 0. Example: deal_index is 2 in state 1 with one
        // space, and the user taps row 5 (normal goods, state 0). Row 2 becomes 0, row 5 becomes
        // 1, then the activity refreshes row 5.
        holder.rl_all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击的和正在处理的商品一致，无任何操作
                if (deal_index == position) {
                    return;
                }

                // 否则取消之前正在处理的商品
                if (deal_index != -1) {
                    if ((mDataBean.get(deal_index).getTally_state() == 1 && mDataBean.get(deal_index).getFinish_space_data().size() > 1) || mDataBean.get(deal_index).getTally_state() == 2) {
                        // 理货、上架操作中
                        ToastUtil.show("当前商品处于上架流程中，暂不可操作其他商品");
                        return;
                    }
                    // 如果之前有正在进行中的单， 则将其修改状态
                    if (mDataBean.get(deal_index).getTally_state() == 1) {
                        mDataBean.get(deal_index).setTally_state(0);
                    }
                }

                // 非上架完成时候才修改状态
                if (mDataBean.get(position).getTally_state() != 3) {
                    // Large goods skip the scan step and stay at 0; other goods move to awaiting
                    // scan (1). A shelved row (3) keeps its state.
                    if (mDataBean.get(position).isIs_large_goods()) {
                        mDataBean.get(position).setTally_state(0);
                    } else {
                        mDataBean.get(position).setTally_state(1);
                    }
                }
                ((TallyOrderDelActivity) mContext).refreshItem(position);
            }
        });

        // The name line joins the goods name, the bracketed attribute and, for large goods, a red
        // marker; either text part is skipped when empty.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(tallyBean.getGoods_name())) {
            stringBuffer.append(TextUtils.htmlEncode(tallyBean.getGoods_name()));
        }
        if (!TextUtils.isEmpty(tallyBean.getAttr_value())) {
            stringBuffer.append("[" + TextUtils.htmlEncode(tallyBean.getAttr_value()) + "]");
        }
        // Html.fromHtml renders the red suffix. Name and attribute text are escaped first, so
        // markup characters in them are shown literally.
        if (tallyBean.isIs_large_goods()) {
            stringBuffer.append("<font color=#FA4B36>(大件商品)<font/>");
        }
        holder.item_tally_name.setText(Html.fromHtml(stringBuffer.toString()));
        holder.item_tally_code.setText(tallyBean.getGoods_attr_id());
        holder.item_tally_into_num.setText(StringUtils.numberAppendGoodsAttrUnit(tallyBean.getArrangement_number(), tallyBean.getGoods_attr_unit()));
        // The label follows the state: 0 is blue, 1 and 2 are red, and 3 is gray. Any other value
        // leaves the label as the recycled view last showed it.
        if (tallyBean.getTally_state() == 0) {
            com.mibetra.xpxpicking.utils.TextUtils.setTextBlueColor(mContext, holder.item_tally_type, "待上架");
        } else if (tallyBean.getTally_state() == 1) {
            com.mibetra.xpxpicking.utils.TextUtils.setTextRedColor(mContext, holder.item_tally_type, "待扫仓位码");
        } else if (tallyBean.getTally_state() == 2) {
            com.mibetra.xpxpicking.utils.TextUtils.setTextRedColor(mContext, holder.item_tally_type, "仓位码");
        } else if (tallyBean.getTally_state() == 3) {
            com.mibetra.xpxpicking.utils.TextUtils.setTextGrayColor(mContext, holder.item_tally_type, "已上架");
        }
        // On the handled row, large goods show an empty check until shelved. Other goods show grey
        // in states 0 and 1, empty in state 2, and checked otherwise. Rows not being handled show
        // a grey checked icon once shelved and plain grey before that.
        if (deal_index == position) {
            if (tallyBean.isIs_large_goods()) {
                // 大件
                if (tallyBean.getTally_state() == 3) {
                    holder.item_tally_check.setImageResource(R.mipmap.choice);
                } else {
                    holder.item_tally_check.setImageResource(R.mipmap.choice_empty);
                }

            } else {
                // 非大件
                if (tallyBean.getTally_state() == 0 || tallyBean.getTally_state() == 1) {
                    holder.item_tally_check.setImageResource(R.mipmap.choice_grey);
                } else if (tallyBean.getTally_state() == 2) {
                    holder.item_tally_check.setImageResource(R.mipmap.choice_empty);
                } else {
                    holder.item_tally_check.setImageResource(R.mipmap.choice);
                }
            }
        } else {
            // 非正在处理中
            if (tallyBean.getTally_state() == 3) {
                holder.item_tally_check.setImageResource(R.mipmap.choice_gray_selected);
            } else {
                holder.item_tally_check.setImageResource(R.mipmap.choice_grey);
            }
        }
        // 最终上架仓位 子项
        if (ListTools.isEmpty(tallyBean.getFinish_space_data())) {
            // 无最终上架仓位
            if (!ListTools.isEmpty(tallyBean.getHandle_space_data())) {
                // 有推荐仓位
                TallyBean.SpaceDataBean spaceDataBean = OrderBeanDaoUtils.modelAconvertoB(tallyBean.getHandle_space_data().get(0), TallyBean.SpaceDataBean.class);
                // Binding fills an empty finish-space list in the data itself. It adds the first
                // handle space converted to SpaceDataBean, or a blank entry when there is none, so
                // the nested list has at least one row to edit. This relies on
                // getFinish_space_data returning a list that accepts additions.
                tallyBean.getFinish_space_data().add(spaceDataBean);
            } else {
                // 无推荐仓位
                TallyBean.SpaceDataBean spaceDataBean = new TallyBean.SpaceDataBean();
                tallyBean.getFinish_space_data().add(spaceDataBean);
            }
        }
        // A new nested adapter is built on every bind, and its callback refreshes the row through
        // the activity. The frozen layout keeps the inner list from scrolling inside the outer
        // one.
        ItemTallyDelAdapter adapter = new ItemTallyDelAdapter(mContext, position, tallyBean, new ItemTallyDelAdapter.RefreshTallyDelAdapterListener() {
            @Override
            public void rfreshItem(int index) {
                ((TallyOrderDelActivity) mContext).refreshItem(index);
            }
        });
        holder.item_tally_recycle.setLayoutManager(new LinearLayoutManager(mContext));
        holder.item_tally_recycle.setAdapter(adapter);
        holder.item_tally_recycle.setLayoutFrozen(true);


        // The check icon acts only on the handled row. A row in state 2, or large goods not yet
        // shelved, is submitted to getArrangementSaveStoreIndex once every finish space has a
        // non-zero store number and the numbers sum to the arrangement number. For example, 4 + 6
        // for 10 passes, while 4 + 0 stops at the zero check; an empty list does nothing. Other
        // rows outside states 0 and 1 are cancelled through cancelArrangementGoods, and states 0
        // and 1 do nothing.
        holder.item_tally_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 这里需要和外面选中的item一致
                if (deal_index != position) {
                    return;
                }
                if (tallyBean.getTally_state() == 2 || (tallyBean.isIs_large_goods() && tallyBean.getTally_state() != 3)) { // 仓位码需要点击勾选进行上架
                    List<TallyBean.SpaceDataBean> finishDataBeans = tallyBean.getFinish_space_data();
                    if (!ListTools.isEmpty(finishDataBeans)) {
                        // 上架数量校验不能为0
                        int totalNumber = 0;
                        for (int i = 0; i < finishDataBeans.size(); i++) {
                            if (finishDataBeans.get(i).getStore_number() == 0) {
                                ToastUtil.show("上架数量不能为0，请重新核对！");
                                return;
                            }
                            totalNumber += finishDataBeans.get(i).getStore_number();
                        }

                        if (totalNumber != Integer.valueOf(tallyBean.getArrangement_number())) {
                            ToastUtil.show("上架数量总数要等于入仓数量，请重新核对！");
                            return;
                        }

                        ((TallyOrderDelActivity) mContext).getArrangementSaveStoreIndex(position);
                    }
                } else {
                    if (tallyBean.getTally_state() == 0 || tallyBean.getTally_state() == 1) {
                        // 不做操作
                    } else {
                        ((TallyOrderDelActivity) mContext).cancelArrangementGoods(position);
                    }
                }
            }
        });

    }

    /**
     * Runs the check-icon logic for pos without a tap, so the two copies must stay in step. A pos
     * of -1, or any row other than deal_index, is ignored.
     */
    public void simulateClick(int pos) {
        if (pos == -1) {
            return;
        }
        if (deal_index != pos) {
            return;
        }
        TallyBean tallyBean = mDataBean.get(pos);
        if (tallyBean.getTally_state() == 2 || (tallyBean.isIs_large_goods() && tallyBean.getTally_state() != 3)) { // 仓位码需要点击勾选进行上架
            List<TallyBean.SpaceDataBean> finishDataBeans = tallyBean.getFinish_space_data();
            if (!ListTools.isEmpty(finishDataBeans)) {
                // 上架数量校验不能为0
                int totalNumber = 0;
                for (int i = 0; i < finishDataBeans.size(); i++) {
                    if (finishDataBeans.get(i).getStore_number() == 0) {
                        ToastUtil.show("上架数量不能为0，请重新核对！");
                        return;
                    }
                    totalNumber += finishDataBeans.get(i).getStore_number();
                }

                if (totalNumber != Integer.valueOf(tallyBean.getArrangement_number())) {
                    ToastUtil.show("上架数量总数要等于入仓数量，请重新核对！");
                    return;
                }

                ((TallyOrderDelActivity) mContext).getArrangementSaveStoreIndex(pos);
            }
        } else {
            if (tallyBean.getTally_state() == 0 || tallyBean.getTally_state() == 1) {
                // 不做操作
            } else {
                ((TallyOrderDelActivity) mContext).cancelArrangementGoods(pos);
            }
        }


    }

    @Override
    public int getItemCount() {
        // There are no rows when ListTools reports the list as empty.
        return !ListTools.isEmpty(mDataBean) ? mDataBean.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_all_item)
        LinearLayout rl_all_item;
        @BindView(R.id.item_tally_name)
        TextView item_tally_name;
        @BindView(R.id.item_tally_type)
        TextView item_tally_type;
        @BindView(R.id.item_tally_code)
        TextView item_tally_code;
        @BindView(R.id.item_tally_into_num)
        TextView item_tally_into_num;
        @BindView(R.id.item_tally_check)
        ImageView item_tally_check;
        @BindView(R.id.item_tally_recycle)
        NoScrollRecycleView item_tally_recycle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
