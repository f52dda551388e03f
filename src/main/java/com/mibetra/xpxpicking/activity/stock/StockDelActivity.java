/*
 * Shows the lines of one stocktaking order in a paged list and moves each line through a
 * scan-driven state sequence before it is saved. onCreate reads the order from the "data" extra,
 * and initData asks StockImp for a page; the StockDetailCallback methods then append rows, advance
 * page and toggle load-more. Scans come from a PDA broadcast receiver that is live between
 * onResume and onPause, or from QRActivity as an EventBus ScanBean, and both end in dealScan,
 * which moves a row's stock_state from 0 to 1 to 2. A row in state 2 is saved through
 * inventorySaveListener, and once inventory_num equals total_num the bottom button becomes a
 * whole-order submit.
 */
package com.mibetra.xpxpicking.activity.stock;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.other.QRActivity;
import com.mibetra.xpxpicking.adapter.stock.StockDelAdapter;
import com.mibetra.xpxpicking.base.BaseKeyEventActivity;
import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.SysResultBean;
import com.mibetra.xpxpicking.bean.UMsgBean;
import com.mibetra.xpxpicking.bean.scan.ScanBean;
import com.mibetra.xpxpicking.bean.stock.StockDetailBean;
import com.mibetra.xpxpicking.bean.stock.StockListBean;
import com.mibetra.xpxpicking.bean.stock.StockSaveOneBean;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.event.BuriedPointConstants;
import com.mibetra.xpxpicking.event.StockEvent;
import com.mibetra.xpxpicking.event.UserLoginEvent;
import com.mibetra.xpxpicking.imp.StockImp;
import com.mibetra.xpxpicking.utils.DensityUtil;
import com.mibetra.xpxpicking.utils.KeybordS;
import com.mibetra.xpxpicking.utils.ListTools;
import com.mibetra.xpxpicking.utils.PdaUtils;
import com.mibetra.xpxpicking.utils.RxPermissionUtils;
import com.mibetra.xpxpicking.utils.StringUtils;
import com.mibetra.xpxpicking.utils.ToastUtil;
import com.mibetra.xpxpicking.utils.UmengUtils;
import com.mibetra.xpxpicking.widget.CommitDialog;
import com.mibetra.xpxpicking.widget.LoadingDialog;
import com.mibetra.xpxpicking.widget.recycleview.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 库存盘点 - 盘点单详情
 */
public class StockDelActivity extends BaseKeyEventActivity implements StockImp.StockDetailCallback, StockDelAdapter.InventorySaveActionListener {
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;//盘点编号
    @BindView(R.id.stock_total_num)
    TextView stock_total_num;//总盘点数
    @BindView(R.id.stock_already_num)
    TextView stock_already_num;//已盘点数
    @BindView(R.id.stock_banner_layout)
    LinearLayout stock_banner_layout;//头部
    @BindView(R.id.stock_recycle)
    RecyclerView stock_recycle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.txt_submit)
    TextView txt_submit;
    @BindView(R.id.txt_submit_layout)
    LinearLayout txt_submit_layout;//提交区域

    /**
     * Stays empty unless initParams finds a "data" extra; every StockImp call for detail and
     * whole-order save, and the push-message check, uses it.
     */
    private String inventory_id = "";
    StockListBean.ListBean listBean;
    /**
     * The adapter is built on this same list instance, so every add, clear or remove here must be
     * followed by a notify call on mAdapter.
     */
    private List<StockDetailBean.StockDetailItemBean> list = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * page is 1-based and is advanced only in getStockDetailSuccess while fewer rows than
     * total_num are loaded; total_num and inventory_num are overwritten by each detail reply, and
     * inventory_num also rises by one for each row saved with item_status 3.
     */
    private int page = 1, page_size = 10, total_num = 0, inventory_num = 0;
    private StockDelAdapter mAdapter;
    private CommitDialog mCommitDialog, notifyDialog;
    /**
     * Set by dealScan to the row being worked; keyEnter and getStockSaveOneFailed read it, and -1
     * means no row matched.
     */
    private int position = -1;//用来记录流程是哪个位置
    /**
     * Limits the scroll to the first unsubmitted row to the first successful detail reply.
     */
    private boolean activityIsFirstVisible = true;
    private BroadcastReceiver mBrReceiver;//（扫描）广播接收器
    /**
     * Allows one single-row save request at a time; it is cleared by both save callbacks and also
     * by getStockDetailFailed.
     */
    private boolean savingInventory = false;
    /**
     * Written only by changeSubmitButtonSate, and read by canSubmit to choose between whole-order
     * submit and opening the scanner.
     */
    boolean isSubmit = false;//是否提交

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before initView touches the views, and initParams must run before
        // initData so the request carries the order id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_stock_del);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initParams();
        initView();
        initData();
    }

    @Override
    protected int setTranslateColor() {
        return R.color.grey_f5;
    }

    //注册PDA扫码广播
    public void getsystemscandata() {
        // Raw broadcast data goes to dealScanResult, so a hardware scan takes the same path as a
        // camera result of type "1".
        mBrReceiver = PdaUtils.PdaRegisterFilter(new PdaUtils.PdaBroadcastReceiverCallback() {
            @Override
            public void pdaCallback(String action, String data) {
                dealScanResult(data);
            }
        });

        IntentFilter filter = new IntentFilter(PdaUtils.current_action);
        registerReceiver(mBrReceiver, filter);
    }

    public void initParams() {
        if (getIntent().hasExtra("data")) {
            // Without the extra, listBean stays null and the toolbar title is never set.
            listBean = (StockListBean.ListBean) getIntent().getSerializableExtra("data");
            inventory_id = listBean.getInventory_id();
        }
    }

    private void initView() {
        if (listBean != null) {
            String inventorySn = listBean.getInventory_sn();//盘点编号
            toolbar_title.setText(inventorySn + "");
        }
        loadingDialog = new LoadingDialog(this);
        mCommitDialog = new CommitDialog(this, "是否提交当前盘点单?");

        mAdapter = new StockDelAdapter(this, list, this);
        stock_recycle.setLayoutManager(new LinearLayoutManager(this));
        stock_recycle.addItemDecoration(new SpaceItemDecoration(1, DensityUtil.dip2px(this, 10), false));
        stock_recycle.setAdapter(mAdapter);
        stock_recycle.setItemAnimator(new DefaultItemAnimator());//设置默认动画
        // Both gestures start disabled; getStockDetailSuccess turns load-more on while pages
        // remain, and getStockDetailFailed turns refresh on after a failed first page, so each
        // listener just reruns initData with the current page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                initData();
            }
        });
    }

    public void initData() {
        if (!loadingDialog.isShowing())
            loadingDialog.show();
        // The last loaded row's inventory_order_info_id is sent along with page as a cursor; on
        // the first load the list is empty and an empty id goes out.
        String inventory_order_info_id = "";
        if (!ListTools.isEmpty(list)) {
            inventory_order_info_id = list.get(list.size() - 1).getInventory_order_info_id();
        }
        StockImp.getInventoryDetail(this, inventory_id, page, page_size, inventory_order_info_id, StockDelActivity.this);
    }

    @OnClick({R.id.toolbar_back, R.id.txt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                QuitPage();
                break;
            case R.id.txt_submit:
                canSubmit();
                break;
        }
    }

    //提交检验
    public void canSubmit() {
        // When every row is counted, confirming the dialog saves the whole order, and the reply
        // arrives in getStockSaveSuccess or getStockSaveFailed; otherwise the tap opens the camera
        // only in scan-code mode, which is the only case where changeSubmitButtonSate leaves the
        // button clickable.
        if (isSubmit) {//提交
            mCommitDialog.setClicklistener(new CommitDialog.ClickListenerInterface() {
                @Override
                public void doYes() {
                    if (!loadingDialog.isShowing())
                        loadingDialog.show();
                    StockImp.getInventorySave(StockDelActivity.this, inventory_id, StockDelActivity.this);
                }

                @Override
                public void doNo() {
                }
            });
            mCommitDialog.show();
        } else {//判断是否能扫描操作
            if (App.get().isScanCodeMode())
                requestCamera();
        }
    }

    private void requestCamera() {
        RxPermissionUtils.applyCameraPermission(StockDelActivity.this, new RxPermissionUtils.ApplyPermissionCallback() {
            @Override
            public void applyPermissionSuccess() {
                dumpToScan();
            }

            @Override
            public void applyPermissionFailed(String mesaage) {
            }
        });
    }

    public void dumpToScan() {
        Intent mItent = new Intent(this, QRActivity.class);
        // getScanInfo handles only ScanBean events whose fromActivity is "10", so this value ties
        // camera results back to this screen.
        mItent.putExtra("fromActivity", "10");//启动本界面的码
        startActivity(mItent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getScanInfo(ScanBean scanBean) {
        // Type "1" carries raw scanned text that is parsed as a space code, and type "2" passes
        // the delivery_order value straight to dealScan in mode "2", where it may also match a
        // row's material code.
        if (scanBean.fromActivity.equals("10")) {//扫码返回
            if (scanBean.getResultCallbackActivity().equals("1")) {
                dealScanResult(scanBean.getScanJsonInfo());
            } else if (scanBean.getResultCallbackActivity().equals("2")) {
                dealScan("2", scanBean.getDelivery_order());
            }
        }
    }

    public void dealScanResult(String ScanResult) {
        String curr_space_id = "";
        // JSON input is used only if it contains "space_id" and parses into SysResultBean, whose
        // space_id becomes the code; non-JSON text is used as the code unchanged.
        if (StringUtils.isJson(ScanResult)) {
            if (ScanResult.contains("space_id")) {
                //解析仓位码
                Gson mGson = new Gson();
                SysResultBean mSysBean;
                try {
                    mSysBean = mGson.fromJson(ScanResult, SysResultBean.class);
                } catch (JsonSyntaxException e) {
                    ToastUtil.show(getResources().getString(R.string.is_not_space_code));
                    return;
                }
                curr_space_id = mSysBean.getSpace_id();
            } else {
                ToastUtil.show(getResources().getString(R.string.is_not_space_code));
            }
        } else {
            curr_space_id = ScanResult;
        }
        //物料码或者库位码
        dealScan("1", curr_space_id);
    }

    //处理Scan编码（扫描）
    public void dealScan(String ResultCallbackActivity, String scanCode) {
        Log.i("info", "code=" + scanCode);
        // Rows are searched in three passes: any row already in state 1 or 2 wins, so only one row
        // is worked at a time; then, only in mode "2", the first row not in state 3 whose
        // material_sn or goods_attr_id equals the code is put straight into state 1; then the
        // first row in state 0 whose space_id or space_sn equals the code.
        position = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStock_state() == 1 || list.get(i).getStock_state() == 2) {
                position = i;
                break;
            }
        }
        if (position == -1 && ResultCallbackActivity.equals("2")) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getStock_state() == 3) {
                    continue;
                }
                if ((!TextUtils.isEmpty(list.get(i).getMaterial_sn()) && scanCode.equals(list.get(i).getMaterial_sn())) || (!TextUtils.isEmpty(list.get(i).getGoods_attr_id()) && scanCode.equals(list.get(i).getGoods_attr_id()))) {
                    position = i;
                    list.get(i).setStock_state(1);
                    break;
                }
            }
        }
        if (position == -1) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getStock_state() == 0 && !TextUtils.isEmpty(list.get(i).getSpace_id()) && scanCode.equals(list.get(i).getSpace_id())
                        || (list.get(i).getStock_state() == 0 && !TextUtils.isEmpty(list.get(i).getSpace_sn()) && scanCode.equals(list.get(i).getSpace_sn()))) {
                    position = i;
                    break;
                }
            }
        }

        if (position == -1 || position >= list.size()) {
            ToastUtil.show("扫描码与当前操作的商品仓位码或物料码不匹配，请检查！");
            return;
        }
        StockDetailBean.StockDetailItemBean item = list.get(position);
        // Example: a state-0 row with space_sn "A-01" is found by the third pass when "A-01" is
        // scanned and goes to state 1; the next scan equal to its material_sn finds it through the
        // first pass and moves it to state 2, the only state inventorySaveListener accepts.
        if (item.getStock_state() == 0 && (scanCode.equals(item.getSpace_id()) || scanCode.equals(item.getSpace_sn()))) {
            item.setStock_state(1);
            refreshItem(position);
        } else if (item.getStock_state() == 1 && (scanCode.equals(item.getMaterial_sn()) || scanCode.equals(item.getGoods_attr_id()))) {
            item.setStock_state(2);
            refreshItem(position);
            // Rows with inventory_mode 2 also fetch the stored quantity for the space, and the
            // reply comes to getStockNumSuccess with the same position.
            if (item.getInventory_mode() == 2) {
                StockImp.getInventoryStoreNum(this, position, item.getSpace_id(), this);
            }
        } else {
            // A scan that does not advance the row leaves its state unchanged and only scrolls to
            // it; a row in state 2 keeps winning the first pass until it is saved, hence the
            // prompt to save it.
            if (item.getStock_state() == 0) {
                ToastUtil.show("扫描码与当前操作的商品仓位码不匹配，请检查！");
            } else if (item.getStock_state() == 1) {
                ToastUtil.show("扫描码与当前操作的商品物料码不匹配，请检查！");
            } else if (item.getStock_state() == 2) {
                ToastUtil.show("请单条提交物料号为" + item.getGoods_attr_id() + "的盘点信息");
            }
            stock_recycle.scrollToPosition(position);
        }
    }

    public void refreshItem(int position) {
        stock_recycle.scrollToPosition(position);
        // setDealIndex tells the adapter which row is active; the scroll keeps that row on screen.
        mAdapter.setDealIndex(position);
        mAdapter.notifyDataSetChanged();
    }

    public void changeSubmitButtonSate() {
        // Also refreshes the counted label as a side effect; outside scan-code mode the button
        // stays grey and unclickable until all rows are counted.
        if (isAllTallyComplete()) {//所有单据都已经提交了
            isSubmit = true;
            txt_submit.setClickable(true);
            txt_submit.setBackgroundResource(R.drawable.button_blue_bg_radius_22dp);
            txt_submit.setText("提交");
        } else {
            isSubmit = false;
            if (App.get().isScanCodeMode()) {
                txt_submit.setClickable(true);
                txt_submit.setBackgroundResource(R.drawable.button_yellow_bg_radius_22dp);
                txt_submit.setText("扫一扫");
            } else {
                txt_submit.setClickable(false);
                txt_submit.setBackgroundResource(R.drawable.button_darkgrey_bg_radius_22dp);
                txt_submit.setText("提交");
            }
        }
    }

    //判断是否所有单据都已经提交了
    public boolean isAllTallyComplete() {
        // Example: total 12 with 11 counted gives false; the twelfth save with item_status 3
        // raises inventory_num to 12 and the button becomes submit.
        stock_already_num.setText("已盘点数：" + inventory_num);
        //所有单据都已经提交了
        return inventory_num == total_num;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A receiver is registered on each resume and released on each pause, so hardware scans
        // are handled only while this screen is in front.
        getsystemscandata();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBrReceiver != null) {
            unregisterReceiver(mBrReceiver);
        }
    }

    public void closeKeyBoard() {
        boolean isOpen = KeybordS.isSoftInputShow(this);
        if (isOpen) {
            KeybordS.hide(this);
        }
    }

    @Override
    protected void onDestroy() {
        closeKeyBoard();
        // Mirrors the registration in onCreate so no more events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //退出界面
    public void QuitPage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        QuitPage();
    }

    //region 查询盘点单详情
    @Override
    public void getStockDetailSuccess(StockDetailBean result) {
        refreshLayout.setEnableRefresh(false);
        stopRefreshing();
        // The first page replaces the rows and sets the total label; later pages are appended.
        if (page == 1) {
            stock_total_num.setText("总盘点数：" + result.getTotal_num());
            list.clear();
        }
        list.addAll(result.getList());
        mAdapter.notifyDataSetChanged();
        // Example: if the first reply holds rows with item_status 3, 3, 1, the list scrolls to
        // index 2.
        if (activityIsFirstVisible) {
            int position = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getItem_status() != 3) {//跳转到第一个未提交的条目
                    position = i;
                    break;
                }
            }
            if (position != -1) {
                stock_recycle.scrollToPosition(position);
            }
            activityIsFirstVisible = false;
        }
        total_num = result.getTotal_num();
        inventory_num = result.getInventory_num();
        // Example: total 25 with page_size 10 loads 10, then 20, then 25 rows; page moves to 2 and
        // 3 and load-more is switched off after the third reply.
        if (list.size() < total_num) {
            page = page + 1;
            refreshLayout.setEnableLoadmore(true);
        } else {
            refreshLayout.setEnableLoadmore(false);
        }
        stock_banner_layout.setVisibility(View.VISIBLE);
        if (!ListTools.isEmpty(list)) {
            txt_submit_layout.setVisibility(View.VISIBLE);
            changeSubmitButtonSate();
        } else {
            txt_submit_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getStockDetailFailed(Throwable e) {
        // Clearing savingInventory here keeps a failed detail load from blocking saves, and
        // refresh is enabled only after a failed first page so the user can pull to retry.
        savingInventory = false;
        if (page == 1) {
            refreshLayout.setEnableRefresh(true);
        }
        stopRefreshing();
        processError(e);
    }

    //endregion

    //region 获取仓储量
    @Override
    public void getStockNumSuccess(int position, BaseEntity<StockSaveOneBean> result) {
        stopRefreshing();
        // The row at the position sent with the request is updated and redrawn only when the reply
        // carries a different true_store_num.
        StockDetailBean.StockDetailItemBean item = list.get(position);
        if (result.data != null && item.getTrue_store_num() != result.data.getTrue_store_num()) {
            item.setTrue_store_num(result.data.getTrue_store_num());//仓储量
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void getStockNumFailed(Throwable e) {
        stopRefreshing();
    }

    //endregion

    //region 提交单个盘点
    @Override
    public void getStockSaveOneSuccess(int position, BaseEntity<StockSaveOneBean> result) {
        // Save-one replies: item_status 2 keeps the row in state 2 and clears its quantity for
        // re-entry, while item_status 3 counts it and sets state 3.
        savingInventory = false;
        stopRefreshing();
        StockDetailBean.StockDetailItemBean item = list.get(position);
        if (result.data != null) {
            item.setTrue_store_num(result.data.getTrue_store_num());
            if (result.data.getItem_status() == 2) {
                item.setStock_state(2);
                item.setItem_status(result.data.getItem_status());
                item.setInventory_num("");
                mAdapter.notifyItemChanged(position);
                changeSubmitButtonSate();
            } else if (result.data.getItem_status() == 3) {//已提交
                inventory_num++;
                item.setStock_state(3);
                item.setItem_status(result.data.getItem_status());
                // Example: with 5 of 5 rows loaded, saving index 1 appends that row as index 5,
                // then removing index 1 leaves it last at index 4; when pages remain, it simply
                // leaves the list.
                if (total_num == list.size()) {//已全部加载时，把已提交的条目移到列表末尾
                    list.add(item);
                    mAdapter.notifyItemInserted(list.size() - 1);
                }
                list.remove(position);
                mAdapter.notifyItemRemoved(position);
                changeSubmitButtonSate();
            }
        }
        if (!TextUtils.isEmpty(result.message)) {
            ToastUtil.show(result.message);
        }
    }

    @Override
    public void getStockSaveOneFailed(Throwable e) {
        savingInventory = false;
        // Uses the row dealScan recorded in the position field, checked against the list bounds
        // before its input is cleared.
        if (position >= 0 && position < list.size()) {
            list.get(position).setInventory_num("");//如果提交失败，清空输入框
            mAdapter.notifyItemChanged(position);
        }
        stopRefreshing();
        processError(e);
    }

    //endregion

    //region 提交完成 - 全部
    @Override
    public void getStockSaveSuccess(BaseEntity<Object> result) {
        // Records a tracking event and shows the server message before closing the screen.
        BuriedPointConstants.stockOrderSubmit(this);
        stopRefreshing();
        ToastUtil.show(result.message);
        finishAndRefreshList();
    }

    @Override
    public void getStockSaveFailed(Throwable e) {
        stopRefreshing();
        processError(e);
    }

    //endregion

    public void stopRefreshing() {
        // Each indicator is closed only if it is active, so every callback can call this whatever
        // started the request.
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
    }

    public void finishAndRefreshList() {
        // StockEvent(2) is posted before finishing so any subscriber can refresh the list state.
        EventBus.getDefault().post(new StockEvent(2));//刷新列表状态
        finish();
    }

    //退出登录时关闭界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent event) {
        // Closes the screen when a UserLoginEvent reports a logged-out state.
        if (!event.isLogin())
            finish();
    }

    //收到推送消息 code=16
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUMmsg(UMsgBean mUMsgBean) {
        // Only operate code "16" is handled; UmengUtils gets this order's inventory_id and a
        // dialog callback whose confirm closes the screen the same way as a whole-order submit.
        if (mUMsgBean.getOperate_code().equals("16")) {
            UmengUtils.dealInOutOrderNotify(this, inventory_id, "16", mUMsgBean, new CommitDialog.ClickListenerInterface() {
                @Override
                public void doYes() {
                    finishAndRefreshList();
                }

                @Override
                public void doNo() {
                }
            });
        }
    }

    @Override
    public void keyEnter() {
        // The Enter key forwards to the adapter with the row dealScan recorded, which may be -1.
        mAdapter.simulateClick(position);
    }

    @Override
    public void inventorySaveListener(int position) {
        // A save goes out only when none is pending, the position is valid, the row is in state 2
        // and the edit field is not empty.
        if (savingInventory) {
            return;
        }
        if (position == -1) {
            return;
        }

        StockDetailBean.StockDetailItemBean item = list.get(position);
        if (item.getStock_state() != 2) {
            return;
        }
        if (TextUtils.isEmpty(item.getEditInventoryNum())) {
            ToastUtil.show("请填写盘点数量！");
            return;
        }
        if (!loadingDialog.isShowing())
            loadingDialog.show();
        // Set before the request and cleared in getStockSaveOneSuccess or getStockSaveOneFailed;
        // the request sends the row's getInventory_num value.
        savingInventory = true;
        StockImp.getInventorySaveOne(this,
                position,
                item.getInventory_order_info_id(),
                item.getGoods_attr_id(),
                item.getSpace_id(),
                item.getInventory_num(), this);
    }
}
