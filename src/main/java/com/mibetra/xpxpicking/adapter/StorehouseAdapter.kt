/*
 * Lists storehouses in a RecyclerView where at most one can be selected, with the choice kept in
 * each bean's select flag. Binding draws the circle icon from that flag. A row click toggles the
 * flag, and setData clears the other rows.
 */
package com.mibetra.xpxpicking.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.bean.StorehouseBean
import com.mibetra.xpxpicking.databinding.ItemStorehouseBinding

class StorehouseAdapter(val list: List<StorehouseBean>) : RecyclerView.Adapter<StorehouseAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val vb = ItemStorehouseBinding.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_storehouse, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vb = holder.vb
        val bean = list[position]
        vb.tvName.text = bean.store_name
        // The background icon shows the flag, and isSelected is set to match so that the click
        // handler toggles from the bound value.
        if (bean.select) {
            vb.checkBox.setBackgroundResource(R.mipmap.circle_selected)
        } else {
            vb.checkBox.setBackgroundResource(R.mipmap.circle_unselected)
        }
        vb.checkBox.isSelected = bean.select
        // Clicking a row that is already selected turns it off, which leaves nothing selected.
        holder.itemView.setOnClickListener {
            vb.checkBox.isSelected = !vb.checkBox.isSelected
            setData(bean, vb.checkBox.isSelected, position)
        }
    }

    private fun setData(bean: StorehouseBean, isSelect: Boolean, position: Int) {
        // Example: if row 2 is selected and row 4 is clicked, row 2 is cleared and rebound, then
        // row 4 is marked and rebound.
        list.forEachIndexed { index, storehouseBean ->
            if (storehouseBean.select && index != position) {
                storehouseBean.select = false
                notifyItemChanged(index)
            }
        }
        bean.select = isSelect
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
