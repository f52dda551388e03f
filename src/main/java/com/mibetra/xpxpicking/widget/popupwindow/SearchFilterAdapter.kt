/*
 * Lists filter groups, each with a title and a nested list of options handled by
 * SearchFilterChildAdapter. Only groups styled "div" are drawn; a row with any other style is
 * hidden.
 */
package com.mibetra.xpxpicking.widget.popupwindow

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.bean.FilterBean
import com.mibetra.xpxpicking.databinding.ItemSearchFilterBinding

class SearchFilterAdapter(private val lists: List<FilterBean> = ArrayList()) : RecyclerView.Adapter<SearchFilterAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val vb: ItemSearchFilterBinding = ItemSearchFilterBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_filter,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val filterBean = lists[position]
        // A recycled holder may have been hidden by an earlier non-"div" item, so visibility is
        // reset on every bind.
        holder.itemView.visibility = View.VISIBLE

        when(filterBean.style){
            "div"->{
                holder.vb.tvTitle.text = filterBean.name
                val searchFilterChildAdapter =
                    SearchFilterChildAdapter(filterBean.list, filterBean.type == "radio")
                holder.vb.rvItem.adapter = searchFilterChildAdapter

            }
            else->{
                holder.itemView.visibility = View.GONE
            }
        }

    }

    override fun getItemCount(): Int = lists.size


}
