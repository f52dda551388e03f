/*
 * Shows a drop-down popup where the user picks filter options and types or scans a search text,
 * then reports the chosen filters as a JSON string to a listener. Each call to show() deep-copies
 * the given filter groups into currentList, which the adapter renders and which the reset and
 * confirm handlers change. In init the popup registers with EventBus and observes the activity
 * lifecycle, and ON_DESTROY undoes the EventBus registration. The scan icon opens QRActivity
 * tagged "11", and a ScanBean event with that tag fills the search field while the popup is
 * showing.
 */
package com.mibetra.xpxpicking.widget.popupwindow

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Intent
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.activity.other.QRActivity
import com.mibetra.xpxpicking.bean.FilterBean
import com.mibetra.xpxpicking.bean.SysResultBean
import com.mibetra.xpxpicking.bean.scan.ScanBean
import com.mibetra.xpxpicking.core.App
import com.mibetra.xpxpicking.databinding.DialogSearchFilterBinding
import com.mibetra.xpxpicking.utils.DensityUtil
import com.mibetra.xpxpicking.utils.StringUtils
import com.mibetra.xpxpicking.utils.ToastUtil
import com.mibetra.xpxpicking.utils.getToDrawable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 搜索筛选弹窗
 */
class SearchFilterPopupWindow (private val appCompatActivity: AppCompatActivity) : PopupWindow(appCompatActivity), LifecycleObserver{

    /**
     * Working copy shown by the adapter; it is refilled on every show() and handed to the listener
     * on confirm.
     */
    private val currentList = arrayListOf<FilterBean>()
    val gson: Gson = App.get().gson
    private var vb: DialogSearchFilterBinding? = null
    /**
     * Called with the filter JSON (or an empty string), the search text and the edited list.
     */
    private var confirmListener: ((String, String, ArrayList<FilterBean>) -> Unit)? = null

    init {
        // Paired with unregister in onDestroy, which runs when the observed activity is destroyed.
        EventBus.getDefault().register(this)
        appCompatActivity.lifecycle.addObserver(this)
        vb = DialogSearchFilterBinding.inflate(LayoutInflater.from(appCompatActivity)).apply {
            ivScan.setOnClickListener {
                val intent = Intent(appCompatActivity, QRActivity::class.java)
                // getScanInfo accepts only scan results carrying this same tag.
                intent.putExtra("fromActivity", "11")
                appCompatActivity.startActivity(intent)
            }
            ivScan.visibility = when (App.get().isScanCodeMode){
                true -> View.VISIBLE
                false -> View.INVISIBLE
            }
            val searchFilterAdapter = SearchFilterAdapter(currentList)
            recyclerView.adapter = searchFilterAdapter
            stvReset.setOnClickListener {
                for (data in currentList) {
                    // A default_key of -1 clears the whole group; otherwise only items whose type
                    // equals default_key stay selected. For example, default_key 2 with item types
                    // 1, 2 and 3 leaves only type 2 selected.
                    if (data.default_key != -1){
                        data.list.forEach {item ->
                            item.selected = item.type == data.default_key
                        }
                    }else{
                        data.list.forEach { item ->
                            item.selected = false
                        }
                    }
                }
                etSearch.setText("")
                searchFilterAdapter.notifyDataSetChanged()
            }
            stvSure.setOnClickListener {
                val filterResultJson = JSONObject()
                for (data in currentList) {
                    // Selected types 1 and 3 become "1,3".
                    val selectedStr = data.list.filter { it.selected }.map {
                        it.type
                    }.joinToString(",")
                    // A required group with nothing selected stops the confirm: the listener is
                    // not called and the popup stays open.
                    if (data.required && selectedStr.isEmpty()){
                        ToastUtil.show("请选择${data.name}类型")
                        return@setOnClickListener
                    }

                    // Empty groups are left out, so with nothing selected at all the JSON has
                    // length 0 and the listener gets "".
                    if (selectedStr.isNotEmpty()){
                        filterResultJson.put(data.param, selectedStr)
                    }
                }
                confirmListener?.invoke(if (filterResultJson.length() > 0) filterResultJson.toString() else "", etSearch.text.toString(), currentList)
                this@SearchFilterPopupWindow.dismiss()
            }
            viewBottom.setOnClickListener {
                this@SearchFilterPopupWindow.dismiss()
            }
        }

        width = DensityUtil.getScreenWidth()
        contentView = vb!!.root
        setBackgroundDrawable(R.color.black_alpha_percent_30.getToDrawable())
        //设置相关动画动画效果
        setAnimationStyle(R.style.popup_anim_drop_down)
        //设置点击其它页面消失
        isFocusable = true

    }

    fun show(view: View, searchText: String = "", list: List<FilterBean>) {
        currentList.clear()
        // The Gson round trip builds new FilterBean objects, so selection edits never touch the
        // caller's list until confirm hands back this copy.
        currentList.addAll(gson.fromJson(gson.toJson(list), object: TypeToken<List<FilterBean>>(){}.type))
        vb?.etSearch?.setText(searchText)
        vb?.recyclerView?.adapter?.notifyDataSetChanged()
        showAsDropDown(view)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        EventBus.getDefault().unregister(this)
        // Dismisses only if the popup is currently open.
        if (this.isShowing)
            this.dismiss()

    }

    fun setConfirmListener(confirmListener: ((filter:String, orderId: String, list: ArrayList<FilterBean>) -> Unit)? = null){
        this.confirmListener = confirmListener
    }

    /**
     * Does nothing while the popup is hidden.
     */
    fun setOrderId(deliveryOrder: String){
        if (isShowing){
            vb?.etSearch?.setText(deliveryOrder)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getScanInfo(scanBean: ScanBean) {
        if (isShowing && scanBean.fromActivity == "11") {
            val result: String = scanBean.scanJsonInfo
            // A JSON result must contain space_id and parse as SysResultBean, or a toast is shown;
            // text that is not JSON goes into the search field as it is.
            if (StringUtils.isJson(result)) {
                if (result!!.contains("space_id")) {
                    val sysResultBean = try {
                        App.get().gson.fromJson(result, SysResultBean::class.java)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                    if (sysResultBean != null) setOrderId(
                        sysResultBean.space_id
                    ) else ToastUtil.show(appCompatActivity.getString(R.string.is_not_space_code))
                } else {
                    ToastUtil.show(appCompatActivity.getString(R.string.is_not_space_code))
                }
            } else {
                setOrderId(result)
            }
        }
    }

}
