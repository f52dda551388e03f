/*
 * Shows one put-away order and lets the user assign storage spaces to its items and submit it. The
 * order id from the launching intent is sent to TallyImp, and the returned items fill
 * tallyBeanList, which TallyDelAdapter renders. Scans arrive from the PDA broadcast receiver or,
 * through EventBus ScanBean events, from QRActivity; they are applied to the item at the adapter's
 * deal_index. Each item's tally_state tracks its progress: 2 once a space is chosen, 3 once the
 * item is saved. The bottom button switches between scanning and whole-order submit. The receiver
 * lives from onResume to onPause, and EventBus lives from onCreate to onDestroy.
 */
package com.mibetra.xpxpicking.activity.tally;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.mibetra.xpxpicking.adapter.tally.TallyDelAdapter;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.base.BaseKeyEventActivity;
import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.SysResultBean;
import com.mibetra.xpxpicking.bean.UMsgBean;
import com.mibetra.xpxpicking.bean.list.ListBean;
import com.mibetra.xpxpicking.bean.scan.ScanBean;
import com.mibetra.xpxpicking.bean.tally.TallyBean;
import com.mibetra.xpxpicking.bean.tally.TallyDataBean;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.event.BuriedPointConstants;
import com.mibetra.xpxpicking.event.UserLoginEvent;
import com.mibetra.xpxpicking.imp.TallyImp;
import com.mibetra.xpxpicking.utils.DensityUtil;
import com.mibetra.xpxpicking.utils.KeybordS;
import com.mibetra.xpxpicking.utils.ListTools;
import com.mibetra.xpxpicking.utils.PdaUtils;
import com.mibetra.xpxpicking.utils.RxPermissionUtils;
import com.mibetra.xpxpicking.utils.StringUtils;
import com.mibetra.xpxpicking.utils.ToastUtil;
import com.mibetra.xpxpicking.utils.UmengUtils;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;
import com.mibetra.xpxpicking.widget.CommitDialog;
import com.mibetra.xpxpicking.widget.LoadingDialog;
import com.mibetra.xpxpicking.widget.recycleview.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements TallyDetailCallback so every TallyImp request started here reports its success or
 * failure back to this activity.
 */
public class TallyOrderDelActivity extends BaseKeyEventActivity implements TallyImp.TallyDetailCallback {

    @BindView(R.id.tally_recycle)
    NoScrollRecycleView tally_recycle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.txt_submit_layout)
    LinearLayout txt_submit_layout;
    @BindView(R.id.txt_submit)
    TextView txt_submit;
    @BindView(R.id.tally_del_info)
    TextView tally_del_info;

    /**
     * Read from the "data" intent extra; stays null if the extra is absent, and then data_id keeps
     * its empty default.
     */
    ListBean data;
    /**
     * Order id sent with every TallyImp request made from this screen.
     */
    private String data_id = "";
    private TallyDelAdapter mAdapter;
    /**
     * Handed to the adapter at construction and later changed only in place (clear, addAll, item
     * setters), followed by adapter notifications.
     */
    private List<TallyBean> tallyBeanList = new ArrayList<>();
    private CommitDialog mCommitDialog;
    /**
     * Index of the item last handled by dealScan; keyEnter replays an adapter click on it. It is
     * -1 until a scan is accepted, and after a scan is rejected.
     */
    private int position = -1;
    /**
     * Set in refreshItem to whether an item was already selected before that call.
     */
    boolean isSelectedItem = false;
    /**
     * True only when the last changeSubmitButtonSate found every item complete; canSubmit then
     * confirms a submit instead of starting a camera scan.
     */
    boolean isSubmit = false;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    private BroadcastReceiver mBrReceiver;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tally_del);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Order matters: initParams sets data for initView, and initView creates the loadingDialog
        // that initData shows.
        initParams();
        initView();
        initData();
    }

    @Override
    protected int setTranslateColor() {
        return R.color.grey_f5;
    }

    /**
     * Called from each onResume; onPause unregisters the receiver, so PDA scans are handled only
     * while this screen is in the foreground.
     */
    public void getsystemscandata() { //接受pda返回的广播
        mBrReceiver = PdaUtils.PdaRegisterFilter(new PdaUtils.PdaBroadcastReceiverCallback() {
            @Override
            public void pdaCallback(String action, String data) {
                //处理扫码结果
                dealScanResult(data);
            }
        });
        IntentFilter filter = new IntentFilter(PdaUtils.current_action);
        registerReceiver(mBrReceiver, filter);
    }

    public void initParams() {
        if (getIntent().hasExtra("data")) {
            data = (ListBean) getIntent().getSerializableExtra("data");
        }
    }

    /**
     * Shows the order's series number as the title and creates the dialogs and adapter that the
     * later steps rely on.
     */
    private void initView() {
        if (data != null) {
            data_id = data.getData_id();
            toolbar_title.setText(data.getSeries_number());
        }

        loadingDialog = new LoadingDialog(this);
        //提交提示框
        mCommitDialog = new CommitDialog(this, "是否提交当前上架单?");
        //adapter
        mAdapter = new TallyDelAdapter(this, tallyBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {//禁止列表自身纵向滚动
                return false;
            }
        };
        tally_recycle.setLayoutManager(linearLayoutManager);
        tally_recycle.addItemDecoration(new SpaceItemDecoration(1, DensityUtil.dip2px(this, 10), false));
        tally_recycle.setAdapter(mAdapter);
        // Pull-to-refresh starts disabled. arrangementDetailFailed enables it so the user can
        // retry the load, and a successful load disables it again.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initData();
            }
        });
    }

    /**
     * The loading dialog is shown once; the result arrives in arrangementDetailSuccess or
     * arrangementDetailFailed, and both dismiss it through stopRefreshing.
     */
    public void initData() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        TallyImp.getArrangementDetail(this, data_id, this);
    }

    public void closeKeyBoard() {
        if (KeybordS.isSoftInputShow(this)) {
            KeybordS.hide(this);
        }
    }

    @OnClick(value = {R.id.toolbar_back, R.id.txt_submit})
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

    /**
     * With isSubmit set, asks for confirmation and sends the whole order with flag "1"; that flag
     * leads getArrangementSaveStoreSuccess to finish the page. Otherwise, in scan-code mode only,
     * it opens the camera for the selected item. Outside scan-code mode nothing happens here, and
     * changeSubmitButtonSate makes the button unclickable in that state.
     */
    public void canSubmit() {
        if (isSubmit) {
            // The shared dialog receives a fresh listener on each press, so only the latest
            // listener acts.
            mCommitDialog.setClicklistener(new CommitDialog.ClickListenerInterface() {
                @Override
                public void doNo() {

                }

                @Override
                public void doYes() {
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    TallyImp.getArrangementSave(TallyOrderDelActivity.this, data_id, "1", TallyOrderDelActivity.this);
                }
            });
            mCommitDialog.show();
        } else {
            if (App.get().isScanCodeMode()) {
                if (mAdapter.deal_index == -1) {
                    ToastUtil.show("请先选中需要操作的条目");
                } else {
                    requestCamera();
                }
            }
        }
    }

    /**
     * If camera permission is refused, nothing further happens.
     */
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
     * Tags the scan with "6" so getScanInfo handles only the results that belong to this page.
     */
    public void dumpToScan() {
        Intent intent = new Intent(this, QRActivity.class);
        intent.putExtra("fromActivity", "6");
        startActivity(intent);
    }

    /**
     * For result type "1", the raw scan JSON goes through dealScanResult to extract a space code.
     * For type "2", delivery_order is passed straight to dealScan.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getScanInfo(ScanBean scanBean) {
        if (scanBean.fromActivity.equals("6")) {
            if (scanBean.getResultCallbackActivity().equals("1")) {
                dealScanResult(scanBean.getScanJsonInfo());
            } else if (scanBean.getResultCallbackActivity().equals("2")) {
                dealScan("2", scanBean.delivery_order);
            }
        }
    }

    /**
     * Turns a scan into a space code. {"space_id":"12","space_sn":"A-01"} gives "A-01",
     * {"space_id":"12"} gives "12", and non-JSON text such as "A-01" is used as-is. JSON whose raw
     * text lacks "space_id", or that does not parse, is rejected with a toast.
     */
    public void dealScanResult(String result) {//这个方法是将空格专用方法
        String code = "";
        if (StringUtils.isJson(result)) {//判断是否为json
            if (result.contains("space_id")) {//获取的二维码数据都必须包含space_id
                Gson mGson = new Gson();
                //这里通用返回 区域bean，仓位bean,系统码bean，所以解析完可以取得实例，然后取里面有的属性
                SysResultBean mSysBean;
                try {
                    mSysBean = mGson.fromJson(result, SysResultBean.class);
                } catch (JsonSyntaxException e) {
                    ToastUtil.show(getResources().getString(R.string.is_not_space_code));
                    return;
                }
                //优先取space_sn,没有空间id
                code = TextUtils.isEmpty(mSysBean.getSpace_sn()) ? mSysBean.getSpace_id() : mSysBean.getSpace_sn();
            } else {
                ToastUtil.show(getResources().getString(R.string.is_not_space_code));
                return;
            }
        } else {//不是json格式
            code = result;
        }

        dealScan("1", code);
    }

    /**
     * The PDA receiver is not released here because onPause already unregisters it.
     */
    @Override
    protected void onDestroy() {
        closeKeyBoard();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Asks for confirmation whenever the list has items, including when every item is already
     * complete; an empty list closes immediately.
     */
    public void QuitPage() {
        if (!ListTools.isEmpty(tallyBeanList)) {
            showBackDialog("上架未结束，确定退出上架？", new BaseActivity.QuitPageCallBack() {
                @Override
                public void quitPageConfirm() {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        QuitPage();
    }

    //设置仓位
    public void dealScan(String resultActivity, String code) {
        // Reset first so that a rejected scan leaves keyEnter with -1 rather than a stale index.
        position = -1;
        if (mAdapter.deal_index == -1) {
            ToastUtil.show(R.string.select_item_hint);
            return;
        } else {
            position = mAdapter.deal_index;
        }
        // Guards against a deal_index that no longer fits the list, for example after a reload
        // returned fewer items.
        if (position != -1 && position < tallyBeanList.size()) {
            TallyBean tallyBean = tallyBeanList.get(position);
            if (tallyBean.isIs_large_goods()) {
                showBindSpacePopupwindow(tallyBean, code, tallyBean.getStore_id(), tallyBean.getGoods_attr_id());
            } else {
                if (tallyBean.getTally_state() == 1) {
                    // Precondition: finish_space_data must be non-empty here, otherwise get(size -
                    // 1) throws.
                    if (code.equals(tallyBean.getFinish_space_data().get(tallyBean.getFinish_space_data().size() - 1).getSpace_sn())
                            || code.equals(tallyBean.getFinish_space_data().get(tallyBean.getFinish_space_data().size() - 1).getSpace_id())) {
                        tallyBean.setTally_state(2);
                        refreshItem(position);
                    } else {
                        showBindSpacePopupwindow(tallyBean, code, tallyBean.getStore_id(), tallyBean.getGoods_attr_id());
                    }
                } else if (tallyBean.getTally_state() == 2) {
                    showBindSpacePopupwindow(tallyBean, code, tallyBean.getStore_id(), tallyBean.getGoods_attr_id());
                } else if (tallyBean.getTally_state() == 1 || tallyBean.getTally_state() == 2) {
                    ToastUtil.show("扫描码与当前操作的商品仓位不匹配，请检查！");
                }
            }
        }
    }

    /**
     * Despite its name, space_sn holds the scanned code, which may be a space id or a space sn. If
     * the code matches a space already bound to this item in handle_space_data, its fields are
     * copied locally into the last finish_space_data entry with no request. If it equals that last
     * entry, a toast says the space is already chosen. Any other code asks for confirmation and
     * requests a new binding, which returns in getArrangementStoreSuccess.
     */
    public void showBindSpacePopupwindow(TallyBean tallyBean, final String space_sn, final String store_id, final String goods_attr_id) {
        if (!ListTools.isEmpty(tallyBean.getHandle_space_data())) {
            TallyBean.SpaceDataBean bean = tallyBean.getFinish_space_data().get(tallyBean.getFinish_space_data().size() - 1);
            if (space_sn.equals(bean.getSpace_id()) || space_sn.equals(bean.getSpace_sn())) {
                ToastUtil.show("当前仓位已经选择了" + space_sn);
                return;
            } else {
                // The first bound space whose id or sn matches wins.
                for (int i = 0; i < tallyBean.getHandle_space_data().size(); i++) {
                    if (space_sn.equals(tallyBean.getHandle_space_data().get(i).getSpace_id()) || space_sn.equals(tallyBean.getHandle_space_data().get(i).getSpace_sn())) {
                        TallyBean.SpaceDataBean spaceDataBean = tallyBean.getHandle_space_data().get(i);
                        bean.setStore_id(spaceDataBean.getStore_id());
                        bean.setSpace_sn(spaceDataBean.getSpace_sn());
                        bean.setSpace_id(spaceDataBean.getSpace_id());
                        bean.setShelves_type(spaceDataBean.getShelves_type());
                        bean.setLeft_number(spaceDataBean.getLeft_number());
                        // Large goods keep their state; only other goods advance to 2 once a space
                        // is chosen.
                        if (!tallyBean.isIs_large_goods()) {
                            tallyBean.setTally_state(2);
                        }
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }

        // A new local dialog is built each time so its message can include the scanned code; it is
        // separate from the field mCommitDialog used for submit.
        CommitDialog mCommitDialog = new CommitDialog(this, "该物料是否绑定仓位" + space_sn + "?");
        mCommitDialog.setClicklistener(new CommitDialog.ClickListenerInterface() {
            @Override
            public void doNo() {

            }

            @Override
            public void doYes() {
                TallyImp.getArrangementStore(TallyOrderDelActivity.this, data_id, "", space_sn, store_id, goods_attr_id, TallyOrderDelActivity.this);
            }
        });
        mCommitDialog.show();
    }

    /**
     * Scrolls to the item and marks it as the selection. isSelectedItem is computed before
     * setDealIndex: if nothing was selected before (deal_index -1), the submit button is
     * re-evaluated. If another item was already selected, the button is left as it was.
     */
    public void refreshItem(int position) {
        tally_recycle.scrollToPosition(position);

        //此处实现变色
        if (mAdapter.deal_index == -1) {
            isSelectedItem = false;
        } else {
            isSelectedItem = true;
        }
        mAdapter.setDealIndex(position);
        mAdapter.notifyDataSetChanged();

        if (!isSelectedItem) {//之前未选中条目时刷新提交按钮状态
            changeSubmitButtonSate();
        }
    }

    /**
     * Three outcomes. If every item is complete, a blue, clickable "提交" (submit) button. In
     * scan-code mode, a clickable "扫一扫" (scan) button, yellow when an item is selected and dark
     * grey otherwise. Otherwise, a dark grey, unclickable "提交".
     */
    public void changeSubmitButtonSate() {
        if (isAllTallyComplete()) {
            isSubmit = true;
            txt_submit.setClickable(true);
            txt_submit.setBackgroundResource(R.drawable.button_blue_bg_radius_22dp);
            txt_submit.setText("提交");
        } else {
            isSubmit = false;
            if (App.get().isScanCodeMode()) {
                txt_submit.setClickable(true);
                if (mAdapter.deal_index == -1) {
                    txt_submit.setBackgroundResource(R.drawable.button_darkgrey_bg_radius_22dp);
                } else {
                    txt_submit.setBackgroundResource(R.drawable.button_yellow_bg_radius_22dp);
                }
                txt_submit.setText("扫一扫");
            } else {
                txt_submit.setClickable(false);
                txt_submit.setBackgroundResource(R.drawable.button_darkgrey_bg_radius_22dp);
                txt_submit.setText("提交");
            }
        }
    }

    /**
     * Counts leading items in state 3 and stops at the first other state. For states [3,3,2], num
     * is 2, not 3, so the result is false. An empty list gives false even though num equals size
     * (0).
     */
    public boolean isAllTallyComplete() {
        int num = 0;
        for (int i = 0; i < tallyBeanList.size(); i++) {
            if (tallyBeanList.get(i).getTally_state() == 3) {
                num++;
            } else {
                break;
            }
        }
        return !ListTools.isEmpty(tallyBeanList) && num == tallyBeanList.size();
    }

    /**
     * Replaces the list contents with the server's items. Items the server reports with status 3
     * are set to tally_state 3 so they count as complete; other items keep the tally_state they
     * arrived with.
     */
    @Override
    public void arrangementDetailSuccess(TallyDataBean tallyDataBean) {
        refreshLayout.setEnableRefresh(false);
        stopRefreshing();
        if (!TextUtils.isEmpty(tallyDataBean.getFrame_number())) {
            tally_del_info.setVisibility(View.VISIBLE);
            tally_del_info.setText("框号：" + tallyDataBean.getFrame_number());
        } else {
            tally_del_info.setVisibility(View.GONE);
        }
        tallyBeanList.clear();
        if (!ListTools.isEmpty(tallyDataBean.getList())) {
            tallyBeanList.addAll(tallyDataBean.getList());
        }
        for (int i = 0; i < tallyBeanList.size(); i++) {
            if (tallyBeanList.get(i).getStatus() == 3) {
                tallyBeanList.get(i).setTally_state(3);
            }
        }
        mAdapter.notifyDataSetChanged();
        // The bottom button bar is hidden when the order has no items.
        if (!ListTools.isEmpty(tallyBeanList)) {
            txt_submit_layout.setVisibility(View.VISIBLE);
            changeSubmitButtonSate();
        } else {
            txt_submit_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getArrangementStoreSuccess(TallyBean.SpaceDataBean spaceDataBean) {
        ToastUtil.show("仓位绑定成功");

        int position = mAdapter.deal_index;
        tallyBeanList.get(position).getHandle_space_data().add(spaceDataBean);

        TallyBean.SpaceDataBean bean = (tallyBeanList.get(position).getFinish_space_data().get((tallyBeanList.get(position).getFinish_space_data().size() - 1)));
        bean.setStore_id(spaceDataBean.getStore_id());
        bean.setSpace_sn(spaceDataBean.getSpace_sn());
        bean.setSpace_id(spaceDataBean.getSpace_id());
        bean.setShelves_type(spaceDataBean.getShelves_type());
        bean.setLeft_number(spaceDataBean.getLeft_number());
        if (!tallyBeanList.get(position).isIs_large_goods()) {
            tallyBeanList.get(position).setTally_state(2);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getArrangementStoreFailed(Throwable throwable) {
        stopRefreshing();
        processError(throwable);
    }

    @Override
    public void arrangementDetailFailed(Throwable throwable) {
        refreshLayout.setEnableRefresh(true);
        stopRefreshing();
        processError(throwable);
    }

    /**
     * Each step is checked, so calling this when no dialog or refresh is active does nothing.
     */
    public void stopRefreshing() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void getArrangementSaveStoreSuccess(String is_submit, int position, BaseEntity<Object> baseEntity) {
        stopRefreshing();
        ToastUtil.show(baseEntity.message);
        if (is_submit.equals("1")) {
            BuriedPointConstants.tallyOrderSubmit(this);
            finishAndRefreshList();
        } else {
            tallyBeanList.get(position).setStatus(3);
            tallyBeanList.get(position).setTally_state(3);
            mAdapter.notifyDataSetChanged();
            changeSubmitButtonSate();
        }
    }

    @Override
    public void cancelArrangementStoreSuccess(int position, List<TallyBean.SpaceDataBean> spaceDataBeanList) {
        stopRefreshing();
        tallyBeanList.get(position).setStatus(2);
        if (!tallyBeanList.get(position).isIs_large_goods()) {
            tallyBeanList.get(position).setTally_state(2);
        } else {
            tallyBeanList.get(position).setTally_state(0);
        }
        tallyBeanList.get(position).getHandle_space_data().clear();
        tallyBeanList.get(position).getHandle_space_data().addAll(spaceDataBeanList);
        refreshItem(position);
        changeSubmitButtonSate();
    }

    @Override
    protected void onResume() {
        super.onResume();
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
     * Result code 1 differs from the default result of a plain finish(), so the caller can tell a
     * completed order from a back press.
     */
    public void finishAndRefreshList() {
        setResult(1);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent event) {
        if (!event.isLogin()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUMmsg(UMsgBean mUMsgBean) {
        if (mUMsgBean.getOperate_code().equals("11")) {//11：上架
            UmengUtils.dealInOutOrderNotify(this, data_id, "11", mUMsgBean, new CommitDialog.ClickListenerInterface() {
                @Override
                public void doNo() {

                }

                @Override
                public void doYes() {
                    finishAndRefreshList();
                }
            });
        } else if (mUMsgBean.getOperate_code().equals("17")) {//盘点业务确认开始盘点接口
            UmengUtils.dealBeginStock(this, mUMsgBean, new CommitDialog.ClickListenerInterface() {
                @Override
                public void doNo() {

                }

                @Override
                public void doYes() {
                    finish();
                }
            });
        }
    }

    /**
     * Compares each finish_space_data space_id with every later entry, skipping entries with an
     * empty id on the left side. For ids ["5","","5"], i=0 and h=2 match, so it shows a toast and
     * returns false. A list with zero or one entries returns true.
     */
    public boolean skuCanCommit(int position) {
        TallyBean tallyBean = tallyBeanList.get(position);

        for (int i = 0; i < tallyBean.getFinish_space_data().size() - 1; i++) {
            if (!TextUtils.isEmpty(tallyBean.getFinish_space_data().get(i).getSpace_id())) {
                for (int h = i + 1; h < tallyBean.getFinish_space_data().size(); h++) {
                    if (tallyBean.getFinish_space_data().get(i).getSpace_id().equals(tallyBean.getFinish_space_data().get(h).getSpace_id())) {
                        ToastUtil.show("选择的仓位不可重复，请核对！");
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Builds a one-element JSON array such as
     * [{"goods_id":..,"goods_attr_id":..,"space_list":[{"space_id":"5","store_number":2}]}]. The
     * object is added to the array last, so a JSONException returns "[]".
     */
    public String getStoreListIndex(int position) {
        JSONArray array = new JSONArray();
        TallyBean tallyBean = tallyBeanList.get(position);
        JSONObject object = new JSONObject();
        try {
            object.put("goods_id", tallyBean.getGoods_id());
            object.put("goods_attr_id", tallyBean.getGoods_attr_id());
            JSONArray jsonArray = new JSONArray();
            for (int j = 0; j < tallyBean.getFinish_space_data().size(); j++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("space_id", tallyBean.getFinish_space_data().get(j).getSpace_id());
                jsonObject.put("store_number", tallyBean.getFinish_space_data().get(j).getStore_number());
                jsonArray.put(jsonObject);
            }
            object.put("space_list", jsonArray);
            array.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array.toString();
    }

    /**
     * Only items whose chosen spaces are all distinct are sent. The "0" flag marks a single-item
     * save, handled in the non-submit branch of getArrangementSaveStoreSuccess.
     */
    public void getArrangementSaveStoreIndex(int position) {
        if (skuCanCommit(position)) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            TallyImp.getArrangementSaveStore(this, data_id, getStoreListIndex(position), "0", position, this);
        }
    }

    /**
     * The same position is passed back in cancelArrangementStoreSuccess, which reverts that item.
     */
    public void cancelArrangementGoods(int position) {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        TallyImp.cancelArrangementGoods(this, data_id, tallyBeanList.get(position).getGoods_attr_id(), position, this);
    }

    @Override
    public void keyEnter() {
        mAdapter.simulateClick(position);
    }

}
