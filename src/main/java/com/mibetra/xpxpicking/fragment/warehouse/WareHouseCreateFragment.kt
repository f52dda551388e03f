/*
 * Drives a form for creating a stock-adjustment order that moves goods from a source location to a
 * destination location, each given by an item code and a location code, plus an adjust type and a
 * quantity. Values arrive by typing, by a camera scan whose result returns through EventBus to
 * getScanInfo, or through setPickCode. Each then goes to checkSpaceAndGoodsAttr, which checks the
 * field remotely through WareHouseActionImp; once both codes on a side are filled,
 * updateStockNumber fetches that location's stock. The fields currentEditFocus, currentScanCode
 * and currentAdjustType tie these paths together, and a CreateWareHouseEvent posted after a
 * successful create resets the form through createEvent.
 */
package com.mibetra.xpxpicking.fragment.warehouse

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.mibetra.xpxpicking.R
import com.mibetra.xpxpicking.activity.other.QRActivity
import com.mibetra.xpxpicking.base.BaseFragment
import com.mibetra.xpxpicking.bean.SysResultBean
import com.mibetra.xpxpicking.bean.scan.ScanBean
import com.mibetra.xpxpicking.bean.warehouse.WareHouseActionListener
import com.mibetra.xpxpicking.bean.warehouse.WareHouseTypeBean
import com.mibetra.xpxpicking.core.App
import com.mibetra.xpxpicking.databinding.FragmentCreateWareHouseBinding
import com.mibetra.xpxpicking.event.CreateWareHouseEvent
import com.mibetra.xpxpicking.imp.WareHouseActionImp
import com.mibetra.xpxpicking.utils.RxPermissionUtils
import com.mibetra.xpxpicking.utils.SoftKeyboardStateHelper
import com.mibetra.xpxpicking.utils.StringUtils
import com.mibetra.xpxpicking.utils.ToastUtil
import com.mibetra.xpxpicking.utils.UserUtils
import com.mibetra.xpxpicking.widget.CommonDialog
import com.mibetra.xpxpicking.widget.LoadingDialog
import com.mibetra.xpxpicking.widget.SelectWareHouseTypeDialog


import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers itself on the default EventBus in onCreateView and unregisters in onDestroy, so
 * getScanInfo and createEvent receive events only between those two callbacks.
 */
class WareHouseCreateFragment : BaseFragment(), WareHouseActionListener {
    companion object {
        /**
         * No arguments are passed; all state is set up later in initView.
         */
        fun newInstance(): WareHouseCreateFragment {
            val fragment = WareHouseCreateFragment()
            return fragment
        }

        /**
         * Side selector: passed as the side argument to checkSpaceAndGoodsAttrEnable and matched
         * in updateStockNumber and authSearchStockNumber to choose which container gets the stock
         * number.
         */
        const val WARE_HOUSE_BEFORE = "0"
        const val WARE_HOUSE_AFTER = "1"
        /**
         * Code kind passed as the last argument to checkSpaceAndGoodsAttrEnable.
         * WARE_HOUSE_POSITION has the same value "1" as WARE_HOUSE_AFTER, but the two only ever go
         * into different argument slots, and updateStockNumber is only called with the side
         * constants.
         */
        const val WARE_HOUSE_POSITION = "1"
        const val WARE_HOUSE_LOGISTICS = "2"

        /**
         * Identifies which of the four input fields a focus change or scan belongs to; stored in
         * currentScanCode and currentEditFocus, where -1 means no field.
         */
        const val SCAN_CODE_BEFORE_LOGISTICS = 11
        const val SCAN_CODE_BEFORE_POSITION = 12
        const val SCAN_CODE_END_LOGISTICS = 13
        const val SCAN_CODE_END_POSITION = 14

        /**
         * Equal to the type_value of the entries built in initView and sent unchanged as
         * currentAdjustType to the server calls.
         */
        const val ADJUST_TYPE_CHANGE_ALL = "1"
        const val ADJUST_TYPE_NOT_CHANGE_ALL = "2"
        const val ADJUST_TYPE_EMPTY = "3"
        /**
         * Compared with getShelvesType of both location containers in setEmptyShelvesAdjustNum.
         */
        const val SHELVES_TYPE_PICK_UP = "1"
        const val SHELVES_TYPE_STOCK_UP = "2"
    }

    /**
     * Assigned in onCreateView; any access before that, for example through the internal methods,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var bind: FragmentCreateWareHouseBinding
    /**
     * Shown before each remote call and dismissed in both of its callbacks, so every request path
     * has to dismiss it itself.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Needed because the scan result arrives later through EventBus without saying which field
     * started the scan; dealScan copies this into currentEditFocus.
     */
    private var currentScanCode = -1 //当前点击的扫码位置
    /**
     * Decides which field checkSpaceAndGoodsAttr checks when the keyboard closes; -1 makes that
     * call do nothing and makes setPickCode ignore its input.
     */
    private var currentEditFocus = -1 //当前获取焦点的输入框
    /**
     * "-1" means no type chosen yet, and createOrCancelWareHouseOrder rejects that value.
     */
    internal var currentAdjustType = "-1"// 调整类型，1：整仓调仓，2：部分调仓，3：空仓调仓
    /**
     * Options for the adjust type dialog; their select flags are set by the dialog listener and
     * cleared in resetUi.
     */
    private var wareHouseTypeList: MutableList<WareHouseTypeBean> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = FragmentCreateWareHouseBinding.inflate(layoutInflater)
        // Registered before initView, so the subscriber methods are live as soon as the view
        // exists.
        EventBus.getDefault().register(this)
        initView()
        return bind.root
    }

    private fun initView() {
        // activity!! throws if the fragment is not attached when the view is created.
        loadingDialog = LoadingDialog(activity!!)
        // The three values match ADJUST_TYPE_CHANGE_ALL, ADJUST_TYPE_NOT_CHANGE_ALL and
        // ADJUST_TYPE_EMPTY, and every entry starts unselected.
        wareHouseTypeList.add(WareHouseTypeBean("整仓调仓", "1", false))
        wareHouseTypeList.add(WareHouseTypeBean("部分调仓", "2", false))
        wareHouseTypeList.add(WareHouseTypeBean("空仓调仓", "3", false))
        //监听软键盘状态
        val softKeyboardStateHelper = SoftKeyboardStateHelper(bind.viewContainer)
        // Typed values are checked when the soft keyboard closes, not on each field's focus loss,
        // so the check targets whichever field last set currentEditFocus.
        softKeyboardStateHelper.addSoftKeyboardStateListener(object :
            SoftKeyboardStateHelper.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {

            }

            override fun onSoftKeyboardClosed() {
                checkSpaceAndGoodsAttr()
            }
        })

        // Prefilled from UserUtils and the App user info; resetUi does not clear these two.
        bind.applyUserContainer.setEditValue(UserUtils.getUserName(context))
        bind.storeRoomContainer.setEditValue(App.get().getUserInfo().getStoreName())
        // Each container's scan button depends on App.isScanCodeMode, read once here.
        bind.beforeLogisticsContainer.setCanScan(App.get().isScanCodeMode())
        bind.beforeLogisticsContainer.onScanClick = {
            requestCamera(SCAN_CODE_BEFORE_LOGISTICS)
        }
        // Each focus listener records its field so that the next keyboard close checks that field.
        bind.beforeLogisticsContainer.onHasFocusListener = {
            currentEditFocus = SCAN_CODE_BEFORE_LOGISTICS
        }
        bind.beforePositionContainer.setCanScan(App.get().isScanCodeMode())
        bind.beforePositionContainer.onScanClick = {
            requestCamera(SCAN_CODE_BEFORE_POSITION)
        }
        // Explicit stock lookup for the source side using whatever both source fields hold now.
        bind.beforePositionContainer.onSearchClick = {
            searchBeforePos(
                bind.beforeLogisticsContainer.getEditValue(),
                bind.beforePositionContainer.getEditValue()
            )
        }
        bind.beforePositionContainer.onHasFocusListener = {
            currentEditFocus = SCAN_CODE_BEFORE_POSITION
        }
        bind.endLogisticsContainer.setCanScan(App.get().isScanCodeMode())
        //当空仓调仓时，调整后物料号不可扫码
        bind.endLogisticsContainer.onScanClick = {
            if (currentAdjustType != ADJUST_TYPE_EMPTY) {
                requestCamera(SCAN_CODE_END_LOGISTICS)
            }
        }
        bind.endLogisticsContainer.onHasFocusListener = {
            currentEditFocus = SCAN_CODE_END_LOGISTICS
        }
        bind.endPositionContainer.setCanScan(App.get().isScanCodeMode())
        bind.endPositionContainer.onScanClick = {
            requestCamera(SCAN_CODE_END_POSITION)
        }
        bind.endPositionContainer.onSearchClick = {
            searchEndPos(
                bind.endLogisticsContainer.getEditValue(), bind.endPositionContainer.getEditValue()
            )
        }
        bind.endPositionContainer.onHasFocusListener = {
            currentEditFocus = SCAN_CODE_END_POSITION
        }
        // Focus on the quantity field sets -1, so closing the keyboard after typing a quantity
        // sends no check request.
        bind.adjustNumberContainer.onHasFocusListener = {
            currentEditFocus = -1
        }
        bind.adjustTypeContainer.onEnterClick = {
            SelectWareHouseTypeDialog(wareHouseTypeList, activity).apply {
                setListener {
                    // it is the chosen WareHouseTypeBean; its type_value picks the branch and the
                    // matching constant becomes currentAdjustType.
                    when (it.type_value) {
                        ADJUST_TYPE_CHANGE_ALL -> {
                            //整仓调仓
                            bind.endLogisticsContainer.setCanEdit(true)
                            // A whole-location move copies the source stock into the quantity, so
                            // the source stock must already be fetched. If it is not, only a toast
                            // is shown and the previous type stays, although the destination item
                            // field has already been made editable.
                            if (!bind.beforePositionContainer.getLogisticsNum().isNullOrEmpty()) {
                                it.select = true
                                bind.adjustTypeContainer.setEditValue("整仓调仓")
                                currentAdjustType = ADJUST_TYPE_CHANGE_ALL
                                //当整仓调仓时，编辑不可点击，值等于调整前库存数量
                                bind.adjustNumberContainer.setCanEdit(false)
                                // Example: source stock "30" gives a locked quantity of "30".
                                bind.adjustNumberContainer.setEditValue(bind.beforePositionContainer.getLogisticsNum())
                            } else {
                                ToastUtil.show("请先获取调整前仓位库存")
                            }
                        }
                        ADJUST_TYPE_NOT_CHANGE_ALL -> {
                            //部分调仓
                            bind.endLogisticsContainer.setCanEdit(true)
                            // A partial move needs no stock first; the quantity becomes editable
                            // and keeps its current text.
                            it.select = true
                            bind.adjustTypeContainer.setEditValue("部分调仓")
                            currentAdjustType = ADJUST_TYPE_NOT_CHANGE_ALL
                            //部分调仓时，调整数量可编辑
                            bind.adjustNumberContainer.setCanEdit(true)
                        }
                        // An empty-location move uses no destination item: the field is cleared
                        // and locked, and the quantity rule is then applied from the stored
                        // shelves types.
                        ADJUST_TYPE_EMPTY -> {
                            //空仓调仓
                            it.select = true
                            bind.adjustTypeContainer.setEditValue("空仓调仓")
                            currentAdjustType = ADJUST_TYPE_EMPTY
                            bind.endLogisticsContainer.setEditValue("")
                            bind.endLogisticsContainer.setCanEdit(false)
                            setEmptyShelvesAdjustNum()
                        }
                    }
                }
                show()
            }
        }
    }

    /**
    当调整方式为空仓调仓时，若调整前后仓位均为拣货货架，则调仓数量为调整前仓位的库存数量，编辑不可点击
     */
    internal fun setEmptyShelvesAdjustNum() {
        // Acts only in empty-location mode. Example: both locations have shelves type "1", so the
        // quantity is locked and set to the source stock. Source "1" and destination "2" leave the
        // quantity editable with its current value.
        if (currentAdjustType == ADJUST_TYPE_EMPTY) {
            if (bind.beforePositionContainer.getShelvesType() == SHELVES_TYPE_PICK_UP && bind.endPositionContainer.getShelvesType() == SHELVES_TYPE_PICK_UP) {
                bind.adjustNumberContainer.setCanEdit(false)
                bind.adjustNumberContainer.setEditValue(bind.beforePositionContainer.getLogisticsNum())
            } else {
                bind.adjustNumberContainer.setCanEdit(true)
            }
        }
    }

    /**
     * 通过扫描或输入的物料号或者仓位码校验是否可用
     */
    private fun checkSpaceAndGoodsAttr() {
        // Branches on the last focused or scanned field; -1 or any other value matches no branch
        // and nothing happens.
        when (currentEditFocus) {
            //失焦，校验物料号
            SCAN_CODE_BEFORE_LOGISTICS -> {
                //调交前物料号
                if (bind.beforeLogisticsContainer.getEditValue().isNullOrEmpty()) {
                    return
                } else {
                    loadingDialog.show()
                    //校验是否可操作物料号
                    WareHouseActionImp.checkSpaceAndGoodsAttrEnable(lifecycle,
                        bind.beforeLogisticsContainer.getEditValue(), WARE_HOUSE_BEFORE,
                        WARE_HOUSE_LOGISTICS, {
                            loadingDialog.dismiss()
                            bind.beforeLogisticsContainer.clearEdit()
                        }, {
                            loadingDialog.dismiss()
                            // A non-empty id from the result replaces what was typed or scanned in
                            // the field.
                            if (!it.id.isNullOrEmpty()) {
                                bind.beforeLogisticsContainer.setEditValue(it.id)
                            }
                            ToastUtil.show("校验物料号正确")
                            // The old source stock number is cleared once the item changes, then
                            // fetched again only if a source location is also filled.
                            bind.beforePositionContainer.clearLogisticsNum()
                            updateStockNumber(WARE_HOUSE_BEFORE)
                        })
                }
            }
            //失焦，校验仓位码
            SCAN_CODE_BEFORE_POSITION -> {
                //调交前仓位号
                if (bind.beforePositionContainer.getEditValue().isNullOrEmpty()) {
                    return
                } else {
                    loadingDialog.show()
                    //校验是否可操作仓位码
                    WareHouseActionImp.checkSpaceAndGoodsAttrEnable(lifecycle,
                        bind.beforePositionContainer.getEditValue(), WARE_HOUSE_BEFORE,
                        WARE_HOUSE_POSITION, {
                            loadingDialog.dismiss()
                            bind.beforePositionContainer.clearEdit()
                        }, {
                            loadingDialog.dismiss()
                            ToastUtil.show("校验仓位号正确")
                            bind.beforePositionContainer.clearLogisticsNum()
                            // Stores the location's shelves type so that setEmptyShelvesAdjustNum
                            // can compare source and destination later.
                            bind.beforePositionContainer.setShelvesType(it.shelves_type)
                            updateStockNumber(WARE_HOUSE_BEFORE)
                        })
                }
            }
            //失焦，校验物料号
            SCAN_CODE_END_LOGISTICS -> {
                //调交后物料号
                if (bind.endLogisticsContainer.getEditValue().isNullOrEmpty()) {
                    return
                } else if (currentAdjustType != ADJUST_TYPE_EMPTY) {
                    loadingDialog.show()
                    //校验是否可操作物料号
                    WareHouseActionImp.checkSpaceAndGoodsAttrEnable(lifecycle,
                        bind.endLogisticsContainer.getEditValue(),
                        WARE_HOUSE_AFTER,
                        WARE_HOUSE_LOGISTICS,
                        {
                            loadingDialog.dismiss()
                            bind.endLogisticsContainer.clearEdit()
                        },
                        {
                            loadingDialog.dismiss()
                            if (!it.id.isNullOrEmpty()) {
                                bind.endLogisticsContainer.setEditValue(it.id)
                            }
                            ToastUtil.show("校验物料号正确")
                            bind.endPositionContainer.clearLogisticsNum()
                            updateStockNumber(WARE_HOUSE_AFTER)
                        })
                }
            }
            //失焦，校验仓位码
            SCAN_CODE_END_POSITION -> {
                //调交后仓位号
                if (bind.endPositionContainer.getEditValue().isNullOrEmpty()) {
                    return
                } else {
                    loadingDialog.show()
                    //校验是否可操作仓位码
                    WareHouseActionImp.checkSpaceAndGoodsAttrEnable(lifecycle,
                        bind.endPositionContainer.getEditValue(), WARE_HOUSE_AFTER,
                        WARE_HOUSE_POSITION, {
                            loadingDialog.dismiss()
                            bind.endPositionContainer.clearEdit()

                        }, {
                            loadingDialog.dismiss()
                            ToastUtil.show("校验仓位号正确")
                            bind.endPositionContainer.clearLogisticsNum()
                            // Stored before updateStockNumber so that its location-only branch
                            // sees the new destination shelves type.
                            bind.endPositionContainer.setShelvesType(it.shelves_type)
                            updateStockNumber(WARE_HOUSE_AFTER)
                        })
                }
            }
        }
    }

    /**
     * 物料号和仓位号都已填写时查询仓位库存数量
     * wareHouseType：0--调整前，1--调整后
     */
    private fun updateStockNumber(wareHouseType: String) {
        // Example: source item "A1" with an empty source location sends nothing. A destination
        // location with no destination item, as in empty-location mode, skips the stock query and
        // only reapplies the quantity rule.
        when (wareHouseType) {
            WARE_HOUSE_AFTER -> {
                val afterLogisticsString = bind.endLogisticsContainer.getEditValue()
                val afterPositionString = bind.endPositionContainer.getEditValue()
                if (!afterLogisticsString.isNullOrEmpty() && !afterPositionString.isNullOrEmpty()) {
                    authSearchStockNumber(
                        wareHouseType,
                        afterLogisticsString,
                        afterPositionString
                    )
                } else if (!afterPositionString.isNullOrEmpty()) {
                    setEmptyShelvesAdjustNum()
                }
            }
            WARE_HOUSE_BEFORE -> {
                val beforeLogisticsString = bind.beforeLogisticsContainer.getEditValue()
                val beforePositionString = bind.beforePositionContainer.getEditValue()
                if (!beforeLogisticsString.isNullOrEmpty() && !beforePositionString.isNullOrEmpty()) {
                    authSearchStockNumber(
                        wareHouseType,
                        beforeLogisticsString,
                        beforePositionString
                    )
                }
            }
        }
    }

    /**
     * @desc 调仓单查询库存
     **/
    private fun authSearchStockNumber(
        wareHouseType: String,
        logisticsString: String,
        positionString: String,
    ) {
        // Called only with both codes non-empty; adjustOrderStockNumber takes the location code
        // before the item code.
        loadingDialog.show()
        //查询库存并校验，校验通过后可获取仓位库存--调交前仓位，调交前物料
        WareHouseActionImp.adjustOrderStockNumber(lifecycle,
            positionString,
            logisticsString,
            {
                loadingDialog.dismiss()
            },
            {
                loadingDialog.dismiss()
                when (wareHouseType) {
                    WARE_HOUSE_AFTER -> {
                        // The destination stock is only displayed; unlike the source side, it does
                        // not change the quantity.
                        bind.endPositionContainer.setLogisticsNum(it.number)
                    }
                    WARE_HOUSE_BEFORE -> {
                        //查询调整前仓位库存数量后，若调整前后仓位均为拣货货架，调仓数量为调整前仓位库存数量
                        bind.beforePositionContainer.setLogisticsNum(it.number)
                        // A fresh source stock can change the locked quantity in empty-location
                        // mode, so the rule is reapplied.
                        setEmptyShelvesAdjustNum()
                    }
                }
            })
    }

    /**
     * 点击搜索，查询调整前仓位的库存数量
     */
    internal fun searchBeforePos(
        beforeLogisticsString: String,
        beforePositionString: String,
    ) {
        // Unlike authSearchStockNumber, it reports what is missing, item first. Example: both
        // fields empty show only the missing-item toast.
        if (!beforeLogisticsString.isNullOrEmpty() && !beforePositionString.isNullOrEmpty()) {
            loadingDialog.show()
            WareHouseActionImp.adjustOrderStockNumber(lifecycle,
                beforePositionString, beforeLogisticsString, {
                    loadingDialog.dismiss()
                }, {
                    loadingDialog.dismiss()
                    bind.beforePositionContainer.setLogisticsNum(it.number)
                    setEmptyShelvesAdjustNum()
                })
        } else if (beforeLogisticsString.isNullOrEmpty()) {
            ToastUtil.show("请输入调整前物料号")
        } else if (beforePositionString.isNullOrEmpty()) {
            ToastUtil.show("请输入调整前仓位号")
        }
    }

    /**
     * 点击搜索，查询调整后仓位的库存数量
     */
    internal fun searchEndPos(
        endLogisticsString: String,
        endPositionString: String,
    ) {
        // Same flow as searchBeforePos for the destination side, but it also reapplies
        // setEmptyShelvesAdjustNum after storing the number.
        if (!endLogisticsString.isNullOrEmpty() && !endPositionString.isNullOrEmpty()) {
            loadingDialog.show()
            WareHouseActionImp.adjustOrderStockNumber(lifecycle,
                endPositionString,
                endLogisticsString,
                {
                    loadingDialog.dismiss()
                },
                {
                    loadingDialog.dismiss()
                    bind.endPositionContainer.setLogisticsNum(it.number)
                    setEmptyShelvesAdjustNum()
                })
        } else if (endLogisticsString.isNullOrEmpty()) {
            ToastUtil.show("请输入调整后物料号")
        } else if (endPositionString.isNullOrEmpty()) {
            ToastUtil.show("请输入调整后仓位号")
        }
    }


    /**
     * @desc 请求相机权限
     */
    private fun requestCamera(scanCode: Int) {
        // Set before the permission request so that the scan result can be routed later; a denied
        // permission does nothing, because the failure callback is empty.
        currentScanCode = scanCode
        // The cast throws if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        RxPermissionUtils.applyCameraPermission(
            activity,
            object : RxPermissionUtils.ApplyPermissionCallback {
                override fun applyPermissionSuccess() {
                    dumpToScan()
                }

                override fun applyPermissionFailed(msg: String) {
                }
            })
    }

    /**
     * @desc 跳转到扫码页面
     */
    private fun dumpToScan() {
        val intent = Intent(activity, QRActivity::class.java)
        // The "12" tag travels with the scan and is matched in getScanInfo. The screen is started
        // without a result, so the result comes back only as a ScanBean event.
        intent.putExtra("fromActivity", "12")
        intent.putExtra("isShowInput", false)
        startActivity(intent)
    }

    /**
     * @desc 接收扫码结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getScanInfo(scanBean: ScanBean) {
        // Ignores ScanBean events from other screens; both the "12" tag and the "1" callback value
        // must match.
        if (scanBean.fromActivity == "12" && scanBean.getResultCallbackActivity() == "1") {
            val scanResult = scanBean.getScanJsonInfo()
            dealScanResult(scanResult)
        }
    }

    /**
     * Example: plain text "ABC123" is used as is. JSON containing space_sn yields its getSpace_sn
     * value. JSON without that key, or JSON that fails to parse, shows a toast and stops without
     * touching any field.
     */
    private fun dealScanResult(result: String) {
        var code = ""
        if (StringUtils.isJson(result)) {
            if (result.contains("space_sn")) {
                val mGson = Gson()
                val mSysBean = try {
                    mGson.fromJson(result, SysResultBean::class.java)
                } catch (e: JsonSyntaxException) {
                    ToastUtil.show(resources.getString(R.string.is_not_space_code))
                    return
                }
                code = mSysBean.getSpace_sn()
            } else {
                ToastUtil.show(resources.getString(R.string.is_not_space_code))
                return
            }
        } else {
            code = result
        }
        dealScan(code)
    }

    private fun dealScan(code: String) {
        // Routes the scan to the field that started it and makes checkSpaceAndGoodsAttr check that
        // same field. A destination item scan in empty-location mode writes nothing, and the check
        // then returns without a request.
        currentEditFocus = currentScanCode
        when (currentEditFocus) {
            SCAN_CODE_BEFORE_LOGISTICS -> bind.beforeLogisticsContainer.setEditValue(code)
            SCAN_CODE_BEFORE_POSITION -> bind.beforePositionContainer.setEditValue(code)
            SCAN_CODE_END_LOGISTICS -> if (currentAdjustType != ADJUST_TYPE_EMPTY) {
                bind.endLogisticsContainer.setEditValue(code)
            }
            SCAN_CODE_END_POSITION -> bind.endPositionContainer.setEditValue(code)
        }
        //获取到扫码值之后，校验
        checkSpaceAndGoodsAttr()
    }

    /**
     * @desc 接收QRActivity的回调
     */
    override fun setPickCode(code: String) {
        // Writes the code into the focused field and checks it; with no focused field (-1) the
        // code is dropped.
        if (currentEditFocus != -1) {
            when (currentEditFocus) {
                SCAN_CODE_BEFORE_LOGISTICS -> bind.beforeLogisticsContainer.setEditValue(code)
                SCAN_CODE_BEFORE_POSITION -> bind.beforePositionContainer.setEditValue(code)
                SCAN_CODE_END_LOGISTICS -> bind.endLogisticsContainer.setEditValue(code)
                SCAN_CODE_END_POSITION -> bind.endPositionContainer.setEditValue(code)
            }
            checkSpaceAndGoodsAttr()
        }
    }

    /**
     * Left empty, so refreshing does not change the form.
     */
    override fun refresh() {

    }

    /**
     * @desc 创建调仓单
     */
    override fun createOrCancelWareHouseOrder() {
        // Checks run in order and only the first failure is toasted. The destination item is
        // required only outside empty-location mode, and the type needs both display text and a
        // chosen currentAdjustType.
        if (bind.beforeLogisticsContainer.getEditValue().isNullOrEmpty()) {
            ToastUtil.show("调整前物料号不可为空")
            return
        } else if (bind.beforePositionContainer.getEditValue().isNullOrEmpty()) {
            ToastUtil.show("调整前仓位号不可为空")
            return
        } else if (currentAdjustType != ADJUST_TYPE_EMPTY && bind.endLogisticsContainer.getEditValue().isNullOrEmpty()) {
            ToastUtil.show("调整后物料号不可为空")
            return
        } else if (bind.endPositionContainer.getEditValue().isNullOrEmpty()) {
            ToastUtil.show("调整后仓位号不可为空")
            return
        } else if (bind.adjustTypeContainer.getEditValue().isNullOrEmpty() || currentAdjustType == "-1") {
            ToastUtil.show("调整类型不可为空")
            return
        } else if (bind.adjustNumberContainer.getEditValue().isNullOrEmpty()) {
            ToastUtil.show("调整数量不可为空")
            return
        }
        //弹窗
        val dialog = CommonDialog(
            activity,
            "确定创建调仓单？",
            "",
            resources.getString(R.string.no),
            R.color.grey600,
            resources.getString(R.string.yes),
            R.color.white
        )
        dialog.setClicklistener(object : CommonDialog.ClickListenerInterface {
            override fun doConfirm() {
                //查询库存并校验，校验通过后才可调接口
                WareHouseActionImp.adjustOrderCheckCan(
                    lifecycle,
                    bind.beforePositionContainer.getEditValue(),
                    bind.endPositionContainer.getEditValue(),
                    currentAdjustType,
                    bind.beforeLogisticsContainer.getEditValue(),
                    bind.endLogisticsContainer.getEditValue(),
                    bind.adjustNumberContainer.getEditValue()
                ) {
                    loadingDialog.show()
                    //校验通过，可以调新建调仓单的接口
                    WareHouseActionImp.adjustOrderCreate(
                        lifecycle,
                        bind.beforePositionContainer.getEditValue(),
                        bind.endPositionContainer.getEditValue(),
                        currentAdjustType,
                        bind.beforeLogisticsContainer.getEditValue(),
                        bind.endLogisticsContainer.getEditValue(),
                        bind.adjustNumberContainer.getEditValue(),
                        {
                            loadingDialog.dismiss()
                        },
                        {
                            loadingDialog.dismiss()
                            ToastUtil.show("创建调仓单成功")
                            val successDialog = CommonDialog(
                                activity,
                                "提交成功！是否继续创建新的调仓单？",
                                "",
                                resources.getString(R.string.no),
                                R.color.grey600,
                                resources.getString(R.string.yes),
                                R.color.white,
                                false
                            )
                            successDialog.setClicklistener(object :
                                CommonDialog.ClickListenerInterface {
                                // Both choices post a CreateWareHouseEvent; createEvent in this
                                // class resets the form whatever value the event carries.
                                override fun doConfirm() {
                                    //点击确定后，继续创建调仓单
                                    EventBus.getDefault()
                                        .post(CreateWareHouseEvent(1))
                                }

                                override fun doCancel() {
                                    //清空单据
                                    EventBus.getDefault()
                                        .post(CreateWareHouseEvent(0))
                                }
                            })
                            successDialog.show()
                        })
                }
            }

            override fun doCancel() {

            }
        })
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard lets unregister run only if registration happened in onCreateView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * @desc 重置ui
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun createEvent(event: CreateWareHouseEvent) {
        resetUi()
    }

    /**
     * Restores the state initView leaves, except the user and store fields; shelves types and
     * stock numbers are cleared so that the quantity rule cannot use values from the previous
     * order.
     */
    private fun resetUi() {
        currentScanCode = -1 //当前点击的扫码位置
        currentEditFocus = -1 //当前获取焦点的输入框
        currentAdjustType = "-1"// 调整类型，1：整仓调仓，2：部分调仓，3：空仓调仓
        bind.beforeLogisticsContainer.setEditValue("")
        bind.beforePositionContainer.setEditValue("")
        bind.beforePositionContainer.clearLogisticsNum()
        bind.beforePositionContainer.clearShelvesType()
        bind.endLogisticsContainer.setEditValue("")
        bind.endLogisticsContainer.setCanEdit(true)
        bind.endPositionContainer.setEditValue("")
        bind.endPositionContainer.clearLogisticsNum()
        bind.endPositionContainer.clearShelvesType()
        bind.adjustNumberContainer.setCanEdit(true)
        bind.adjustNumberContainer.setEditValue("")
        bind.adjustTypeContainer.setEditValue("")
        // Clears the dialog selections; the list itself is kept, not rebuilt.
        for (type in wareHouseTypeList) {
            type.select = false
        }

    }
}
