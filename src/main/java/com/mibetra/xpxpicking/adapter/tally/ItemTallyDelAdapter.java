/*
 * Lists the storage spaces in a TallyBean's finish_space_data, one row each, and lets the user
 * pick a space, type a quantity, add a row or remove one. Whether a row can be changed depends on
 * the tally state, the large goods flag and whether the row is the last one. Add and remove go
 * through a CommitDialog. On confirm they change finish_space_data and possibly the bean's tally
 * state, then call rfreshItem with parentIndex so the owner redraws. The space picker offers
 * handle_space_data in a SpacePopupwindow and copies the chosen space into the row.
 */
package com.mibetra.xpxpicking.adapter.tally;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.bean.tally.TallyBean;
import com.mibetra.xpxpicking.utils.ListTools;
import com.mibetra.xpxpicking.utils.ToastUtil;
import com.mibetra.xpxpicking.utils.orderBeanDaoUtils.OrderBeanDaoUtils;
import com.mibetra.xpxpicking.widget.CommitDialog;
import com.mibetra.xpxpicking.widget.popupwindow.SpacePopupwindow;

import java.util.List;

public class ItemTallyDelAdapter extends RecyclerView.Adapter<ItemTallyDelAdapter.ViewHolder> {
    private FragmentActivity mContext;
    private RefreshTallyDelAdapterListener refreshTallyDelAdapterListener;

    /**
     * Called with the parentIndex given at construction after each confirmed add or remove and
     * after a new space is picked; quantity edits do not call it.
     */
    public interface RefreshTallyDelAdapterListener{
        void rfreshItem(int parentIndex);
    }
    private LayoutInflater mInflater;
    private List<TallyBean.SpaceDataBean> handle_space_data, finish_space_data;
    private int parentIndex;
    private TallyBean tallyBean;
    /**
     * Read once from the bean in the constructor. The setTally_state calls below change the bean
     * but not this field, so checks on tally_state keep the value the adapter was built with,
     * while some checks read the bean directly.
     */
    private int tally_state;

    /**
     * Held in a field so the item listener passed to its own constructor can dismiss it; it is
     * assigned before the popup is shown, so it is set whenever a pick arrives.
     */
    private SpacePopupwindow popupwindow;

    public ItemTallyDelAdapter(FragmentActivity mContext, int parentIndex, TallyBean tallyBean, RefreshTallyDelAdapterListener refreshTallyDelAdapterListener) {
        this.mContext = mContext;
        this.parentIndex = parentIndex;
        this.tallyBean = tallyBean;
        this.refreshTallyDelAdapterListener = refreshTallyDelAdapterListener;
        tally_state = tallyBean.getTally_state();
        // Rows come only from finish_space_data; handle_space_data is the pool of spaces offered
        // in the picker and the template for new rows.
        handle_space_data = tallyBean.getHandle_space_data();
        finish_space_data = tallyBean.getFinish_space_data();
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.item_tally_del_space, parent, false);
        ViewHolder vh = new ViewHolder(mView);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TallyBean.SpaceDataBean spaceDataBean = finish_space_data.get(position);
        // When space_sn is empty and handle_space_data is not empty, the text is cleared.
        if(!TextUtils.isEmpty(spaceDataBean.getSpace_sn())){
            holder.item_tally_position.setText(spaceDataBean.getSpace_sn());
        }else{
            if(ListTools.isEmpty(handle_space_data)){
                holder.item_tally_position.setText("待扫描");
            }else{
                holder.item_tally_position.setText("");
            }
        }
        // Shelf types 1 and 2 get a coloured label; any other value shows no label, which also
        // clears a recycled row.
        if(spaceDataBean.getShelves_type() == 1){
            holder.item_tally_shelves_type.setText("（取货仓）");
            holder.item_tally_shelves_type.setTextColor(mContext.getResources().getColor(R.color.red_ff5));
        }else if(spaceDataBean.getShelves_type() == 2){
            holder.item_tally_shelves_type.setText("（备货仓）");
            holder.item_tally_shelves_type.setTextColor(mContext.getResources().getColor(R.color.grey900));
        }else{
            holder.item_tally_shelves_type.setText("");
        }
        //判断是否允许编辑上架数量
        if((tallyBean.isIs_large_goods() && tally_state == 0)||((tally_state==1||tally_state==2)&&position==finish_space_data.size()-1)){
            holder.item_tally_shelves_num.setEnabled(true);
            holder.item_tally_shelves_num.setBackgroundResource(R.drawable.input_blue_bg);
            holder.item_tally_shelves_num.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.item_tally_position.setBackgroundResource(R.drawable.input_blue_bg);
            holder.item_tally_position.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.item_tally_position.setCompoundDrawablesWithIntrinsicBounds(null,null, mContext.getResources().getDrawable(R.mipmap.icon_down_blue),null);
        }else{
            holder.item_tally_shelves_num.setEnabled(false);
            holder.item_tally_shelves_num.setBackgroundResource(R.drawable.input_grey_bg);
            holder.item_tally_shelves_num.setTextColor(mContext.getResources().getColor(R.color.grey600));
            holder.item_tally_position.setBackgroundResource(R.drawable.input_grey_bg);
            holder.item_tally_position.setTextColor(mContext.getResources().getColor(R.color.grey600));
            holder.item_tally_position.setCompoundDrawablesWithIntrinsicBounds(null,null, mContext.getResources().getDrawable(R.mipmap.icon_down_grey),null);
        }

        //判断是否显示增删
        if((tallyBean.isIs_large_goods() && tally_state==0) || tally_state == 1 || tally_state == 2){
            holder.item_tally_add.setImageResource(R.mipmap.add_blue);
            holder.item_tally_sub.setImageResource(R.mipmap.reduce_blue);
        }else{
            holder.item_tally_add.setImageResource(R.mipmap.add_gray);
            holder.item_tally_sub.setImageResource(R.mipmap.reduce_gray);
        }

        //注意如果是在删除View时候先移除TextWatcher再添加
        if (holder.item_tally_shelves_num.getTag() != null && holder.item_tally_shelves_num.getTag() instanceof TextWatcher) {
            holder.item_tally_shelves_num.removeTextChangedListener((TextWatcher) holder.item_tally_shelves_num.getTag());
        }
        // The text is set before the new watcher is attached, so binding itself never writes
        // store_number back.
        holder.item_tally_shelves_num.setText(String.valueOf(spaceDataBean.getStore_number()));
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves store_number unchanged, so clearing the field keeps the last
                // number; the write is skipped when the value already matches.
                if(!TextUtils.isEmpty(s.toString())){
                    if(Integer.valueOf(s.toString()) != finish_space_data.get(position).getStore_number()){
                        finish_space_data.get(position).setStore_number(Integer.valueOf(s.toString()));
                    }
                }
            }
        };
        holder.item_tally_shelves_num.addTextChangedListener(textWatcher);
        // Saved in the tag so the next bind of this holder can detach it.
        holder.item_tally_shelves_num.setTag(textWatcher);

        holder.item_tally_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding is allowed at cached state 2, or for large goods whose bean state is
                // currently 0, and it needs the last row's store_number to be non-zero first.
                if(tally_state==2||(tallyBean.isIs_large_goods() && tallyBean.getTally_state() == 0)){
                    if(finish_space_data.get(finish_space_data.size() - 1).getStore_number() != 0){
                        final CommitDialog mCommitDialog = new CommitDialog(mContext, "是否添加仓位？");
                        mCommitDialog.setClicklistener(new CommitDialog.ClickListenerInterface() {
                            @Override
                            public void doYes() {
                                if(!ListTools.isEmpty(handle_space_data)){
                                    // A new row starts as a copy of the first candidate space
                                    // converted by OrderBeanDaoUtils, or as an empty SpaceDataBean
                                    // when there are no candidates.
                                    TallyBean.SpaceDataBean pData = OrderBeanDaoUtils.modelAconvertoB(handle_space_data.get(0), TallyBean.SpaceDataBean.class);
                                    finish_space_data.add(pData);
                                }else{
                                    TallyBean.SpaceDataBean pData = new TallyBean.SpaceDataBean();
                                    finish_space_data.add(pData);
                                }
                                // For non-large goods the bean moves to state 1. An adapter built
                                // from the bean afterwards sees state 1, where the add button only
                                // shows the scan prompt.
                                if(!tallyBean.isIs_large_goods()){
                                    tallyBean.setTally_state(1);
                                }
                                holder.item_tally_shelves_num.clearFocus();
                                refreshTallyDelAdapterListener.rfreshItem(parentIndex);
                            }

                            @Override
                            public void doNo() {
                            }
                        });

                        mCommitDialog.show();
                    }else{
                        ToastUtil.show("请填写上架数量");
                    }
                }else if(tally_state==1){
                    ToastUtil.show("请扫描仓位码");
                }else if(tally_state == 0){
                    ToastUtil.show(R.string.select_item_hint);
                }else{
                    ToastUtil.show(R.string.tally_no_edit);
                }
            }
        });
        holder.item_tally_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tally_state==1||tally_state==2||(tallyBean.isIs_large_goods() && tallyBean.getTally_state() == 0)){
                    // This button never removes the only remaining row.
                    if(finish_space_data.size() ==1){
                        ToastUtil.show("不可删除");
                        return;
                    }
                    final CommitDialog mCommitDialog = new CommitDialog(mContext, "是否删除此仓位？");
                    mCommitDialog.setClicklistener(new CommitDialog.ClickListenerInterface() {
                        @Override
                        public void doYes() {
                            // The check runs before remove because it compares against the size
                            // before removal. With three rows, removing position 2 sets state 2
                            // for non-large goods, while removing position 0 leaves the state
                            // alone.
                            if(position == finish_space_data.size() - 1 && !tallyBean.isIs_large_goods()){
                                tallyBean.setTally_state(2);
                            }
                            // position is the value captured when this row was bound, so it refers
                            // to the row as it stood at that bind.
                            finish_space_data.remove(position);
                            refreshTallyDelAdapterListener.rfreshItem(parentIndex);
                        }

                        @Override
                        public void doNo() {
                        }
                    });

                    mCommitDialog.show();
                }else if(tally_state==0){
                    ToastUtil.show(R.string.select_item_hint);
                }else{
                    ToastUtil.show(R.string.tally_no_edit);
                }
            }
        });
        holder.item_tally_position.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the last row opens the picker, and only in the same states that allow
                // editing it.
                if(((tally_state==1||tally_state==2)||(tally_state==0 && tallyBean.isIs_large_goods())) && position == finish_space_data.size() - 1){
                    if(!ListTools.isEmpty(handle_space_data)){
                        // The popup is as wide as the tapped position view.
                        popupwindow = new SpacePopupwindow(mContext, v.getWidth(), handle_space_data, new SpacePopupwindow.OnItemClickListener() {
                            @Override
                            public void setOnItemClick(int pos) {
                                popupwindow.dismiss();
                                TallyBean.SpaceDataBean tempSpaceDataBean = finish_space_data.get(position);
                                TallyBean.SpaceDataBean pData = handle_space_data.get(pos);
                                // Picking the space already in the row changes nothing and skips
                                // the refresh.
                                if(tempSpaceDataBean.getSpace_sn().equals(pData.getSpace_sn())){
                                    return;
                                }
                                // Copies the identifying and stock fields of the chosen space but
                                // keeps the row's store_number, so a typed quantity survives a
                                // change of space.
                                tempSpaceDataBean.setStore_id(pData.getStore_id());
                                tempSpaceDataBean.setSpace_sn(pData.getSpace_sn());
                                tempSpaceDataBean.setSpace_id(pData.getSpace_id());
                                tempSpaceDataBean.setShelves_type(pData.getShelves_type());
                                tempSpaceDataBean.setLeft_number(pData.getLeft_number());
                                if(!tallyBean.isIs_large_goods()){
                                    tallyBean.setTally_state(1);
                                }
                                refreshTallyDelAdapterListener.rfreshItem(parentIndex);
                            }
                        });
                        popupwindow.showPopupWindow(v);
                    }else{
                        ToastUtil.show("该物料没有绑定仓位，请先绑定！");
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts finish_space_data only; handle_space_data never appears as rows.
        return ListTools.isEmpty(finish_space_data)?0:finish_space_data.size();
    }



    /**
     * Views of one space row, filled by ButterKnife.bind before first use.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tally_position)
        TextView item_tally_position;
        @BindView(R.id.item_tally_shelves_type)
        TextView item_tally_shelves_type;
        @BindView(R.id.item_tally_shelves_num)
        EditText item_tally_shelves_num;
        @BindView(R.id.item_tally_add)
        ImageView item_tally_add;
        @BindView(R.id.item_tally_sub)
        ImageView item_tally_sub;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
