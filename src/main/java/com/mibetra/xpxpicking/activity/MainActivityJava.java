/*
 * Runs the home screen: it loads the dashboard data, shows the option grid and order counters, and
 * sends the user on to the other screens. onCreate binds the views, registers for EventBus, sets
 * up the scanner and starts a home-data request through MainImp.getHomeList, with this activity as
 * the callback. getHomeListSuccess or getHomeListFailed then fills or hides the grid, the counters
 * and the drawer entries. Scans arrive two ways: a PDA broadcast receiver that is live between
 * onResume and onPause, and ScanBean events from QRActivity. Both feed dealScan. Logout runs exit,
 * then MainImp.getHomeQuit, then getHomeQuitSuccess, then exitSuccess.
 */
package com.mibetra.xpxpicking.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.login.ResetPasswordActivity;
import com.mibetra.xpxpicking.activity.other.QRActivity;
import com.mibetra.xpxpicking.activity.pick.ListActivity;
import com.mibetra.xpxpicking.activity.replenishment.ReplenishmentActivity;
import com.mibetra.xpxpicking.activity.review.ReViewPercentActivity;
import com.mibetra.xpxpicking.activity.search.SearchActivity;
import com.mibetra.xpxpicking.activity.setting.SettingActivity;
import com.mibetra.xpxpicking.activity.stock.StockListActivity;
import com.mibetra.xpxpicking.activity.tally.TallyOrderActivity;
import com.mibetra.xpxpicking.activity.warehouse.WareHouseActivity;
import com.mibetra.xpxpicking.activity.warehouse.WareHouseInfoDelActivity;
import com.mibetra.xpxpicking.adapter.main.MainOptionsAdapter;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.bean.SysResultBean;
import com.mibetra.xpxpicking.bean.UMsgBean;
import com.mibetra.xpxpicking.bean.main.MainDataBean;
import com.mibetra.xpxpicking.bean.scan.ScanBean;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.event.RefreshHomeEvent;
import com.mibetra.xpxpicking.event.ScanCloseEven;
import com.mibetra.xpxpicking.event.TokenErrorEvent;
import com.mibetra.xpxpicking.event.UserLoginEvent;
import com.mibetra.xpxpicking.event.VersionClosedErrorEvent;
import com.mibetra.xpxpicking.helper.ErrorTokenHelper;
import com.mibetra.xpxpicking.imp.MainImp;
import com.mibetra.xpxpicking.utils.ActivityStackManager;
import com.mibetra.xpxpicking.utils.GlideUtils;
import com.mibetra.xpxpicking.utils.ListTools;
import com.mibetra.xpxpicking.utils.PdaUtils;
import com.mibetra.xpxpicking.utils.RxPermissionUtils;
import com.mibetra.xpxpicking.utils.ScanUtils;
import com.mibetra.xpxpicking.utils.ToastUtil;
import com.mibetra.xpxpicking.widget.BottomDialog;
import com.mibetra.xpxpicking.widget.CommitDialog;
import com.mibetra.xpxpicking.widget.LoadingDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainActivityJava extends BaseActivity implements View.OnClickListener, MainImp.HomeCallback {
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_main_layout)
    LinearLayout toolbar_main_layout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.main_total_order)
    TextView main_total_order;
    @BindView(R.id.main_review_order)
    TextView main_review_order;
    @BindView(R.id.main_pick_order)
    TextView main_pick_order;
    @BindView(R.id.main_check_order)
    TextView main_check_order;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.main_options_recycle)
    RecyclerView main_options_recycle;
    @BindView(R.id.main_scan)
    View main_scan;
    @BindView(R.id.layout_sliderBar)
    LinearLayout layout_sliderBar;
    @BindView(R.id.user_icon)
    ImageView user_icon;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.layout_picking)
    LinearLayout layout_picking;
    @BindView(R.id.layout_review)
    LinearLayout layout_review;
    @BindView(R.id.layout_check)
    LinearLayout layout_check;
    @BindView(R.id.layout_change_password)
    LinearLayout layout_change_password;
    @BindView(R.id.layout_logout)
    LinearLayout layout_logout;
    @BindView(R.id.layout_setting)
    LinearLayout layout_setting;
    @BindView(R.id.main_bottom_container)
    RelativeLayout main_bottom_container;

    /**
     * A new receiver is created and registered on every onResume, and unregistered in onPause.
     */
    private BroadcastReceiver mBrReceiver;
    private MainOptionsAdapter mainOptionsAdapter;
    private LoadingDialog loadingDialog;
    private CommitDialog commitDialog;
    /**
     * The adapter holds this same list instance, so getHomeListSuccess refills it in place instead
     * of assigning a new list.
     */
    private List<MainDataBean.MainBean> list = new ArrayList<>();
    /**
     * Serves two roles: it is the request code for the password reset screen in onClick and
     * onActivityResult, and it is an arg1 value that mHandler routes to the tally screen.
     */
    public static final int INTO_PASS = 5;
    /**
     * The adapter receives this handler in init and posts grid taps to it. Only what == 1 is
     * handled, and arg1 picks the destination screen.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {//拣货列表

                int list_type_id = msg.arg1;

                if (list_type_id == ConstantsApi.STOCK_ACTION) {//盘点列表
                    Intent intent = new Intent(MainActivityJava.this, StockListActivity.class);
                    startActivity(intent);
                } else if (list_type_id == ConstantsApi.WAREHOUSE_ACTION) {//货位
                    Intent intent = new Intent(MainActivityJava.this, WareHouseActivity.class);
                    startActivity(intent);
                } else if (list_type_id == INTO_PASS) {
                    TallyOrderActivity.start(MainActivityJava.this);
                } else if (list_type_id == 4) {
                    ReplenishmentActivity.start(MainActivityJava.this);
                } else {
                    Intent intent = new Intent(MainActivityJava.this, ListActivity.class);
                    intent.putExtra("stateType", list_type_id);
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * Kept as a field so that doCancel and exitSuccess can dismiss the same dialog that onClick
     * created.
     */
    BottomDialog bottomDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // Views must be bound before setScanParams and init touch them. init must run before
        // initData, because initData uses the loadingDialog that init creates.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setScanParams();
        iniListener();
        init();
        initData();
    }

    /**
     * Turns on scan vibration and the scan callback, and passes false to the continuous-scan
     * setting.
     */
    public void setScanParams() {
        ScanUtils.TurnOnOffScanMessageVibrator(this, true);
        ScanUtils.TurnOnOffScanCallback(this, true);
        ScanUtils.sendContinueConfig(this, false);
    }

    public void getsystemscandata() {
        // The callback hands the raw scanned text to dealScan, the same handler that camera scans
        // reach through getScanInfo.
        mBrReceiver = PdaUtils.PdaRegisterFilter(new PdaUtils.PdaBroadcastReceiverCallback() {
            @Override
            public void pdaCallback(String action, String data) {
                dealScan(data);
            }
        });
        // The receiver only gets broadcasts whose action equals PdaUtils.current_action.
        IntentFilter filter = new IntentFilter(PdaUtils.current_action);
        registerReceiver(mBrReceiver, filter);
    }


    public void init() {
        loadingDialog = new LoadingDialog(this);
        // User info can be null. The avatar loads only when an icon string is also non-empty, and
        // the name is set only when user info exists.
        if (_application.getUserInfo() != null && !TextUtils.isEmpty(_application.getUserInfo().icon)) {
            GlideUtils.displayCircleHeader(user_icon, R.mipmap.user_account_pictures, _application.getUserInfo().icon);
        }
        if (_application.getUserInfo() != null) {
            username.setText(_application.getUserInfo().user_name);
        }
        toolbar_back.setImageResource(R.mipmap.my);
        mainOptionsAdapter = new MainOptionsAdapter(this, list, mHandler);
        // Shows the options in a three-column grid.
        main_options_recycle.setLayoutManager(new GridLayoutManager(this, 3));
        main_options_recycle.setAdapter(mainOptionsAdapter);
        // A pull-to-refresh reruns the full home load. stopRefreshing ends the spinner whether the
        // load succeeds or fails.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });

    }

    public void iniListener() {
        toolbar_back.setOnClickListener(this);
        toolbar_main_layout.setOnClickListener(this);
        layout_picking.setOnClickListener(this);
        layout_review.setOnClickListener(this);
        layout_check.setOnClickListener(this);
        layout_change_password.setOnClickListener(this);
        layout_logout.setOnClickListener(this);
        layout_setting.setOnClickListener(this);
        main_scan.setOnClickListener(this);
    }

    public void initData() {

        // In scan-code mode the bottom container is shown. Otherwise it is INVISIBLE, so it still
        // takes up layout space.
        if (App.get().isScanCodeMode()) {
            main_bottom_container.setVisibility(View.VISIBLE);
        } else {
            main_bottom_container.setVisibility(View.INVISIBLE);
        }

        // Shown only if not already showing, so a pull-to-refresh and a RefreshHomeEvent arriving
        // together reuse one dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // The result comes back through getHomeListSuccess or getHomeListFailed.
        MainImp.getHomeList(this, this);
    }

    @Override
    public void onClick(View v) {
        Intent mIntent;
        switch (v.getId()) {
            case R.id.toolbar_back:
                // The toolbar icon toggles the side drawer open or closed.
                if (drawerLayout.isDrawerOpen(layout_sliderBar)) {
                    drawerLayout.closeDrawer(layout_sliderBar);
                } else {
                    drawerLayout.openDrawer(layout_sliderBar);
                }
                break;
            case R.id.toolbar_main_layout:
                Intent intent1 = new Intent(this, SearchActivity.class);
                startActivity(intent1);
                break;
            // The three drawer entries all open ReViewPercentActivity and differ only in the
            // stateType extra.
            case R.id.layout_picking:
                mIntent = new Intent(this, ReViewPercentActivity.class);
                mIntent.putExtra("stateType", ConstantsApi.PICK_ACTION);
                startActivity(mIntent);
                break;
            case R.id.layout_review:
                mIntent = new Intent(this, ReViewPercentActivity.class);
                mIntent.putExtra("stateType", ConstantsApi.REVIEW_ACTION);
                startActivity(mIntent);
                break;
            case R.id.layout_check:
                mIntent = new Intent(this, ReViewPercentActivity.class);
                mIntent.putExtra("stateType", ConstantsApi.CHECK_ACTION);
                startActivity(mIntent);
                break;
            case R.id.layout_change_password:
                mIntent = new Intent(this, ResetPasswordActivity.class);
                // Started for a result so that onActivityResult can log out after the password
                // changes.
                startActivityForResult(mIntent, INTO_PASS);
                break;
            case R.id.layout_logout:
                // The confirm button calls exit. The dialog stays open until the server confirms
                // logout, and exitSuccess then dismisses it.
                bottomDialog = new BottomDialog(this, "取消", "确定", "确定退出登录？", new BottomDialog.ClickListenerInterface() {
                    @Override
                    public void doSure() {
                        exit();
                    }

                    @Override
                    public void doCancel() {
                        bottomDialog.dismiss();
                    }
                });
                bottomDialog.showAtLocation(drawerLayout, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.layout_setting:
                mIntent = new Intent(this, SettingActivity.class);
                startActivity(mIntent);
                break;
            case R.id.main_scan:
                // The camera permission is requested first. If it is refused, nothing happens.
                requestCamera();
                break;
            default:
                break;
        }
    }

    private void requestCamera() {
        RxPermissionUtils.applyCameraPermission(this, new RxPermissionUtils.ApplyPermissionCallback() {
            @Override
            public void applyPermissionSuccess() {
                dumpToScan();
            }

            @Override
            public void applyPermissionFailed(String msg) {

            }
        });
    }

    /**
     * 跳转扫码界面
     */
    public void dumpToScan() {
        // getScanInfo matches the tag "8", so scan results started from other screens are ignored
        // here.
        Intent intent = new Intent(this, QRActivity.class);
        intent.putExtra("fromActivity", "8");
        intent.putExtra("isShowInput", false);
        startActivity(intent);
    }

    /**
     * 接收扫码信息
     *
     * @param scanBean 扫描
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getScanInfo(ScanBean scanBean) {
        //fromActivity标识发起扫码的界面
        if (scanBean.fromActivity.equals("8") && scanBean.getResultCallbackActivity().equals("1")) {
            // A ScanBean is handled only when it carries the "8" tag and its result-callback value
            // is "1"; any other combination is dropped.
            dealScan(scanBean.getScanJsonInfo());
        }
    }

    public void dealScan(String result) {
        Log.i("info", "扫码信息" + result);
        // A cheap substring check runs before parsing. Text without "space_id", and text that
        // fails to parse as JSON, both show the not-a-location-code toast. For example,
        // {"space_id":"A12"} opens the location detail screen with "A12".
        if (result.contains("space_id")) {
            Gson mGson = new Gson();
            SysResultBean mSysBean;
            try {
                mSysBean = mGson.fromJson(result, SysResultBean.class);
            } catch (JsonSyntaxException e) {
                ToastUtil.show(getResources().getString(R.string.is_not_space_code));
                return;
            }
            intoWareHouseInfoDelActivity(mSysBean.getSpace_id());
        } else {
            ToastUtil.show(getResources().getString(R.string.is_not_space_code));
        }
    }

    /**
     * 跳转货位详情
     *
     * @param space_id 货位id
     */
    public void intoWareHouseInfoDelActivity(String space_id) {
        Intent intent = new Intent(this, WareHouseInfoDelActivity.class);
        intent.putExtra("space_id", space_id);
        startActivity(intent);
    }


    public void exit() {

        // Shows the loading dialog before the logout request. getHomeQuitSuccess then closes it
        // through stopRefreshing.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        MainImp.getHomeQuit(this, this);

    }

    public void exitSuccess() {
        // This is null when logout was triggered from the password reset result instead of the
        // drawer dialog.
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
        // Passes false here, while the token-error path passes true.
        ErrorTokenHelper.errorToken(this, false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from the password reset screen forces a logout.
        if (requestCode == INTO_PASS && resultCode == 1) {
            exit();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registering on resume and unregistering on pause means PDA scans reach this screen only
        // while it is in the foreground.
        getsystemscandata();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBrReceiver != null) {
            unregisterReceiver(mBrReceiver);
        }
    }

    /**
     * A value of 0 means no back press has been recorded yet. It holds the time of the last back
     * press that showed the hint.
     */
    private long lasttime = 0;

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first. After that, leaving needs two presses less
        // than 1000 ms apart. For example, a press at 10000 ms shows the hint, and a press at
        // 10600 ms exits. A press at 11500 ms instead shows the hint again and resets the timer.
        if (drawerLayout.isDrawerOpen(layout_sliderBar)) {
            drawerLayout.closeDrawer(layout_sliderBar);
        } else {
            if (lasttime <= 0) {
                Toast.makeText(this, "再按一次离开APP", Toast.LENGTH_SHORT).show();
                lasttime = System.currentTimeMillis();
            } else {
                long nowtime = System.currentTimeMillis();

                if (nowtime - lasttime < 1000) {//小于某时间值，就退出
                    super.onBackPressed();
                } else {
                    Toast.makeText(this, "再按一次离开APP", Toast.LENGTH_SHORT).show();
                    lasttime = System.currentTimeMillis();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent event) {
        // Closes the home screen when the event reports the user as logged out.
        if (!event.isLogin()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHome(RefreshHomeEvent event) {
        if (event.isRefresh) {
            // The drawer is closed before reloading so that the refreshed entries and counters are
            // visible.
            if (drawerLayout.isDrawerOpen(layout_sliderBar)) {
                drawerLayout.closeDrawer(layout_sliderBar);
            }
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered only here, to match onCreate, so the event handlers keep running while the
        // screen is paused.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void getHomeListSuccess(MainDataBean mainDataBean) {
        // The grid is made visible first, then hidden again below if the options list comes back
        // empty. Each section is null-checked on its own, so a partial response still updates what
        // it contains.
        main_options_recycle.setVisibility(View.VISIBLE);
        stopRefreshing();

        if (mainDataBean != null) {
            if (!ListTools.isEmpty(mainDataBean.getMain())) {
                // clear plus addAll keeps the list instance shared with the adapter.
                list.clear();
                list.addAll(mainDataBean.getMain());
                mainOptionsAdapter.notifyDataSetChanged();
            } else {
                main_options_recycle.setVisibility(View.GONE);
            }
            if (mainDataBean.getData() != null) {
                MainDataBean.DataBean dataBean = mainDataBean.getData();
                // Each of the four counters is written as a plain number string.
                main_total_order.setText(String.valueOf(dataBean.getTotal_number()));
                main_review_order.setText(String.valueOf(dataBean.getFuhe_number()));
                main_pick_order.setText(String.valueOf(dataBean.getJianhuo_number()));
                main_check_order.setText(String.valueOf(dataBean.getDucha_numer()));
            }

            if (mainDataBean.getColumn() != null) {
                MainDataBean.ColumnBean columnBean = mainDataBean.getColumn();
                // The column flags decide which of the three drawer statistics entries are
                // visible.
                if (columnBean.isJianhuo()) {
                    layout_picking.setVisibility(View.VISIBLE);
                } else {
                    layout_picking.setVisibility(View.GONE);
                }

                if (columnBean.isFuhe()) {
                    layout_review.setVisibility(View.VISIBLE);
                } else {
                    layout_review.setVisibility(View.GONE);
                }


                if (columnBean.isDucha()) {
                    layout_check.setVisibility(View.VISIBLE);
                } else {
                    layout_check.setVisibility(View.GONE);

                }
            }


        }
    }

    @Override
    public void getHomeListFailed(Throwable throwable) {
        // On failure the grid is hidden and the spinner stopped. processError handles the error
        // display.
        main_options_recycle.setVisibility(View.GONE);
        stopRefreshing();
        processError(throwable);
    }

    @Override
    public void getHomeQuitSuccess(Object object) {
        // Closes the loading dialog from exit before finishing the logout.
        stopRefreshing();
        exitSuccess();
    }

    public void stopRefreshing() {
        // Both indicators are checked, so this works whether the load began from initData's dialog
        // or from a pull gesture.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    /*
     * 接收推送信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUMmsg(UMsgBean mUMsgBean) {
        // A push message with operate code "1" runs the inherited errorToken handling.
        if (mUMsgBean.getOperate_code().equals("1")) {
            errorToken();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tokenError(TokenErrorEvent tokenErrorEvent) {
        // Passes true, unlike the logout and version-close paths, which pass false.
        ErrorTokenHelper.errorToken(this, true);
    }

    /**
     * 版本过低
     *
     * @param versionClosedErrorEvent 返回错误信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showVersionCloseDialog(VersionClosedErrorEvent versionClosedErrorEvent) {
        // Version-closed and scan-closed events both go to the string overload, so they share one
        // dialog.
        showVersionCloseDialog(versionClosedErrorEvent.getMsg());
    }

    /**
     * 扫码关闭操作
     *
     * @param scanCloseEven 返回错误信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showVersionCloseDialog(ScanCloseEven scanCloseEven) {
        showVersionCloseDialog(scanCloseEven.getMsg());
    }

    /**
     * 显示关闭的Dialog
     *
     * @param message 错误信息
     */
    public void showVersionCloseDialog(String message) {
        // The dialog is built once and then reused, so later calls show the message from the first
        // call. It belongs to whichever activity ActivityStackManager reports as current. It has
        // one button and cannot be dismissed by back or by touching outside. Pressing it runs
        // errorToken with false.
        if (commitDialog == null) {
            commitDialog = new CommitDialog(ActivityStackManager.getCurrentActivity(), message);
            commitDialog.setShowBtnNum(1, "确定");
            commitDialog.setClicklistener(new CommitDialog.ClickListenerInterface() {
                @Override
                public void doNo() {
                }

                @Override
                public void doYes() {
                    ErrorTokenHelper.errorToken(MainActivityJava.this, false);
                }
            });
            commitDialog.setCanceledOnTouchOutside(false);
            commitDialog.setCancelable(false);
        }
        if (!commitDialog.isShowing()) {
            commitDialog.show();
        }
    }

}
