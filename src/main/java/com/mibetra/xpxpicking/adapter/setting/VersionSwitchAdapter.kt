/*
 * Lists selectable versions and checks the row whose id equals ConstantsApi.VERSION_TYPE. Tapping
 * any other row hands its id and displayed name to the VersionSwitchCallBack, while tapping the
 * current version does nothing. Holder views are filled by ButterKnife.bind in the holder's init,
 * so they are set before binding reads them.
 */
package com.mibetra.xpxpicking.adapter.setting

import android.content.Context
import android.support.v7.widget.AppCompatCheckBox
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.ButterKnife

import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.bean.setting.VersionListBean
import com.mibetra.xpxpicking.core.ConstantsApi

class VersionSwitchAdapter(context: Context, list: List<VersionListBean>, callback: VersionSwitchCallBack) :
    RecyclerView.Adapter<VersionSwitchAdapter.VersionSwitchHolder>() {

    var mContext: Context = context
        set
    var callBack: VersionSwitchCallBack = callback
    var list: List<VersionListBean> = list

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): VersionSwitchHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_version_switch, parent, false)
        return VersionSwitchHolder(itemView)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VersionSwitchHolder?, position: Int) {
        val versionListBean = list[position]
        holder!!.version_type.text = versionListBean.version_name
        holder.version_hint.text = versionListBean.version_desc
        // If VERSION_TYPE equals 3, only the row with version_id 3 is checked, and each other
        // bound row is unchecked.
        holder.version_img.isChecked = versionListBean.version_id == ConstantsApi.VERSION_TYPE
        holder.layout_version_switch.tag = versionListBean.version_id
        holder.layout_version_switch.setOnClickListener {
            // The check reads VERSION_TYPE at tap time, so it follows the current value even if
            // that changed after binding.
            if (holder.layout_version_switch.tag == ConstantsApi.VERSION_TYPE) {
                return@setOnClickListener
            }
            // The id comes back from the tag set above and the name from the text shown, not from
            // the bean.
            callBack.SwitchCallBack(
                holder.layout_version_switch.tag as Int,
                holder.version_type.text.toString()
            )
        }
    }


    class VersionSwitchHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var version_type: TextView

        lateinit var version_hint: TextView

        lateinit var version_img: AppCompatCheckBox

        lateinit var layout_version_switch: LinearLayout

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    interface VersionSwitchCallBack {
        fun SwitchCallBack(version_id: Int, type: String?)
    }

}
