/*
 * Drives the picking screen for one outbound order. It loads the order detail by id and steps each
 * goods row through its pick_state as space and material codes arrive, either from a hardware scan
 * broadcast or from the camera scanner screen. It sends per-row pick and exception requests, and
 * once every row is finished or abnormal it submits the whole order with frame number, partner ids
 * and abnormal reasons. The flow runs onCreate → loadDetail → onPickDetailLoaded, which fills
 * goodsList, a list the adapter shares, and sets the submit button. Leaving the screen, network
 * changes and pushed message 17 store the serialized detail through submitOrder with type 1, 2 or
 * 3.
 */
package com.mibetra.xpxpicking.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.adapter.PickerGoosAdapter;
import com.mibetra.xpxpicking.common.AccountUtils;
import com.mibetra.xpxpicking.common.LoginEvent;
import com.mibetra.xpxpicking.common.RefreshEvent;
import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.PartnerItemBean;
import com.mibetra.xpxpicking.bean.SysResultBean;
import com.mibetra.xpxpicking.bean.UMsgBean;
import com.mibetra.xpxpicking.bean.list.ListBean;
import com.mibetra.xpxpicking.bean.pick.PickDetailBean;
import com.mibetra.xpxpicking.bean.scan.ScanBean;
import com.mibetra.xpxpicking.core.AppConfig;
import com.mibetra.xpxpicking.api.CheckActionApi;
import com.mibetra.xpxpicking.api.PickApi;
import com.mibetra.xpxpicking.util.DensityUtils;
import com.mibetra.xpxpicking.util.KeyboardUtils;
import com.mibetra.xpxpicking.util.ListUtils;
import com.mibetra.xpxpicking.util.NetworkUtils;
import com.mibetra.xpxpicking.util.PermissionHelper;
import com.mibetra.xpxpicking.util.CheckUtils;
import com.mibetra.xpxpicking.util.ToastUtils;
import com.mibetra.xpxpicking.util.MessageDialogUtils;
import com.mibetra.xpxpicking.helper.exception.ApiException;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;
import com.mibetra.xpxpicking.widget.ConfirmDialog2;
import com.mibetra.xpxpicking.widget.LoadingDialog;
import com.mibetra.xpxpicking.widget.recycleview.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.e.c;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own callback for both PickApi and CheckActionApi, so every network result
 * arrives back in one of the overridden on* methods below, and each of these closes the dialogs
 * the request opened.
 */
public class OrderDelActivity extends BaseActivity implements PickApi.PickCallback, CheckActionApi.CheckActionCallback {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_right)
    ImageView toolbar_right;

    @BindView(R.id.error_name_layout)
    RelativeLayout error_name_layout;
    @BindView(R.id.order_deal_error_layout)
    LinearLayout order_deal_error_layout;

    @BindView(R.id.order_deal_pick_num_layout)
    LinearLayout order_deal_pick_num_layout;

    @BindView(R.id.order_deal_partner_layout)
    LinearLayout order_deal_partner_layout;

    @BindView(R.id.order_deal_postscript_layout)
    LinearLayout order_deal_postscript_layout;

    @BindView(R.id.order_deal_error_frame_number)
    TextView order_deal_error_frame_number;

    @BindView(R.id.order_deal_error_user_name)
    TextView order_deal_error_user_name;

    @BindView(R.id.order_deal_error_from)
    TextView order_deal_error_from;

    @BindView(R.id.order_deal_error_user_type)
    TextView order_deal_error_user_type;

    @BindView(R.id.order_deal_postscript)
    TextView order_deal_postscript;

    @BindView(R.id.order_deal_partner)
    TextView order_deal_partner;

    @BindView(R.id.order_deal_pick_num)
    EditText order_deal_pick_num;

    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView_goods)
    NoScrollRecycleView mRecyclerViewGoods;

    @BindView(R.id.txt_submit_layout)
    LinearLayout txt_submit_layout;
    @BindView(R.id.txt_submit)
    TextView txt_submit;

    /**
     * Created in onCreate and released in onDestroy, so it stays active while the screen is
     * paused; a disconnect or reconnect then triggers submitOrder(2) or submitOrder(3).
     */
    public BroadcastReceiver networkReceiver;//网络状态变化监听
    /**
     * A new receiver is built on every onResume and unregistered in onPause, so scan broadcasts
     * reach the screen only while it is in the foreground.
     */
    private BroadcastReceiver scanReceiver;//扫码广播监听
    private LoadingDialog loadingDialog;//loading弹窗
    private ConfirmDialog2 confirmDialog;//确认提交弹窗
    private PickerGoosAdapter goodsAdapter;
    /**
     * Created lazily by submitOrder and dismissed by onSubmitCompleted or onStoreFailed; it is
     * separate from loadingDialog, which covers detail, pick and submit requests.
     */
    LoadingDialog progressDialog = null;//数据保存弹窗

    /**
     * Stays empty when the intent carries no "data" extra; loadDetail, pick requests, store
     * requests and the partner screen all send this id.
     */
    private String dataId = "";//出库单id
    ListBean listBean;
    /**
     * Null until the first detail load succeeds. Back handling, submitOrder and the pushed-message
     * handler all check for null and do nothing useful before then.
     */
    PickDetailBean pickDetail = null;//抬头详情
    /**
     * This same list instance is handed to the adapter in initViews, so it is cleared and refilled
     * in place instead of being replaced, and the adapter sees every pick_state change.
     */
    private List<PickDetailBean.GoodsInfoBean> goodsList = new ArrayList<>();//拣货出库单商品列表
    /**
     * Written only by refreshSubmitButton; it decides whether the bottom button submits the order
     * or opens the scanner.
     */
    boolean canSubmit = false;//是否可以提交，全部拣货完成后为true

    /**
     * Passed to the partner screen so earlier choices show as selected, and replaced by the list
     * that screen returns.
     */
    List<PartnerItemBean> selectedPartners = new ArrayList<>();
    /**
     * Comma-joined user ids, such as "7,9", sent with the final submit; it is also restored from
     * the loaded detail when present.
     */
    private String partnerIds = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_del_layout);
        ButterKnife.bind(this);
        // The order below matters: readIntentData sets dataId and initViews creates loadingDialog,
        // and loadDetail needs both. Registering on EventBus first lets scan and push events be
        // received as soon as the screen exists.
        EventBus.getDefault().register(this);

        //初始化数据
        readIntentData();

        //初始化视图
        initViews();

        //加载拣货单详情
        loadDetail();

        //注册网络监听
        registerNetworkReceiver();
    }

    @Override
    public void onResume() {
        // Paired with the unregister in onPause; each resume registers a fresh receiver instance
        // in scanReceiver.
        super.onResume();
        //注册扫码广播
        registerScanReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the instance created by the matching onResume, since scanReceiver is
        // reassigned on every resume.
        unregisterReceiver(scanReceiver);
    }

    @Override
    protected void onDestroy() {
        //解绑扫码相关资源
        releaseScanner();
        // Runs before super.onDestroy so no EventBus event or network broadcast reaches a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        //取消注册广播
        if (null != networkReceiver) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right, R.id.txt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back://返回
                onBackRequested();
                break;
            case R.id.toolbar_right://添加合作方
                // Request code 100 is matched in onActivityResult, which accepts the returned
                // partner list only with result code 200.
                Intent intent = new Intent(this, PickingPartnerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("selectedList", (Serializable) selectedPartners);
                bundle.putString("data_id", dataId);
                intent.putExtras(bundle);
                startActivityForResult(intent, 100);
                break;
            case R.id.txt_submit://提交或扫码
                onSubmitClicked();
                break;
        }
    }

    /**
     * 出库单 返回参数拼接
     */
    private String buildReasonJson() {
        // Builds the abnormal-reason array sent with the final submit. For example, one state-3
        // row with send_number "5", shipment_num 3 and reason option index 0 gives
        // [{"space_id":…,"goods_attr_id":…,"origin_send_number":"5","actual_send_number":"3","reason_id":…}].
        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i < goodsList.size(); i++) {
            // Only rows in state 3 (abnormal) are reported; rows completed in state 4 add nothing,
            // so an order picked in full submits "[]".
            if (goodsList.get(i).getPick_state() == 3) {
                //需要拼接的参数
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("space_id", goodsList.get(i).getSpace_id());
                    jsonObject.put("goods_attr_id", goodsList.get(i).getGoods_attr_id());
                    jsonObject.put("origin_send_number", goodsList.get(i).getSend_number());
                    // The integer count is sent as a string by appending "", while
                    // origin_send_number keeps the server's original string form.
                    jsonObject.put("actual_send_number", goodsList.get(i).getShipment_num() + "");
                    // The reason comes from the option at the row's selected_result_index. A
                    // state-3 row set on load may have no selected index (-1), and then no
                    // reason_id is sent for it.
                    if (goodsList.get(i).getSelected_result_index() != -1)
                        jsonObject.put("reason_id", goodsList.get(i).getAbnormal_reason().get(goodsList.get(i).getSelected_result_index()).getDispose_id());

                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        return jsonArray.toString();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // The add-partner button stays hidden until onPickDetailLoaded shows it, so partners
        // cannot be chosen before pickDetail exists, which onActivityResult writes into.
        toolbar_right.setVisibility(View.GONE);
        toolbar_right.setImageResource(R.mipmap.add_partner);
        loadingDialog = new LoadingDialog(this);
        // Built once; onSubmitClicked sets a fresh listener on it before each show.
        confirmDialog = new ConfirmDialog2(this, "是否提交当前拣货单?");

        // The adapter gets the activity itself as context along with the shared goodsList.
        goodsAdapter = new PickerGoosAdapter(this, goodsList);
        mRecyclerViewGoods.setHasFixedSize(true);
        mRecyclerViewGoods.setNestedScrollingEnabled(false);
        mRecyclerViewGoods.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewGoods.a(new SpaceItemDecoration(OrientationHelper.VERTICAL, DensityUtils.dp2px(this, 10.0F), false));
        mRecyclerViewGoods.setAdapter(goodsAdapter);

        refreshLayout.b(false);
        refreshLayout.a(new c() {
            @Override
            public void a_(h refreshLayout) {
                loadDetail();
            }
        });

    }

    @Override
    protected int getContentBackgroundColor() {
        return R.color.grey_f5;
    }

    /**
     * 请求扫码权限
     */
    private void checkScanPermission() {
        // When the permission is denied nothing happens; the scanner opens only through onGranted.
        PermissionHelper.requestPermission(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onDenied(String permission) {

            }

            @Override
            public void onGranted() {
                openQrScanner();
            }
        });
    }

    /**
     * 校验框号是否已填写
     *
     * @return true可以提交
     */
    private boolean validatePickNumber() {
        boolean isCanPost = true;
        //非异常单需填写框号
        if (pickDetail != null && (pickDetail.getAbnormal_status().equals("0"))) {
            if (TextUtils.isEmpty(order_deal_pick_num.getText().toString().trim())) {
                isCanPost = false;
                ToastUtils.show("请输入框号!");
            }
        }
        return isCanPost;
    }

    /**
     * 处理扫码结果
     *
     * @param code 扫码内容
     */
    public void onScanCode(String code) {

        // A JSON code counts as a space QR code only when it contains "space_id", and its space_id
        // field becomes the code. Any other JSON is replaced by an empty code after a toast.
        // Plain-text codes pass through unchanged to be matched as space or material codes.
        if (CheckUtils.isJson(code)) {//二维码
            if (code.contains("space_id")) {
                SysResultBean sysResultBean;
                try {
                    sysResultBean = new Gson().fromJson(code, SysResultBean.class);
                } catch (JsonSyntaxException e) {
                    ToastUtils.show(getResources().getString(R.string.is_not_space_code));
                    return;
                }
                // For example, {"space_id":"12"} is turned into the code "12" before matching.
                code = sysResultBean.getSpace_id();
            } else {
                code = "";
                ToastUtils.show(getResources().getString(R.string.is_not_space_code));
            }
        }
        // Type "1" skips the material-only search in handleScan, so a fresh row can only be
        // started by its space code.
        handleScan("1", code);//扫描仓位码或物料码
    }


    /**
     * 扫描操作
     *
     * @param operateType 1：根据仓位码或物料码查找 2：根据物料码查找
     * @param makeCode    索引码(仓位码或物料码)
     */
    public void handleScan(String operateType, String makeCode) {
        // Picks one row for the scanned code and then advances it. Lack-of-stock orders are
        // read-only, so every scan is ignored for them.
        if (null != pickDetail && pickDetail.isIs_lack_abnormal()) {
            return;//如果为缺货异常，不允许进行拣货操作
        }
        // Search step 1: the first row already in state 1 or 2 is chosen whatever was scanned.
        // Only one row is worked at a time, and the scan is then checked against that row's
        // material code in the switch below.
        int selectedPosition = -1;

        //====以下为筛选符合的商品====
        for (int i = 0; i < goodsList.size(); i++) {
            //1、优先搜索待拣货/部分拣货的商品进行筛选
            if (goodsList.get(i).getPick_state() == 1 || goodsList.get(i).getPick_state() == 2) {
                selectedPosition = i;
                break;
            }
        }

        // Step 2 applies only to camera material scans (type "2") when no row is in progress. It
        // matches material_sn or goods_attr_id on rows that are not abnormal or complete.
        if (-1 == selectedPosition && operateType.equals("2")) {
            for (int i = 0; i < goodsList.size(); i++) {
                //2、搜索未异常的商品进行筛选
                if (goodsList.get(i).getPick_state() != 3 && goodsList.get(i).getPick_state() != 4) {
                    if ((!TextUtils.isEmpty(goodsList.get(i).getMaterial_sn()) && makeCode.equals(goodsList.get(i).getMaterial_sn())) ||
                            (!TextUtils.isEmpty(goodsList.get(i).getGoods_attr_id()) && makeCode.equals(goodsList.get(i).getGoods_attr_id()))) {
                        // A material match moves the row straight to state 1, so the switch below
                        // treats this same scan as its first material scan.
                        goodsList.get(i).setPick_state(1);
                        selectedPosition = i;
                        break;
                    }
                }
            }
        }

        // Step 3 matches by space_sn or space_id in any state. A row found here in state 3 or 4
        // falls to the default branch and nothing changes.
        if (-1 == selectedPosition) {
            for (int i = 0; i < goodsList.size(); i++) {
                //3、按仓位码筛选商品
                if ((!TextUtils.isEmpty(goodsList.get(i).getSpace_sn()) && makeCode.equals(goodsList.get(i).getSpace_sn())) || (!TextUtils.isEmpty(goodsList.get(i).getSpace_id()) && makeCode.equals(goodsList.get(i).getSpace_id()))) {
                    selectedPosition = i;
                    break;
                }
            }
        }

        // No candidate means the code matches no row by space, and for type "2" by material
        // either.
        if (-1 == selectedPosition || selectedPosition >= goodsList.size()) {
            ToastUtils.show("扫描码与列表中商品仓位码不匹配，请检查！");
            return;
        }


        PickDetailBean.GoodsInfoBean goodsInfoBean = goodsList.get(selectedPosition);

        // In state 0 a space code is expected; in states 1 and 2 a material code is expected, and
        // each match scrolls to the row.
        switch (goodsInfoBean.getPick_state()) {
            case 0:
                //待拣货 需扫描仓位码
                if (makeCode.equals(goodsInfoBean.getSpace_id()) || makeCode.equals(goodsInfoBean.getSpace_sn())) {
                    goodsInfoBean.setPick_state(1);
                    scrollToGoods(selectedPosition);
                } else {
                    ToastUtils.show("扫描码与当前操作的商品仓位码不匹配，请检查！");
                }
                break;

            case 1:
            case 2:
                //待拣货/部分拣货 需扫描物料码
                if (makeCode.equals(goodsInfoBean.getMaterial_sn()) || makeCode.equals(goodsInfoBean.getGoods_attr_id())) {
                    if (goodsInfoBean.getPick_state() == 1) {
                        // The first material scan fills the full quantity. For example,
                        // send_number "5.0" parses to 5.0 and truncates to 5, so shipment_num
                        // becomes 5.
                        goodsInfoBean.setShipment_num(Double.valueOf(goodsInfoBean.getSend_number()).intValue());
                    }
                    goodsInfoBean.setPick_state(2);
                    // After the state-1 fill, shipment_num equals send_number and nothing is
                    // added. Later scans add one up to send_number, so with send_number "5" a
                    // count of 3 becomes 4 and a count of 5 stays 5.
                    if (!TextUtils.isEmpty(goodsInfoBean.getSend_number()) && (goodsInfoBean.getShipment_num() < Double.valueOf(goodsInfoBean.getSend_number())))
                        goodsInfoBean.setShipment_num(goodsInfoBean.getShipment_num() + 1);
                    scrollToGoods(selectedPosition);
                } else {
                    ToastUtils.show("扫描码与当前操作的商品物料码不匹配，请检查！");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 滑动定位指定拣货商品
     *
     * @param position
     */
    public void scrollToGoods(int position) {
        mRecyclerViewGoods.b(position);
        // Records the row as the adapter's selected position; onGoodsNotFound compares against
        // this value to decide whether to scroll.
        goodsAdapter.setSelectedPosition(position);
        goodsAdapter.c();
    }

    /*===出库单拣货回调 开始==*/

    /**
     * 拣货完成回调
     *
     * @param position
     */
    @Override
    public void onGoodsPicked(int position) {
        hideLoading();
        // Called back after a pick request. The row becomes complete (4) when the parsed
        // send_number equals shipment_num, for example "5" and 5. Otherwise it becomes abnormal
        // (3) if a reason is selected. With neither, the row keeps its state and the button is not
        // refreshed.
        PickDetailBean.GoodsInfoBean goodsInfoBean = goodsList.get(position);

        // 发货数量等于待发货数量
        if (!TextUtils.isEmpty(goodsInfoBean.getSend_number()) && (Double.valueOf(goodsInfoBean.getSend_number()) == goodsInfoBean.getShipment_num())) {
            // 完全发货完成
            goodsInfoBean.setPick_state(4);
            goodsAdapter.c(position);
            refreshSubmitButton();
        } else if (goodsInfoBean.getSelected_result_index() != -1) {
            // 有异常上报
            goodsInfoBean.setPick_state(3);
            goodsAdapter.c(position);
            refreshSubmitButton();
        }
    }

    /**
     * 商品重置为部分拣货状态回调
     *
     * @param position
     */
    @Override
    public void onGoodsNotFound(int position) {
        // Called back after an exception report; the row returns to partial picking (2) so it can
        // be counted again.
        hideLoading();
        PickDetailBean.GoodsInfoBean goodsInfoBean = goodsList.get(position);
        goodsInfoBean.setPick_state(2);

        // The selected row is only redrawn; any other row is first scrolled to and made the
        // selected one.
        if (position == goodsAdapter.getSelectedPosition()) {
            goodsAdapter.c(position);
        } else {
            scrollToGoods(position);
        }

        refreshSubmitButton();
    }

    /**
     * 提交商品
     *
     * @param position 列表位置
     */
    public void submitGoods(int position) {
        // Checks a row before sending a pick request. A count above send_number is refused. A
        // count that differs, or a missing send_number, needs an abnormal reason chosen first. An
        // exact match sends at once. For example, send "5" with count 3 and no reason shows
        // "请选择异常原因".
        PickDetailBean.GoodsInfoBean goodsInfoBean = goodsList.get(position);
        // Double.valueOf is reached only when send_number is non-empty, because of the isEmpty
        // check before it.
        if (!TextUtils.isEmpty(goodsInfoBean.getSend_number()) && (goodsInfoBean.getShipment_num() > Double.valueOf(goodsInfoBean.getSend_number()))) {
            ToastUtils.show("拣货数量不能大于发货数量,请检查！");
        } else if (TextUtils.isEmpty(goodsInfoBean.getSend_number()) || Double.valueOf(goodsInfoBean.getSend_number()) != goodsInfoBean.getShipment_num()) {
            if (goodsInfoBean.getSelected_result_index() != -1) {
                // 执行拣货逻辑
                if (!loadingDialog.isShowing()) loadingDialog.show();
                PickApi.pickGoods(this, position, dataId, goodsList.get(position).getSpace_id(), goodsList.get(position).getGoods_attr_id(), String.valueOf(goodsList.get(position).getShipment_num()), this);
            } else {
                // 必须选择异常原因
                ToastUtils.show("请选择异常原因");
            }

        } else {
            // 执行拣货逻辑
            if (!loadingDialog.isShowing()) loadingDialog.show();
            PickApi.pickGoods(this, position, dataId, goodsList.get(position).getSpace_id(), goodsList.get(position).getGoods_attr_id(), String.valueOf(goodsList.get(position).getShipment_num()), this);
        }
    }

    /**
     * 提交商品异常
     *
     * @param position 列表位置
     */
    public void submitGoodsException(int position) {
        // Sends the row's current count without local checks; the result arrives in
        // onGoodsNotFound or onRequestFailed.
        if (!loadingDialog.isShowing()) loadingDialog.show();
        PickApi.reportGoodsException(this, position, dataId, goodsList.get(position).getSpace_id(), goodsList.get(position).getGoods_attr_id(), String.valueOf(goodsList.get(position).getShipment_num()), this);
    }

    /*===出库单拣货回调 结束==*/

    /**
     * 打开扫码界面
     */
    public void openQrScanner() {
        Intent intent = new Intent(this, QRActivity.class);
        // The value "2" tags results for this screen; getScanInfo only accepts ScanBean events
        // whose fromActivity is "2".
        intent.putExtra("fromActivity", "2");
        startActivity(intent);
    }

    /**
     * 刷新按钮状态
     */
    public void refreshSubmitButton() {
        //全部拣货完成将“扫一扫”设置为“提交”
        if (isAllPicked()) {
            // The button turns into "提交" only when every row is in state 3 or 4; otherwise it
            // stays "扫一扫" and opens the scanner.
            canSubmit = true;
            txt_submit.setBackgroundResource(R.drawable.button_blue_bg_radius_22dp);
            txt_submit.setText("提交");
        } else {
            canSubmit = false;
            txt_submit.setBackgroundResource(R.drawable.button_yellow_bg_radius_22dp);
            txt_submit.setText("扫一扫");
        }
    }

    /**
     * 判断是否已完成拣货
     *
     * @return true完成拣货，false未完成拣货
     */
    public boolean isAllPicked() {
        // Counts leading rows in state 3 or 4 and stops at the first other row, so the count
        // reaches the list size only when all rows qualify.
        int pickedCount = 0;
        boolean isPicked = false;
        for (int i = 0; i < goodsList.size(); i++) {
            if (goodsList.get(i).getPick_state() == 3 || goodsList.get(i).getPick_state() == 4) {
                pickedCount++;
            } else {
                break;
            }
        }

        // An empty list counts as not picked, so an order with no goods cannot be submitted.
        if (!ListUtils.isEmpty(goodsList) && pickedCount == goodsList.size()) {
            isPicked = true;
        }
        return isPicked;
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same confirm-and-store path as the toolbar back button.
        onBackRequested();
    }

    /*===出库单提交回调 开始==*/

    /**
     * 提交成功
     *
     * @param entity
     */
    @Override
    public void onSubmitSuccess(BaseEntity<Object> entity) {
        // A successful submit posts the parent refresh through finishWithResult, after closing the
        // loading dialog and showing the server message.
        AccountUtils.onOrderSubmitted(this);
        hideLoading();
        ToastUtils.show(entity.message);
        finishWithResult();
    }

    @Override
    public void onSubmitCompleted(int status) {
        // Closes the store dialog; status 1 closes the screen, which the back-confirm path needs
        // since it calls submitOrder(1) instead of finish.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (status == 1) {
            finish();
        }
    }

    /**
     * 数据保存失败回调
     *
     * @param type      保存类型
     * @param throwable
     */
    @Override
    public void onStoreFailed(final int type, Throwable throwable) {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        showError(throwable);
        // Only type 1 store failures that are not ApiException offer a choice: "重试" repeats
        // submitOrder with the same type, and "强制退出" finishes without storing. Types 2 and 3 only
        // show the error.
        if (type == 1 && !(throwable instanceof ApiException)) {
            ConfirmDialog2 failedDialog = new ConfirmDialog2(this, getResources().getString(R.string.data_store_failed), "强制退出",
                    R.color.grey900, "重试", R.color.colorPrimary);
            failedDialog.setListener(new ConfirmDialog2.ConfirmDialogListener() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirm() {
                    submitOrder(type);
                }
            });
            failedDialog.show();
        }
    }

    /*===出库单提交回调 结束==*/

    /**
     * 提交拣货单
     */
    public void onSubmitClicked() {
        // With every row finished, a valid frame number and a confirm, the order is submitted;
        // before that, the button requests the scan permission and opens the camera scanner.
        if (canSubmit) {
            if (!validatePickNumber()) {
                //校验提交发货单不成功
                return;
            }
            //提交拣货单
            confirmDialog.setListener(new ConfirmDialog2.ConfirmDialogListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    if (!loadingDialog.isShowing())
                        loadingDialog.show();

                    String reason = buildReasonJson();
                    // Sends the trimmed frame number, the comma-joined partner ids and the state-3
                    // reason array; the result arrives in onSubmitSuccess or onRequestFailed.
                    PickApi.submitPickOrder(OrderDelActivity.this, dataId, order_deal_pick_num.getText().toString().trim(), partnerIds, reason, OrderDelActivity.this);

                }
            });
            confirmDialog.show();
        } else {
            // Not ready to submit, so the button acts as the camera scanner entry point.
            checkScanPermission();
        }
    }

    public void submitOrder(int type) {
        // Stores the whole pickDetail as Gson JSON under the picking data type. Type 1 is used by
        // the back confirm and message 17, type 2 on disconnect, and type 3 on reconnect. Nothing
        // is stored before the detail loads.
        if (null != pickDetail) {
            Gson gson = new Gson();
            // The dialog is created once and reused on later store calls; the isShowing check
            // keeps repeated calls from showing it twice.
            if (null == progressDialog)
                progressDialog = new LoadingDialog(this, getResources().getString(R.string.data_store_hint));
            if (!progressDialog.isShowing())
                progressDialog.show();

            // pickDetail carries the frame number from the TextWatcher and the partners from
            // onActivityResult, so these edits are part of the stored data.
            CheckActionApi.storeData(this, AppConfig.PICK_DATA_TYPE, dataId, gson.toJson(pickDetail), type, this);
        }
    }

    public void hideLoading() {
        // Called by every PickApi callback, so the dialog shown before a request closes whatever
        // the outcome.
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        if (refreshLayout.o()) refreshLayout.m();
    }

    /**
     * 注册扫码广播
     */
    public void registerScanReceiver() {
        // The action string is checked again because this receiver only acts on the scan action;
        // its "data" extra goes through the same path as camera JSON results.
        scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.android.receive_scan_action")) {
                    String scanResult = intent.getStringExtra("data");
                    onScanCode(scanResult);
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter("com.android.receive_scan_action");//设置BroadcastReceiver所要接收的Action
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * 注册网络广播
     */
    public void registerNetworkReceiver() {
        // The callback fires on connectivity changes for as long as the screen exists; each change
        // stores the current progress.
        networkReceiver = NetworkUtils.registerNetworkReceiver(this, new NetworkUtils.ReceiverCallback() {
            @Override
            public void onDisconnected() {
                submitOrder(2);
            }

            @Override
            public void onConnected() {
                submitOrder(3);
            }
        });
    }

    /**
     * 初始化数据
     */
    public void readIntentData() {
        // Without a "data" extra, dataId stays empty and the title is left unset until
        // updateViewsForStatus.
        if (getIntent().hasExtra("data")) {
            listBean = (ListBean) getIntent().getSerializableExtra("data");
            dataId = listBean.getData_id();
            toolbar_title.setText(listBean.getSeries_number());
        }
    }

    /**
     * 获取拣货单详情
     */
    public void loadDetail() {
        if (!loadingDialog.isShowing()) loadingDialog.show();
        PickApi.getPickDetail(this, dataId, this);
    }

    /**
     * 加载拣货出库单详情回调
     *
     * @param pickDetailBean
     */
    @Override
    public void onPickDetailLoaded(PickDetailBean pickDetailBean) {
        // The add-partner button is shown first because showErrorLayout, reached through
        // updateViewsForStatus, hides it again for abnormal orders.
        toolbar_right.setVisibility(View.VISIBLE);
        refreshLayout.b(false);
        hideLoading();

        // Shown before updateViewsForStatus so that a lack-of-stock order can hide it again there.
        txt_submit_layout.setVisibility(View.VISIBLE);

        pickDetail = pickDetailBean;
        updateViewsForStatus();

        // A reload drops all local scan progress; rows are rebuilt from the server data and the
        // defaults below.
        goodsList.clear();
        if (!ListUtils.isEmpty(pickDetailBean.getGoods_info())) {
            goodsList.addAll(pickDetailBean.getGoods_info());

            //商品默认发货数量的处理，缺货异常单不适用该逻辑
            if (!pickDetailBean.isIs_lack_abnormal()) {
                // Lack-of-stock orders skip these defaults, and rows of such orders keep the
                // states the server sent.
                for (int i = 0; i < goodsList.size(); i++) {
                    //首先为大件商品默认赋上需求拣货量即发货数量
                    if (goodsList.get(i).isIs_large_goods()) {
                        // Large goods start as fully picked at send_number, which may be a
                        // decimal string such as "5.0".
                        goodsList.get(i).setShipment_num(Double.valueOf(goodsList.get(i).getSend_number()).intValue());
                        goodsList.get(i).setPick_state(4);
                    } else {
                        Log.i("info", "id=" + goodsList.get(i).getGoods_attr_id() + ",is_pick=" + goodsList.get(i).isIs_pick());
                        // Rows the server marks as picked are restored: an equal picking_number
                        // and send_number string, such as "4" and "4", restores state 4 with that
                        // count. Any other value marks the row abnormal (3) and keeps
                        // picking_number as the count when present.
                        if (goodsList.get(i).isIs_pick()) {
                            if (!TextUtils.isEmpty(goodsList.get(i).getPicking_number()) && (!TextUtils.isEmpty(goodsList.get(i).getSend_number()) && goodsList.get(i).getPicking_number().equals(goodsList.get(i).getSend_number()))) {//当拣货量和发货量相等，给与默认值，同时拣货完成的样式
                                goodsList.get(i).setShipment_num(Integer.valueOf(goodsList.get(i).getSend_number()));
                                goodsList.get(i).setPick_state(4);
                            } else {
                                if (!TextUtils.isEmpty(goodsList.get(i).getPicking_number()))
                                    goodsList.get(i).setShipment_num(Integer.valueOf(goodsList.get(i).getPicking_number()));
                                goodsList.get(i).setPick_state(3);
                            }
                        }
                    }
                }
            }
        }

        // The adapter is told about the lack-of-stock flag before the full redraw below.
        goodsAdapter.setLackAbnormal(pickDetailBean.isIs_lack_abnormal());

        goodsAdapter.c();

        // Runs after the defaults so rows set to state 3 or 4 on load can already make the order
        // submittable.
        refreshSubmitButton();
    }

    /**
     * 加载详情失败回调
     *
     * @param throwable
     */
    @Override
    public void onRefreshFailed(Throwable throwable) {
        // A failed load leaves pickDetail as it was and passes the error to showError.
        refreshLayout.b(true);
        hideLoading();
        showError(throwable);
    }

    /**
     * 拣货请求商品失败回调
     *
     * @param throwable
     */
    @Override
    public void onRequestFailed(Throwable throwable) {
        hideLoading();
        showError(throwable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: 100 from the partner request and 200 from the partner screen; any
        // other result leaves partners unchanged.
        if (requestCode == 100 && resultCode == 200) {

            StringBuffer partnerStu = new StringBuffer();
            StringBuffer partnerIdBuffer = new StringBuffer();
            partnerIds = "";

            // The returned list replaces selectedPartners completely instead of being merged with
            // it.
            Serializable ser = data.getSerializableExtra("list");
            selectedPartners = (List<PartnerItemBean>) ser;

            for (int i = 0; i < selectedPartners.size(); i++) {
                partnerStu.append(selectedPartners.get(i).getUser_name() + "、");
                partnerIdBuffer.append(selectedPartners.get(i).getUser_id() + ",");
            }

            String partnerShow = partnerStu.toString();
            partnerIds = partnerIdBuffer.toString();
            if (!TextUtils.isEmpty(partnerShow)) {
                // Drops the trailing "、"; for example, two names give "A、B" instead of "A、B、".
                partnerShow = partnerShow.substring(0, partnerShow.length() - 1);
                order_deal_partner.setText(partnerShow);
                order_deal_partner_layout.setVisibility(View.VISIBLE);
            } else {
                order_deal_partner_layout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(partnerIds)) {
                partnerIds = partnerIds.substring(0, partnerIds.length() - 1);
            }

            // pickDetail is written without a null check here; the request only starts from
            // toolbar_right, which is shown after the detail loads.
            pickDetail.setPartner_id(partnerIds);
            pickDetail.setPartner_name(partnerShow);
            pickDetail.setSelectedPartnerList(selectedPartners);
        }
    }

    public void updateViewsForStatus() {
        // abnormal_status "0" marks a normal order. Inside it, a lack-of-stock order shows the
        // read-only error layout and hides the submit bar, and any other order gets the editable
        // frame number and partner fields. Other statuses show who raised the abnormality.
        if (pickDetail.getAbnormal_status().equals("0")) {
            if (pickDetail.isIs_lack_abnormal()) {
                showErrorLayout();

                toolbar_title.setText(pickDetail.getDelivery_sn() + "(缺货异常)");
                error_name_layout.setVisibility(View.GONE);
                txt_submit_layout.setVisibility(View.GONE);
            } else {
                // The frame number is editable only on normal orders; showErrorLayout hides this
                // field and shows the number read-only instead.
                order_deal_pick_num_layout.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(pickDetail.getFrame_number())) {
                    order_deal_pick_num.setText(pickDetail.getFrame_number());
                }

                if (!TextUtils.isEmpty(pickDetail.getPartner_id())) {
                    partnerIds = pickDetail.getPartner_id();
                }
                if (!ListUtils.isEmpty(pickDetail.getSelectedPartnerList())) {
                    selectedPartners = pickDetail.getSelectedPartnerList();
                }

                if (!TextUtils.isEmpty(pickDetail.getPartner_name()) && !TextUtils.isEmpty(pickDetail.getPartner_name())) {
                    order_deal_partner_layout.setVisibility(View.VISIBLE);
                    order_deal_partner.setText(pickDetail.getPartner_name());
                }
                // The watcher copies each edit into pickDetail, so submitOrder stores the latest
                // frame number even before submit.
                order_deal_pick_num.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (pickDetail != null)
                            pickDetail.setFrame_number(s.toString());
                    }
                });
            }
        } else {
            // abnormal_type "1" and "2" select the source labels; any other non-empty type leaves
            // the labels unchanged but still shows the user name.
            toolbar_title.setText(pickDetail.getDelivery_sn() + "(异常)");
            if (!TextUtils.isEmpty(pickDetail.getAbnormal_type())) {
                if (pickDetail.getAbnormal_type().equals("1")) {
                    order_deal_error_from.setText("督查");
                    order_deal_error_user_type.setText("督查员:");
                } else if (pickDetail.getAbnormal_type().equals("2")) {
                    order_deal_error_from.setText("复核");
                    order_deal_error_user_type.setText("复核员:");
                }
                order_deal_error_user_name.setText(pickDetail.getAbnormal_user_name());
            }
            showErrorLayout();
        }
        if (!TextUtils.isEmpty(pickDetail.getPostscript())) {
            order_deal_postscript_layout.setVisibility(View.VISIBLE);
            order_deal_postscript.setText(pickDetail.getPostscript());
        } else {
            order_deal_postscript_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 为异常布局设值
     */
    public void showErrorLayout() {
        // Also hides the add-partner button, so partners cannot be changed on abnormal orders,
        // while partners already saved stay visible.
        order_deal_pick_num_layout.setVisibility(View.GONE);
        toolbar_right.setVisibility(View.GONE);
        order_deal_error_layout.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(pickDetail.getFrame_number())) {
            order_deal_error_frame_number.setText(pickDetail.getFrame_number());
        }

        if (!TextUtils.isEmpty(pickDetail.getPartner_name())) {
            order_deal_partner_layout.setVisibility(View.VISIBLE);
            order_deal_partner.setText(pickDetail.getPartner_name());
        }

    }

    /**
     * 释放扫码相关资源
     */
    public void releaseScanner() {
        // Unbinds only when bound, so onDestroy can call it whether or not the scan service was
        // used.
        if (KeyboardUtils.isScanServiceBound(this)) {
            KeyboardUtils.unbindScanService((Context) this);
        }
    }

    /**
     * 扫码数据通信
     *
     * @param scanBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getScanInfo(ScanBean scanBean) {
        // Only events tagged "2" by openQrScanner are handled. Callback "1" routes JSON space
        // codes through onScanCode, and callback "2" treats the value as a material code for
        // handleScan.
        if (scanBean.fromActivity.equals("2")) {
            if (scanBean.getResultCallbackActivity().equals("1")) {
                onScanCode(scanBean.getScanJsonInfo());
            } else if (scanBean.getResultCallbackActivity().equals("2")) {
                handleScan("2", scanBean.getDelivery_order());
            }
        }
    }

    /**
     * 接收UM推送消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUMmsg(UMsgBean event) {
        // Code "4" shows a dialog for this order's delivery id, and confirming it leaves with a
        // parent refresh. Code "17" shows a dialog whose confirm stores progress with type 1.
        if (event.getOperate_code().equals("4")) {
            if (pickDetail != null) {
                MessageDialogUtils.showMessageDialog(this, pickDetail.getDelivery_id(), "4", event, new ConfirmDialog2.ConfirmDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        finishWithResult();
                    }
                });
            }
        } else if (event.getOperate_code().equals("17")) {
            MessageDialogUtils.showMessageDialog(this, event, new ConfirmDialog2.ConfirmDialogListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    // Type 1 closes the screen once onSubmitCompleted reports status 1.
                    submitOrder(1);
                }
            });
        }
    }

    /**
     * 登录事件
     *
     * @param loginEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent loginEvent) {
        // A logout event closes the screen without storing progress.
        if (!loginEvent.isLogin()) {
            finish();
        }
    }

    /**
     * 返回上一级
     */
    public void onBackRequested() {
        // Once the detail is loaded, leaving requires a confirm and then stores progress with type
        // 1; onSubmitCompleted finishes after that. Before loading, the screen simply closes.
        if (null != pickDetail) {
            showConfirmDialog("拣货未结束，确定退出拣货？", new BaseActivity.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    submitOrder(1);
                }
            });
        } else {
            finish();
        }
    }

    /**
     * 返回并刷新父页面数据
     */
    public void finishWithResult() {
        // The parent list is told to refresh both by the RefreshEvent and by result code 1, and
        // then the screen closes.
        EventBus.getDefault().post(new RefreshEvent(true));
        setResult(1);
        finish();
    }

}
