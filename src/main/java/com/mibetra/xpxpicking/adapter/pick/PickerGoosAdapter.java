/*
 * Shows the goods of a pick task as RecyclerView rows and turns taps on a row into save or cancel
 * requests. onBindViewHolder builds each row from one GoodsInfoBean in the shared list. It reads
 * the bean's pick state (0 to 3), quantities and text fields to choose labels, colours and which
 * optional sections show. It also writes back to the bean: when lack-abnormal mode is on, when a
 * reason is picked from the popup, or when the quantity text changes. Taps on the check icon, and
 * simulateClick, pass the row position to PickStoreActionListener, while quantity edits report to
 * LargeGoodsPosEditListener. setDealIndex and setIsLackAbnormal change how rows look only once
 * those rows are bound again.
 */
package com.mibetra.xpxpicking.adapter.pick;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.bean.pick.PickDetailBean;
import com.mibetra.xpxpicking.listener.LargeGoodsPosEditListener;
import com.mibetra.xpxpicking.utils.ClickUtil;
import com.mibetra.xpxpicking.utils.KeybordS;
import com.mibetra.xpxpicking.utils.ListTools;
import com.mibetra.xpxpicking.utils.StringUtils;
import com.mibetra.xpxpicking.utils.ToastUtil;
import com.mibetra.xpxpicking.widget.popupwindow.ResultPopupwindow;

import java.util.List;

public class PickerGoosAdapter extends RecyclerView.Adapter<PickerGoosAdapter.ViewHolder> {

    /**
     * This is the caller's own list, not a copy. Binding and the row listeners change its beans in
     * place.
     */
    private List<PickDetailBean.GoodsInfoBean> list;
    private Context mContext;
    private LayoutInflater mInflater;
    private PickStoreActionListener pickStoreActionListener;
    private LargeGoodsPosEditListener largeGoodsPosEditListener;

    public PickerGoosAdapter(Context mContext, List<PickDetailBean.GoodsInfoBean> list, PickStoreActionListener pickStoreActionListener, LargeGoodsPosEditListener largeGoodsEditListener) {
        this.mContext  = mContext;
        this.list  = list;
        this.mInflater  = LayoutInflater.from(mContext);
        this.pickStoreActionListener = pickStoreActionListener;
        this.largeGoodsPosEditListener = largeGoodsEditListener;
    }

    /**
     * Position of the row drawn with the blue background. The starting value -1 matches no
     * position, so no row is highlighted.
     */
    private int deal_index  = -1;
    public void setDealIndex(int index){
        this.deal_index = index;
    }

    public int getDealIndex(){
        return deal_index;
    }

    /**
     * When true, every bound row is forced into pick state 2, loses its check icon and never shows
     * the reason picker.
     */
    private boolean is_lack_abnormal = false;
    public void setIsLackAbnormal(boolean is_lack_abnormal){
        this.is_lack_abnormal = is_lack_abnormal;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View mView  = mInflater.inflate(R.layout.good_item,parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (deal_index == position) {
            holder.rl_all_item.setBackground(mContext.getResources().getDrawable(R.drawable.blue_radius_8dp));
        } else {
            holder.rl_all_item.setBackground(mContext.getResources().getDrawable(R.drawable.white_radius_8dp));
        }
        final PickDetailBean.GoodsInfoBean goodsInfoBean  = list.get(position);
        // Name, attribute and the large-goods marker are joined as HTML so the marker can carry
        // its own red colour. The two bean strings are HTML-escaped first, so a character such as
        // < in a name shows as text instead of being read as a tag. Example: name A&B with
        // attribute 1kg on a large item becomes A&amp;B[1kg] followed by the red marker.
        StringBuffer buffer  = new StringBuffer();
        if (!TextUtils.isEmpty(goodsInfoBean.getGoods_name())) {
            buffer.append(TextUtils.htmlEncode(goodsInfoBean.getGoods_name()));
        }
        if (!TextUtils.isEmpty(goodsInfoBean.getGoods_attr())) {
            buffer.append("[" +TextUtils.htmlEncode(goodsInfoBean.getGoods_attr())+"]");
        }
        if (goodsInfoBean.isIs_large_goods()){
            buffer.append("<font color=#FA4B36>(大件商品)<font/>");
        }
        holder.mTxtGoodName.setText(Html.fromHtml(buffer.toString()));

        // This writes to the bean, not just to the view, so the state 2 stays on the bean even
        // after the mode is switched off.
        if (is_lack_abnormal) {
            goodsInfoBean.setPick_state(2);
        }
        // The status label is blue for state 0, red for state 1, and grey for states 2 and 3.
        if(goodsInfoBean.getPick_state() == 0){
            com.mibetra.xpxpicking.utils.TextUtils.setTextBlueColor(mContext,holder.good_item_type,"待拣货");
        }else if(goodsInfoBean.getPick_state() == 1){
            com.mibetra.xpxpicking.utils.TextUtils.setTextRedColor(mContext,holder.good_item_type,"仓位码");
        }else if(goodsInfoBean.getPick_state() == 2){
            com.mibetra.xpxpicking.utils.TextUtils.setTextGrayColor(mContext,holder.good_item_type,"拣货中");
        }else if(goodsInfoBean.getPick_state() == 3){
            com.mibetra.xpxpicking.utils.TextUtils.setTextGrayColor(mContext,holder.good_item_type,"已拣货");
        }
        // Text fields are set in both branches because row views are recycled and would otherwise
        // keep the previous row's text.
        if(!TextUtils.isEmpty(goodsInfoBean.getSpace_sn())){
            holder.mTxtGoodCw.setText(goodsInfoBean.getSpace_sn());
        }else{
            holder.mTxtGoodCw.setText("");
        }

        // The ordered quantity row shows only when the bean has an order number; the goods unit is
        // appended to that number.
        if (!TextUtils.isEmpty(goodsInfoBean.getOrder_goods_number())) {
            holder.order_num_layout.setVisibility(View.VISIBLE);
            holder.txt_order_num.setText(StringUtils.numberAppendGoodsAttrUnit(goodsInfoBean.getOrder_goods_number(),goodsInfoBean.getGoods_attr_unit()));
        } else {
            holder.order_num_layout.setVisibility(View.GONE);
        }

        // Shelf type 1 gets a red label and type 2 a grey one; any other value clears the label.
        if (goodsInfoBean.getShelves_type() == 1) {
            holder.txt_good_shelves_type.setText("（取货仓）");
            holder.txt_good_shelves_type.setTextColor(mContext.getResources().getColor(R.color.red_ff5));
        } else if (goodsInfoBean.getShelves_type() == 2) {
            holder.txt_good_shelves_type.setText("（备货仓）");
            holder.txt_good_shelves_type.setTextColor(mContext.getResources().getColor(R.color.grey900));
        } else {
            holder.txt_good_shelves_type.setText("");
        }

        if(!TextUtils.isEmpty(goodsInfoBean.getGoods_attr_id())){
            holder.txt_good_no.setText(goodsInfoBean.getGoods_attr_id());
        }else{
            holder.txt_good_no.setText("");
        }

        if(!TextUtils.isEmpty(goodsInfoBean.getSend_number())){
            holder.txt_order_goods_number.setText(StringUtils.numberAppendGoodsAttrUnit(goodsInfoBean.getSend_number(),goodsInfoBean.getGoods_attr_unit()));
        }else{
            holder.txt_order_goods_number.setText("");
        }


        // The quantity box is always drawn disabled and grey here. The watcher below fires only
        // when its text changes.
        holder.mTxtGoodNumber.setEnabled(false);
        holder.mTxtGoodNumber.setBackgroundResource(R.drawable.input_grey_bg);
        holder.mTxtGoodNumber.setTextColor(mContext.getResources().getColor(R.color.grey600));
        // Each recycled EditText keeps its last watcher in its tag. That watcher is removed before
        // setText, so filling in this row's value does not fire a watcher tied to another row's
        // bean and position.
        if (holder.mTxtGoodNumber.getTag() != null && holder.mTxtGoodNumber.getTag() instanceof TextWatcher) {
            holder.mTxtGoodNumber.removeTextChangedListener((TextWatcher) holder.mTxtGoodNumber.getTag());
        }
        // This runs before the new watcher is added, so it does not call back into
        // afterTextChanged.
        holder.mTxtGoodNumber.setText(String.valueOf(goodsInfoBean.getShipment_num()));
        // Moves the cursor to the end of the shown quantity.
        holder.mTxtGoodNumber.setSelection(holder.mTxtGoodNumber.getText().toString().length());
        TextWatcher textWatcher  = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Non-blank text is parsed as an int into the bean, the edit listener receives the
                // position, and the row is rebound so the extra and result sections see the new
                // quantity. Blank text stores 0 and does not rebind.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    largeGoodsPosEditListener.editPosChangeListener(position);
                    goodsInfoBean.setShipment_num(Integer.valueOf(s.toString()));
                    notifyItemChanged(position);
                } else {
                    goodsInfoBean.setShipment_num(0);
                }
            }
        };
        // The watcher is also kept in the tag so the next bind of this holder can remove it.
        holder.mTxtGoodNumber.addTextChangedListener(textWatcher);
        holder.mTxtGoodNumber.setTag(textWatcher);

        // The extra section hides only when every sub-section below would be hidden: no cut text,
        // no penalty name, no reason picker, no error type and no reject reason. The quantity
        // clause is the inverse of the picker condition further down. Example: send number "5"
        // with shipment 3 in state 1, outside lack mode, shows the picker, so the section stays
        // visible. With shipment 5, or in state 3, the clause holds and the section can hide.
        if (TextUtils.isEmpty(goodsInfoBean.getCut_str()) &&
                TextUtils.isEmpty(goodsInfoBean.getPunish_name()) &&
                (TextUtils.isEmpty(goodsInfoBean.getSend_number()) || (Double.valueOf(goodsInfoBean.getSend_number()) == goodsInfoBean.getShipment_num()) || (goodsInfoBean.getPick_state() != 1 && goodsInfoBean.getPick_state() != 2) || is_lack_abnormal) &&
                TextUtils.isEmpty(goodsInfoBean.getError_type()) && TextUtils.isEmpty(goodsInfoBean.getReject_reason())) {
            holder.good_item_extra_layout.setVisibility(View.GONE);
        } else {
            holder.good_item_extra_layout.setVisibility(View.VISIBLE);
        }

        // Cut type text is filled even when the cut section is hidden.
        if (!TextUtils.isEmpty(goodsInfoBean.getCut_type())) {
            holder.good_item_cut_type.setText(goodsInfoBean.getCut_type());
        } else {
            holder.good_item_cut_type.setText("");
        }

        if (!TextUtils.isEmpty(goodsInfoBean.getCut_str())) {
            holder.good_item_cut_layout.setVisibility(View.VISIBLE);
            holder.good_item_cut_info.setText(goodsInfoBean.getCut_str());
        } else {
            holder.good_item_cut_layout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(goodsInfoBean.getPunish_name())) {
            holder.good_item_error_layout.setVisibility(View.VISIBLE);
            holder.good_item_error.setText(goodsInfoBean.getPunish_name());
        } else {
            holder.good_item_error_layout.setVisibility(View.GONE);
        }

        // The reason picker appears only when the send number differs from the shipment number,
        // the row is in state 1 or 2, and lack mode is off. The send number is parsed as a double,
        // so "5.0" equals a shipment of 5 and hides the picker.
        if (!TextUtils.isEmpty(goodsInfoBean.getSend_number()) && (Double.valueOf(goodsInfoBean.getSend_number()) != goodsInfoBean.getShipment_num()) && (goodsInfoBean.getPick_state() == 1 || goodsInfoBean.getPick_state() == 2) && !is_lack_abnormal) {
            holder.good_item_result_layout.setVisibility(View.VISIBLE);
            // With no selection (-1) or no reasons, the picker shows grey placeholder text and a
            // grey arrow.
            if (goodsInfoBean.getSelected_result_index() == -1 || ListTools.isEmpty(goodsInfoBean.getAbnormal_reason())) {
                holder.good_item_result_container.setBackground(mContext.getResources().getDrawable(R.drawable.input_grey_bg));
                holder.good_item_result.setTextColor(mContext.getResources().getColor(R.color.grey300));
                holder.good_item_result.setText("暂无");
                holder.good_item_result.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.down_arrow_gray), null);
            } else {
                // The chosen reason's text is shown only for an index inside the reasons list.
                // After that, state 1 draws the picker blue and state 2 draws it grey.
                if (goodsInfoBean.getSelected_result_index() >= 0 && goodsInfoBean.getSelected_result_index() < goodsInfoBean.getAbnormal_reason().size()) {
                    holder.good_item_result.setText(goodsInfoBean.getAbnormal_reason().get(goodsInfoBean.getSelected_result_index()).getError_type());
                }
                if (goodsInfoBean.getPick_state() == 1) {
                    holder.good_item_result_container.setBackground(mContext.getResources().getDrawable(R.drawable.input_blue_bg));
                    holder.good_item_result.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    holder.good_item_result.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.down_arrow_blue), null);
                } else if (goodsInfoBean.getPick_state() == 2) {
                    holder.good_item_result_container.setBackground(mContext.getResources().getDrawable(R.drawable.input_grey_bg));
                    holder.good_item_result.setTextColor(mContext.getResources().getColor(R.color.grey300));
                    holder.good_item_result.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.down_arrow_gray), null);
                }
            }
            holder.good_item_result_container.setTag(position);
            holder.good_item_result_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeybordS.hide(mContext);
                    // Taps are ignored in states 2 and 3. Because the picker is visible only in
                    // states 1 and 2, only state 1 rows open the popup.
                    if (goodsInfoBean.getPick_state() == 2 || goodsInfoBean.getPick_state() == 3) {
                        return;
                    }
                    if (ListTools.isEmpty(goodsInfoBean.getAbnormal_reason())) {
                        ToastUtil.show(mContext.getResources().getString(R.string.goods_is_not_error_reason));
                        return;
                    }
                    // A new popup is built on each tap, sized to the tapped container's width. It
                    // is stored in the shared field so the item callback can dismiss it. Choosing
                    // item id shows that reason, stores id as the selected index, sets the bean to
                    // state 1 and rebinds the row so its colours follow.
                    popupwindow = new ResultPopupwindow(mContext, v.getWidth(), goodsInfoBean.getAbnormal_reason(), new ResultPopupwindow.OnItemClickListener() {
                        @Override
                        public void setOnItemClick(int id) {
                            holder.good_item_result.setText(goodsInfoBean.getAbnormal_reason().get(id).getError_type());
                            popupwindow.dismiss();
                            goodsInfoBean.setSelected_result_index(id);
                            goodsInfoBean.setPick_state(1);
                            notifyItemChanged(position);
                        }
                    });
                    // The last row uses showPopupWindowAtLocation; every other row uses
                    // showPopupWindow.
                    if (position == list.size() - 1) {
                        popupwindow.showPopupWindowAtLocation(v);
                    } else {
                        popupwindow.showPopupWindow(v);
                    }
                }
            });
        } else {
            holder.good_item_result_layout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(goodsInfoBean.getError_type())) {
            holder.error_type_layout.setVisibility(View.VISIBLE);
            holder.error_type.setText(goodsInfoBean.getError_type());
        } else {
            holder.error_type_layout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(goodsInfoBean.getReject_reason())) {
            holder.reject_reason_layout.setVisibility(View.VISIBLE);
            holder.reject_reason.setText(goodsInfoBean.getReject_reason());
        } else {
            holder.reject_reason_layout.setVisibility(View.GONE);
        }

        // The check icon is hidden in lack mode. Large goods always show the grey selected image.
        // Other rows show grey in state 0, empty in state 1, and the filled image for any other
        // state.
        if (is_lack_abnormal) {
            holder.item_pick_check.setVisibility(View.GONE);
        } else {
            holder.item_pick_check.setVisibility(View.VISIBLE);
            if (goodsInfoBean.isIs_large_goods()) {
                holder.item_pick_check.setImageResource(R.mipmap.choice_gray_selected);
            } else {
                if (goodsInfoBean.getPick_state() == 0) {
                    holder.item_pick_check.setImageResource(R.mipmap.choice_grey);
                } else if (goodsInfoBean.getPick_state() == 1) {
                    holder.item_pick_check.setImageResource(R.mipmap.choice_empty);
                } else {
                    holder.item_pick_check.setImageResource(R.mipmap.choice);
                }
            }
        }

        // A tap proceeds only when ClickUtil.isFastClick() returns true. Large goods and state 0
        // rows do nothing. State 1 asks the listener to save this position. States 2 and 3 ask it
        // to cancel, unless some other row is still in state 1.
        holder.item_pick_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                if (goodsInfoBean.isIs_large_goods() || goodsInfoBean.getPick_state() == 0) {
                    return;
                }
                if (goodsInfoBean.getPick_state() == 1) {
                    pickStoreActionListener.pickSaveStoreListener(position);
                } else if (goodsInfoBean.getPick_state() == 2 || goodsInfoBean.getPick_state() == 3) {
                    //其他物料仍有未完成的拣货时不可取消
                    for (int i = 0; i < list.size(); i++) {
                        // Example: with rows in states 3, 1, 3, cancelling row 0 or row 2 shows
                        // the toast and sends nothing, because row 1 is still in state 1.
                        if (i != position && list.get(i).getPick_state() == 1) {
                            ToastUtil.show("当前物料拣货任务未完成！");
                            return;
                        }
                    }
                    pickStoreActionListener.pickCancelStoreListener(position);
                }
            }
        });

    }

    /**
     * Runs the same save-or-cancel logic as a check-icon tap, but with no tap and no fast-click
     * guard. The value -1, which is also deal_index's starting value, means no row and does
     * nothing. Any other position must be inside the list, since it is read with list.get.
     */
    public void simulateClick(int position) {
        if (position == -1) {
            return;
        }
        final PickDetailBean.GoodsInfoBean goodsInfoBean  = list.get(position);
        if (goodsInfoBean.isIs_large_goods() || goodsInfoBean.getPick_state() == 0) {
            return;
        }
        if (goodsInfoBean.getPick_state() == 1) {
            pickStoreActionListener.pickSaveStoreListener(position);
        } else if (goodsInfoBean.getPick_state() == 2 || goodsInfoBean.getPick_state() == 3) {
            //其他物料仍有未完成的拣货时不可取消
            for (int i = 0; i < list.size(); i++) {
                if (i != position && list.get(i).getPick_state() == 1) {
                    ToastUtil.show("当前物料拣货任务未完成！");
                    return;
                }
            }
            pickStoreActionListener.pickCancelStoreListener(position);
        }
    }

    /**
     * Latest popup opened from any row. It is shared by all rows and replaced each time a reason
     * picker is tapped.
     */
    ResultPopupwindow popupwindow;

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows.
        return !ListTools.isEmpty(list) ? list.size() : 0;
    }

    /**
     * Holds one row's views. ButterKnife.bind in the constructor fills the annotated fields from
     * the item view by their ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rl_all_item)
        LinearLayout rl_all_item;
        @BindView(R.id.txt_good_name)
        TextView mTxtGoodName;
        @BindView(R.id.good_item_type)
        TextView good_item_type;
        @BindView(R.id.txt_good_cw)
        TextView mTxtGoodCw;
        @BindView(R.id.order_num_layout)
        LinearLayout order_num_layout;
        @BindView(R.id.txt_order_num)
        TextView txt_order_num;

        @BindView(R.id.item_pick_check)
        ImageView item_pick_check;
        @BindView(R.id.txt_good_shelves_type)
        TextView txt_good_shelves_type;

        @BindView(R.id.txt_order_goods_number)
        TextView txt_order_goods_number;
        @BindView(R.id.txt_good_number)
        EditText mTxtGoodNumber;
        @BindView(R.id.txt_good_no)
        TextView txt_good_no;

        @BindView(R.id.good_item_extra_layout)
        LinearLayout good_item_extra_layout;
        @BindView(R.id.good_item_cut_layout)
        LinearLayout good_item_cut_layout;
        @BindView(R.id.good_item_cut_type)
        TextView good_item_cut_type;
        @BindView(R.id.good_item_cut_info)
        TextView good_item_cut_info;
        @BindView(R.id.good_item_error_layout)
        LinearLayout good_item_error_layout;
        @BindView(R.id.good_item_error)
        TextView good_item_error;
        @BindView(R.id.good_item_result_layout)
        LinearLayout good_item_result_layout;
        @BindView(R.id.good_item_result_container)
        LinearLayout good_item_result_container;
        @BindView(R.id.good_item_result)
        TextView good_item_result;
        @BindView(R.id.error_type_layout)
        LinearLayout error_type_layout;
        @BindView(R.id.error_type)
        TextView error_type;
        @BindView(R.id.reject_reason_layout)
        LinearLayout reject_reason_layout;
        @BindView(R.id.reject_reason)
        TextView reject_reason;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * Receives row positions from the check icon and from simulateClick. Save is sent for rows in
     * state 1, and cancel for rows in state 2 or 3.
     */
    public interface PickStoreActionListener{
        void pickCancelStoreListener(int storePosition);
        void pickSaveStoreListener(int storePosition);
    }
}
