/*
 * Shows the adjustment orders the current user has created, loaded through WareHouseActionImp, in
 * a list with pull-to-refresh. The datas list is shared with the adapter and filled in place on
 * each successful load. When an order is cancelled, the fragment confirms through a dialog, calls
 * the cancel request, and then triggers a refresh so the list reloads.
 */
package com.mibetra.xpxpicking.fragment.warehouse

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.adapter.warehouse.WareHouseOrderAdapter
import com.mibetra.xpxpicking.base.BaseFragment
import com.mibetra.xpxpicking.bean.warehouse.MyCreateWareHouseAdjustBean
import com.mibetra.xpxpicking.bean.warehouse.WareHouseActionListener
import com.mibetra.xpxpicking.databinding.FragmentLookUpWareHouseBinding
import com.mibetra.xpxpicking.imp.WareHouseActionImp
import com.mibetra.xpxpicking.utils.StringUtils
import com.mibetra.xpxpicking.utils.ToastUtil
import com.mibetra.xpxpicking.utils.UserUtils
import com.mibetra.xpxpicking.widget.CommonDialog
import com.mibetra.xpxpicking.widget.LoadingDialog

class WareHouseLookUpFragment: BaseFragment(), WareHouseActionListener {

    private lateinit var bind: FragmentLookUpWareHouseBinding
    /**
     * The same instance is given to the adapter, so it is cleared and refilled rather than
     * replaced, and the adapter sees changes after notifyDataSetChanged.
     */
    private val datas = ArrayList<MyCreateWareHouseAdjustBean>()
    private lateinit var adapter: WareHouseOrderAdapter
    private lateinit var loadingDialog: LoadingDialog

    companion object {
        fun newInstance(): WareHouseLookUpFragment {
            return WareHouseLookUpFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = FragmentLookUpWareHouseBinding.inflate(layoutInflater)
        // initView must run before initData because getData's success callback uses the lateinit
        // adapter, which initView assigns.
        initView()
        initData()
        return bind.root
    }

    private fun initData() {
        getData()
    }

    /**
     * Called after every request, whether it succeeds or fails, so on failure it reflects whatever
     * rows were already shown.
     */
    private fun showEmpty() {
        if (datas.isEmpty()) {
            bind.llEmptyView.visibility = View.VISIBLE
        } else {
            bind.llEmptyView.visibility = View.GONE
        }
    }

    /**
     * On failure the old rows stay; on success they are replaced entirely, so an empty result
     * clears the list.
     */
    private fun getData() {

        WareHouseActionImp.getMyCreateAdjustment(lifecycle, {
            requestEnd()
            ToastUtil.show("获取信息失败")
        },{
            datas.clear()
            if (it.isNotEmpty()) {
                datas.addAll(it)
            }
            adapter.notifyDataSetChanged()
            requestEnd()
        })
    }

    private fun requestEnd() {
        // The first load does not go through the refresh layout, so it is only finished when a
        // refresh is actually running.
        if (bind.refreshLayout.isRefreshing) {
            bind.refreshLayout.finishRefresh()
        }
        showEmpty()
    }

    private fun initView() {
        loadingDialog = LoadingDialog(activity as FragmentActivity)
        bind.tvApplyUserValue.text = UserUtils.getUserName(activity)
        bind.refreshLayout.setOnRefreshListener {
            getData()
        }

        adapter = WareHouseOrderAdapter(datas)
        bind.rvOrder.adapter = adapter

    }

    /**
     * Only the first selected row counts; with rows 2 and 4 selected, only row 2's apply_id is
     * cancelled. If no row is selected, or its id is empty, a toast is shown and no dialog
     * appears.
     */
    override fun createOrCancelWareHouseOrder() {
        var selectDataId = ""
        for (item in datas) {
            if (item.select) {
                selectDataId = item.apply_id
                break
            }
        }
        if (StringUtils.isEmpty(selectDataId)) {
            ToastUtil.show("请先选择需要取消的调仓单")
            return
        }

        val commitDialog = CommonDialog(
            activity,
            "确认取消此张调仓单？",
            "",
            resources.getString(R.string.no),
            R.color.grey600,
            resources.getString(R.string.yes),
            R.color.white
        )
        commitDialog.setClicklistener(object : CommonDialog.ClickListenerInterface {
            override fun doConfirm() {

                loadingDialog.show()
                // A failure only hides the loading dialog, while a success also reloads the list.
                WareHouseActionImp.adjustOrderCancel(lifecycle, selectDataId, {
                    loadingDialog.dismiss()
                }, {
                    loadingDialog.dismiss()
                    ToastUtil.show("取消调仓单成功")
                    refresh()
                })

            }

            override fun doCancel() {
            }
        })
        commitDialog.show()
    }


    override fun setPickCode(result: String) {
    }

    /**
     * autoRefresh fires the listener set in initView, which calls getData.
     */
    override fun refresh() {
        bind.refreshLayout.autoRefresh()
    }
}
