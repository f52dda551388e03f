/*
 * Shows each goods entry of a pick detail as one RecyclerView row. The row holds the name with
 * attribute and large-goods marker, attribute id, order and sent quantities, storage location,
 * shelf type, shortage and violation notices, and a check icon. onCreateViewHolder inflates the
 * row layout, and the holder's views are filled by ButterKnife when it is built. onBindViewHolder
 * then copies one GoodsInfoBean into those views. The checked state lives on the bean itself, so a
 * tap changes the shared list that the adapter was given.
 */
package com.mibetra.xpxpicking.adapter.pick

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.bean.pick.PickDetailBean
import com.mibetra.xpxpicking.utils.StringUtils

/**
 * mContext is used both to inflate rows and to read colour resources when the shelf type is bound.
 */
class SmoothPickDelAdapter(
        var mContext: Context,
        mList: List<PickDetailBean.GoodsInfoBean>) : RecyclerView.Adapter<SmoothPickDelAdapter.SmoothPickDelViewHolder>() {

    /**
     * This is a plain var, so assigning a new list does not refresh rows that are already shown.
     */
    var list: List<PickDetailBean.GoodsInfoBean> = mList

    /**
     * attachToRoot is false because RecyclerView attaches the row itself, while parent still
     * supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SmoothPickDelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_smooth_pick_del, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SmoothPickDelViewHolder, position: Int) {
        val goods = list[position]
        // Collects an HTML string rather than plain text, so the large-goods marker can carry a
        // font colour.
        val nameBuffer = StringBuffer()
        //添加商品名称
        if (!TextUtils.isEmpty(goods.goods_name))
            nameBuffer.append(TextUtils.htmlEncode(goods.goods_name))
        //添加商品属性名称
        if (!TextUtils.isEmpty(goods.goods_attr))
            nameBuffer.append("[" + TextUtils.htmlEncode(goods.goods_attr) + "]")
        if (goods.is_large_goods)
            nameBuffer.append("<font color=#FA4B36>(大件商品)<font/>")
        // Parsed as HTML so the font tag shows the large-goods marker in red. Name and attribute
        // are escaped first so they show as literal text. For example, name "Cup", attribute "Red" and a large item
        // show as Cup[Red] followed by (大件商品) in red.
        holder.txt_good_name.text = Html.fromHtml(nameBuffer.toString())

        // Every branch sets the text, empty ones included, because holders are recycled and would
        // otherwise keep the previous row's value.
        if (!TextUtils.isEmpty(goods.goods_attr_id))
            holder.txt_good_no.text = goods.goods_attr_id
        else
            holder.txt_good_no.text = ""

        // An empty order quantity hides its whole layout instead of blanking the text, so the row
        // shrinks.
        if (!TextUtils.isEmpty(goods.order_goods_number)) {
            holder.order_num_layout.visibility = View.VISIBLE
            holder.txt_order_num.text = StringUtils.numberAppendGoodsAttrUnit(goods.order_goods_number, goods.goods_attr_unit)
        } else
            holder.order_num_layout.visibility = View.GONE

        if (!TextUtils.isEmpty(goods.space_sn))
            holder.txt_good_cw.text = goods.space_sn
        else
            holder.txt_good_cw.text = ""

        // Only shelves_type values 1 and 2 get a label and colour. Any other value clears the text
        // but leaves the last colour set, which is invisible while the text is empty.
        if (goods.shelves_type == 1) {
            holder.txt_good_shelves_type.text = "（取货仓）"
            holder.txt_good_shelves_type.setTextColor(mContext.resources.getColor(R.color.red_ff5))
        } else if (goods.shelves_type == 2) {
            holder.txt_good_shelves_type.text = "（备货仓）"
            holder.txt_good_shelves_type.setTextColor(mContext.resources.getColor(R.color.grey900))
        } else
            holder.txt_good_shelves_type.text = ""

        if (!TextUtils.isEmpty(goods.send_number))
            holder.txt_order_goods_number.text = StringUtils.numberAppendGoodsAttrUnit(goods.send_number, goods.goods_attr_unit)
        else
            holder.txt_order_goods_number.text = ""

        /*****************异常信息显示*********************/
        if (TextUtils.isEmpty(goods.cut_str) && TextUtils.isEmpty(goods.punish_name)) {     /*不显示任何异常*/
            holder.good_item_extra_layout.visibility = View.GONE

        } else {                                        /*显示异常*/
            // Reached only when cut_str or punish_name is non-empty. A cut_type with neither of
            // them is therefore never shown. The two sub-rows toggle independently: for example,
            // punish_name set and cut_str empty shows the error row and hides the cut row.
            holder.good_item_extra_layout.visibility = View.VISIBLE

            if (!TextUtils.isEmpty(goods.cut_type))     /*显示异常类型*/
                holder.good_item_cut_type.text = goods.cut_type
            else
                holder.good_item_cut_type.text = ""

            if (!TextUtils.isEmpty(goods.cut_str)) {    /*显示缺货信息*/
                holder.good_item_cut_layout.visibility = View.VISIBLE
                holder.good_item_cut_info.text = goods.cut_str
            } else
                holder.good_item_cut_layout.visibility = View.GONE

            if (!TextUtils.isEmpty(goods.punish_name)) {/*显示违规信息*/
                holder.good_item_error_layout.visibility = View.VISIBLE
                holder.good_item_error.text = goods.punish_name
            } else
                holder.good_item_error_layout.visibility = View.GONE
        }


        /***********************设置选中状态**************************/
        if (goods.is_checked) {
            // The icon is reset from the bean on every bind, so a recycled holder never shows
            // another item's check state.
            holder.item_pick_check.setImageResource(R.mipmap.choice)
        } else {
            holder.item_pick_check.setImageResource(R.mipmap.choice_empty)
        }

        // The listener is replaced on each bind and captures this position's bean. It flips
        // is_checked and updates only this icon, without notifying the adapter. Because the flag
        // is stored on the bean, scrolling away and back shows the same state.
        holder.item_pick_check.setOnClickListener {
            if (goods.is_checked) {
                goods.is_checked = false
                (it as ImageView).setImageResource(R.mipmap.choice_empty)
            } else {
                goods.is_checked = true
                (it as ImageView).setImageResource(R.mipmap.choice)
            }
        }
    }


    /**
     * The view fields are lateinit, and reading any of them before ButterKnife.bind has run would
     * throw.
     */
    class SmoothPickDelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.txt_good_name)
        lateinit var txt_good_name: TextView

        @BindView(R.id.txt_good_no)
        lateinit var txt_good_no: TextView

        @BindView(R.id.order_num_layout)
        lateinit var order_num_layout: LinearLayout

        @BindView(R.id.txt_order_num)
        lateinit var txt_order_num: TextView

        @BindView(R.id.item_pick_check)
        lateinit var item_pick_check: ImageView

        @BindView(R.id.txt_good_cw)
        lateinit var txt_good_cw: TextView

        @BindView(R.id.txt_good_shelves_type)
        lateinit var txt_good_shelves_type: TextView

        @BindView(R.id.txt_order_goods_number)
        lateinit var txt_order_goods_number: TextView

        @BindView(R.id.good_item_extra_layout)
        lateinit var good_item_extra_layout: LinearLayout

        @BindView(R.id.good_item_cut_layout)
        lateinit var good_item_cut_layout: LinearLayout

        @BindView(R.id.good_item_cut_type)
        lateinit var good_item_cut_type: TextView

        @BindView(R.id.good_item_cut_info)
        lateinit var good_item_cut_info: TextView

        @BindView(R.id.good_item_error_layout)
        lateinit var good_item_error_layout: LinearLayout

        @BindView(R.id.good_item_error)
        lateinit var good_item_error: TextView

        /**
         * Binding in init fills every field before onBindViewHolder first touches the holder.
         */
        init {
            ButterKnife.bind(this, itemView)
        }
    }

}
