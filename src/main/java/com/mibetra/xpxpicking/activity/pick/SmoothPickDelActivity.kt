/*
 * Shows the detail of one pick order and lets the user submit it. The order id comes from the
 * ListBean in the "data" extra, and PickImp.getPickDetail returns its result through the
 * PickDetailCallback methods, which close the loading UI and then render or report. Submitting
 * runs isDataOk, then a CommitDialog confirmation, then PickImp.getPickSubmit with the pick number
 * and partner_id. Partners are picked in PickingPartnerActivity through request 100. EventBus is
 * registered in onCreate and unregistered in onDestroy, so login and push events can close the
 * screen while it is alive.
 */
package com.mibetra.xpxpicking.activity.pick

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.adapter.pick.SmoothPickDelAdapter
import com.mibetra.xpxpicking.base.BaseActivity
import com.mibetra.xpxpicking.bean.BaseEntity
import com.mibetra.xpxpicking.bean.PartnerItemBean
import com.mibetra.xpxpicking.bean.UMsgBean
import com.mibetra.xpxpicking.bean.list.ListBean
import com.mibetra.xpxpicking.bean.pick.PickDetailBean
import com.mibetra.xpxpicking.event.RefreshHomeEvent
import com.mibetra.xpxpicking.event.UserLoginEvent
import com.mibetra.xpxpicking.imp.PickImp
import com.mibetra.xpxpicking.utils.DensityUtil
import com.mibetra.xpxpicking.utils.ToastUtil
import com.mibetra.xpxpicking.utils.UmengUtils
import com.mibetra.xpxpicking.view.NoScrollRecycleView
import com.mibetra.xpxpicking.widget.CommitDialog
import com.mibetra.xpxpicking.widget.LoadingDialog
import com.mibetra.xpxpicking.widget.recycleview.SpaceItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SmoothPickDelActivity : BaseActivity(),PickImp.PickDetailCallback {

    /**
     * Inside the anonymous listeners below, `this` means the listener, so this property is how
     * they reach the activity.
     */
    val instance: SmoothPickDelActivity by lazy { this }

    @BindView(R.id.toolbar_title)
    lateinit var toolbar_title: TextView
    @BindView(R.id.toolbar_right)
    lateinit var toolbar_right: ImageView
    @BindView(R.id.refreshLayout)
    lateinit var refreshLayout: SmartRefreshLayout
    @BindView(R.id.order_deal_pick_num_layout)
    lateinit var order_deal_pick_num_layout: LinearLayout
    @BindView(R.id.order_deal_pick_num)
    lateinit var order_deal_pick_num: EditText
    @BindView(R.id.order_deal_error_layout)
    lateinit var order_deal_error_layout: LinearLayout
    @BindView(R.id.order_deal_error_from)
    lateinit var order_deal_error_from: TextView
    @BindView(R.id.order_deal_error_user_type)
    lateinit var order_deal_error_user_type: TextView
    @BindView(R.id.order_deal_error_user_name)
    lateinit var order_deal_error_user_name: TextView
    @BindView(R.id.layoutFrame)
    lateinit var layoutFrame: LinearLayout
    @BindView(R.id.order_deal_error_frame_number)
    lateinit var order_deal_error_frame_number: TextView
    @BindView(R.id.order_deal_postscript_layout)
    lateinit var order_deal_postscript_layout: LinearLayout
    @BindView(R.id.order_deal_postscript)
    lateinit var order_deal_postscript: TextView
    @BindView(R.id.order_deal_partner_layout)
    lateinit var order_deal_partner_layout: LinearLayout
    @BindView(R.id.order_deal_partner)
    lateinit var order_deal_partner: TextView
    @BindView(R.id.recyclerView_goods)
    lateinit var recyclerView_goods: NoScrollRecycleView
    @BindView(R.id.txt_submit_layout)
    lateinit var txt_submit_layout: LinearLayout
    @BindView(R.id.txt_submit)
    lateinit var txt_submit: TextView

    /**
     * Set from the "data" extra. initView and initData dereference it, so the screen needs that
     * extra.
     */
    var data: ListBean? = null

    var loadingDialog: LoadingDialog? = null
    var mCommitDialog: CommitDialog? = null

    /**
     * Null until the first detail load succeeds. QuitPage and receiveUMmsg use that null to tell
     * whether anything was loaded.
     */
    var pickDetailBean: PickDetailBean? = null

    /**
     * Replaced by the partner screen's result and sent back to it so it can show the current
     * selection.
     */
    var selectedPartnerList: MutableList<PartnerItemBean> = ArrayList()
    var adapter: SmoothPickDelAdapter? = null
    var list: MutableList<PickDetailBean.GoodsInfoBean> = ArrayList()
    /**
     * Comma-joined user_id values of the chosen partners, built in onActivityResult. It stays
     * empty until a partner result arrives.
     */
    var partner_id = ""

    override fun getPickDetailSuccess(pickDetailBean: PickDetailBean?) {
        stopRefreshing()
        this.pickDetailBean = pickDetailBean
        setViewData()
    }

    /**
     * Pull-to-refresh starts disabled in initView and is turned on only after a failed load, so
     * the user can retry by pulling.
     */
    override fun getPickDetailFailed(throwable: Throwable?) {
        stopRefreshing()
        refreshLayout.setEnableRefresh(true)
        processError(throwable)
    }

    override fun getPickDetailSaveSuccess(baseEntity: BaseEntity<Any?>?) {
        // Shows the server message before the screen closes. A null entity throws here.
        ToastUtil.show(baseEntity!!.message)
        stopRefreshing()
        finishAndRefreshList()
    }

    override fun getPickDetailSaveFailed(throwable: Throwable?) {
        stopRefreshing()
        processError(throwable)
    }

    /**
     * The order matters: views must be bound before initView uses them, initParams must fill data
     * before initView reads its series_number, and initView creates loadingDialog before initData
     * shows it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_del_layout)
        ButterKnife.bind(this)
        EventBus.getDefault().register(this)
        initParams()
        initView()
        initData()
    }

    override fun setTranslateColor(): Int {
        return R.color.grey_f5
    }

    fun initParams() {
        if (intent.hasExtra("data")) {
            data = intent.getSerializableExtra("data") as ListBean
        }
    }

    fun initView() {
        loadingDialog = LoadingDialog(this)
        mCommitDialog = CommitDialog(this, "是否提交当前拣货单?")
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnRefreshListener { initData() }
        // A temporary title. setTitleName replaces it once details arrive.
        toolbar_title.text = data!!.series_number
        toolbar_right.setImageResource(R.mipmap.add_partner)
        adapter = SmoothPickDelAdapter(this, list)
        recyclerView_goods.setHasFixedSize(true)
        recyclerView_goods.isNestedScrollingEnabled = false
        recyclerView_goods.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView_goods.addItemDecoration(SpaceItemDecoration(1, DensityUtil.dip2px(this, 10f), false))
        recyclerView_goods.adapter = adapter
    }

    /**
     * Also serves as the refresh listener. Each call re-requests the whole detail and re-renders
     * it through setViewData.
     */
    fun initData() {
        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
        PickImp.getPickDetail(this, data!!.data_id, this)
    }

    /**
     * abnormal_status "0" shows the pick-number input and the add-partner button. Any other value
     * hides both and fills the error panel instead. abnormal_type "1" and "2" pick the labels, and
     * other values leave them unchanged.
     */
    fun setViewData() {
        if (pickDetailBean!!.abnormal_status.equals("0")) {
            order_deal_pick_num_layout.visibility = View.VISIBLE
            toolbar_right.visibility = View.VISIBLE
            setTitleName()
        } else {
            setTitleName()
            toolbar_right.visibility = View.GONE
            order_deal_pick_num_layout.visibility = View.GONE
            order_deal_error_layout.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(pickDetailBean!!.abnormal_type)) {
                when (pickDetailBean!!.abnormal_type) {
                    "1" -> {
                        order_deal_error_from.text = "督查"
                        order_deal_error_user_type.text = "督查员："
                    }
                    "2" -> {
                        order_deal_error_from.text = "复核"
                        order_deal_error_user_type.text = "复核员："
                    }
                }
                order_deal_error_user_name.text = pickDetailBean!!.abnormal_user_name
            }
            if (!TextUtils.isEmpty(pickDetailBean!!.frame_number)) {
                layoutFrame.visibility = View.VISIBLE
                order_deal_error_frame_number.text = pickDetailBean!!.frame_number
            } else {
                layoutFrame.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(pickDetailBean!!.partner_name)) {
                order_deal_partner_layout.visibility = View.VISIBLE
                order_deal_partner.text = pickDetailBean!!.partner_name
            }
        }
        // Views made visible here are never hidden again on a later reload, even if the new data
        // leaves these fields empty.
        if (!TextUtils.isEmpty(pickDetailBean!!.postscript)) {
            order_deal_postscript_layout.visibility = View.VISIBLE
            order_deal_postscript.text = pickDetailBean!!.postscript
        }
        // Each successful load replaces the goods the list already holds.
        list.clear()
        list.addAll(pickDetailBean!!.goods_info)
        adapter!!.notifyDataSetChanged()
        // The submit bar stays hidden until a load succeeds, so isDataOk never runs without
        // pickDetailBean.
        txt_submit_layout.visibility = View.VISIBLE
        txt_submit.background = resources.getDrawable(R.drawable.button_blue_bg_radius_22dp)
        txt_submit.text = "提交"
    }

    /**
     * Builds the title as delivery_sn plus an optional bracketed suffix. For example, delivery_sn
     * "D1", abnormal_status "1" and rank_name "A" give "D1(异常、A)". A status of "0" with an empty
     * rank gives just "D1".
     */
    fun setTitleName() {
        val buffer = StringBuffer()
        if (pickDetailBean!!.abnormal_status != "0") {
            buffer.append("异常")
        }
        if (!TextUtils.isEmpty(pickDetailBean!!.rank_name)) {
            if (!TextUtils.isEmpty(buffer.toString())) {
                buffer.append("、")
            }
            buffer.append(pickDetailBean!!.rank_name)
        }
        var status = ""
        if (!TextUtils.isEmpty(buffer.toString())) {
            status = "($buffer)"
        }
        toolbar_title.text = "${pickDetailBean!!.delivery_sn}$status"
    }

    /**
     * Called by all four callbacks, so both the initial dialog-driven load and a pull-to-refresh
     * end the same way.
     */
    fun stopRefreshing() {
        if (loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
        if (refreshLayout.isRefreshing) {
            refreshLayout.finishRefresh()
        }
    }

    @OnClick(R.id.toolbar_back, R.id.toolbar_right, R.id.txt_submit)
    fun OnClick(view: View) {
        when (view.id) {
            R.id.toolbar_back -> QuitPage()
            R.id.toolbar_right -> {
                val intent = Intent(this, PickingPartnerActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("selectedList", selectedPartnerList as? Serializable)
                bundle.putString("data_id", data!!.data_id)
                intent.putExtras(bundle)
                // The result arrives in onActivityResult, which acts only on request code 100 with
                // result code 200.
                startActivityForResult(intent, 100)
            }
            R.id.txt_submit -> {
                // The confirmation dialog is shown only when validation passes. The listener is
                // set again on every click.
                if (isDataOk()) {
                    mCommitDialog!!.setClicklistener(object : CommitDialog.ClickListenerInterface {
                        override fun doYes() {
                            if (!loadingDialog!!.isShowing) {
                                loadingDialog!!.show()
                            }
                            // The typed pick number is sent even when its input is hidden for an
                            // abnormal order. In that case isDataOk does not require it.
                            PickImp.getPickSubmit(instance, data!!.data_id, order_deal_pick_num.text.toString(), partner_id, instance)
                        }

                        override fun doNo() {

                        }
                    })
                    mCommitDialog!!.show()
                }
            }
        }
    }

    /**
     * Once details have loaded, leaving needs confirmation. Before that, the screen closes at
     * once.
     */
    fun QuitPage() {
        if (pickDetailBean != null) {
            showBackDialog("拣货未结束，确定退出拣货？", object : BaseActivity.QuitPageCallBack {
                override fun quitPageConfirm() {
                    finish()
                }
            })
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        QuitPage()
    }

    /**
     * Posts the home refresh, then sets result code 1 for the caller before closing.
     */
    fun finishAndRefreshList() {
        EventBus.getDefault().post(RefreshHomeEvent(true))
        setResult(1)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == 200) {
            val buffer = StringBuffer()
            val buffer_partner_id = StringBuffer()
            // Any other request or result code leaves the partner selection and partner_id
            // untouched.
            selectedPartnerList = data!!.getSerializableExtra("list") as MutableList<PartnerItemBean>
            for(item in selectedPartnerList){
                buffer.append(item.user_name + "、")
                buffer_partner_id.append(item.user_id + ",")
            }

            // Each name is followed by a one-character separator, and substring drops the last
            // one. Partners "a" (id 3) and "b" (id 7) give the text "a、b" and the partner_id
            // "3,7". An empty list hides the partner row and leaves partner_id "".
            val name = buffer.toString()
            if (!TextUtils.isEmpty(name)) {
                order_deal_partner.text = name.substring(0, name.length - 1)
                order_deal_partner_layout.visibility = View.VISIBLE
            } else {
                order_deal_partner_layout.visibility = View.GONE
            }
            partner_id = buffer_partner_id.toString()
            if (!TextUtils.isEmpty(partner_id)) {
                partner_id = partner_id.substring(0, partner_id.length - 1)
            }
        }
    }

    /**
     * Stops at the first failing rule and shows a toast. A normal order (status "0") needs a pick
     * number, and every goods item must be checked. An empty goods list passes the second rule.
     */
    fun isDataOk(): Boolean {
        if (pickDetailBean!!.abnormal_status.equals("0")) {
            if (TextUtils.isEmpty(order_deal_pick_num.text)) {
                ToastUtil.show("请输入框号!")
                return false
            }
        }
        val info = pickDetailBean!!.goods_info
        for(goods in info){
            if (!goods.isIs_checked) {
                ToastUtil.show("请检查,有未勾选的商品!")
                return false
            }
        }
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnLogin(event: UserLoginEvent) {
        if (!event.isLogin()) {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveUMmsg(mUMsgBean: UMsgBean) {
        // Code "4" is handled only after details have loaded, because it needs delivery_id.
        // Confirming it closes the screen and refreshes the home list. Code "17" closes the screen
        // without posting that refresh. Other codes are ignored.
        if (mUMsgBean.getOperate_code() == "4") {
            pickDetailBean?.let {
                UmengUtils.dealDeliveryOrderNotify(this, it.delivery_id, "4", mUMsgBean, object : CommitDialog.ClickListenerInterface {
                    override fun doYes() {
                        finishAndRefreshList()
                    }

                    override fun doNo() {

                    }
                })
            }
        } else if (mUMsgBean.operate_code == "17") {
            UmengUtils.dealBeginStock(this, mUMsgBean, object : CommitDialog.ClickListenerInterface {
                override fun doYes() {
                    finish()
                }

                override fun doNo() {

                }
            })
        }
    }
}
