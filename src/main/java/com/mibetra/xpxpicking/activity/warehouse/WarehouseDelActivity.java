/*
 * A screen for one warehouse adjustment order, identified by the data_id taken from the intent
 * extras, that walks each order line through scan steps. Each line is scanned in order: old space,
 * material, new space, then material again, and large goods take a typed quantity instead. Scans
 * arrive either from the hardware scanner broadcast, registered on resume and unregistered on
 * pause, or from QRActivity through EventBus, and all of them go into dealScan. dealScan changes
 * the shared list in place, and the adapter draws from it. Once every line reaches the finished
 * state, the bottom button submits uuid and change_number as JSON. Leaving the screen, pressing
 * home or opening recent apps caches the whole list through SaveOperateCatchImp.
 */
package com.mibetra.xpxpicking.activity.warehouse;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.other.QRActivity;
import com.mibetra.xpxpicking.adapter.warehouse.WarehouseDelAdapter;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.SysResultBean;
import com.mibetra.xpxpicking.bean.UMsgBean;
import com.mibetra.xpxpicking.bean.list.ListBean;
import com.mibetra.xpxpicking.bean.scan.ScanBean;
import com.mibetra.xpxpicking.bean.warehouse.WareHouseDelBean;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.event.BuriedPointConstants;
import com.mibetra.xpxpicking.event.UserLoginEvent;
import com.mibetra.xpxpicking.helper.exception.TokenErrorException;
import com.mibetra.xpxpicking.imp.SaveOperateCatchImp;
import com.mibetra.xpxpicking.imp.WareHouseImp;
import com.mibetra.xpxpicking.utils.ClickUtil;
import com.mibetra.xpxpicking.utils.DensityUtil;
import com.mibetra.xpxpicking.utils.KeybordS;
import com.mibetra.xpxpicking.utils.ListTools;
import com.mibetra.xpxpicking.utils.PdaUtils;
import com.mibetra.xpxpicking.utils.RxPermissionUtils;
import com.mibetra.xpxpicking.utils.SoftKeyboardStateHelper;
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
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback for both the detail load and submit and the cache save, so every server
 * result comes back to this one instance and changes the same list and dialogs.
 */
public class WarehouseDelActivity extends BaseActivity implements WareHouseImp.WareHouseDetailCallback, SaveOperateCatchImp.SaveOperateCacheCallback {
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.warehouse_recycle)
    RecyclerView warehouse_recycle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.txt_submit)
    TextView txt_submit;
    @BindView(R.id.txt_submit_layout)
    LinearLayout txt_submit_layout;
    /************入参************/
    private String data_id = "";
    /**
     * Shared by the detail load and the submit request, and dismissed in both cases by
     * stopRefreshing.
     */
    private LoadingDialog loadingDialog;
    /**
     * The adapter holds this same instance, so it is only ever changed in place with clear, addAll
     * or swap, and never reassigned.
     */
    private List<WareHouseDelBean> list = new ArrayList<>();
    /**
     * Stays null when the intent has no "data" extra; data_id then stays at its empty default.
     */
    ListBean data;
    private WarehouseDelAdapter mAdapter;
    /**
     * Set only by changeSubmitButtonSate; when true the bottom button opens the submit
     * confirmation, and when false it can only open the camera.
     */
    boolean isSubmit = false;
    /**
     * Created lazily by DataStore and reused for every later cache attempt.
     */
    LoadingDialog dataStoreDialog = null;

    /**
     * A normal line moves 0 → 1 → 2 → 3 → 4 → 5, with 3 and 4 repeated once per unit scanned; a
     * line whose change_all is 3 jumps from 2 straight to 5.
     */
    private final static int WAIT_ADJUST = 0;              //待调整状态
    private final static int BEFORE_ADJUST_SPACE = 1;      //已扫描调整前仓位
    private final static int BEFORE_ADJUST_MATERIAL = 2;   //已扫描调整前物料
    private final static int AFTER_ADJUST_SPACE = 3;       //已扫描调整后仓位
    private final static int AFTER_ADJUST_MATERIAL = 4;    //已扫描调整后物料
    private final static int EMPTY_STORE_ADJUST = 3;
    private final static int HAS_ADJUST = 5;               //已经完成调整操作;

    private CommitDialog mCommitDialog;
    /**
     * A new receiver is made on each onResume and released in onPause, so only the screen in the
     * foreground gets scanner broadcasts.
     */
    private BroadcastReceiver mBrReceiver;
    /**
     * Listens for the home and recent-apps keys and stays registered until onDestroy.
     */
    public BroadcastReceiver innerReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_warehouse_del);
        ButterKnife.bind(this);
        // Registered before any scan can happen, because QRActivity hands its results back as
        // ScanBean events.
        EventBus.getDefault().register(this);
        // Must run first: initView reads data for the title, and initData sends data_id.
        initParams();
        initView();
        monitorKey();
        initData();
    }

    @Override
    protected int setTranslateColor() {
        return R.color.grey_f5;
    }

    /**
     * Each string the scanner broadcasts is handed to dealScanResult, the same path the camera's
     * type "1" results take.
     */
    public void getsystemscandata() {
        mBrReceiver = PdaUtils.PdaRegisterFilter(new PdaUtils.PdaBroadcastReceiverCallback() {
            @Override
            public void pdaCallback(String action, String data) {
                dealScanResult(data);
            }
        });
        IntentFilter filter = new IntentFilter(PdaUtils.current_action);
        registerReceiver(mBrReceiver, filter);
    }

    /**
     * When the extra is missing, nothing is set here, and the detail request goes out with an
     * empty data_id.
     */
    public void initParams() {
        if (getIntent().hasExtra("data")) {
            data = (ListBean) getIntent().getSerializableExtra("data");
            data_id = data.getData_id();
        }
    }

    private void initView() {
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(findViewById(R.id.order_del_container));
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {

            }
            @Override
            public void onSoftKeyboardClosed() {
                // Closing the soft keyboard counts as the end of typing a quantity, so this is the
                // point where typed numbers are read back into the list.
                dealShipmentNum();
            }
        });

        if (data != null) {
            toolbar_title.setText(data.getSeries_number());
        }

        // Both dialogs are created here, so initData, which shows loadingDialog, must not run
        // before initView.
        loadingDialog = new LoadingDialog(this);
        mCommitDialog = new CommitDialog(this, "是否提交当前调仓单?");
        mAdapter = new WarehouseDelAdapter(this, list);
        warehouse_recycle.setLayoutManager(new LinearLayoutManager(this));
        warehouse_recycle.addItemDecoration(new SpaceItemDecoration(1, DensityUtil.dip2px(this, 10), false));
        warehouse_recycle.setAdapter(mAdapter);

        // Pull to refresh starts off; only getAdjustmentDetailFailed turns it on, so a failed load
        // can be retried by pulling, which calls initData.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });
        // Lines can be dragged up or down to reorder them; swiping is disabled with a flag of 0.
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP;
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();                //得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();                      //得到目标ViewHolder的position
                // Moves the item one step at a time with adjacent swaps. For example, dragging
                // from 1 to 3 swaps (1,2) and then (2,3), so the dragged item lands at 3 and the
                // two items it passed shift up by one. The list order matters because dealScan
                // picks the first matching index and getJson writes lines in list order.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(list, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(list, i, i - 1);
                    }
                }
                mAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        mItemTouchHelper.attachToRecyclerView(warehouse_recycle);

    }

    /**
     * The result comes back asynchronously in getAdjustmentDetailSuccess or
     * getAdjustmentDetailFailed, and both of them dismiss the dialog.
     */
    public void initData() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        WareHouseImp.getAdjustmentDetail(this, data_id, this);
    }

    public void closeKeyBoard() {
        if (KeybordS.isSoftInputShow(this)) {
            KeybordS.hide(this);
        }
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
     * When every line is finished, this asks for confirmation and then submits. Otherwise it opens
     * the camera in scan-code mode and does nothing in other modes, where changeSubmitButtonSate
     * has also made the button unclickable.
     */
    public void canSubmit() {
        if (isSubmit) {
            // The listener is set again on each call, before the same shared dialog is shown.
            mCommitDialog.setClicklistener(new CommitDialog.ClickListenerInterface() {
                @Override
                public void doNo() {

                }

                @Override
                public void doYes() {
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    String adjustment_json = getJson();
                    WareHouseImp.getAdjustmentSave(WarehouseDelActivity.this, data_id, adjustment_json, WarehouseDelActivity.this);
                }
            });
            mCommitDialog.show();
        } else {
            if (App.get().isScanCodeMode()) {
                requestCamera();
            }
        }
    }

    /**
     * Builds one object per line in list order, with the planned change_number rather than the
     * counted value; for example, two lines give
     * [{"uuid":"a","change_number":2},{"uuid":"b","change_number":1}]. It is reached only when
     * isSubmit is true.
     */
    private String getJson() {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                object.put("uuid", list.get(i).getUuid());
                object.put("change_number", list.get(i).getChange_number());
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return array.toString();
    }

    private void requestCamera() {
        // The scanner opens only after the camera permission is granted; a refusal does nothing.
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

    public void dumpToScan() {
        Intent intent = new Intent(this, QRActivity.class);
        // Tags the request with "7"; getScanInfo ignores every ScanBean whose fromActivity
        // differs, so results meant for other screens are not handled here.
        intent.putExtra("fromActivity", "7");
        startActivity(intent);
    }

    /**
     * A type "1" result is raw scan text that still needs parsing, while a type "2" result carries
     * a delivery order value that dealScan matches against material_sn and goods_attr_id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getScanInfo(ScanBean scanBean) {
        if (scanBean.fromActivity.equals("7")) {
            if (scanBean.getResultCallbackActivity().equals("1")) {
                dealScanResult(scanBean.getScanJsonInfo());
            } else if (scanBean.getResultCallbackActivity().equals("2")) {
                dealScan("2", scanBean.getDelivery_order());
            }
        }
    }

    /**
     * JSON input must contain space_id, and that value becomes the code; input that is not JSON is
     * used as the code unchanged. JSON that cannot be parsed shows a toast and stops.
     */
    public void dealScanResult(String result) {
        String code = "";
        if (StringUtils.isJson(result)) {
            if (result.contains("space_id")) {
                Gson mGson = new Gson();
                SysResultBean mSysBean;
                try {
                    mSysBean = mGson.fromJson(result, SysResultBean.class);
                } catch (JsonSyntaxException e) {
                    ToastUtil.show(getResources().getString(R.string.is_not_space_code));
                    return;
                }
                code = mSysBean.getSpace_id();
            } else {
                ToastUtil.show(getResources().getString(R.string.is_not_space_code));
            }
        } else {
            code = result;
        }
        dealScan("1", code);
    }

    /**
     * Finds the line to act on in up to three passes, each run only if the one before found
     * nothing, and then advances that line's state with the code.
     */
    public void dealScan(String ResultCallbackActivity, String code) {
        int position = -1;
        // Type "2" (delivery order) pass: the first line that is not finished and has a matching
        // material_sn or goods_attr_id is put straight into AFTER_ADJUST_MATERIAL with its count
        // filled. The state machine below then finishes it in the same call. For example, with
        // change_number 5 the count becomes 5, and the 5 == 5 branch sets HAS_ADJUST.
        if (ResultCallbackActivity.equals("2")) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getWarehouse_state() != 5 && (!TextUtils.isEmpty(list.get(i).getMaterial_sn()) && code.equals(list.get(i).getMaterial_sn())
                        || !TextUtils.isEmpty(list.get(i).getGoods_attr_id()) && code.equals(list.get(i).getGoods_attr_id()))) {
                    position = i;
                    list.get(position).setWarehouse_state(AFTER_ADJUST_MATERIAL);

                    list.get(position).setAlready_change_number(list.get(position).getChange_number());
                    break;
                }
            }
        }
        // A line already in BEFORE_ADJUST_SPACE or AFTER_ADJUST_SPACE takes the scan no matter
        // what the code is, so work on a started line cannot jump to another line; a wrong code
        // reaches checkScanCode.
        if (position == -1) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getWarehouse_state() == BEFORE_ADJUST_SPACE || list.get(i).getWarehouse_state() == AFTER_ADJUST_SPACE) {
                    position = i;
                    break;
                }
            }
        }
        // Picks the first line whose next expected code matches: its old space while waiting, its
        // new space after the old material, or its material in any unfinished state. Because &&
        // binds tighter than ||, the last clause stands on its own. An empty code never matches
        // here, because each clause needs a non-empty value.
        if (position == -1) {
            for (int i = 0; i < list.size(); i++) {
                int itemWarehouseStatus = list.get(i).getWarehouse_state();
                String beforeSpaceSn = list.get(i).getBefore_space_sn();
                String beforeSpaceId = list.get(i).getBefore_space_id();
                String afterSpaceSn = list.get(i).getAfter_space_sn();
                String afterSpaceId = list.get(i).getAfter_space_id();
                String materialSn = list.get(i).getMaterial_sn();
                String goodAttrId = list.get(i).getGoods_attr_id();
                if ((itemWarehouseStatus == WAIT_ADJUST && !TextUtils.isEmpty(beforeSpaceSn) && code.equals(beforeSpaceSn))
                        || (itemWarehouseStatus == WAIT_ADJUST && !TextUtils.isEmpty(beforeSpaceId) && code.equals(beforeSpaceId))
                        || (itemWarehouseStatus == BEFORE_ADJUST_MATERIAL && !TextUtils.isEmpty(afterSpaceSn) && code.equals(afterSpaceSn))
                        || (itemWarehouseStatus == BEFORE_ADJUST_MATERIAL && !TextUtils.isEmpty(afterSpaceId) && code.equals(afterSpaceId))
                        || itemWarehouseStatus != HAS_ADJUST && !TextUtils.isEmpty(code) && (code.equals(materialSn) || code.equals(goodAttrId))) {
                    // Large goods are chosen here but never scanned through; the method shows a
                    // toast and returns without changing any state.
                    if (!list.get(i).isIs_large_goods()) {
                        position = i;
                        break;
                    } else {
                        ToastUtil.show("大件商品不需要扫码，可手动输入已调整数量");
                        return;
                    }
                }
            }
        }

        // Reached when no pass found a line, for example when every line is finished or the code
        // belongs to none of them.
        if (position == -1 || position >= list.size()) {
            ToastUtil.show("扫描码与当前操作的商品仓位码或物料码不匹配，请检查！");
            return;
        }
        WareHouseDelBean wareHouseDelBean = list.get(position);
        // For lines whose change_all is 3, scanning the new space after the old material, or
        // scanning the material in states 3 or 4, finishes the line at once with the full
        // change_number as the counted amount.
        if (wareHouseDelBean.getChange_all() == 3) {
            if (wareHouseDelBean.getWarehouse_state() == WAIT_ADJUST && (code.equals(wareHouseDelBean.getBefore_space_sn()) || code.equals(wareHouseDelBean.getBefore_space_id()))) {
                wareHouseDelBean.setWarehouse_state(BEFORE_ADJUST_SPACE);
                refreshItem(position);
            } else if (wareHouseDelBean.getWarehouse_state() == BEFORE_ADJUST_SPACE && (code.equals(wareHouseDelBean.getMaterial_sn()) || code.equals(wareHouseDelBean.getGoods_attr_id()))) {
                wareHouseDelBean.setWarehouse_state(BEFORE_ADJUST_MATERIAL);
                refreshItem(position);
            } else if (wareHouseDelBean.getWarehouse_state() == BEFORE_ADJUST_MATERIAL && (code.equals(wareHouseDelBean.getAfter_space_sn()) || code.equals(wareHouseDelBean.getAfter_space_id())) || (wareHouseDelBean.getWarehouse_state() == AFTER_ADJUST_SPACE || wareHouseDelBean.getWarehouse_state() == AFTER_ADJUST_MATERIAL) && (code.equals(wareHouseDelBean.getMaterial_sn()) || code.equals(wareHouseDelBean.getGoods_attr_id()))) {
                wareHouseDelBean.setAlready_change_number(wareHouseDelBean.getChange_number());
                wareHouseDelBean.setWarehouse_state(HAS_ADJUST);
                changeSubmitButtonSate();
                refreshItem(position);
            } else {
                checkScanCode(wareHouseDelBean);
            }
        } else {
            // Other lines count one unit per material scan after the new space. For example, with
            // change_number 3 the scans give counts 1 and 2 in state 4, and the third scan makes 3
            // == 3 and sets HAS_ADJUST. If the count already equals change_number, for example
            // after typing, a single scan just finishes the line.
            if (wareHouseDelBean.getWarehouse_state() == WAIT_ADJUST && (code.equals(wareHouseDelBean.getBefore_space_sn()) || code.equals(wareHouseDelBean.getBefore_space_id()))) {
                wareHouseDelBean.setWarehouse_state(BEFORE_ADJUST_SPACE);
                refreshItem(position);
            } else if (wareHouseDelBean.getWarehouse_state() == BEFORE_ADJUST_SPACE && (code.equals(wareHouseDelBean.getMaterial_sn()) || code.equals(wareHouseDelBean.getGoods_attr_id()))) {
                wareHouseDelBean.setWarehouse_state(BEFORE_ADJUST_MATERIAL);
                refreshItem(position);
            } else if (wareHouseDelBean.getWarehouse_state() == BEFORE_ADJUST_MATERIAL && (code.equals(wareHouseDelBean.getAfter_space_sn()) || code.equals(wareHouseDelBean.getAfter_space_id()))) {
                wareHouseDelBean.setWarehouse_state(AFTER_ADJUST_SPACE);
                refreshItem(position);
            } else if ((wareHouseDelBean.getWarehouse_state() == AFTER_ADJUST_SPACE || wareHouseDelBean.getWarehouse_state() == AFTER_ADJUST_MATERIAL) && (code.equals(wareHouseDelBean.getMaterial_sn()) || code.equals(wareHouseDelBean.getGoods_attr_id()))) {
                wareHouseDelBean.setWarehouse_state(AFTER_ADJUST_MATERIAL);
                if (wareHouseDelBean.getAlready_change_number() < wareHouseDelBean.getChange_number()) {
                    wareHouseDelBean.setAlready_change_number(wareHouseDelBean.getAlready_change_number() + 1);
                    if (wareHouseDelBean.getAlready_change_number() == wareHouseDelBean.getChange_number()) {
                        wareHouseDelBean.setWarehouse_state(HAS_ADJUST);
                        changeSubmitButtonSate();
                    }
                } else if (wareHouseDelBean.getAlready_change_number() == wareHouseDelBean.getChange_number()) {
                    wareHouseDelBean.setWarehouse_state(HAS_ADJUST);
                    changeSubmitButtonSate();
                }
                refreshItem(position);
            } else {
                checkScanCode(wareHouseDelBean);
            }
        }
    }

    /**
     * Shows the step the line is waiting for; lines in AFTER_ADJUST_MATERIAL or HAS_ADJUST get no
     * message.
     */
    private void checkScanCode(WareHouseDelBean wareHouseDelBean) {
        if (wareHouseDelBean.getWarehouse_state() == WAIT_ADJUST) {
            ToastUtil.show("扫描码与当前操作的商品调整前仓位不匹配，请检查！");
        } else if (wareHouseDelBean.getWarehouse_state() == BEFORE_ADJUST_SPACE) {
            ToastUtil.show("扫描码与当前操作的商品调整前物料不匹配，请检查！");
        } else if (wareHouseDelBean.getWarehouse_state() == BEFORE_ADJUST_MATERIAL) {
            ToastUtil.show("扫描码与当前操作的商品调整后仓位不匹配，请检查！");
        } else if (wareHouseDelBean.getWarehouse_state() == AFTER_ADJUST_SPACE) {
            ToastUtil.show("扫描码与当前操作的商品调整后物料不匹配，请检查！");
        }
    }

    /**
     * Scrolls to the changed line and marks it as the one being worked on; the whole list is
     * redrawn so that the previous marked line is drawn again as well.
     */
    public void refreshItem(int position) {
        warehouse_recycle.scrollToPosition(position);
        mAdapter.setDealIndex(position);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Three looks for the button: submit when everything is finished, "scan" in scan-code mode,
     * and a disabled grey submit otherwise.
     */
    public void changeSubmitButtonSate() {
        if (isAllWarehouseComplete()) {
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
     * Counts finished lines from the start and stops at the first unfinished one, so num equals
     * the size only when every line is finished; an empty list returns false.
     */
    public boolean isAllWarehouseComplete() {
        int num = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getWarehouse_state() == HAS_ADJUST) {
                num++;
            } else {
                break;
            }
        }
        return !ListTools.isEmpty(list) && num == list.size();
    }

    /**
     * Called after both load and submit results, so it closes whichever indicator is showing.
     */
    public void stopRefreshing() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Reads quantities only from rows that are visible right now, using the adapter position as
     * the list index; lines that are off screen keep their earlier already_change_number.
     */
    public void dealShipmentNum() {
        LinearLayoutManager manager = (LinearLayoutManager) warehouse_recycle.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        for (int i = first; i <= last; i++) {
            LinearLayout layout = (LinearLayout) warehouse_recycle.getLayoutManager().findViewByPosition(i);
            EditText editText = (EditText) layout.findViewById(R.id.txt_good_number);
            if (!TextUtils.isEmpty(editText.getText().toString())) {
                list.get(i).setAlready_change_number(Integer.valueOf(editText.getText().toString()));
            }
        }

        // Large goods are judged only by the typed count. A count of 0 leaves the line waiting, a
        // count equal to change_number finishes it, and any other count sends it back to waiting
        // with a toast; for example, change_number 4 with 3 typed gives WAIT_ADJUST and the
        // "cannot be less" message.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isIs_large_goods()) {
                if (list.get(i).getAlready_change_number() != 0) {
                    if (list.get(i).getAlready_change_number() == list.get(i).getChange_number()) {
                        list.get(i).setWarehouse_state(HAS_ADJUST);
                    } else if (list.get(i).getAlready_change_number() < list.get(i).getChange_number()) {
                        list.get(i).setWarehouse_state(WAIT_ADJUST);
                        Toast.makeText(this, list.get(i).getGoods_attr_id() + "商品已调整数量不能小于待调整数量", Toast.LENGTH_SHORT).show();
                    } else if (list.get(i).getAlready_change_number() > list.get(i).getChange_number()) {
                        list.get(i).setWarehouse_state(WAIT_ADJUST);
                        Toast.makeText(this, list.get(i).getGoods_attr_id() + "商品已调整数量不能大于待调整数量", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    list.get(i).setWarehouse_state(WAIT_ADJUST);
                }
            } else {
                // Scanned lines are checked only once they reach state 4 or 5. A count that does
                // not match drops them back to AFTER_ADJUST_MATERIAL, except lines with change_all
                // 3, which keep their state and only get the toast.
                if (list.get(i).getWarehouse_state() == AFTER_ADJUST_MATERIAL || list.get(i).getWarehouse_state() == HAS_ADJUST) {
                    if (list.get(i).getAlready_change_number() == list.get(i).getChange_number()) {
                        list.get(i).setWarehouse_state(HAS_ADJUST);
                    } else if (list.get(i).getAlready_change_number() < list.get(i).getChange_number()) {
                        if(list.get(i).getChange_all()!=3){
                            list.get(i).setWarehouse_state(AFTER_ADJUST_MATERIAL);
                        }
                        Toast.makeText(this, list.get(i).getGoods_attr_id() + "商品已调整数量不能小于待调整数量", Toast.LENGTH_SHORT).show();
                    } else if (list.get(i).getAlready_change_number() > list.get(i).getChange_number()) {
                        if(list.get(i).getChange_all()!=3){
                            list.get(i).setWarehouse_state(AFTER_ADJUST_MATERIAL);
                        }
                        Toast.makeText(this, list.get(i).getGoods_attr_id() + "商品已调整数量不能大于待调整数量", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        // Redraws the list and updates the button, because states changed in both loops.
        mAdapter.notifyDataSetChanged();
        changeSubmitButtonSate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the unregister in onPause; a new receiver object is created each time.
        getsystemscandata();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBrReceiver != null) {
            unregisterReceiver(mBrReceiver);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the EventBus subscription and the key receiver made in onCreate; the scanner
        // receiver was already released in onPause.
        closeKeyBoard();
        EventBus.getDefault().unregister(this);
        if (innerReceiver != null) {
            unregisterReceiver(innerReceiver);
            innerReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * With lines loaded, leaving needs confirmation and then caches the list with click_type 1,
     * whose success callback finishes the screen. With no lines, the screen closes at once.
     */
    public void QuitPage() {
        if (!ListTools.isEmpty(list)) {
            showBackDialog("调仓未结束，确定退出调仓？", new QuitPageCallBack() {
                @Override
                public void quitPageConfirm() {
                    DataStore(1);
                }
            });
            return;
        }
        this.finish();
    }

    @Override
    public void onBackPressed() {
        QuitPage();
    }

    /**
     * The first load fills the empty list. Later reloads merge by uuid and update only
     * change_number, keeping scan progress. A finished line whose number changed is reopened:
     * large goods go back to WAIT_ADJUST and other lines to AFTER_ADJUST_MATERIAL. Incoming uuids
     * that are not already in the list are ignored.
     */
    @Override
    public void getAdjustmentDetailSuccess(List<WareHouseDelBean> wareHouseDelBeanList) {
        refreshLayout.setEnableRefresh(false);
        stopRefreshing();
        // clear and addAll keep the list instance that the adapter holds.
        if (ListTools.isEmpty(list)) {
            list.clear();
            list.addAll(wareHouseDelBeanList);
            mAdapter.notifyDataSetChanged();
            if (!ListTools.isEmpty(list)) {
                txt_submit_layout.setVisibility(View.VISIBLE);
            }
            changeSubmitButtonSate();
        } else {
            boolean isChange = false;
            if (!ListTools.isEmpty(wareHouseDelBeanList)) {
                for (int i = 0; i < wareHouseDelBeanList.size(); i++) {
                    for (int j = 0; j < list.size(); j++) {
                        if (wareHouseDelBeanList.get(i).getUuid().equals(list.get(j).getUuid())) {
                            if (wareHouseDelBeanList.get(i).getChange_number() != list.get(j).getChange_number()) {
                                isChange = true;
                                list.get(j).setChange_number(wareHouseDelBeanList.get(i).getChange_number());
                                if (list.get(j).isIs_large_goods()) {
                                    if (list.get(j).getWarehouse_state() == HAS_ADJUST) {
                                        list.get(j).setWarehouse_state(WAIT_ADJUST);
                                    }
                                } else {
                                    if (list.get(j).getWarehouse_state() == HAS_ADJUST) {
                                        list.get(j).setWarehouse_state(AFTER_ADJUST_MATERIAL);
                                    }
                                }
                            }
                            // Each incoming line updates at most one matching row; the search
                            // moves on to the next incoming line.
                            break;
                        }
                    }
                }
                if (isChange) {
                    ToastUtil.show("待调整数量发生变化,请重新核对已调整数量");
                    changeSubmitButtonSate();
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Turns on pull to refresh as the way to retry the load.
     */
    @Override
    public void getAdjustmentDetailFailed(Throwable throwable) {
        refreshLayout.setEnableRefresh(true);
        stopRefreshing();
        processError(throwable);
    }

    /**
     * Records the submit event, then returns result 1 to the caller and closes.
     */
    @Override
    public void getAdjustmentSaveSuccess(BaseEntity<Object> baseEntity) {
        BuriedPointConstants.warehouseOrderSubmit(this);
        stopRefreshing();
        ToastUtil.show(baseEntity.message);
        finishAndRefreshList();
    }

    /**
     * When the failure code is "50001", details are loaded again, which goes through the merge
     * branch of getAdjustmentDetailSuccess and reopens lines whose change_number changed.
     */
    @Override
    public void getAdjustmentSaveFailed(String code, Throwable throwable) {
        stopRefreshing();
        processError(throwable);
        if (code.equals("50001")) {
            initData();
        }
    }

    /**
     * Only click_type 1, the quit and notification path, closes the screen after caching; types 2
     * and 3, from home and recent apps, just cache.
     */
    @Override
    public void getDataStoreSuccess(int click_type) {
        if (dataStoreDialog != null && dataStoreDialog.isShowing()) {
            dataStoreDialog.dismiss();
        }
        if (click_type == 1) {
            finish();
        }
    }

    /**
     * For click_type 1, unless the error is a token error, the user can force an exit or retry;
     * retry calls DataStore again with the same type.
     */
    @Override
    public void getDataStoreFailed(int click_type, Throwable throwable) {
        if (dataStoreDialog != null && dataStoreDialog.isShowing()) {
            dataStoreDialog.dismiss();
        }
        processError(throwable);
        if (click_type == 1 && !(throwable instanceof TokenErrorException)) {
            CommitDialog commitDialog = new CommitDialog(this, getResources().getString(R.string.data_store_failed),
                    "强制退出", R.color.grey900, "重试", R.color.colorPrimary);
            commitDialog.setClicklistener(new CommitDialog.ClickListenerInterface() {
                @Override
                public void doNo() {
                    finish();
                }
                @Override
                public void doYes() {
                    DataStore(click_type);
                }
            });
            commitDialog.show();
        }
    }

    /**
     * Result code 1 tells the calling screen to refresh its list.
     */
    public void finishAndRefreshList() {
        setResult(1);
        finish();
    }

    /**
     * A logout event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent event) {
        if (!event.isLogin()) {
            finish();
        }
    }

    /**
     * Acts only on operate codes "13", "14" and "17": confirming the "13" dialog closes with
     * result 1, "14" reloads details, and confirming the "17" dialog caches and exits like a quit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUMmsg(UMsgBean mUMsgBean) {
        if (mUMsgBean.getOperate_code().equals("13")) {
            UmengUtils.dealInOutOrderNotify(this, data_id, "13", mUMsgBean, new CommitDialog.ClickListenerInterface() {
                @Override
                public void doNo() {

                }
                @Override
                public void doYes() {
                    finishAndRefreshList();
                }
            });
        } else if (mUMsgBean.getOperate_code().equals("14")) {
            initData();
        } else if (mUMsgBean.getOperate_code().equals("17")) {
            UmengUtils.dealBeginStock(this, mUMsgBean, new CommitDialog.ClickListenerInterface() {
                @Override
                public void doNo() {

                }

                @Override
                public void doYes() {
                    DataStore(1);
                }
            });
        }
    }

    /**
     * Home leads to DataStore(2) and recent apps to DataStore(3); neither of them finishes the
     * screen after caching succeeds.
     */
    public void monitorKey() {
        innerReceiver = ClickUtil.monitorKey(this, new ClickUtil.ReceiverListener() {
            @Override
            public void receiverHomeCallback() {
                DataStore(2);
            }

            @Override
            public void receiverAppsCallback() {
                DataStore(3);
            }
        });
    }

    /**
     * With an empty list nothing is sent and no callback follows. Otherwise the full list,
     * including the per-line states and counts, is serialised with Gson and cached under
     * WAREHOUSE_ACTION and data_id, and the result returns in getDataStoreSuccess or
     * getDataStoreFailed.
     */
    public void DataStore(int click_type) {
        if (!ListTools.isEmpty(list)) {
            Gson gson = new Gson();
            if (dataStoreDialog == null) {
                dataStoreDialog = new LoadingDialog(this, getResources().getString(R.string.data_store_hint));
            }
            if (!dataStoreDialog.isShowing()) {
                dataStoreDialog.show();
            }
            SaveOperateCatchImp.SaveOperateCache(this, ConstantsApi.WAREHOUSE_ACTION, data_id, gson.toJson(list), click_type, this);
        }
    }
}
