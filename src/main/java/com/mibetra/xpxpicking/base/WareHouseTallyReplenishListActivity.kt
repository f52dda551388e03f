/*
 * Base screen for warehouse list pages: it shows a titled toolbar and a tab strip bound to a
 * pager, keeps the filter popup's state, and forwards scanner input into that popup. Subclasses
 * supply the title and pager adapter, and fetch filter data in getFilterData, which must end by
 * calling createFilterPopupWindow. Until that call the popup is null, so toolbar clicks and scans
 * cannot reach it. filterList and searchText carry the chosen filters and search text between
 * confirms, so each new show starts from the last choice.
 */
package com.mibetra.xpxpicking.base

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.app.FragmentStatePagerAdapter
import com.google.gson.JsonSyntaxException
import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.bean.FilterBean
import com.mibetra.xpxpicking.bean.SysResultBean
import com.mibetra.xpxpicking.core.App
import com.mibetra.xpxpicking.databinding.ActivityBaseFragmentBinding
import com.mibetra.xpxpicking.utils.isGone
import com.mibetra.xpxpicking.utils.PdaUtils
import com.mibetra.xpxpicking.utils.StringUtils
import com.mibetra.xpxpicking.utils.ToastUtil
import com.mibetra.xpxpicking.widget.popupwindow.SearchFilterPopupWindow
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

abstract class WareHouseTallyReplenishListActivity : BaseActivity() {
    lateinit var bind: ActivityBaseFragmentBinding
    lateinit var adapter: FragmentStatePagerAdapter
    var searchAllFilterPopupWindow: SearchFilterPopupWindow? = null
    var searchText: String = ""
    /**
     * Current filter options given to the popup; replaced both when the popup is built and on
     * every confirm.
     */
    private val filterList = ArrayList<FilterBean>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        bind = ActivityBaseFragmentBinding.inflate(layoutInflater)
        setContentView(bind.root)
        // Must follow the binding setup, because initView reads bind and calls the subclass
        // adapter and title methods.
        initView()
        initData()
    }

    /**
     * 返回 toolbar 的内容
     */
    abstract fun getToolbarTitle(): String

    /**
     * 返回当前 viewPageAdapter
     */
    abstract fun getFragmentPageAdapter(): FragmentStatePagerAdapter

    /**
     * 拿数据生成筛选view
     */
    abstract fun getFilterData()

    /**
     * ui相关
     */
    private fun initView() {
        //获取adapter
        adapter = getFragmentPageAdapter()
        //init toolbar
        bind.tvTitle.setText(getToolbarTitle())
        bind.ivBack.setOnClickListener { finish() }
        bind.ivTitleRight.setOnClickListener { clickToolbarRight() }
        //init tabLayout
        bind.viewPager.adapter = adapter
        bind.tabView.setViewPager(bind.viewPager)
    }

    /**
     * 获取数据相关
     */
    fun initData() {
        //调用筛选弹窗生成数据
        getFilterData()
    }

    /**
     * toolbar 右侧点击：弹窗未生成时先获取数据，否则显示筛选弹窗
     */
    private fun clickToolbarRight() {
        // Still null means the subclass has not called createFilterPopupWindow yet, so the click
        // starts the fetch again instead of showing anything.
        if (searchAllFilterPopupWindow==null) {
            getFilterData()
            ToastUtil.show("正在获取数据中请稍后~")
        } else {
            searchAllFilterPopupWindow!!.show(bind.viewTitle, searchText, filterList)
        }
    }

    /**
     * 注册广播
     */
    private var mBrReceiver: BroadcastReceiver? = null
    private fun registerScanHeadReceiver() {
        // Only resultData is used; codeID is ignored.
        mBrReceiver = PdaUtils.PdaRegisterFilter(object : PdaUtils.PdaBroadcastReceiverCallback {
            override fun pdaCallback(codeID: String, resultData: String) {
                dealCodeInfo(resultData)
            }
        })
        val filter = IntentFilter()
        filter.addAction(PdaUtils.current_action)
        registerReceiver(mBrReceiver, filter)
    }

    /**
     * A new receiver is built and registered on every resume, balanced by the unregister in
     * onPause.
     */
    override fun onResume() {
        super.onResume()
        //注册扫描广播
        registerScanHeadReceiver()
    }

    override fun onPause() {
        super.onPause()
        mBrReceiver?.let { unregisterReceiver(it) }
    }

    /**
     * 处理扫描的内容
     */
    private fun dealCodeInfo(result: String) {
        //判断是否为json格式
        if (StringUtils.isJson(result)) {//是
            //解析为货位数据
            if (result.contains("space_id")) {
                // Malformed JSON gives null here, which leads to the same "not a space code" toast
                // as JSON without space_id.
                val fromJson = try {
                    App.get().getGson().fromJson(result, SysResultBean::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
                if (fromJson!=null) {
                    //得到货位编码
                    val space_id = fromJson.space_id
                    //设置到筛选弹窗
                    pickCheckRemind(space_id)
                } else ToastUtil.show(resources.getString(R.string.is_not_space_code))
            } else {
                // JSON text must contain the space_id key; any other JSON is rejected. Plain
                // non-JSON text such as A01-02 goes straight to the popup unchanged.
                ToastUtil.show(resources.getString(R.string.is_not_space_code))
            }
            //不是json
        } else {
            //设置到筛选弹窗
            pickCheckRemind(result)
        }
    }

    private fun pickCheckRemind(orderNumber: String) {
        // Scans that arrive before the popup exists are dropped without feedback.
        if (searchAllFilterPopupWindow != null) searchAllFilterPopupWindow!!.setOrderId(orderNumber)
    }

    /**
     * 根据是否有筛选条件设置右侧筛选标识
     */
    private fun setFilterView(hasData: Boolean) {
        // Drives the filter marker next to the title from hasData.
        bind.viewSelect.isGone(!hasData)
    }

    /**
     * 初始化筛选菜单
     */
    fun createFilterPopupWindow(
        data: ArrayList<FilterBean>,
        listener: ((String) -> Unit)? = null
    ) {
        filterList.clear()
        filterList.addAll(data)
        // A filter counts as active when some group has an option whose type equals that group's
        // default_key; for example, default_key "2" with option types "1" and "2" gives true.
        val filter = data.any { bean -> bean.list.any { it.type == bean.default_key } }
        setFilterView(filter)
        searchAllFilterPopupWindow = SearchFilterPopupWindow(this).apply {
            // On confirm, the popup's returned list becomes the new filterList, and the marker
            // shows whenever either param or the search text is non-empty.
            setConfirmListener { param, searchText, dataList ->
                filterList.clear()
                filterList.addAll(dataList)
                // Needs the qualified this, because inside apply the receiver is the popup and the
                // lambda's searchText shadows the field.
                this@WareHouseTallyReplenishListActivity.searchText = searchText
                setFilterView(param.isNotEmpty() || searchText.isNotEmpty())
                listener?.invoke(param)
            }
        }
    }
}
