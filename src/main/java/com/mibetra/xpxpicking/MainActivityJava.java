/*
 * Drives the app's home screen: it requests the main data through MainRequest with itself as the
 * callback, then fills a three-column option grid, four order counters and the drawer's picking,
 * review and check entries from the reply. Loading starts in refreshData or logout, which both
 * show loadingDialog, and ends in hideLoading, reached from showMainData, showError and
 * onRequestSuccess. The grid's adapter is handed optionsHandler, whose messages open list screens,
 * while toolbar and drawer taps go through onClick. Scans arrive both from a broadcast receiver
 * live between onResume and onPause and from EventBus ScanBean events, and both end in
 * handleScanResult. EventBus is registered in onCreate and released in onDestroy, and it also
 * delivers login, refresh and in-app message events.
 */
package com.mibetra.xpxpicking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.activity.QRActivity;
import com.mibetra.xpxpicking.activity.ReViewPercentActivity;
import com.mibetra.xpxpicking.activity.ResetPasswordActivity;
import com.mibetra.xpxpicking.activity.pick.ListActivity;
import com.mibetra.xpxpicking.activity.search.SearchActivity;
import com.mibetra.xpxpicking.activity.setting.SettingActivity;
import com.mibetra.xpxpicking.activity.stock.StockListActivity;
import com.mibetra.xpxpicking.activity.warehouse.WareHouseInfoDelActivity;
import com.mibetra.xpxpicking.adapter.main.MainOptionsAdapter;
import com.mibetra.xpxpicking.event.LoginEvent;
import com.mibetra.xpxpicking.event.RefreshEvent;
import com.mibetra.xpxpicking.bean.SysResultBean;
import com.mibetra.xpxpicking.bean.UMsgBean;
import com.mibetra.xpxpicking.bean.main.MainDataBean;
import com.mibetra.xpxpicking.bean.scan.ScanBean;
import com.mibetra.xpxpicking.core.AppConfig;
import com.mibetra.xpxpicking.request.MainRequest;
import com.mibetra.xpxpicking.util.ImageLoader;
import com.mibetra.xpxpicking.util.ListUtils;
import com.mibetra.xpxpicking.util.PermissionHelper;
import com.mibetra.xpxpicking.util.StatusBarUtils;
import com.mibetra.xpxpicking.util.ToastUtils;
import com.mibetra.xpxpicking.helper.AppStatus;
import com.mibetra.xpxpicking.widget.ConfirmDialog;
import com.mibetra.xpxpicking.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.e.c;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for every clickable bound view and as MainRequest's callback, so
 * responses land in showMainData, showError and onRequestSuccess on this instance.
 */
public class MainActivityJava extends BaseActivity implements View.OnClickListener , MainRequest.CheckApi {



    /**
     * Not private so MainActivityJava_ViewBinding can assign these fields directly when
     * ButterKnife.bind runs in onCreate; they are null before that call and after unbind.
     */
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



    private MainOptionsAdapter optionsAdapter;

    /**
     * The same list instance is handed to optionsAdapter in initViews, so showMainData refills it
     * in place and notifies the adapter instead of replacing the reference.
     */
    private List<MainDataBean.MainBean> mainBeans = new ArrayList<>();



    /**
     * Created in initViews, which must run before refreshData or logout touch it.
     */
    private LoadingDialog loadingDialog;
    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs the
     * activity; optionsAdapter receives it, and messages with what 1 carry the option's state type
     * in arg1.
     */
    private Handler optionsHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    int stateType = msg.arg1;
                    // TYPE_STOCK opens the stock list with no extras; every other state type opens
                    // ListActivity with the value under "stateType".
                    if (stateType == AppConfig.TYPE_STOCK) {
                        //库位清单
                        Intent intent = new Intent(MainActivityJava.this, StockListActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MainActivityJava.this, ListActivity.class);
                        intent.putExtra("stateType", stateType);
                        startActivity(intent);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up each bound view in it and
        // fails on a missing one.
        setContentView(R.layout.activity_main);

        com.qmuiteam.qmui.b.e.b(this);

        ButterKnife.bind(this);

        // Registered before the first load so LoginEvent, RefreshEvent, ScanBean and UMsgBean
        // posts reach the @Subscribe methods from the start.
        EventBus.getDefault().register(this);

        initStatusBar();

        bindClickListeners();

        // initViews must come before refreshData, because refreshData calls isShowing on
        // loadingDialog, which initViews creates.
        initViews();

        refreshData();

    }



    public void initStatusBar() {
        StatusBarUtils.setTranslucent(this, true);
        StatusBarUtils.setDarkMode(this, true);
        StatusBarUtils.setFitsSystemWindows(this, false);
    }



    public void initViews() {

        loadingDialog = new LoadingDialog(this);

        // The avatar is loaded only when user info exists and its icon is non-empty; otherwise
        // user_icon keeps what the layout gives it.
        if ((UserInfoHolder.getUserInfo() != null) && !TextUtils.isEmpty(UserInfoHolder.getUserInfo().icon)) {
            ImageLoader.loadImage(user_icon, R.mipmap.user_account_pictures, UserInfoHolder.getUserInfo().icon);
        }
        if (UserInfoHolder.getUserInfo() != null) {
            username.setText(UserInfoHolder.getUserInfo().user_name);
        }





        // Swaps the toolbar's back icon; in onClick this view toggles the drawer instead of
        // navigating back.
        toolbar_back.setImageResource(R.mipmap.my);


        optionsAdapter = new MainOptionsAdapter(this, mainBeans, optionsHandler);

        // Three columns: a main list of 5 options lays out as 2 rows (3 + 2).
        main_options_recycle.setLayoutManager(new GridLayoutManager(this, 3));
        main_options_recycle.setAdapter(optionsAdapter);

        // A pull reloads through the same refreshData path as onCreate and RefreshEvent.
        refreshLayout.a(new c() {
            @Override
            public void a_(h refreshLayout) {

                refreshData();
            }
        });

    }

    public void bindClickListeners() {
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




    /**
     * The dialog is shown only if it is not already up, so overlapping triggers, such as a pull
     * while a RefreshEvent load runs, share one dialog; the callbacks on this instance close it
     * via hideLoading.
     */
    public void refreshData() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        MainRequest.getMainData(this, this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5 is the one onClick uses for ResetPasswordActivity; a result code of 1
        // from it logs the user out by the same path as the drawer's logout dialog.
        switch (requestCode) {
            case 5:
                if (resultCode == 1) {
                    logout();
                }
                break;
        }
    }

    /**
     * Time of the last back press that did not exit; 0 means there has been none yet.
     */
    private long lastBackPressTime = 0L;

    @Override
    public void onBackPressed() {

        if(drawerLayout.j(layout_sliderBar)){
            drawerLayout.i(layout_sliderBar);
            return;
        }

        // Exit needs two presses within 1000 ms. A first press at 10000 ms toasts and stores
        // 10000. A second press at 10600 gives 600 < 1000 and exits, while one at 11500 gives
        // 1500, toasts again and restarts the window at 11500.
        if (lastBackPressTime <= 0) {
            Toast.makeText(this, "再按一次离开APP", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            if (System.currentTimeMillis() - lastBackPressTime < 1 * 1000) {
                super.onBackPressed();
            } else {

                Toast.makeText(this, "再按一次离开APP", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            }
        }

    }

    /**
     * Kept as a field so the cancel callback and onLogoutFinished can dismiss it; it stays null
     * when logout comes from the password-reset result, which is why onLogoutFinished checks for
     * null.
     */
    ConfirmDialog logoutDialog;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_main_layout:
                Intent intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.main_scan:
                requestScanPermission();
                break;
            case R.id.toolbar_back:
                if(drawerLayout.j(layout_sliderBar)){
                    drawerLayout.i(layout_sliderBar);
                }else{
                    drawerLayout.h(layout_sliderBar);
                }
                break;
            case R.id.layout_change_password:
                Intent intent2 = new Intent(this, ResetPasswordActivity.class);
                // Started for result with code 5 so onActivityResult can react to its outcome.
                startActivityForResult(intent2,5);
                break;
            case R.id.layout_setting:
                Intent intent3 = new Intent(this, SettingActivity.class);
                startActivity(intent3);
                break;
            case R.id.layout_picking:
                // The three drawer entries open the same screen and differ only in the stateType
                // extra.
                Intent intent4 = new Intent(this, ReViewPercentActivity.class);
                intent4.putExtra("stateType", AppConfig.TYPE_PICKING);
                startActivity(intent4);
                break;
            case R.id.layout_review:
                Intent intent5 = new Intent(this, ReViewPercentActivity.class);
                intent5.putExtra("stateType", AppConfig.TYPE_REVIEW);
                startActivity(intent5);
                break;
            case R.id.layout_check:
                Intent intent6 = new Intent(this, ReViewPercentActivity.class);
                intent6.putExtra("stateType", AppConfig.TYPE_CHECK);
                startActivity(intent6);
                break;

            case R.id.layout_logout:
                // Confirming does not dismiss the dialog here; it stays up through the logout
                // request and is closed in onLogoutFinished.
                logoutDialog = new ConfirmDialog(this, "取消", "确定", "确定退出登录？", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        logout();
                    }

                    @Override
                    public void onCancel() {
                        logoutDialog.dismiss();
                    }
                });
                logoutDialog.showAtLocation(drawerLayout, Gravity.BOTTOM, 0, 0);
                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in onCreate so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent loginEvent){
        // Only a LoginEvent reporting logged-out closes this screen; a logged-in event is ignored.
        if(!loginEvent.isLogin()){
            finish();
        }
    }





    @Override
    public void showError(Throwable error) {
        // Hides the grid on error; showMainData makes it visible again on the next successful
        // load.
        main_options_recycle.setVisibility(View.GONE);
        hideLoading();
        handleError(error);
    }


    @Override
    public void onPause() {
        super.onPause();
        // The receiver lives only between onResume and onPause, so scan broadcasts are handled
        // only while this screen is in front.
        unregisterReceiver(scanReceiver);
    }

    private BroadcastReceiver scanReceiver;

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume builds a fresh receiver and overwrites scanReceiver, so the onPause that
        // follows unregisters exactly that instance.
        registerScanReceiver();
    }

    public void registerScanReceiver() {
        scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The scanned text is read from the "data" extra and takes the same route as a
                // ScanBean event.
                if (intent.getAction().equals("com.android.receive_scan_action")) {
                    String content = intent.getStringExtra("data");
                    handleScanResult(content);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.receive_scan_action");
        registerReceiver(scanReceiver, filter);
    }

    /**
     * 1.请求扫码权限
     */
    private void requestScanPermission() {
        PermissionHelper.requestPermission(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                openQrScanner();
            }

            @Override
            public void onDenied(String permission) {

            }
        });
    }

    /**
     * 二维码扫描
     */
    public void openQrScanner() {
        Intent intent = new Intent(this, QRActivity.class);
        // "8" tags this request; getScanInfo drops ScanBean events whose fromActivity is anything
        // else.
        intent.putExtra("fromActivity", "8");
        intent.putExtra("isShowInput", false);
        startActivity(intent);
    }



    public void logout() {
        // Uses the same already-showing check as refreshData, so a second trigger does not reopen
        // the dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        MainRequest.logout(this, this);
    }

    @Override
    public void onRequestSuccess(Object response) {
        // Closes loading first, then clears the logout dialog and hands off to AppStatus.isLogout
        // with this activity and false.
        hideLoading();
        onLogoutFinished();
    }

    public void onLogoutFinished() {

        if (logoutDialog != null) {
            logoutDialog.dismiss();
        }
        AppStatus.isLogout(this, false);
    }


    /**
     * 1.扫码get数据
     *
     * @param scanBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getScanInfo(ScanBean scanBean) {
        // Both filters must pass, fromActivity "8" as set in openQrScanner and result callback
        // "1"; any other ScanBean is ignored here.
        if (!scanBean.fromActivity.equals("8")) {
            return;
        }

        if (!scanBean.getResultCallbackActivity().equals("1")) {
            return;
        }

        String scanInfoJson = scanBean.getScanJsonInfo();
        handleScanResult(scanInfoJson);
    }

    /**
     * 处理扫码的结果
     *
     * @param scanInfoJson
     */
    public void handleScanResult(String scanInfoJson) {

        // Input comes either from the broadcast extra "data" or from ScanBean.getScanJsonInfo, and
        // is logged under tag "info" before any parsing.
        Log.i("info", "扫码信息" + scanInfoJson);
        //space_id存在
        if(scanInfoJson.contains("space_id")){
            // Only content containing the text "space_id" is parsed with Gson into SysResultBean.
            // Anything else, or content that does not parse, only shows the not-a-location toast.
            try {
                openWareHouseInfo(new Gson().fromJson(scanInfoJson, SysResultBean.class).getSpace_id());
            } catch (JsonSyntaxException e) {
                ToastUtils.show(getResources().getString(R.string.is_not_space_code));
            }
        }else{
            ToastUtils.show(getResources().getString(R.string.is_not_space_code));
        }


    }

    /**
     * 打开库位详情
     */
    public void openWareHouseInfo(String spaceId) {
        Intent i = new Intent(this, WareHouseInfoDelActivity.class);
        // The extra key matches the JSON field that handleScanResult looks for.
        i.putExtra("space_id", spaceId);
        startActivity(i);
    }

    /**
     * app内通知
     *
     * @param uMsgBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUMmsg(UMsgBean uMsgBean) {

        // Only operate code "1" triggers onUMessageReceived; other codes are ignored.
        if (uMsgBean.getOperate_code().equals("1")) {
            onUMessageReceived();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHome(RefreshEvent message){
        // A true refresh flag reloads through refreshData, the same path as pull-to-refresh; false
        // does nothing.
        if(message.refresh){
            refreshData();
        }
    }




    /**
     * Reached from showMainData, showError and onRequestSuccess, so each of those callbacks closes
     * the dialog opened by refreshData or logout; both steps check state first, so a call when
     * nothing is showing does nothing.
     */
    public void hideLoading() {

        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if (refreshLayout.o()) {
            refreshLayout.m();
        }

    }

    @Override
    public void showMainData(MainDataBean mainDataBean) {
        // Made visible up front and hidden again below if the main list is empty; a null bean
        // leaves it visible with no other change.
        main_options_recycle.setVisibility(View.VISIBLE);
        hideLoading();
        if (mainDataBean != null) {
            // The list is replaced only when the reply has items, so 6 new options replace the old
            // ones and the grid redraws; an empty or null list keeps the previous items in
            // mainBeans but hides the grid.
            if (!ListUtils.isEmpty(mainDataBean.getMain())) {
                mainBeans.clear();
                mainBeans.addAll(mainDataBean.getMain());
                optionsAdapter.notifyDataSetChanged();
            } else {
                main_options_recycle.setVisibility(View.GONE);
            }
            //统计数据
            if (mainDataBean.getData() != null) {
                MainDataBean.DataBean mainDataCount = mainDataBean.getData();
                // Each count is shown with String.valueOf, so a count of 12 displays as "12"; a
                // null data block leaves the previous numbers.
                main_total_order.setText(String.valueOf(mainDataCount.getTotal_number()));
                main_review_order.setText(String.valueOf(mainDataCount.getFuhe_number()));
                main_pick_order.setText(String.valueOf(mainDataCount.getJianhuo_number()));
                main_check_order.setText(String.valueOf(mainDataCount.getDucha_numer()));
            }
            if (mainDataBean.getColumn() != null) {
                // Each flag shows or hides one drawer entry, so the reply decides which of
                // picking, review and check appear; a null column block leaves their visibility
                // unchanged.
                MainDataBean.ColumnBean optionConfig = mainDataBean.getColumn();
                if (optionConfig.isJianhuo()) {
                    layout_picking.setVisibility(View.VISIBLE);
                } else {
                    layout_picking.setVisibility(View.GONE);
                }
                if (optionConfig.isFuhe()) {
                    layout_review.setVisibility(View.VISIBLE);
                } else {
                    layout_review.setVisibility(View.GONE);
                }
                if (optionConfig.isDucha()) {
                    layout_check.setVisibility(View.VISIBLE);
                } else {
                    layout_check.setVisibility(View.GONE);
                }

            }
        }
    }


}
