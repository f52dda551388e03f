/*
 * Shows the order list for one warehouse work type and lets the user grab new orders or open an
 * order's detail screen. The work type comes from the "stateType" extra, and onCreate must read it
 * before the texts and adapter are set up and the first list request is sent. Orders are grabbed
 * in one of two ways: the button grabs without an order number, while a camera scan, a typed
 * number or a PDA scanner broadcast first validates the number with the server. Either way the
 * user confirms in a dialog, and a successful grab reloads the list. The list also reloads on
 * pull-to-refresh, after a warehouse switch, on matching push messages and when a detail screen
 * returns result 1.
 */
package com.mibetra.xpxpicking.activity.pick;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.inspector.InspectorOrderDelActivity;
import com.mibetra.xpxpicking.activity.other.QRActivity;
import com.mibetra.xpxpicking.activity.replenishment.ReplenishmentDelActivity;
import com.mibetra.xpxpicking.activity.review.ReViewOrderDelActivity;
import com.mibetra.xpxpicking.activity.stock.StockDelActivity;
import com.mibetra.xpxpicking.activity.tally.TallyOrderDelActivity;
import com.mibetra.xpxpicking.activity.warehouse.WarehouseDelActivity;
import com.mibetra.xpxpicking.adapter.pick.OrderListAdapter;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.StorehouseBean;
import com.mibetra.xpxpicking.bean.SysResultBean;
import com.mibetra.xpxpicking.bean.UMsgBean;
import com.mibetra.xpxpicking.bean.User;
import com.mibetra.xpxpicking.bean.list.ListBean;
import com.mibetra.xpxpicking.bean.scan.ScanBean;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.enumerate.VersionTypeEnum;
import com.mibetra.xpxpicking.event.BuriedPointConstants;
import com.mibetra.xpxpicking.event.RefreshHomeEvent;
import com.mibetra.xpxpicking.event.UserLoginEvent;
import com.mibetra.xpxpicking.helper.ErrorTokenHelper;
import com.mibetra.xpxpicking.imp.LoginImp;
import com.mibetra.xpxpicking.utils.ClickUtil;
import com.mibetra.xpxpicking.utils.KeybordS;
import com.mibetra.xpxpicking.utils.NetUtils;
import com.mibetra.xpxpicking.utils.PdaUtils;
import com.mibetra.xpxpicking.utils.RxPermissionUtils;
import com.mibetra.xpxpicking.utils.StringUtils;
import com.mibetra.xpxpicking.utils.ToastUtil;
import com.mibetra.xpxpicking.utils.UserUtils;
import com.mibetra.xpxpicking.widget.CommitDialog;
import com.mibetra.xpxpicking.widget.LoadingDialog;
import com.mibetra.xpxpicking.widget.StorehouseDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @desc 通用列表页面
 */
public class ListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.materialRefreshLayout)
    SwipeRefreshLayout materialRefreshLayout;
    @BindView(R.id.txt_btn_sys)
    TextView txt_btn_sys;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_right)
    ImageView toolbar_right;

    /**
     * Empty-state panel shown in place of the RecyclerView when the server returns no orders;
     * initChooseSate sets its hint texts for each work type.
     */
    @BindView(R.id.ll_order_null)
    RelativeLayout ll_order_null;
    @BindView(R.id.order_text)
    TextView order_text;
    @BindView(R.id.picking_recyclerView)
    RecyclerView picking_recyclerView;
    @BindView(R.id.null_hint)
    TextView null_hint;
    @BindView(R.id.null_hint_text)
    TextView null_hint_text;
    @BindView(R.id.imgChangeStore)
    ImageView imgChangeStore;

    /**
     * The same list instance is shared with OrderListAdapter and read by position in mHandler.
     * getPickCheckList therefore refills it in place (clear plus addAll) rather than replacing it,
     * so the adapter sees new data after notifyDataSetChanged.
     */
    private List<ListBean> listBeans = new ArrayList<>();
    private OrderListAdapter pickerAdapter;

    /**
     * 当前列表类型
     */
    private int stateType = 1;
    /**
     * Confirmation text for the grab button. It is assigned only for the pick and review types,
     * and for any other type it keeps whatever it held before.
     */
    private String mMessage;
    private CommitDialog mCommitDialog;
    private LoadingDialog loadingDialog;
    /**
     * PDA scanner receiver created in getsystemscandata on each onResume and unregistered in
     * onPause.
     */
    private BroadcastReceiver mBrReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        ButterKnife.bind(this);

        // Registered before any request goes out so scan results, push messages and login events
        // reach the @Subscribe methods; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Order matters: initParams sets stateType, which initChooseSate and initData read.
        // iniListener creates loadingDialog, which getPickCheckList uses. initData creates
        // pickerAdapter, which the list callback notifies.
        initParams();
        iniListener();
        initChooseSate();
        initData();
        getPickCheckList(stateType);
    }

    public void getsystemscandata() {
        // Scanned data from the PDA broadcast goes through dealCodeInfo, the same parser used for
        // camera scan results.
        mBrReceiver = PdaUtils.PdaRegisterFilter(new PdaUtils.PdaBroadcastReceiverCallback() {
            @Override
            public void pdaCallback(String intentAction, String intentData) {
                //接收到广播，并将广播内容传递出来
                dealCodeInfo(intentData);
            }
        });
        IntentFilter intentFilter = new IntentFilter(PdaUtils.current_action);
        registerReceiver(mBrReceiver, intentFilter);
    }

    public void initParams() {
        // Without the extra, stateType keeps its field default of 1; with it, a missing value also
        // falls back to 1.
        if (getIntent().hasExtra("stateType")) {
            stateType = getIntent().getIntExtra("stateType", 1);
        }
    }

    public void iniListener() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        toolbar_back.setImageResource(R.mipmap.return_white);
        toolbar_title.setTextColor(getResources().getColor(R.color.white));
        toolbar_right.setImageResource(R.mipmap.scan);

        // Created here, and getPickCheckList, getPickCheckKnock and stopRefreshing call it without
        // a null check, so this method must run before any request.
        loadingDialog = new LoadingDialog(this);

        txt_btn_sys.setOnClickListener(this);
        toolbar_back.setOnClickListener(this);

        imgChangeStore.setOnClickListener(view -> showSelectStorehouse());

        // The scan icon appears only in scan-code mode. changeStoreSaveData checks this again
        // after the user info is replaced. initChooseSate, which runs later, hides the icon again
        // for several types.
        if (App.get().isScanCodeMode()) {
            toolbar_right.setVisibility(View.VISIBLE);
        } else {
            toolbar_right.setVisibility(View.GONE);
        }

        toolbar_right.setOnClickListener(this);
        materialRefreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_bright), getResources().
                getColor(android.R.color.holo_green_light), getResources().
                getColor(android.R.color.holo_orange_light), getResources().
                getColor(android.R.color.holo_red_light));
        // Pull-to-refresh reloads the current type. stopRefreshing clears the spinner whether the
        // request succeeds or fails.
        materialRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPickCheckList(stateType);
            }
        });
    }

    /**
     * 根据列表类型初始化界面
     */
    public void initChooseSate() {
        // Only the pick and review branches keep the grab button and show the warehouse-switch
        // icon. The other types hide the button, and replenishment, tally, warehouse and stock
        // also hide the scan icon. An unmatched stateType leaves the layout's defaults.
        if (stateType == ConstantsApi.PICK_ACTION) {
            picking_recyclerView.setVisibility(View.VISIBLE);
            toolbar_title.setText("拣货区");
            txt_btn_sys.setText("抢单\n拣货");
            order_text.setText("拣货单列表");
            null_hint.setText("点击按钮抢单吧！");
            imgChangeStore.setVisibility(View.VISIBLE);
        } else if (stateType == ConstantsApi.REVIEW_ACTION) {
            picking_recyclerView.setVisibility(View.VISIBLE);
            toolbar_title.setText("复核区");
            txt_btn_sys.setText("抢单\n复核");
            order_text.setText("复核单列表");
            null_hint.setText("点击按钮抢单吧！");
            imgChangeStore.setVisibility(View.VISIBLE);
        } else if (stateType == ConstantsApi.CHECK_ACTION) {
            picking_recyclerView.setVisibility(View.VISIBLE);
            toolbar_title.setText("督查区");
            txt_btn_sys.setVisibility(View.GONE);
            order_text.setText("督查单列表");
            null_hint.setText("赶紧扫码抢单吧！");
        } else if (stateType == ConstantsApi.REPLENISHMENT_ACTION) {
            picking_recyclerView.setVisibility(View.VISIBLE);
            toolbar_title.setText("补货区");
            txt_btn_sys.setVisibility(View.GONE);
            order_text.setText("补货单列表");
            null_hint_text.setText("您还没有添加任何补货单");
            null_hint.setText("赶紧指派补货单吧！");
            toolbar_right.setVisibility(View.GONE);
        } else if (stateType == ConstantsApi.TALLY_ACTION) {
            picking_recyclerView.setVisibility(View.VISIBLE);
            toolbar_title.setText("上架区");
            txt_btn_sys.setVisibility(View.GONE);
            order_text.setText("上架单列表");
            null_hint_text.setText("您还没有添加任何上架单");
            null_hint.setText("赶紧指派上架单吧！");
            toolbar_right.setVisibility(View.GONE);
        } else if (stateType == ConstantsApi.WAREHOUSE_ACTION) {
            picking_recyclerView.setVisibility(View.VISIBLE);
            toolbar_title.setText("调仓区");
            txt_btn_sys.setVisibility(View.GONE);
            order_text.setText("调仓单列表");
            null_hint_text.setText("您还没有添加任何调仓单");
            null_hint.setText("赶紧指派调仓单吧！");
            toolbar_right.setVisibility(View.GONE);
        } else if (stateType == ConstantsApi.STOCK_ACTION) {
            picking_recyclerView.setVisibility(View.VISIBLE);
            toolbar_title.setText("库存盘点");
            txt_btn_sys.setVisibility(View.GONE);
            order_text.setText("库存盘点列表");
            null_hint_text.setText("您还没有添加任何库存盘点单");
            null_hint.setText("赶紧指派库存盘点单吧！");
            toolbar_right.setVisibility(View.GONE);
        }
    }


    public void initData() {
        LinearLayoutManager mLearnLayout = new LinearLayoutManager(this);
        picking_recyclerView.setLayoutManager(mLearnLayout);
        // The adapter gets mHandler so that item taps come back as Messages, and it gets stateType
        // to choose the item's action.
        pickerAdapter = new OrderListAdapter(listBeans, this, mHandler, stateType);
        picking_recyclerView.setAdapter(pickerAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right:
                //申请相机权限后扫码
                requestCamera();
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.txt_btn_sys:
                // The network check comes before the click gate, so an offline tap always shows
                // the error toast.
                if (!NetUtils.isNetworkConnected(this)) {
                    ToastUtil.show(R.string.net_error);
                    return;
                }
                // The dialog opens only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    if (stateType == ConstantsApi.PICK_ACTION) {
                        mMessage = getResources().getString(R.string.picking_btn_text);
                    } else if (stateType == ConstantsApi.REVIEW_ACTION) {
                        mMessage = getResources().getString(R.string.review_btn_text);
                    }
                    //弹出popwindow提示订单领取
                    showPopupWindowHint(mMessage, stateType, "");
                }
                break;
        }
    }

    private void showSelectStorehouse() {
        User userInfo = App.get().getUserInfo();
        loadingDialog.show();
        // The first callback runs when the request finishes and hides the loading dialog. The
        // second receives the warehouse list.
        LoginImp.showSelectStorehouse(getLifecycle(), userInfo.token, () -> {
            loadingDialog.hide();
            return null;
        }, storeDataBean -> {
            // With exactly one warehouse there is nothing to choose, so it switches to it directly
            // without showing the dialog.
            if (storeDataBean.getStore().size() == 1) {  // 如果只有一个仓库，则默认切换
                StorehouseBean storehouseBean = storeDataBean.getStore().get(0);
                selectStorehouse(storehouseBean);
            } else {
                // Pre-selects the user's current warehouse by a case-insensitive id match so the
                // dialog opens with it checked. If no id matches, nothing is pre-selected.
                for (StorehouseBean storehouseBean : storeDataBean.getStore()) {
                    if (userInfo.getStoreId().equalsIgnoreCase(storehouseBean.getStore_id())) {
                        storehouseBean.setSelect(true);
                    }
                }
                StorehouseDialog storehouseDialog = new StorehouseDialog(storeDataBean.getStore(), this);
                storehouseDialog.setListener(storehouseBean -> {
                    selectStorehouse(storehouseBean);
                    return null;
                });
                storehouseDialog.show();
            }
            return null;
        });
    }

    /**
     * Asks the server to switch warehouse. On success it updates the in-memory user with scan_code
     * and pda_version from the response, plus the id and name of the chosen bean. It then
     * reapplies the PDA version and persists the user through changeStoreSaveData.
     */
    private void selectStorehouse(StorehouseBean storehouseBean) {
        User userInfo = App.get().getUserInfo();
        loadingDialog.show();
        LoginImp.selectStorehouse(getLifecycle(), userInfo.token, storehouseBean.getStore_id(), () -> {
            loadingDialog.hide();
            return null;
        }, data -> {
            userInfo.scan_code = data.getScan_code();
            userInfo.pda_version = data.getPda_version();
            userInfo.setStoreId(storehouseBean.getStore_id());
            userInfo.setStoreName(storehouseBean.getStore_name());
            StringUtils.initPdaVersion(userInfo.pda_version);
            changeStoreSaveData(userInfo);
            return null;
        });
    }

    private void changeStoreSaveData(User user) {
        // Tells the home screen to refresh, resets ErrorTokenHelper.isStart, stores the user both
        // in the application and on disk, updates the scan icon for the new mode, then reloads the
        // list under the new warehouse.
        EventBus.getDefault().post(new RefreshHomeEvent(true));
        ErrorTokenHelper.isStart = false;
        _application.setUserInfo(user);
        UserUtils.saveUserinfo(this, user, true);

        if (App.get().isScanCodeMode()) {
            toolbar_right.setVisibility(View.VISIBLE);
        } else {
            toolbar_right.setVisibility(View.GONE);
        }
        getPickCheckList(stateType);
    }

    private void requestCamera() {
        // Scanning starts only after camera permission is granted. A denial does nothing.
        RxPermissionUtils.applyCameraPermission(this, new RxPermissionUtils.ApplyPermissionCallback() {
            @Override  // 允许授权
            public void applyPermissionSuccess() {
                dumpToScan();
            }

            @Override  // 拒绝授权
            public void applyPermissionFailed(String moreErrorInfo) {
            }
        });
    }

    /**
     * 扫描条形码or二维码，跳转到扫码页面
     */
    public void dumpToScan() {
        Intent intent = new Intent(this, QRActivity.class);
        // The "1" tag comes back in ScanBean.fromActivity, and getScanInfo ignores results whose
        // tag is not "1".
        intent.putExtra("fromActivity", "1");
        startActivity(intent);
    }


    /**
     * 拣货或复核抢单提示
     *
     * @param message
     */
    public void showPopupWindowHint(String message, final int action, final String delivery_sn) {
        // A new dialog is made on every call. The field keeps the latest one so onDestroy can
        // dismiss it if it is still showing.
        mCommitDialog = new CommitDialog(this, message);
        //设置你的操作事项
        mCommitDialog.setClicklistener(new CommitDialog.ClickListenerInterface() {
            @Override
            public void doYes() {
                getPickCheckKnock(action, delivery_sn);
            }

            @Override
            public void doNo() {

            }
        });
        mCommitDialog.show();
    }

    /*
     * 拣货或复核抢单
     * */
    public void getPickCheckKnock(final int action, final String delivery_sn) {
        // Shows the loading dialog only if it is not already up, since a list request may have
        // opened it.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // The work type is sent as a string. delivery_sn is empty for a button grab, or holds the
        // scanned or typed order number.
        _apiService.getCommonGrabOrder(ConstantsApi.COMMON_GRABORDER, _application.getUserInfo().token, String.valueOf(action), delivery_sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<BaseEntity<Object>>() {
                    @Override
                    public void call(BaseEntity<Object> mObjectBaseEntity) {
                        // The spinner is cleared first so every outcome ends with it gone. Any
                        // non-null response shows its message, then code "200" records the
                        // statistic and reloads, "1000" goes to errorToken, and other codes stop
                        // at the toast.
                        stopRefreshing();
                        if (mObjectBaseEntity != null) {
                            ToastUtil.show(mObjectBaseEntity.message);
                            if (mObjectBaseEntity.code.equals("200")) {
                                getOrderBuriedPoint(delivery_sn);
                                getPickCheckList(stateType);
                            } else if (mObjectBaseEntity.code.equals("1000")) {
                                errorToken();
                            }
                        } else {
                            ToastUtil.show("抢单失败，请重试!");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable mThrowable) {
                        // A network or parsing failure gives the same retry toast as a null
                        // response.
                        stopRefreshing();
                        ToastUtil.show("抢单失败，请重试!");
                    }
                });
    }

    //抢单埋点统计
    public void getOrderBuriedPoint(String delivery_sn) {
        //delivery_sn 有值即为扫码或输入
        if (TextUtils.isEmpty(delivery_sn)) {
            if (stateType == ConstantsApi.PICK_ACTION) {
                BuriedPointConstants.pickRobGetOrder(this);
            } else if (stateType == ConstantsApi.REVIEW_ACTION) {
                BuriedPointConstants.reviewRobGetOrder(this);
            }
        } else {
            if (resultCallbackActivity == 1) {
                if (stateType == ConstantsApi.PICK_ACTION) {
                    BuriedPointConstants.pickScanGetOrder(this);
                } else if (stateType == ConstantsApi.REVIEW_ACTION) {
                    BuriedPointConstants.reviewScanGetOrder(this);
                }
            } else if (resultCallbackActivity == 2) {
                if (stateType == ConstantsApi.PICK_ACTION) {
                    BuriedPointConstants.pickInputGetOrder(this);
                } else if (stateType == ConstantsApi.REVIEW_ACTION) {
                    BuriedPointConstants.reviewInputGetOrder(this);
                }
            }
        }
    }

    /**
     * 获取列表数据
     */
    public void getPickCheckList(final int action) {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // Requests the list for the given type. Callers always pass stateType.
        _apiService.getCommonList(ConstantsApi.COMMON_LIST, _application.getUserInfo().token, action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<List<ListBean>>>() {
                    @Override
                    public void call(BaseEntity<List<ListBean>> listBeanBaseEntity) {
                        stopRefreshing();
                        // On code "200" with data the rows are replaced, and the list or the empty
                        // panel is shown by size: 3 rows show the list, 0 rows show the panel.
                        // Null data also shows the panel. Code "1000" goes to errorToken, and
                        // other codes toast the server message and keep the old rows.
                        if (listBeanBaseEntity.code.equals("200")) {
                            if (listBeanBaseEntity.data != null) {
                                listBeans.clear();
                                listBeans.addAll(listBeanBaseEntity.data);
                                pickerAdapter.notifyDataSetChanged();
                                if (listBeans.size() > 0) {
                                    picking_recyclerView.setVisibility(View.VISIBLE);
                                    ll_order_null.setVisibility(View.GONE);
                                } else {
                                    picking_recyclerView.setVisibility(View.GONE);
                                    ll_order_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                picking_recyclerView.setVisibility(View.GONE);
                                ll_order_null.setVisibility(View.VISIBLE);
                            }
                        } else if (listBeanBaseEntity.code.equals("1000")) {
                            errorToken();
                        } else {
                            ToastUtil.show(listBeanBaseEntity.message);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A request failure only stops the spinners. No toast is shown and the
                        // previous rows stay visible.
                        stopRefreshing();
                    }
                });
    }

    /**
     * 列表项点击回调，跳转到对应详情页
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Intent mIntent = null;
            switch (msg.what) {
                case 1:
                    //拣货->处理
                    int distribute_position = (int) msg.obj;
                    mIntent = new Intent();
                    // For picking, the smooth version type opens SmoothPickDelActivity and every
                    // other version type opens OrderDelActivity.
                    if (ConstantsApi.VERSION_TYPE == VersionTypeEnum.VERSION_TYPE_SMOOTH.getType()) {
                        mIntent.setClass(ListActivity.this, SmoothPickDelActivity.class);
                    } else {
                        mIntent.setClass(ListActivity.this, OrderDelActivity.class);
                    }
                    mIntent.putExtra("data", (Serializable) listBeans.get(distribute_position));
                    startActivityForResult(mIntent, 1);
                    break;
                case 2:
                    //复核->处理
                    int treat_position = (int) msg.obj;
                    mIntent = new Intent(ListActivity.this, ReViewOrderDelActivity.class);
                    mIntent.putExtra("data", (Serializable) listBeans.get(treat_position));
                    startActivityForResult(mIntent, 1);
                    break;
                case 3:
                    //督查->处理
                    int check_position = (int) msg.obj;
                    mIntent = new Intent(ListActivity.this, InspectorOrderDelActivity.class);
                    mIntent.putExtra("data", (Serializable) listBeans.get(check_position));
                    startActivityForResult(mIntent, 1);
                    break;
                case 4:
                    //补货->处理
                    int Replenishment_position = (int) msg.obj;
                    mIntent = new Intent(ListActivity.this, ReplenishmentDelActivity.class);
                    mIntent.putExtra("data", (Serializable) listBeans.get(Replenishment_position));
                    startActivityForResult(mIntent, 1);
                    break;
                case 5:
                    //上架->处理
                    int Tally_position = (int) msg.obj;
                    mIntent = new Intent(ListActivity.this, TallyOrderDelActivity.class);
                    mIntent.putExtra("data", (Serializable) listBeans.get(Tally_position));
                    startActivityForResult(mIntent, 1);
                    break;
                case 6:
                    //调仓->处理
                    int warehouse_position = (int) msg.obj;
                    mIntent = new Intent(ListActivity.this, WarehouseDelActivity.class);
                    mIntent.putExtra("data", (Serializable) listBeans.get(warehouse_position));
                    startActivityForResult(mIntent, 1);
                    break;
                case 7:
                    int stock_position = (int) msg.obj;
                    //库存盘点：存在复盘单时需先处理复盘单
                    if (listBeans.get(stock_position).getInventory_step().equals("1")) {
                        for (int i = 0; i < listBeans.size(); i++) {
                            if (i != stock_position) {
                                if (listBeans.get(i).getInventory_step().equals("2")) {
                                    ToastUtil.show("请优先操作复盘单");
                                    return;
                                }
                            }
                        }
                    }

                    mIntent = new Intent(ListActivity.this, StockDelActivity.class);
                    mIntent.putExtra("data", (Serializable) listBeans.get(stock_position));
                    startActivityForResult(mIntent, 1);
                    break;
            }
        }
    };

    /**
     * Called at the start of every response and failure path, so the loading dialog and the pull
     * spinner both close whichever way a request ends.
     */
    public void stopRefreshing() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (materialRefreshLayout.isRefreshing()) {
            materialRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * EventBus返回来的数据
     */
    int resultCallbackActivity = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getScanInfo(ScanBean scanBean) {
        // Handles only results tagged "1" by dumpToScan. A resultCallbackActivity of "1" carries
        // the scan JSON, "2" carries a typed order number, and any other value is ignored.
        if (scanBean.fromActivity.equals("1")) {
            if (scanBean.getResultCallbackActivity().equals("1")) {
                resultCallbackActivity = 1;
                //扫描回来的数据进行处理
                dealCodeInfo(scanBean.getScanJsonInfo());
            } else if (scanBean.getResultCallbackActivity().equals("2")) {
                resultCallbackActivity = 2;
                String orderNumber = scanBean.getDelivery_order();
                //输入的单号进行处理
                if (!TextUtils.isEmpty(orderNumber)) {
                    pickCheckRemind(orderNumber);
                } else {
                    ToastUtil.show("单号数据为空!");
                }
            }
        }
    }


    /**
     * 处理扫码数据
     */
    public void dealCodeInfo(String scanJsonInfo) {
        // A plain substring check filters out codes that are not delivery codes before parsing. A
        // Gson failure or any other exception gives the format toast. A null delivery_order gives
        // the empty-number toast.
        if (scanJsonInfo.contains("delivery_order")) {
            try {
                Gson mGson = new Gson();
                SysResultBean mSysBean = mGson.fromJson(scanJsonInfo, SysResultBean.class);
                if (mSysBean.getDelivery_order() != null) {
                    String orderNumber = mSysBean.getDelivery_order();
                    pickCheckRemind(orderNumber);
                } else {
                    ToastUtil.show("单号数据为空!");
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.show("扫码数据格式异常!");
            }
        } else {
            ToastUtil.show(getResources().getString(R.string.is_not_delivery_code));
        }
    }

    /*
     * 拣货或复核抢单---------抢单提示
     * */
    public void pickCheckRemind(final String orderNumber) {
        // Checks with the server whether this order can be grabbed. On "200" it opens the
        // confirmation dialog with the server's message, and confirming grabs this exact order
        // number. No loading dialog is shown during this check.
        _apiService.gePickCheckRemind("Common/validateGrabOrder", _application.getUserInfo().token, String.valueOf(stateType), orderNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<Object>>() {
                    @Override
                    public void call(BaseEntity<Object> mObjectBaseEntity) {
                        if (mObjectBaseEntity.code.equals("200")) {
                            showPopupWindowHint(mObjectBaseEntity.message, stateType, orderNumber);
                        } else if (mObjectBaseEntity.code.equals("1000")) {
                            errorToken();
                        } else {
                            ToastUtil.show(mObjectBaseEntity.message);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable mThrowable) {
                        ToastUtil.show("失败，请重试!");
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The PDA receiver is registered on every resume and removed in the matching onPause, so
        // it listens only while the screen is in the foreground.
        closeKeyBoard();
        getsystemscandata();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every detail screen is launched with request code 1. Only result code 1 triggers a
        // reload; other results keep the list as it is.
        if (requestCode == 1) {
            if (resultCode == 1) {
                getPickCheckList(stateType);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers an onPause that runs before getsystemscandata has created the
        // receiver.
        if (mBrReceiver != null) {
            unregisterReceiver(mBrReceiver);
        }
    }

    public void closeKeyBoard() {
        if (KeybordS.isSoftInputShow(this)) {
            KeybordS.hide(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUMmsg(UMsgBean mUMsgBean) {
        // Push operate codes come in pairs, and each pair reloads the list only on the screen of
        // the matching type. For example, "5" reloads only the review list. Codes not listed, such
        // as "14", are ignored.
        if (mUMsgBean.getOperate_code().equals("2") || mUMsgBean.getOperate_code().equals("4")) {
            if (stateType == ConstantsApi.PICK_ACTION) {
                getPickCheckList(stateType);
            }
        } else if (mUMsgBean.getOperate_code().equals("3") || mUMsgBean.getOperate_code().equals("5")) {
            if (stateType == ConstantsApi.REVIEW_ACTION) {
                getPickCheckList(stateType);
            }
        } else if (mUMsgBean.getOperate_code().equals("6") || mUMsgBean.getOperate_code().equals("7")) {
            if (stateType == ConstantsApi.CHECK_ACTION) {
                getPickCheckList(stateType);
            }
        } else if (mUMsgBean.getOperate_code().equals("8") || mUMsgBean.getOperate_code().equals("9")) {
            if (stateType == ConstantsApi.REPLENISHMENT_ACTION) {
                getPickCheckList(stateType);
            }
        } else if (mUMsgBean.getOperate_code().equals("10") || mUMsgBean.getOperate_code().equals("11")) {
            if (stateType == ConstantsApi.TALLY_ACTION) {
                getPickCheckList(stateType);
            }
        } else if (mUMsgBean.getOperate_code().equals("12") || mUMsgBean.getOperate_code().equals("13")) {
            if (stateType == ConstantsApi.WAREHOUSE_ACTION) {
                getPickCheckList(stateType);
            }
        } else if (mUMsgBean.getOperate_code().equals("15") || mUMsgBean.getOperate_code().equals("16")) {
            if (stateType == ConstantsApi.STOCK_ACTION) {
                getPickCheckList(stateType);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and dismisses any open dialog so that nothing is delivered to,
        // or left attached to, a destroyed activity.
        EventBus.getDefault().unregister(this);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (mCommitDialog != null && mCommitDialog.isShowing()) {
            mCommitDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent event) {
        // A logout event closes this screen. A login event is ignored.
        if (!event.isLogin()) {
            finish();
        }
    }

}
