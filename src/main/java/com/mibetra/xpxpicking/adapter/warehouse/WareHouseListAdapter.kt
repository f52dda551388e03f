/*
 * Lists ListBean orders as rows showing series_number, an optional status label and urgency marks,
 * inflating list_item_order and binding it through ItemReplenishmentBinding. A caller sets a tap
 * callback with setItemClick and removes handled rows with remove. Instead of redrawing the whole
 * list, remove notifies only the affected rows.
 */
package com.mibetra.xpxpicking.adapter.warehouse

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.bean.list.ListBean
import com.mibetra.xpxpicking.databinding.ItemReplenishmentBinding
import com.mibetra.xpxpicking.utils.ListTools

class WareHouseListAdapter(private val listBeans: ArrayList<ListBean>) : RecyclerView.Adapter<WareHouseListAdapter.ViewHolder>() {
    private var listener: ((Int, ListBean) -> Unit)? = null


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vb: ItemReplenishmentBinding = ItemReplenishmentBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_order, parent, false)
        return ViewHolder(mView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vb = holder.vb
        val listBean = listBeans[position]
        vb.txtOrderName.text = listBean.series_number

        val status = listBean.status
        // A non-empty status shows txtOrderAbnormal with that text, and an empty one hides it, so
        // a recycled holder does not keep an earlier row's label.
        if (status.isNotEmpty()) {
            vb.txtOrderAbnormal.visibility = View.VISIBLE
            vb.txtOrderAbnormal.text = listBean.status.toString()
        } else {
            vb.txtOrderAbnormal.visibility = View.GONE
        }
        // Urgent beans show jiaji with a red point and other beans hide it with a blue point; both
        // branches set both views, so recycled holders are fully reset.
        if (listBean.is_urge) {
            vb.jiaji.visibility = View.VISIBLE
            vb.point.setImageResource(R.drawable.bg_circle_red)
        } else {
            vb.jiaji.visibility = View.GONE
            vb.point.setImageResource(R.drawable.bg_circle_blue)
        }
        // After a removal, the new last row reaches this check again only through the extra
        // notifyItemChanged in remove.
        if (position == listBeans.size - 1) {
            vb.pointBottom.visibility = View.GONE
        } else {
            vb.pointBottom.visibility = View.VISIBLE
        }

        vb.rlItem1.setOnClickListener {
            // Passes the row's position at the tap, which stays right after an earlier row is removed.
            listener?.invoke(holder.adapterPosition, listBean)
        }
    }

    fun setItemClick(listener: ((Int, ListBean) -> Unit)?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return if (!ListTools.isEmpty(listBeans)) listBeans.size else 0
    }

    /**
     * position must be bean's current index. Only the first equal element is removed, and that
     * slot is notified; when it was the last, the row above is rebound to hide its bottom connector.
     */
    fun remove(position: Int, bean: ListBean) {
        listBeans.remove(bean)
        notifyItemRemoved(position)
        // Example: with 4 items, removing position 3 leaves size 3, so row 2 is rebound. Removing
        // position 0 from a single item leaves size 0, and the position > 0 guard skips the
        // rebind.
        if (position == listBeans.size && position > 0) notifyItemChanged(position - 1)
    }

}
