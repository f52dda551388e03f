/*
 * Shows tally orders as a RecyclerView list in which each row displays the order's inout_sn and
 * the last row hides its pointBottom view. A caller registers a tap callback with setItemClick,
 * and each tap passes the bound position and bean. remove deletes a bean from the list the adapter
 * shares with its caller and then redraws every row.
 */
package com.mibetra.xpxpicking.adapter.tally

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.bean.TallyOrderListBean
import com.mibetra.xpxpicking.databinding.ItemReplenishmentBinding
import com.mibetra.xpxpicking.utils.ListTools

class TallyOrderListAdapter(private val listBeans: ArrayList<TallyOrderListBean>) : RecyclerView.Adapter<TallyOrderListAdapter.ViewHolder>() {
    private var listener: ((Int, TallyOrderListBean) -> Unit)? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vb: ItemReplenishmentBinding = ItemReplenishmentBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mView = LayoutInflater.from(parent.context).inflate(R.layout.item_replenishment, parent, false)
        return ViewHolder(mView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vb = holder.vb
        val listBean = listBeans[position]
        vb.txtOrderName.text = listBean.inout_sn
        // Only the last row hides pointBottom: with 3 items, position 2 gets GONE and positions 0
        // and 1 get VISIBLE.
        if (position == listBeans.size - 1) {
            vb.pointBottom.visibility = View.GONE
        } else {
            vb.pointBottom.visibility = View.VISIBLE
        }

        // The captured position stays current because remove rebinds every row through
        // notifyDataSetChanged.
        vb.rlItem1.setOnClickListener {
            listener?.invoke(position, listBean)
        }
    }

    fun setItemClick(listener: ((Int, TallyOrderListBean) -> Unit)?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return if (!ListTools.isEmpty(listBeans)) listBeans.size else 0
    }

    fun remove(bean: TallyOrderListBean) {
        listBeans.remove(bean)
        notifyDataSetChanged()
    }


}
