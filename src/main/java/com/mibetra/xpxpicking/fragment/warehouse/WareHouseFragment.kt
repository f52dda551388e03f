/*
 * Shows a pull-to-refresh, paginated list of warehouse adjust orders, either all orders or the
 * user's own, chosen by the operateType argument set in newInstance. getData requests a page
 * through WareHouseActionImp: an empty data id asks for the first page and replaces the list,
 * while load-more passes the last item's data_id as a cursor and appends. Tapping an item in the
 * all-orders list confirms and claims it, removes it and fires the listener; in the my-orders list
 * it opens the detail screen, whose result triggers a refresh. The binding must exist before
 * setFilterData, refresh or any request callback runs.
 */
package com.mibetra.xpxpicking.fragment.warehouse

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.adapter.warehouse.WareHouseListAdapter
import com.mibetra.xpxpicking.base.BaseFragment
import com.mibetra.xpxpicking.bean.list.ListBean
import com.mibetra.xpxpicking.activity.warehouse.WarehouseDelActivity
import com.mibetra.xpxpicking.databinding.FragmentReplenishmentBinding
import com.mibetra.xpxpicking.imp.WareHouseActionImp
import com.mibetra.xpxpicking.utils.ToastUtil
import com.mibetra.xpxpicking.widget.CommonDialog
import com.mibetra.xpxpicking.widget.LoadingDialog

class WareHouseFragment : BaseFragment() {
    private lateinit var vb: FragmentReplenishmentBinding
    var operateType: Int = 0           //要进行的操作类型 0 全部调仓单  1 我的调仓单 
    private var searchText: String = ""
    private var param: String = ""
    private lateinit var loadingDialog: LoadingDialog

    /**
     * 监听
     */
    private var listener: (()->Unit)?=null
    /**
     * The callback runs after an order is claimed successfully, so the host can react, for example
     * by reloading another list.
     */
    fun setListener(listener: (()->Unit)?){
        this.listener = listener
    }

    companion object {
        const val ALL_TYPE = 0
        const val MY_TYPE = 1
        const val REQUEST_CODE = 1
        private const val OPERATE_TYPE = "operateType"
        /**
         * Only instances built here carry the argument bundle that onCreateView reads with a
         * non-null assertion.
         */
        fun newInstance(operateType: Int): WareHouseFragment {
            val fragment = WareHouseFragment()
            val bundle = Bundle()
            bundle.putInt(OPERATE_TYPE, operateType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = FragmentReplenishmentBinding.inflate(inflater, container, false)
        // Reading the type before initView matters, because the item click handler and getData
        // both branch on it.
        operateType = arguments!!.getInt(OPERATE_TYPE, 0)
        initView()
        initData()
        return vb.root
    }

    private fun initData() {
        getData()
    }

    private fun initView() {
        vb.tvNullHintTitle.text = "您还没有添加任何调仓单"
        vb.tvNullHintContent.text = "赶紧添加调仓单吧"
        vb.orderText.text = "调仓单列表"
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        vb.rv.layoutManager = linearLayoutManager
        // The adapter shares the datas list, so changes to datas show after a notify call on the
        // adapter.
        adapter = WareHouseListAdapter(datas).apply {
            setItemClick { position, bean ->
                if (operateType == ALL_TYPE) {
                    val commitDialog = CommonDialog(
                            activity,
                            "确定领取此张调仓单？",
                            "点击确定后将保存至\"我的\"",
                            this@WareHouseFragment.resources.getString(R.string.no),
                            R.color.grey600,
                            this@WareHouseFragment.resources.getString(R.string.yes),
                            R.color.white
                    )
                    commitDialog.setClicklistener(object : CommonDialog.ClickListenerInterface {

                        override fun doCancel() {

                        }

                        override fun doConfirm() {
                            // Position and bean are passed on so the same row can be removed once
                            // the server confirms the claim.
                            receiveWareHouseAdjustOrder(bean, position)
                        }

                    })
                    commitDialog.show()
                } else {
                    val intent = Intent(activity, WarehouseDelActivity::class.java)
                    intent.putExtra("data", bean)
                    startActivityForResult(intent, REQUEST_CODE)
                }

            }
        }
        vb.rv.adapter = adapter
        vb.refreshLayout.setOnRefreshListener {
            getData()
        }
        vb.refreshLayout.setOnLoadmoreListener {
            // The last loaded item's data_id is the cursor for the next page; an empty list falls
            // back to a first-page request.
            getData(if (datas.isEmpty()) "" else datas.last().data_id)
        }
        loadingDialog = LoadingDialog(activity)
    }

    private fun getData(dataId: String = "") {
        WareHouseActionImp.getAdjustOrderList(
                lifecycle,
                operateType + 1,
                searchText,
                param,
                dataId,
                { requestEnd() },
                {
                    requestSuccess(dataId, it.list)
                })
    }

    private lateinit var adapter: WareHouseListAdapter

    private fun requestSuccess(orderSn: String, list: List<ListBean>) {
        // The dataId of the request decides the mode: empty means a fresh first page, otherwise a
        // page appended after existing rows.
        if (orderSn.isEmpty()) {
            datas.clear()
            datas.addAll(list)
            vb.rv.adapter.notifyDataSetChanged()
        } else {
            if (list.isNotEmpty()) {
                datas.addAll(list)
                // The inserted range starts right after the old rows: with 20 rows and 10 new
                // ones, itemCount is 30, so insertion starts at 20 for 10 items.
                vb.rv.adapter.notifyItemRangeInserted(vb.rv.adapter.itemCount - list.size, list.size)
            }
        }
        showEmpty()

        // An empty page turns load-more off; any page with items keeps it on.
        vb.refreshLayout.setEnableLoadmore(list.isNotEmpty())
        requestEnd()
    }

    private val datas = arrayListOf<ListBean>()

    private fun showEmpty() {
        if (datas.isEmpty()) {
            vb.llEmptyView.visibility = View.VISIBLE
        } else {
            vb.llEmptyView.visibility = View.GONE
        }
    }

    /**
     * This stops whichever indicator, refresh or load-more, is still running, whatever the outcome
     * of the request.
     */
    private fun requestEnd() {
        if (vb.refreshLayout.isRefreshing) {
            vb.refreshLayout.finishRefresh()
        }
        if (vb.refreshLayout.isLoading) {
            vb.refreshLayout.finishLoadmore()
        }
    }

    fun setFilterData(param: String, searchText: String) {
        this.param = param
        this.searchText = searchText
        // autoRefresh starts the refresh listener, so the new filters are sent with a first-page
        // request.
        vb.refreshLayout.autoRefresh()
    }

    /**
     * 领取调仓单
     */
    internal fun receiveWareHouseAdjustOrder(bean: ListBean, position: Int) {
        loadingDialog.show()
        WareHouseActionImp.adjustOrderReceive(
                lifecycle,
                bean.data_id,
                { loadingDialog.dismiss() },
                {
                    ToastUtil.show("领取调仓单成功")
                    // The adapter removes the claimed row itself, and datas is the list it shares,
                    // so showEmpty sees the new count.
                    adapter.remove(position, bean)
                    showEmpty()
                    listener?.invoke()
                    loadingDialog.dismiss()
                }
        )
    }

    fun refresh() {
        vb.refreshLayout.autoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The detail screen must return result code 1, equal to REQUEST_CODE, for the list to
        // reload.
        if (requestCode == REQUEST_CODE && resultCode == REQUEST_CODE) {
            vb.refreshLayout.autoRefresh()
        }
    }
}
