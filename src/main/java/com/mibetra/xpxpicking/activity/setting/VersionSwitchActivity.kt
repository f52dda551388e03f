/*
 * Lets the user pick a version from a list fetched through SettingImp and switch to it. onCreate
 * binds the views, builds the adapter over the shared list, creates the loading dialog, then
 * requests the list; pull-to-refresh repeats that request. Tapping an item opens a confirmation
 * CommonDialog, and confirming asks SettingImp to change the version. On success the new type is
 * stored in ConstantsApi and UserUtils, two EventBus events are posted and the screen closes. Each
 * callback shown starts with closeLoading, which hides the spinner and stops the refresh
 * animation.
 */
package com.mibetra.xpxpicking.activity.setting

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import butterknife.ButterKnife

import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.adapter.setting.VersionSwitchAdapter
import com.mibetra.xpxpicking.base.BaseActivity
import com.mibetra.xpxpicking.bean.BaseEntity
import com.mibetra.xpxpicking.bean.setting.VersionListBean
import com.mibetra.xpxpicking.core.ConstantsApi
import com.mibetra.xpxpicking.event.CommonEnum
import com.mibetra.xpxpicking.event.CommonEvent
import com.mibetra.xpxpicking.event.RefreshHomeEvent
import com.mibetra.xpxpicking.imp.SettingImp
import com.mibetra.xpxpicking.utils.UserUtils
import com.mibetra.xpxpicking.widget.CommonDialog
import com.mibetra.xpxpicking.widget.LoadingDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus

class VersionSwitchActivity : BaseActivity(), SettingImp.VersionListCallback, VersionSwitchAdapter.VersionSwitchCallBack {
    override fun getVersionListSuccess(versionListBeanList: MutableList<VersionListBean>) {
        closeLoading()
        // The contents are replaced in place rather than reassigning list, because initView built
        // the adapter over this same list object.
        list.clear()
        list.addAll(0, versionListBeanList)
        adapter.notifyDataSetChanged()
    }

    override fun getVersionListFailed(throwable: Throwable) {
        closeLoading()
        processError(throwable)
    }

    override fun SwitchCallBack(version_id: Int, type: String?) {
        // The existing dialog is reused when the same version is tapped again. A new one is built
        // on first use or when a different version_id is picked, so the confirm handler sends the
        // id named in its message.
        if (dialog == null || dialogVersionId != version_id) {
            dialogVersionId = version_id
            dialog = CommonDialog(this, "确定切换版本为$type？", "确定后将跳转至首页查看效果哦～")
            dialog!!.setClicklistener(object : CommonDialog.ClickListenerInterface {
                override fun doCancel() {}
                override fun doConfirm() {
                    // Shows the spinner only if it is not already up, so repeated confirms do not
                    // stack shows.
                    if (!loadingDialog!!.isShowing) {
                        loadingDialog!!.show()
                    }
                    SettingImp.getChangeVersionList(this@VersionSwitchActivity, version_id, this@VersionSwitchActivity)
                }
            })
        }
        dialog!!.show()
    }

    override fun getChangeVersionSuccess(baseEntity: BaseEntity<Any>, change_version_type: Int) {
        closeLoading()
        // The switched type is kept both in the in-memory constant and through UserUtils. Then
        // listeners are told of the version switch and asked to refresh the home screen, before
        // this screen closes.
        ConstantsApi.VERSION_TYPE = change_version_type
        UserUtils.setPdaCurrentVersion(this,change_version_type)
        EventBus.getDefault().post(CommonEvent(CommonEnum.VERSION_SWITCH.name, null))
        EventBus.getDefault().post(RefreshHomeEvent(true))
        finish()
    }

    lateinit var adapter: VersionSwitchAdapter
    var list: MutableList<VersionListBean> = ArrayList()
    var loadingDialog: LoadingDialog? = null
    var dialog: CommonDialog? = null
    /**
     * Holds the version id the current dialog was built for; it is null until the first tap.
     */
    private var dialogVersionId: Int? = null
    override fun setTranslateColor(): Int {
        return R.color.grey_f5
    }
    lateinit var toolbar_title: TextView
    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var switch_recycle: RecyclerView
    /**
     * ButterKnife.bind runs after setContentView so the lateinit view fields are filled before
     * initView uses them. initView must come before initData, because initData dereferences
     * loadingDialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_version_switch)
        ButterKnife.bind(this)
        initView()
        initData()
    }

    fun initView() {
        toolbar_title.text = "版本切换"
        adapter = VersionSwitchAdapter(this, list, this)
        switch_recycle.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        switch_recycle.adapter = adapter
        loadingDialog = LoadingDialog(this)
        // Only pull-to-refresh is used; load-more is off and initData fetches the whole list.
        refreshLayout.setEnableLoadmore(false)
        refreshLayout.setOnRefreshListener {
            initData()
        }
    }

    fun initData() {
        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
        SettingImp.getVersionList(this@VersionSwitchActivity, this@VersionSwitchActivity)
    }


    /**
     * 返回
     */
    fun OnClick(view: View) {
        if (view.id == R.id.toolbar_back) {
            finish()
        }
    }

    /**
     * Each part is dismissed only if it is active, so this is harmless after a refresh or a
     * button-triggered load.
     */
    fun closeLoading() {
        if (loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
        if (refreshLayout.isRefreshing) {
            refreshLayout.finishRefresh()
        }
    }
}
