/*
 * Shows warehouse types as a single-choice list whose circle image marks the selected entry. A row
 * tap flips that row's checkBox and passes the new state to setData. setData clears select on
 * every other bean and rebinds those rows, so after any tap at most one bean is selected. The
 * selection lives in the beans' select flags, which onBindViewHolder reads back on every bind.
 */
package com.mibetra.xpxpicking.adapter.warehouse

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.bean.warehouse.WareHouseTypeBean
import com.mibetra.xpxpicking.databinding.ItemStorehouseBinding

class WareHouseTypeAdapter(val list: List<WareHouseTypeBean>) :
        RecyclerView.Adapter<WareHouseTypeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_storehouse, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val vb: ItemStorehouseBinding = ItemStorehouseBinding.bind(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            val binding = vb
            val storehouseBean = list[position]
            binding.tvName.text = storehouseBean.type_name

            // The background and isSelected both come from select, so a recycled holder shows the
            // state of the bean it is now bound to.
            if (storehouseBean.select) {
                binding.checkBox.setBackgroundResource(R.mipmap.circle_selected)
            } else {
                binding.checkBox.setBackgroundResource(R.mipmap.circle_unselected)
            }
            binding.checkBox.isSelected = storehouseBean.select

            itemView.setOnClickListener {
                // Flipping isSelected only computes the new state; the circle image changes once
                // setData's notifyItemChanged rebinds the row. Tapping the selected row deselects
                // it and leaves nothing selected.
                binding.checkBox.isSelected = !binding.checkBox.isSelected
                setData(storehouseBean, binding.checkBox.isSelected, position)
            }
        }
    }

    internal fun setData(wareHouseTypeBean: WareHouseTypeBean, isChecked: Boolean, position: Int) {
        // Example: if index 1 is selected and index 3 is tapped, bean 1 is cleared and rebound,
        // then bean 3 is set to true and rebound.
        list.forEachIndexed { index, bean ->
            if (bean.select && index != position) {
                bean.select = false
                notifyItemChanged(index)
            }
        }
        wareHouseTypeBean.select = isChecked
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = list.size
}
