/*
 * Binds each ErrorTypeBean.GoodsInfoBean to a row that shows the name with its attribute, send
 * number, attribute id and order quantity, plus a Spinner of punishment options. The option chosen
 * in the Spinner is written back into the bean through setSelectedDisposeId and
 * setSelectedDisposeType. Rows alternate two background colours by position. When the adapter is
 * opened from ReViewOrderDelActivity, the two number columns and their divider images are hidden.
 * The chosen spinner index is stored per bean so that rebound rows show it again. The list
 * reference is stored without copying, so callers read the selections from the same bean objects.
 */
package com.mibetra.xpxpicking.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.review.ReViewOrderDelActivity;
import com.mibetra.xpxpicking.bean.ErrorTypeBean;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class ErrorTypeGoodsAdapter extends RecyclerView.Adapter<ErrorTypeGoodsAdapter.ViewHolder> {


    private Context mContext;
    private List<ErrorTypeBean.GoodsInfoBean> mDataBean;
    private LayoutInflater mInflater;
    /**
     * Compared with ReViewOrderDelActivity's class name; a null value or any other name leaves the
     * number columns as they are.
     */
    private String from;
    /**
     * IdentityHashMap keys on object reference, so two beans that are equal still keep separate
     * indices, and the bean's equals and hashCode are never used. Entries are never removed.
     */
    private final Map<ErrorTypeBean.GoodsInfoBean, Integer> mSelectedIndex = new IdentityHashMap<>();


    public ErrorTypeGoodsAdapter(Context context, List<ErrorTypeBean.GoodsInfoBean> mGoodList,String from) {
        mContext = context;
        this.mDataBean = mGoodList;
        this.from=from;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //视图
        View mView = mInflater.inflate(R.layout.item_error_type, parent, false);
        ViewHolder mHolder = new ViewHolder(mView);
        //返回 ViewHolder
        return mHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final ErrorTypeBean.GoodsInfoBean infoBean = mDataBean.get(position);

        if (from!=null && from.equals(ReViewOrderDelActivity.class.getName())){
            holder.txt_order_goods_number.setVisibility(View.GONE);
            holder.txt_order_goods_number_line.setVisibility(View.GONE);
            holder.mTxtGoodNumber.setVisibility(View.GONE);
            holder.txt_good_number_line.setVisibility(View.GONE);
        }

        // Built by string concatenation, so name "Cup" with attribute "Red" shows "Cup[Red]", and
        // a null attribute prints as "null".
        holder.mTxtGoodName.setText(infoBean.getGoods_name() + "[" + infoBean.getGoods_attr() + "]");
        holder.mTxtGoodNumber.setText(infoBean.getSend_number());
        holder.txt_good_no.setText(infoBean.getGoods_attr_id());
        holder.txt_order_goods_number.setText(infoBean.getOrder_goods_number());

        // Positions 0, 2 and 4 get sliderBar_0F; positions 1, 3 and 5 get colorPrimary.
        if (position % 2 == 0) {
            holder.mRlAllItem.setBackgroundColor(mContext.getResources().getColor(R.color.sliderBar_0F));
        } else {
            holder.mRlAllItem.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
        }

        //设置适配器
        ErrorTypeAdapter adapter = new ErrorTypeAdapter(mContext, infoBean.getPunishment_config());
        holder.item_error_spinner.setAdapter(adapter);

        holder.item_error_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i points into the same punishment_config list that feeds the spinner. For
                // example, choosing the third entry stores entry 2's dispose_id and error_type,
                // and also records 2 for this bean in mSelectedIndex.
                infoBean.setSelectedDisposeId(infoBean.getPunishment_config().get(i).getDispose_id());
                infoBean.setSelectedDisposeType(infoBean.getPunishment_config().get(i).getError_type());
                mSelectedIndex.put(infoBean, i);
                // The cast requires the selected item view that ErrorTypeAdapter supplies to be a
                // TextView.
                view.setBackground(null);
                ((TextView) view).setTextColor(mContext.getResources().getColor(R.color.white));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        holder.spinner_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the arrow icon opens the same dropdown that a tap on the spinner opens.
                holder.item_error_spinner.performClick();
            }
        });

        // Preselects the first option whose error type contains "无误" and stores it in the bean at
        // once, so the row has a value before the listener fires. If no option matches, the bean
        // keeps its earlier selection. A row whose option was already chosen keeps that option.
        Integer saved = mSelectedIndex.get(infoBean);
        if (saved != null) holder.item_error_spinner.setSelection(saved);
        else for (int i = 0; i < infoBean.getPunishment_config().size(); i++) {
            // Each option's error type must be non-null, because contains is called on it.
            if (infoBean.getPunishment_config().get(i).getError_type().contains("无误")) {
                holder.item_error_spinner.setSelection(i);
                infoBean.setSelectedDisposeId(infoBean.getPunishment_config().get(i).getDispose_id());
                infoBean.setSelectedDisposeType(infoBean.getPunishment_config().get(i).getError_type());
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Both branches return mDataBean.size(), so an empty list gives 0. mDataBean must be
        // non-null.
        return mDataBean.size() == 0 ? 0 : mDataBean.size();
    }

    /**
     * A non-static inner class whose annotated fields are filled by ButterKnife.bind in its
     * constructor; the adapter reads them directly in onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_all_item)
        LinearLayout mRlAllItem;
        @BindView(R.id.txt_good_name)
        TextView mTxtGoodName;
        @BindView(R.id.txt_order_goods_number)
        TextView txt_order_goods_number;
        @BindView(R.id.txt_order_goods_number_line)
        ImageView txt_order_goods_number_line;
        @BindView(R.id.txt_good_number)
        TextView mTxtGoodNumber;
        @BindView(R.id.txt_good_number_line)
        ImageView txt_good_number_line;
        @BindView(R.id.txt_good_no)
        TextView txt_good_no;
        @BindView(R.id.spinner_icon)
        ImageView spinner_icon;
        @BindView(R.id.item_error_spinner)
        Spinner item_error_spinner;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
