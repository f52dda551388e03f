/*
 * Shows the options of one filter group as tappable chips and toggles their selected flags in
 * place. Each chip's background, check icon and text colour come only from its bean's selected
 * flag. Every tap rewrites the flags and redraws the whole list.
 */
package com.mibetra.xpxpicking.widget.popupwindow

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.bean.FilterChildBean
import com.mibetra.xpxpicking.databinding.ItemSearchFilterChildBinding
import com.mibetra.xpxpicking.utils.toColorInt

class SearchFilterChildAdapter(private val lists: List<FilterChildBean> = ArrayList(), private val isRadio : Boolean) :
    RecyclerView.Adapter<SearchFilterChildAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vb: ItemSearchFilterChildBinding = ItemSearchFilterChildBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_search_filter_child, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val filterChildBean = lists[position]
        with(holder.vb) {
            itemFilterText.text = filterChildBean.type_name
            if (filterChildBean.selected) {
                itemFilterLayout.setBackgroundResource(R.drawable.blue_light_radius_2dp)
                itemFilterIcon.visibility = View.VISIBLE
                itemFilterText.setTextColor(R.color.colorPrimary.toColorInt)
            } else {
                itemFilterLayout.setBackgroundResource(R.drawable.gray_solid_radius_2dp)
                itemFilterIcon.visibility = View.GONE
                itemFilterText.setTextColor(R.color.grey900.toColorInt)
            }

            // The listener is set again on each bind, so it captures this bind's bean and
            // position.
            holder.itemView.setOnClickListener {
                // In radio mode, clear every other selected item first
                if(isRadio){
                    // E.g. with option 0 selected, tapping option 2 clears 0 here and then sets 2;
                    // tapping 0 again instead clears it, leaving nothing selected.
                    lists.forEachIndexed { index, filterChildBean ->
                        if(filterChildBean.selected && index != position){
                            filterChildBean.selected = !filterChildBean.selected
                        }
                    }
                }
                // Without radio mode this is a plain toggle, so any number of options can be
                // selected.
                filterChildBean.selected = !filterChildBean.selected
                // A full refresh is used because in radio mode rows other than the tapped one may
                // have changed.
                notifyDataSetChanged()
            }

        }
    }

    override fun getItemCount(): Int = lists.size
}
