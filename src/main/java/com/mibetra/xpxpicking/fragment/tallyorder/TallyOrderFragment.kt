/*
 * Shows a paged, pull-to-refresh list of tally orders whose request mode comes from the fragment
 * arguments. newInstance stores that mode, onCreateView reads it, builds the list and fires the
 * first request through TallyOrderListImp. Results land in the shared datas list: an empty cursor
 * replaces it, a non-empty cursor appends to it. In the all-orders mode a tap offers to claim the
 * order; in the other mode it opens the detail screen and refreshes when that screen returns the
 * matching result code.
 */
package com.mibetra.xpxpicking.fragment.tallyorder

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.activity.tally.TallyOrderDelActivity
import com.mibetra.xpxpicking.adapter.tally.TallyOrderListAdapter
import com.mibetra.xpxpicking.base.BaseFragment
import com.mibetra.xpxpicking.bean.TallyOrderListBean
import com.mibetra.xpxpicking.bean.list.ListBean
import com.mibetra.xpxpicking.databinding.FragmentReplenishmentBinding
import com.mibetra.xpxpicking.imp.TallyOrderListImp
import com.mibetra.xpxpicking.widget.CommonDialog
import com.mibetra.xpxpicking.widget.LoadingDialog

class TallyOrderFragment  : BaseFragment() {
    private lateinit var vb: FragmentReplenishmentBinding
    private lateinit var adapter: TallyOrderListAdapter
    /**
     * Filter text sent with every request; setFilterData replaces it and reloads from the first
     * page.
     */
    private var param = ""
    private var searchKeyWork = ""
    private val datas = ArrayList<TallyOrderListBean>()
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Decides both the request mode and what a tap does; it defaults to ALL_TYPE when the argument
     * is absent.
     */
    private var operateType: Int = 0
    /**
     * Called after an order is claimed, so a host can update other views.
     */
    private var listener: (() -> Unit)? = null

    companion object {
        private const val OPERATE_TYPE = "operateType"
        const val MI_TYPE = 1
        const val ALL_TYPE = 0
        const val REQUEST_CODE =1

        fun newInstance(operateType: Int): TallyOrderFragment {
            val fragment = TallyOrderFragment()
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
    ): View? {
        vb = FragmentReplenishmentBinding.inflate(inflater, container, false)
        // This must run before initView, because the click handler there branches on operateType.
        operateType = arguments!!.getInt(OPERATE_TYPE, 0)
        initView()
        initData()
        return vb.root
    }

    private fun initData() {
        getData()
    }

    private fun initView() {
        vb.tvNullHintTitle.text = "您还没有添加任何上架单"
        vb.tvNullHintContent.text = "赶紧指派上架单吧"
        vb.orderText.text = "上架列表"

        vb.rv.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        adapter = TallyOrderListAdapter(datas).apply {
            setItemClick { position, bean ->
                if (operateType == ALL_TYPE) {
                    showReceiveDialog(bean, position)
                } else {
                    // The detail screen receives only the arrangement id and series number, packed
                    // into a ListBean.
                    val mIntent4 = Intent(activity, TallyOrderDelActivity::class.java)
                    val bean1 = ListBean()
                    bean1.data_id = bean.arrangement_id.toString()
                    bean1.series_number = bean.inout_sn
                    mIntent4.putExtra("data", bean1)
                    startActivityForResult(mIntent4, REQUEST_CODE)
                }
            }
        }
        vb.rv.adapter = adapter
        vb.refreshLayout.apply {
            setOnRefreshListener { getData() }
            // The last loaded arrangement_id serves as the paging cursor; with nothing loaded yet,
            // a first-page load runs instead.
            setOnLoadmoreListener {
                if (datas.isEmpty()) getData()
                else getData(datas.last().arrangement_id.toString())
            }
        }
        loadingDialog = LoadingDialog(activity!!)
    }

    private fun showReceiveDialog(bean: TallyOrderListBean, position: Int) {
        val commitDialog = CommonDialog(
            activity,
            "确定领取此张上架单？",
            "点击确定后该单据将保存至”我的”",
            resources.getString(R.string.no),
            R.color.grey600,
            resources.getString(R.string.yes),
            R.color.white
        )
        commitDialog.setClicklistener(object : CommonDialog.ClickListenerInterface {
            override fun doCancel() {}

            override fun doConfirm() {
                receiveReplenishment(bean, position)
            }
        })
        commitDialog.show()
    }

    /**
     * An empty replenishmentId means first page; the same value is passed to requestSuccess so it
     * knows whether to replace or append. The first lambda is the failure path and only stops the
     * refresh spinners.
     */
    private fun getData(replenishmentId: String = "") {
        TallyOrderListImp.getTallyOrderList(
            lifecycle,
            param,
            replenishmentId,
            operateType,
            searchKeyWork,
            { requestEnd() }) {
            requestSuccess(replenishmentId, it)
        }
    }

    private fun requestSuccess(
        orderSn: String,
        list: List<TallyOrderListBean>
    ) {
        // On the first page, an empty result clears the list and the empty view appears.
        when (orderSn) {
            "" -> {  //首次加载
                datas.clear()
                datas.addAll(list)
                vb.rv.adapter!!.notifyDataSetChanged()
            }
            else -> {  //加载更多
                if (list.isNotEmpty()) {
                    datas.addAll(list)
                    // The start index is the adapter count minus the batch size. For example, a
                    // count of 30 after appending 10 reports an insert at 20.
                    vb.rv.adapter!!.notifyItemRangeInserted(
                        vb.rv.adapter!!.itemCount - list.size,
                        list.size
                    )
                }
            }
        }
        showEmpty()
        // An empty page turns load-more off until a later request returns items.
        vb.refreshLayout.setEnableLoadmore(list.isNotEmpty())
        requestEnd()
    }

    private fun showEmpty() {
        if (datas.isEmpty()) {
            vb.llEmptyView.visibility = View.VISIBLE
        } else {
            vb.llEmptyView.visibility = View.GONE
        }
    }

    /**
     * This is safe to call twice, because each finish call runs only while its indicator is
     * active.
     */
    private fun requestEnd() {
        if (vb.refreshLayout.isRefreshing)
            vb.refreshLayout.finishRefresh()
        if (vb.refreshLayout.isLoading)
            vb.refreshLayout.finishLoadmore()
    }

    fun setFilterData(param: String, searchText: String) {
        // vb is lateinit and only set in onCreateView, so a call before the fragment is attached
        // must not reach getData.
        if (!isAdded) return
        this.param = param
        searchKeyWork = searchText
        getData()
    }

    /**
     * The loading dialog is dismissed on both the failure and the success path, so it cannot stay
     * on screen.
     */
    private fun receiveReplenishment(bean: TallyOrderListBean, position: Int) {
        loadingDialog.show()
        TallyOrderListImp.receiveTallyOrder(
            lifecycle,
            bean.arrangement_id.toString(),
            { loadingDialog.dismiss() })
        {
            listener?.invoke()
            // The claimed order leaves this list without a reload; showEmpty then checks datas to
            // decide on the empty view.
            adapter.remove(bean)
            showEmpty()
            loadingDialog.dismiss()
        }
    }

    fun setListener(listener: (() -> Unit)?) {
        this.listener = listener
    }

    /**
     * autoRefresh starts the refresh animation, whose listener then calls getData for the first
     * page.
     */
    fun refresh() {
        vb.refreshLayout.autoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result code equal to REQUEST_CODE triggers a reload; any other code, including a
        // cancel, leaves the list as it is.
        if (requestCode == REQUEST_CODE && resultCode == REQUEST_CODE)
            vb.refreshLayout.autoRefresh()
    }
}
