/*
 * Shows a paged, filterable list of replenishment orders and lets the user claim them or open
 * them. onCreateView reads operateType from the arguments, wires the list and refresh layout in
 * initView, then loads the first page. getData sends the current filters to ReplenishmentListImp
 * and passes each page to requestSuccess, which replaces or appends rows, toggles the empty view
 * and load-more, and calls requestEnd to stop the indicators. A tap on a row either confirms and
 * claims the order through receiveReplenishment, or opens ReplenishmentDelActivity; a result code
 * of 1 from that screen triggers a refresh.
 */
package com.mibetra.xpxpicking.fragment.replenishment

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.adapter.replenishment.ReplenishmentListAdapter
import com.mibetra.xpxpicking.base.BaseFragment
import com.mibetra.xpxpicking.bean.ReplenishmentListBean
import com.mibetra.xpxpicking.bean.list.ListBean
import com.mibetra.xpxpicking.databinding.FragmentReplenishmentBinding
import com.mibetra.xpxpicking.imp.ReplenishmentListImp
import com.mibetra.xpxpicking.utils.lazyOnUI
import com.mibetra.xpxpicking.widget.CommonDialog
import com.mibetra.xpxpicking.widget.LoadingDialog
import com.mibetra.xpxpicking.activity.replenishment.ReplenishmentDelActivity

class ReplenishmentFragment : BaseFragment() {

    private lateinit var vb: FragmentReplenishmentBinding

    /**
     * Built only on first access, so the cast of activity runs once the fragment is attached, when
     * receiveReplenishment first shows it.
     */
    private val loadingDialog: LoadingDialog by lazyOnUI { LoadingDialog(activity as FragmentActivity) }

    /**
     * Filter values, empty until setFilterData sets them; both are sent with every list request.
     */
    private var param: String = ""

    private var searchText: String = ""

    /**
     * Backing list handed to the adapter, so each change here is followed by a matching notify
     * call on that adapter.
     */
    private val datas = arrayListOf<ReplenishmentListBean>()

    private lateinit var adapter: ReplenishmentListAdapter
    /**
     * 0 means taps claim the order; any other value means taps open the detail screen. It is also
     * sent with each request.
     */
    internal var operateType: Int = 0
    /**
     * Called after an order is claimed successfully.
     */
    private var listener: (() -> Unit)? = null

    companion object {

        private const val OPERATE_TYPE = "operateType"
        /**
         * Ties onActivityResult to the detail screen launched from a row tap.
         */
        private const val REQUEST_CODE = 1

        /**
         * 全部
         */
        const val ALL_TYPE = 0

        const val MI_TYPE = 1

        /**
         * Keeps operateType in the arguments Bundle, which Android restores when the fragment is
         * recreated.
         */
        fun newInstance(operateType: Int): ReplenishmentFragment {
            val fragment = ReplenishmentFragment()
            val bundle = Bundle()
            bundle.putInt(OPERATE_TYPE, operateType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentReplenishmentBinding.inflate(inflater, container, false)

        // Falls back to 0, the claim-on-tap mode, when no argument was set.
        operateType = arguments.getInt(OPERATE_TYPE, 0)

        initView()

        initData()

        return vb.root
    }

    private fun initData() {
        getData()
    }

    private fun initView() {
        vb.tvNullHintTitle.text = "您还没有添加任何补货单"
        vb.tvNullHintContent.text = "赶紧指派补货单吧"
        vb.orderText.text = "补货单列表"

        vb.rv.layoutManager = LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.VERTICAL}

        adapter = ReplenishmentListAdapter(datas).apply {
            this.setItemClick { position, bean ->

                if (operateType == 0) {
                    val commitDialog = CommonDialog(
                        activity,
                        "确定领取此张补货单？",
                        "确定后该单据将转移至”我的”",
                        resources.getString(R.string.no),
                        R.color.grey600,
                        resources.getString(R.string.yes),
                        R.color.white
                    )
                    commitDialog.setClicklistener(object : CommonDialog.ClickListenerInterface {
                        override fun doCancel() {

                        }

                        override fun doConfirm() {
                            receiveReplenishment(bean,position)
                        }

                    })

                    commitDialog.show()
                } else {
                    val mIntent = Intent(activity,
                        ReplenishmentDelActivity::class.java)
                    // The detail screen gets the order id as a string and its serial number under
                    // the key "data".
                    mIntent.putExtra("data", ListBean().apply{
                        data_id = bean.replenishment_id.toString()
                        series_number = bean.replenishment_sn
                    })

                    startActivityForResult(mIntent, REQUEST_CODE)

                }
            }
        }

        vb.rv.adapter = adapter

        vb.refreshLayout.apply {
            setOnRefreshListener {
                getData()
            }
            setOnLoadmoreListener {

                // The last row's id acts as the paging cursor; with no rows yet, load-more asks
                // for the first page.
                if (datas.isEmpty()) {
                    getData()
                } else {
                    getData(datas.last().replenishment_id.toString())
                }
            }
        }
    }

    /**
     * An empty id asks for the first page. The same id is passed on to requestSuccess so it can
     * tell a replace from an append.
     */
    private fun getData(replenishmentId: String = "") {
        ReplenishmentListImp.getReplenishmentList(
            lifecycle,
            replenishmentId,
            operateType,
            param,
            searchText,
            { requestEnd() },
            { requestSuccess(replenishmentId, it) })
    }


    /**
     * orderSn is the cursor id from getData. Example: with 10 rows and a page of 5, the rows are
     * appended and the adapter is told about 5 inserts at index 15 - 5 = 10.
     */
    private fun requestSuccess(orderSn: String, it: List<ReplenishmentListBean>) {
        if (orderSn.isEmpty()) {
            datas.clear()
            datas.addAll(it)
            vb.rv.adapter.notifyDataSetChanged()
        } else {
            if (!it.isEmpty()) {
                datas.addAll(it)
                vb.rv.adapter.notifyItemRangeInserted(
                    vb.rv.adapter.itemCount - it.size,
                    it.size
                )
            }
        }

        showEmpty()

        // An empty page turns load-more off; the next successful request with data turns it back
        // on.
        vb.refreshLayout.setEnableLoadmore(!it.isEmpty())

        requestEnd()
    }

    private fun showEmpty() {
        if (datas.isEmpty()) vb.llEmptyView.visibility = View.VISIBLE
        else vb.llEmptyView.visibility = View.GONE
    }

    private fun requestEnd() {
        // Finishes only the indicator that is active, since pull-to-refresh and load-more share
        // this callback.
        if (vb.refreshLayout.isRefreshing) vb.refreshLayout.finishRefresh()
        if (vb.refreshLayout.isLoading) vb.refreshLayout.finishLoadmore()
    }

    fun setFilterData(param: String, searchText: String) {
        this.param = param
        this.searchText = searchText
        // autoRefresh fires the refresh listener, so the list reloads from the first page with the
        // new filters.
        vb.refreshLayout.autoRefresh()
    }

    /**
     * 领取补货单
     */
    internal fun receiveReplenishment(bean: ReplenishmentListBean, position: Int) {
        loadingDialog.show()
        ReplenishmentListImp.receiveReplenishment(lifecycle,
            bean.replenishment_id.toString(),{
                loadingDialog.dismiss()
            },{
                adapter.remove(bean)
                showEmpty()
                listener?.invoke()
                loadingDialog.dismiss()
            })
    }

    fun setListener(listener: (() -> Unit)?) {
        this.listener = listener
    }

    fun refresh() {
        vb.refreshLayout.autoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Checks for the literal result code 1, not Activity.RESULT_OK, so the detail screen must
        // return 1 to cause a reload.
        if (requestCode == REQUEST_CODE && resultCode == 1) {
            vb.refreshLayout.autoRefresh()
        }
    }


}
