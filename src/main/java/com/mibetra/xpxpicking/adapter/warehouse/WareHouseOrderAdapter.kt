/*
 * Displays warehouse adjustment records read-only: each row shows the change number, storeroom,
 * material, the locations before and after the adjustment, and a type label chosen from
 * change_all. There is no click handling and no method that changes the list. A caller that edits
 * listBeans must notify the adapter itself.
 */
package com.mibetra.xpxpicking.adapter.warehouse

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.bean.warehouse.MyCreateWareHouseAdjustBean
import com.mibetra.xpxpicking.databinding.ItemWareHouseOrderLookUpBinding
import com.mibetra.xpxpicking.utils.ListTools

class WareHouseOrderAdapter(private val listBeans: ArrayList<MyCreateWareHouseAdjustBean>) : RecyclerView.Adapter<WareHouseOrderAdapter.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind: ItemWareHouseOrderLookUpBinding = ItemWareHouseOrderLookUpBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_ware_house_order_look_up, parent, false)
        return ViewHolder(mView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bind: ItemWareHouseOrderLookUpBinding = holder.bind
        val item = listBeans[position]
        bind.tvAdjustNumValue.text = item.change_number
        bind.tvStoreRoomValue.text = item.storeroom_name //仓库名称
        bind.tvMaterialValue.text = item.goods_attr_id //物料名称
        bind.tvBeforeRoomValue.text = item.before_space_sn //调整前库位
        bind.tvEndRoomValue.text = item.after_space_sn //调整后库位

        // Only the codes "1", "2" and "3" select one of the three fixed labels noted beside them.
        // Any other value, including null, writes nothing to tvAdjustTypeValue.
        when (item.change_all) {
            "1" -> {//整仓调整
                bind.tvAdjustTypeValue.text = "整仓调整"
            }
            "2" -> {//部分调整
                bind.tvAdjustTypeValue.text = "部分调整"
            }
            "3" -> {//空仓调整
                bind.tvAdjustTypeValue.text = "空仓调整"
            }
        }

    }

    override fun getItemCount(): Int {
        return if (!ListTools.isEmpty(listBeans)) listBeans.size else 0
    }

}
