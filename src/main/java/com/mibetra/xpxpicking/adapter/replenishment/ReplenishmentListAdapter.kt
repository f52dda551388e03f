/*
 * Binds replenishment orders to RecyclerView rows. Each row shows the order number, a status label
 * only when the status is non-empty, and a bottom dot on every row except the last. Taps reach an
 * optional listener set through setItemClick, and remove deletes from the same list the adapter
 * reads, then rebinds all rows.
 */
package com.mibetra.xpxpicking.adapter.replenishment

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.bean.ReplenishmentListBean
import com.mibetra.xpxpicking.databinding.ItemReplenishmentBinding
import com.mibetra.xpxpicking.utils.ListTools

import java.util.ArrayList

class ReplenishmentListAdapter(private val listBeans: ArrayList<ReplenishmentListBean>) :
    RecyclerView.Adapter<ReplenishmentListAdapter.ViewHolder>() {

    private var listener: ((Int, ReplenishmentListBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_replenishment, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.vb) {
            val listBean = listBeans[position]
            txtOrderName.text = listBean.replenishment_sn
            if (listBean.status.isNotEmpty()) {
                txtOrderAbnormal.visibility = View.VISIBLE
                txtOrderAbnormal.text = listBean.status
            } else {
                txtOrderAbnormal.visibility = View.GONE
            }

            // With three orders, only position 2 hides the dot; after remove, the full refresh
            // lets the new last row hide its dot too.
            if (position == listBeans.size - 1) {
                pointBottom.visibility = View.GONE
            } else {
                pointBottom.visibility = View.VISIBLE
            }
            // Position and bean are captured at bind time; when no listener is set, taps do
            // nothing.
            rlItem1.setOnClickListener {
                listener?.invoke(position, listBean)
            }
        }
    }

    fun setItemClick(listener: ((Int, ReplenishmentListBean) -> Unit)?) {
        this.listener = listener
    }

    override fun getItemCount() = if (!ListTools.isEmpty(listBeans)) listBeans.size else 0


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vb = ItemReplenishmentBinding.bind(itemView)
    }

    /**
     * 删除
     */
    fun remove(bean: ReplenishmentListBean) {
        // ArrayList.remove drops the first equal element, or nothing if absent; the refresh runs
        // either way.
        listBeans.remove(bean)
        notifyDataSetChanged()
    }
}
