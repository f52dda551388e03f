/*
 * Runs the detail screen for one replenishment order. It loads the order's rows for the id passed
 * in the intent. Each row then moves through numeric replenishment_state values: scans from the
 * hardware scanner broadcast or from the camera screen (delivered over EventBus) move rows 0→1 and
 * 2→3, a per-row save sets 4, and a per-row cancel sends it back to 0 or 3. The shared list, the
 * selected position and isSubmit connect the adapter, the scan handlers and the network callbacks,
 * which all address rows by index. The whole order can be submitted only once every row has
 * reached state 4.
 */
package com.mibetra.xpxpicking.activity.replenishment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import com.mibetra.xpxpicking.adapter.replenishment.ReplenishmentDelAdapter;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.base.BaseKeyEventActivity;
import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.SysResultBean;
import com.mibetra.xpxpicking.bean.UMsgBean;
import com.mibetra.xpxpicking.bean.list.ListBean;
import com.mibetra.xpxpicking.bean.replenishment.ReplenishmentDetailBean;
import com.mibetra.xpxpicking.bean.replenishment.ReplenishmentSaveBean;
import com.mibetra.xpxpicking.bean.scan.ScanBean;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.event.BuriedPointConstants;
import com.mibetra.xpxpicking.event.UserLoginEvent;
import com.mibetra.xpxpicking.imp.ReplenishmentImp;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//补货
public class ReplenishmentDelActivity extends BaseKeyEventActivity implements ReplenishmentImp.ReplenishmentDetailCallback {


    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.replenishment_recycle)
    RecyclerView replenishment_recycle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.txt_submit)
    TextView txt_submit;

    @BindView(R.id.txt_submit_layout)
    LinearLayout txt_submit_layout;

    private ReplenishmentDelAdapter mAdapter;
    private CommitDialog mCommitDialog;
    /**
     * Stays "" when the intent carries no "data" extra; every detail, save, cancel and submit
     * request sends this id.
     */
    private String data_id = "";
    /**
     * A new receiver is created and registered in each onResume and unregistered in onPause, so
     * hardware scans reach this screen only while it is in the foreground.
     */
    private BroadcastReceiver mBrReceiver;
    private LoadingDialog loadingDialog;
    ListBean data;
    /**
     * The same object is handed to the adapter in initView and later refilled in place with
     * clear/addAll, so it is never reassigned.
     */
    private List<ReplenishmentDetailBean> list = new ArrayList<>();
    /**
     * Index of the row being worked on, or -1 for none. The adapter sets it when the user picks a
     * row, dealScan overwrites it, and keyEnter reads it.
     */
    private int position = -1;
    /**
     * Recomputed only in changeSubmitButtonSate; canSubmit uses it to choose between submitting
     * and opening the camera.
     */
    boolean isSubmit = false;  //是否可提交

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_replenishment_del);
        // Views must be bound before initView touches them, and initParams must run before
        // initView (title) and initData (data_id).
        ButterKnife.bind(this);
        // Registration enables getScanInfo, onLogin and receiveUMmsg; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initParams();
        initView();
        initData();
    }

    @Override
    protected int setTranslateColor() {
        return R.color.grey_f5;
    }


    //绑特扫监听
    public void getsystemscandata() {
        // Hardware scan text goes through dealScanResult, the same parsing the camera path uses
        // for result type "1".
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
        // Without the extra, data stays null, so initView leaves the title unset.
        if (getIntent().hasExtra("data")) {
            data = (ListBean) getIntent().getSerializableExtra("data");
            data_id = data.getData_id();
        }
    }

    private void initView() {
        if (data != null) {
            toolbar_title.setText(data.getSeries_number());
        }
        loadingDialog = new LoadingDialog(this);
        mCommitDialog = new CommitDialog(this, "是否提交当前补货单?");
        // The adapter reports the row the user picks, which becomes the target for keyEnter.
        mAdapter = new ReplenishmentDelAdapter(this, list, pos -> position = pos);
        replenishment_recycle.setLayoutManager(new LinearLayoutManager(this));
        replenishment_recycle.addItemDecoration(new SpaceItemDecoration(1, DensityUtil.dip2px(this, 10.0F), false));
        replenishment_recycle.setAdapter(mAdapter);
        // Pull-to-refresh starts off and is enabled only after a failed load, so the user can
        // retry; a successful load turns it off again.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });
    }

    public void initData() {
        if (!loadingDialog.isShowing())
            loadingDialog.show();
        // The result arrives in getReplenishmentDetailSuccess or getReplenishmentDetailFailed, and
        // both close the loading dialog through stopRefreshing.
        ReplenishmentImp.getReplenishmentDetail(ReplenishmentDelActivity.this, data_id, this);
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


    /**
     * If every row is saved, this asks for confirmation and then submits. Otherwise, in scan-code
     * mode, the same button reads "扫一扫" and opens the camera after the permission check; in any
     * other mode nothing happens. The dialog listener is replaced on each click.
     */
    public void canSubmit() {
        if (isSubmit) {
            mCommitDialog.setClicklistener(new CommitDialog.ClickListenerInterface() {
                @Override
                public void doYes() {
                    if (!loadingDialog.isShowing())
                        loadingDialog.show();
                    ReplenishmentImp.getReplenishmentSubmit(ReplenishmentDelActivity.this, data_id, ReplenishmentDelActivity.this);
                }

                @Override
                public void doNo() {

                }
            });
            mCommitDialog.show();

        } else {
            if (App.get().isScanCodeMode())
                requestCamera();
        }
    }

    private void requestCamera() {
        RxPermissionUtils.applyCameraPermission(ReplenishmentDelActivity.this, new RxPermissionUtils.ApplyPermissionCallback() {
            @Override
            public void applyPermissionSuccess() {
                dumpToScan();
            }

            @Override
            public void applyPermissionFailed(String message) {
            }
        });
    }


    public void dumpToScan() {
        Intent mIntent = new Intent(ReplenishmentDelActivity.this, QRActivity.class);
        // The "5" tag marks results meant for this screen; getScanInfo ignores ScanBeans carrying
        // any other tag.
        mIntent.putExtra("fromActivity", "5");
        startActivity(mIntent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getScanInfo(ScanBean scanBean) {
        // Result type "1" carries raw scan text, which is parsed like a hardware scan; type "2"
        // carries a code passed straight to dealScan.
        if (scanBean.fromActivity.equals("5")) {
            if (scanBean.getResultCallbackActivity().equals("1"))
                dealScanResult(scanBean.getScanJsonInfo());
            else if (scanBean.getResultCallbackActivity().equals("2"))
                dealScan(scanBean.getDelivery_order());
        }

    }

    /**
     * JSON text containing "space_id" is decoded and its space_id is used as the code; JSON that
     * fails to decode shows the not-a-slot toast and stops. Plain text such as a printed slot code
     * is used as-is.
     */
    public void dealScanResult(String scan_result) {
        String barcode = "";
        if (StringUtils.isJson(scan_result)) {
            if (scan_result.contains("space_id")) {
                Gson mGson = new Gson();
                SysResultBean mSysBean;
                try {
                    mSysBean = mGson.fromJson(scan_result, SysResultBean.class);
                } catch (JsonSyntaxException e) {
                    ToastUtil.show(getResources().getString(R.string.is_not_space_code));
                    return;
                }
                barcode = mSysBean.getSpace_id();
            } else
                ToastUtil.show(getResources().getString(R.string.is_not_space_code));
        } else
            barcode = scan_result;
        dealScan(barcode);

    }

    public void dealScan(String barcode) {
        Log.i("info", "code=" + barcode);
        // Resetting here means the row the user last tapped does not decide where a scan applies;
        // only the two searches below do.
        position = -1;

        //先找正在操作
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getReplenishment_state() == 1 ||
                    list.get(i).getReplenishment_state() == 3) {
                position = i;
                break;
            }
        }

        //再按扫描码查找待操作的商品
        if (position == -1) {
            // The first matching row wins: a state-0 row whose out-slot sn or id equals the code,
            // or a state-2 row whose in-slot sn or id equals it. A matching large-goods row ends
            // the scan with a toast instead of continuing the search.
            for (int i = 0; i < list.size(); i++) {
                if ((list.get(i).getReplenishment_state() == 0 && !TextUtils.isEmpty(list.get(i).getSpace_out_sn()) && barcode.equals(list.get(i).getSpace_out_sn()))
                        || (list.get(i).getReplenishment_state() == 0 && !TextUtils.isEmpty(list.get(i).getSpace_out_id()) && barcode.equals(list.get(i).getSpace_out_id()))
                        || (list.get(i).getReplenishment_state() == 2 && !TextUtils.isEmpty(list.get(i).getSpace_in_sn()) && barcode.equals(list.get(i).getSpace_in_sn()))
                        || (list.get(i).getReplenishment_state() == 2 && !TextUtils.isEmpty(list.get(i).getSpace_in_id()) && barcode.equals(list.get(i).getSpace_in_id()))) {
                    if (!list.get(i).isIs_large_goods()) {
                        position = i;
                        break;
                    } else {
                        ToastUtil.show("大件商品不需要扫码，可直接输入取货数量");
                        return;
                    }
                }
            }

        }
        if (position != -1 && position < list.size()) {
            ReplenishmentDetailBean replenishmentDetailBean = list.get(position);

            // A state-0 row matching its out slot moves to 1. A state-2 row matching its in slot
            // moves to 3, but only once a pick quantity has been entered.
            if (replenishmentDetailBean.getReplenishment_state() == 0 &&
                    (barcode.equals(replenishmentDetailBean.getSpace_out_sn()) || barcode.equals(replenishmentDetailBean.getSpace_out_id()))) {//初始转出扫码
                replenishmentDetailBean.setReplenishment_state(1);
                refreshItem(position);
            } else if (replenishmentDetailBean.getReplenishment_state() == 2 &&
                    (barcode.equals(replenishmentDetailBean.getSpace_in_sn()) || barcode.equals(replenishmentDetailBean.getSpace_in_id()))) { //待转入扫码
                if (TextUtils.isEmpty(replenishmentDetailBean.getRecord_last_change_number())) {
                    ToastUtil.show("请填写取货数量!");
                    return;
                }
                replenishmentDetailBean.setReplenishment_state(3);
                refreshItem(position);
            } else {
                // Rows found by the first search land here, because they are in state 1 or 3. A
                // state-1 row with a quantity already filled gets no message.
                if (replenishmentDetailBean.getReplenishment_state() == 0)
                    ToastUtil.show("扫描码与当前操作的商品转出仓位码不匹配，请检查！");
                else if (replenishmentDetailBean.getReplenishment_state() == 1 && TextUtils.isEmpty(replenishmentDetailBean.getRecord_last_change_number()))
                    ToastUtil.show("请输入当前操作商品的取货数量！");
                else if (replenishmentDetailBean.getReplenishment_state() == 2)
                    ToastUtil.show("扫描码与当前操作的商品转入仓位码不匹配，请检查！");
                else if (replenishmentDetailBean.getReplenishment_state() == 3)
                    ToastUtil.show("请单条勾选当前操作的商品！");

            }
        } else
            ToastUtil.show("未找到匹配的仓位码，请检查！");

    }


    /**
     * Scrolls to the row, tells the adapter which row is active, and redraws the whole list.
     */
    public void refreshItem(int position) {
        replenishment_recycle.scrollToPosition(position);
        mAdapter.setDealIndex(position);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Three outcomes: blue "提交" that submits when all rows are done; otherwise a yellow "扫一扫" that
     * is clickable in scan-code mode, or a grey "提交" that cannot be clicked.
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
                txt_submit.setBackgroundResource(R.drawable.button_yellow_bg_radius_22dp);
                txt_submit.setText("扫一扫");
            } else {
                txt_submit.setClickable(false);
                txt_submit.setBackgroundResource(R.drawable.button_darkgrey_bg_radius_22dp);
                txt_submit.setText("提交");
            }
        }


    }

    /**
     * Counts leading rows in state 4 and stops at the first row in any other state. [4,4,2] gives
     * num 2 against a size of 3, so false; an empty list is also false.
     */
    public boolean isAllTallyComplete() {
        int num = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getReplenishment_state() == 4)
                num++;
            else
                break;
        }
        return (!ListTools.isEmpty(list) && num == list.size()) ? true : false;

    }


    @Override
    protected void onResume() {
        super.onResume();
        getsystemscandata();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBrReceiver != null)
            unregisterReceiver(mBrReceiver);
    }


    public void closeKeyBoard() {
        if (KeybordS.isSoftInputShow(this))
            KeybordS.hide(this);
    }

    @Override
    protected void onDestroy() {
        // Hides a soft keyboard that may still be open from quantity entry before the window goes
        // away.
        closeKeyBoard();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //退出页面
    public void QuitPage() {
        // Any loaded rows, even when all are saved, trigger the confirmation; an empty list exits
        // directly.
        if (!ListTools.isEmpty(list))
            showBackDialog("补货未结束，确定退出补货？", new BaseActivity.QuitPageCallBack() {
                @Override
                public void quitPageConfirm() {
                    finish();
                }
            });
        else
            finish();
    }

    @Override
    public void onBackPressed() {
        QuitPage();
    }


    @Override
    public void getReplenishmentDetailSuccess(List<ReplenishmentDetailBean> replenishmentDetailBeanList) {
        refreshLayout.setEnableRefresh(false);
        stopRefreshing();
        // An empty or missing result leaves the current rows and the button as they were.
        if (!ListTools.isEmpty(replenishmentDetailBeanList)) {
            list.clear();
            list.addAll(replenishmentDetailBeanList);
            for (int i = 0; i < list.size(); i++) {
                // Rows with apply_status 2 are shown as already saved and checked, so
                // isAllTallyComplete counts them.
                if (list.get(i).getApply_status() == 2) {
                    list.get(i).setReplenishment_state(4);
                    list.get(i).setChecked(true);
                }
                // A quantity of "-1" is cleared, so the row reads as having no pick quantity and
                // the in-slot scan asks for one.
                if (list.get(i).getRecord_last_change_number().equals("-1"))
                    list.get(i).setRecord_last_change_number("");//取货数量为-1时清空
            }
            mAdapter.notifyDataSetChanged();
            if (!ListTools.isEmpty(list)) {
                txt_submit_layout.setVisibility(View.VISIBLE);
                changeSubmitButtonSate();
            }
        }


    }

    @Override
    public void getReplenishmentDetailFailed(Throwable e) {
        // Enabling refresh after a failure lets a pull-down call initData again.
        refreshLayout.setEnableRefresh(true);
        stopRefreshing();
        processError(e);
    }

    @Override
    public void getReplenishmentSubmitSuccess(BaseEntity<Object> replenishmentSubmitBeanBaseEntity) {
        // Records the analytics event before the screen closes.
        BuriedPointConstants.replenishmentOrderSubmit(this);
        stopRefreshing();
        ToastUtil.show(replenishmentSubmitBeanBaseEntity.message);
        finishAndRefreshList();
    }

    @Override
    public void getReplenishmentSubmitFailed(Throwable e) {
        stopRefreshing();
        processError(e);
    }

    /**
     * Every network callback goes through here, closing whichever of the loading dialog and the
     * refresh indicator is active.
     */
    public void stopRefreshing() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    public void finishAndRefreshList() {
        // Result code 1 tells the calling screen to reload its list.
        setResult(1);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent userLoginEvent) {
        // A logout event closes this screen.
        if (!userLoginEvent.isLogin()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUMmsg(UMsgBean mUMsgBean) {
        // Code "9" is handled against this order's data_id, and confirming finishes with the
        // reload result. Code "17" finishes without setting a result.
        if (mUMsgBean.getOperate_code().equals("9")) {
            UmengUtils.dealInOutOrderNotify(this, data_id, "9", mUMsgBean, new CommitDialog.ClickListenerInterface() {
                @Override
                public void doYes() {
                    finishAndRefreshList();
                }

                @Override
                public void doNo() {

                }
            });
        } else if (mUMsgBean.getOperate_code().equals("17")) {   //开启新盘点通知
            UmengUtils.dealBeginStock(this, mUMsgBean, new CommitDialog.ClickListenerInterface() {
                @Override
                public void doYes() {
                    finish();
                }

                @Override
                public void doNo() {

                }
            });
        }

    }


    public void getReplenishmentSkuCancel(int position) {
        if (!loadingDialog.isShowing())
            loadingDialog.show();
        // The row index is passed through the request so getReplenishmentSkuCancelSuccess can
        // update the same row.
        ReplenishmentImp.getReplenishmentCancel(ReplenishmentDelActivity.this, position, data_id, list.get(position).getUuid(), this);
    }

    @Override
    public void getReplenishmentSkuCancelSuccess(int position, BaseEntity<Object> stockSkuSubmitBeanBaseEntity) {
        stopRefreshing();
        ToastUtil.show(stockSkuSubmitBeanBaseEntity.message);
        // Large goods go back to state 0 because they skip scanning; other rows go back to 3, so
        // they can be saved again without rescanning. The button is recomputed because not every
        // row is in state 4 any more.
        if (list.get(position).isIs_large_goods()) {
            list.get(position).setReplenishment_state(0);
        } else {
            list.get(position).setReplenishment_state(3);
        }

        list.get(position).setChecked(false);
        mAdapter.notifyItemChanged(position);
        changeSubmitButtonSate();
    }

    /**
     * Builds a one-element array such as [{"record_last_change_number":"5","uuid":"…"}]. If put
     * throws, the exception is printed and the array returned may be empty.
     */
    public String getGoodsList(int position) {
        JSONArray array = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("record_last_change_number", list.get(position).getRecord_last_change_number());
            jsonObject.put("uuid", list.get(position).getUuid());

            array.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array.toString();
    }

    public void getReplenishmentSkuSave(int position) {
        if (!loadingDialog.isShowing())
            loadingDialog.show();
        ReplenishmentImp.getReplenishmentSave(this, position, data_id, getGoodsList(position), this);
    }


    @Override
    public void getReplenishmentSkuSaveSuccess(int position, BaseEntity<ReplenishmentSaveBean> replenishmentSkuSubmitBeanBaseEntity) {
        stopRefreshing();
        // Code "200" marks the row saved and checked and rechecks the submit button. Code "201"
        // writes the server's reference value into change_number and keeps the row's state, so the
        // row can be saved again. Any other code only closes the dialogs.
        if (replenishmentSkuSubmitBeanBaseEntity.code.equals("200")) {
            ToastUtil.show(replenishmentSkuSubmitBeanBaseEntity.message);
            list.get(position).setReplenishment_state(4);
            list.get(position).setChecked(true);
            mAdapter.notifyItemChanged(position);
            changeSubmitButtonSate();
        } else if (replenishmentSkuSubmitBeanBaseEntity.code.equals("201")) { //按系统参考值更新取货数量
            ToastUtil.show(replenishmentSkuSubmitBeanBaseEntity.message);
            list.get(position).setChange_number(replenishmentSkuSubmitBeanBaseEntity.data.getReference_value());
            mAdapter.notifyItemChanged(position);
        }


    }

    @Override
    public void keyEnter() {
        // The Enter key acts on the row held in position, as if the user clicked that row in the
        // adapter.
        mAdapter.simulateClick(position);
    }
}
