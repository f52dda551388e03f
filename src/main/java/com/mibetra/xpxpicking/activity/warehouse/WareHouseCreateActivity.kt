/*
 * Runs the create-transfer screen as a two-page pager: an add page and a view page.
 * pageListenerList keeps each page's WareHouseActionListener in tab order, so an index there
 * matches a pager position. The commit button is shown only on the add page and forwards to the
 * current page. Scanner broadcasts are registered in onResume and removed in onPause, and each
 * scanned code reaches the add page only while that page is showing. A CreateWareHouseEvent can
 * switch to the view page and refreshes it.
 */
package com.mibetra.xpxpicking.activity.warehouse

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import com.google.gson.JsonSyntaxException
import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.base.BaseActivity
import com.mibetra.xpxpicking.base.BaseFragment
import com.mibetra.xpxpicking.bean.SysResultBean
import com.mibetra.xpxpicking.bean.warehouse.WareHouseActionListener
import com.mibetra.xpxpicking.core.App
import com.mibetra.xpxpicking.databinding.ActivityWareHouseCreateBinding
import com.mibetra.xpxpicking.event.CreateWareHouseEvent
import com.mibetra.xpxpicking.fragment.warehouse.WareHouseCreateFragment
import com.mibetra.xpxpicking.fragment.warehouse.WareHouseLookUpFragment
import com.mibetra.xpxpicking.utils.PdaUtils
import com.mibetra.xpxpicking.utils.StringUtils
import com.mibetra.xpxpicking.utils.ToastUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import android.support.v4.view.ViewPager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 创建调仓单
 */
class WareHouseCreateActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setContentView. It is lateinit, so reading it earlier throws.
     */
    lateinit var bind: ActivityWareHouseCreateBinding
    private lateinit var mAdapter: WareHouseListPagerAdapter

    // tablayout 位置
    val MY_WARE_HOUSE_POS = 1
    /**
     * Position 0 matches initPageAdapter adding the create fragment first. Only this class can
     * change the value.
     */
    var CREATE_WARE_HOUSE_POS = 0
        private set
    /**
     * Replaced with a new receiver on every onResume. onPause unregisters the newest one, which
     * keeps registration paired with each resume/pause cycle. It is null only before the first
     * onResume.
     */
    private var mBrReceiver: BroadcastReceiver? = null

    /**
     * Filled in the same order as the fragments, so entry i is the listener for pager position i.
     * tvCommit, pickCheckRemind and the event handler all index it by position.
     */
    val pageListenerList = ArrayList<WareHouseActionListener>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        bind = ActivityWareHouseCreateBinding.inflate(layoutInflater)
        // 注册通知
        EventBus.getDefault().register(this)
        setContentView(bind.root)
        // Must run before initView, which hands mAdapter to the viewPager.
        initPageAdapter()
        initView()
    }

    private fun initPageAdapter() {
        val titles = arrayListOf("添加", "查看")
        val fragments = mutableListOf<BaseFragment>()
        // Index 0 gives the create fragment and every other index gives the look-up fragment. With
        // two titles, the list ends up with exactly two listeners.
        titles.forEachIndexed { index, s ->
            val fragment = if (index == 0) {
                val createFragment = WareHouseCreateFragment.newInstance()
                pageListenerList.add(createFragment)
                createFragment
            } else {
                val lookUpFragment = WareHouseLookUpFragment.newInstance()
                pageListenerList.add(lookUpFragment)
                lookUpFragment
            }
            fragments.add(fragment)
        }
        mAdapter = WareHouseListPagerAdapter(fragments, titles, supportFragmentManager)
    }

    private fun initView() {
        bind.apply {
            imgBack.setOnClickListener {
                finish()
            }

            viewPager.adapter = mAdapter
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // The commit button appears only when the create page is selected and is hidden on
                // any other page.
                override fun onPageSelected(position: Int) {
                    if (position == CREATE_WARE_HOUSE_POS) {
                        tvCommit.visibility = View.VISIBLE
                        tvCommit.text = "提交"
                    } else {
                        tvCommit.visibility = View.GONE
                    }
                }

            })
            tabView.setViewPager(viewPager)

            tvCommit.setOnClickListener {
                // Forwards to whichever page is current. The button is made visible only when the
                // create page is selected.
                pageListenerList[viewPager.currentItem].createOrCancelWareHouseOrder()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 注册 pda 广播
        getSystemScanData()
    }

    override fun onPause() {
        super.onPause()
        if (mBrReceiver != null) {
            unregisterReceiver(mBrReceiver)
        }
    }

    private fun getSystemScanData() {
        mBrReceiver = PdaUtils.PdaRegisterFilter { _, data -> dealCodeInfo(data) }
        // 注册 filter
        val filter = IntentFilter(PdaUtils.current_action)
        registerReceiver(mBrReceiver, filter)
    }

    private fun dealCodeInfo(result: String) {
        // A JSON scan containing "space_sn" is parsed and its space_sn is used. A JSON scan
        // without that key, or one that fails to parse, shows the not-a-space-code toast. A plain
        // non-JSON code is passed on unchanged.
        if (StringUtils.isJson(result)){
            if (result.contains("space_sn")) {
                val codeInfo = try {
                    App.get().gson.fromJson(result, SysResultBean::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
                // pickCheckRemind returns Unit, so the elvis toast shows only when codeInfo is
                // null, that is when parsing threw.
                codeInfo?.let {
                    pickCheckRemind(it.space_sn)
                }?: ToastUtil.show(resources.getString(R.string.is_not_space_code))
            } else {
                ToastUtil.show(resources.getString(R.string.is_not_space_code))
            }
        } else {
            pickCheckRemind(result)
        }
    }

    // 填入扫描到的 code
    private fun pickCheckRemind(result: String) {
        // Scans are ignored unless the create page at position 0 is showing.
        if (bind.viewPager.currentItem == 0) {
            pageListenerList[0].setPickCode(result)
        }
    }

    /**
     * type 为 0 时切换到我的调仓页面, 并刷新该页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun createWareHouseEvent(event: CreateWareHouseEvent) {
        // Only type 0 switches tabs. Every event refreshes the view page, whichever tab is
        // showing.
        if (event.type == 0) {
            bind.tabView.currentTab = MY_WARE_HOUSE_POS
        }
        pageListenerList[MY_WARE_HOUSE_POS].refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 解除通知注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
