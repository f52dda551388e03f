/*
 * Runs the screen for working one picking order. It loads the order's goods from PickImp, lets the
 * operator start each item by scanning or typing a code, confirm or cancel each item's picked
 * quantity, and then submit the order with a frame number, helper ids and any shortage records.
 * Each goods item carries a pick state in the shared list: 0 not started, 1 in progress, 2 done
 * with a quantity that differs from the send number, 3 done in full. Adapter callbacks, scan
 * handlers and server callbacks all read and change these states and the position field, and
 * changeSubmitButtonSate derives the submit button from them. Scanner broadcasts are received only
 * between onResume and onPause. Leaving through back, home or recent tasks serializes the whole
 * detail bean with Gson and hands it to SaveOperateCatchImp.
 */
package com.mibetra.xpxpicking.activity.pick;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.other.QRActivity;
import com.mibetra.xpxpicking.adapter.pick.PickerGoosAdapter;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.base.BaseKeyEventActivity;
import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.PartnerItemBean;
import com.mibetra.xpxpicking.bean.SysResultBean;
import com.mibetra.xpxpicking.bean.UMsgBean;
import com.mibetra.xpxpicking.bean.check.CheckDetailBean;
import com.mibetra.xpxpicking.bean.list.ListBean;
import com.mibetra.xpxpicking.bean.pick.PickDetailBean;
import com.mibetra.xpxpicking.bean.scan.ScanBean;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.event.BuriedPointConstants;
import com.mibetra.xpxpicking.event.RefreshHomeEvent;
import com.mibetra.xpxpicking.event.UserLoginEvent;
import com.mibetra.xpxpicking.helper.exception.TokenErrorException;
import com.mibetra.xpxpicking.imp.PickImp;
import com.mibetra.xpxpicking.imp.SaveOperateCatchImp;
import com.mibetra.xpxpicking.utils.ClickUtil;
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
 * Implements the PickImp callbacks for loading, submitting and per-item stock save or cancel, the
 * SaveOperateCatchImp cache callback, and the adapter's per-item save and cancel actions; keyEnter
 * comes from BaseKeyEventActivity.
 */
public class OrderDelActivity extends BaseKeyEventActivity implements PickImp.PickDetailCallback
        , PickImp.PickDetailStockCallback, SaveOperateCatchImp.SaveOperateCacheCallback
        , PickerGoosAdapter.PickStoreActionListener {
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_right)
    ImageView toolbar_right;
    @BindView(R.id.order_deal_pick_num_layout)
    LinearLayout order_deal_pick_num_layout;
    @BindView(R.id.order_deal_error_from)
    TextView order_deal_error_from;
    @BindView(R.id.order_deal_error_user_type)
    TextView order_deal_error_user_type;
    @BindView(R.id.order_deal_error_user_name)
    TextView order_deal_error_user_name;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.order_deal_error_layout)
    LinearLayout order_deal_error_layout;
    /**
     * Frame number input; it is required before submit while the order has no abnormal status, and
     * a watcher copies its text into pickDetailBean.
     */
    @BindView(R.id.order_deal_pick_num)
    EditText order_deal_pick_num;//框号
    @BindView(R.id.recyclerView_goods)
    NoScrollRecycleView mRecyclerViewGoods;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.txt_submit)
    TextView txt_submit;
    @BindView(R.id.order_deal_error_frame_number)
    TextView order_deal_error_frame_number;
    @BindView(R.id.order_deal_postscript_layout)
    LinearLayout order_deal_postscript_layout;
    @BindView(R.id.order_deal_partner)
    TextView order_deal_partner;
    @BindView(R.id.order_deal_partner_layout)
    LinearLayout order_deal_partner_layout;
    @BindView(R.id.order_deal_postscript)
    TextView order_deal_postscript;
    @BindView(R.id.layoutFrame)
    LinearLayout layoutFrame;
    @BindView(R.id.txt_submit_layout)
    LinearLayout txt_submit_layout;
    /**
     * Order id taken from the launching intent; it stays "" when the intent has no "data" extra,
     * and every server call sends it.
     */
    private String data_id = "";
    /**
     * Detail last loaded from the server, or null before the first successful load. Null means
     * QuitPage finishes at once and DataStore does nothing.
     */
    PickDetailBean pickDetailBean = null;
    private PickerGoosAdapter mAdapter;
    /**
     * Goods rows shown by mAdapter; the list is passed to the adapter once, and later loads refill
     * it in place with clear and addAll.
     */
    private List<PickDetailBean.GoodsInfoBean> list = new ArrayList<>();
    private BroadcastReceiver mBrReceiver;
    private LoadingDialog loadingDialog;
    private CommitDialog mCommitDialog;
    /**
     * Index of the item in progress or last picked through the adapter's callback, -1 for none;
     * dealScan resets it and keyEnter clicks it.
     */
    private int position = -1;
    ListBean data;
    /**
     * True only when isAllPickComplete held at the last changeSubmitButtonSate; it decides whether
     * the button submits or opens the camera scanner.
     */
    boolean isSubmit = false;
    List<PartnerItemBean> selectedPartnerList = new ArrayList<>();
    /**
     * Comma-joined helper user ids sent on submit, e.g. "5,7"; it is restored from the loaded
     * detail or rebuilt in onActivityResult.
     */
    private String partner_id = "";
    /**
     * Progress dialog for DataStore, created on first use and reused afterwards.
     */
    LoadingDialog dataStoreDialog = null;
    /** 监听home键 */
    public BroadcastReceiver innerReceiver;

    @Override
    protected int setTranslateColor() {
        // Colour resource handed to the base activity.
        return R.color.grey_f5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_del_layout);
        // Views must be bound before initParams, which writes the toolbar title, and before
        // initView.
        ButterKnife.bind(this);
        // Registering here lets the scan, push-message and login subscribers below receive events
        // for the whole life of the screen; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initParams();
        // initView creates loadingDialog, and initData shows it, so the two must run in this
        // order.
        initView();
        initData();
        // The key receiver is kept in innerReceiver so onDestroy can unregister it.
        monitorKey();
    }

    /**
     * Registers a new receiver for the device scanner's broadcast action on each onResume, and
     * onPause unregisters it. Each scan's payload goes to dealScanResult.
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

    public void initParams() {
        // Without the extra, data_id stays empty and the title keeps its layout text until the
        // detail load sets it.
        if (getIntent().hasExtra("data")) {
            data = (ListBean) getIntent().getSerializableExtra("data");
            data_id = data.getData_id();
            toolbar_title.setText(data.getSeries_number());
        }
    }

    @Override
    public void onBackPressed() {
        // Back always goes through the confirm-and-cache path, never straight to finish.
        QuitPage();
    }

    private void initView() {
        // The helper-picker button stays hidden until a detail load succeeds.
        toolbar_right.setVisibility(View.GONE);
        toolbar_right.setImageResource(R.mipmap.add_partner);
        loadingDialog = new LoadingDialog(this);
        mCommitDialog = new CommitDialog(this, "是否提交当前拣货单?");
        // The lambda is the adapter's selection callback; it keeps position in step with the row
        // the adapter marks, which keyEnter relies on.
        mAdapter = new PickerGoosAdapter(this, list, this, position -> OrderDelActivity.this.position = position);
        mRecyclerViewGoods.setHasFixedSize(true);
        mRecyclerViewGoods.setNestedScrollingEnabled(false);
        mRecyclerViewGoods.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewGoods.addItemDecoration(new SpaceItemDecoration(LinearLayout.VERTICAL, DensityUtil.dip2px(this, 10), false));
        mRecyclerViewGoods.setAdapter(mAdapter);
        // Pull-to-refresh is turned on only after a failed load, so the user can retry; a
        // successful load turns it off again.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });
    }

    /**
     * Shows the loading dialog only if it is not already up, then requests the detail;
     * getPickDetailSuccess or getPickDetailFailed closes it.
     */
    public void initData() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        PickImp.getPickDetail(this, data_id, this);
    }


    /**
     * Picks one of three layouts. No abnormal status with a shortage record gives a read-only view
     * with no submit bar. No abnormal status without a shortage record gives an editable frame
     * number and restores helper ids and names. Any other status shows who flagged the order,
     * inspector for type "1" or reviewer for type "2", in read-only form.
     */
    public void setViewData() {
        if (pickDetailBean.getAbnormal_status().equals("0")) {
            if (pickDetailBean.isIs_lack_abnormal()) {
                showCommonAbnormalState();
                setTitleName();
                order_deal_error_layout.setVisibility(View.GONE);
                // Hides the submit bar that getPickDetailSuccess made visible just before calling
                // this method.
                txt_submit_layout.setVisibility(View.GONE);
            } else {
                order_deal_pick_num_layout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(pickDetailBean.getFrame_number())) {
                    order_deal_pick_num.setText(pickDetailBean.getFrame_number());
                }
                if (!TextUtils.isEmpty(pickDetailBean.getPartner_id())) {
                    // Partner fields are only overwritten when the detail has them, so defaults
                    // ("" and an empty list) survive an empty value.
                    partner_id = pickDetailBean.getPartner_id();
                }
                if (!ListTools.isEmpty(pickDetailBean.getSelectedPartnerList())) {
                    selectedPartnerList = pickDetailBean.getSelectedPartnerList();
                }
                if (!TextUtils.isEmpty(pickDetailBean.getPartner_name())) {
                    order_deal_partner_layout.setVisibility(View.VISIBLE);
                    order_deal_partner.setText(pickDetailBean.getPartner_name());
                }
                // The watcher keeps the bean's frame number equal to the input, so the Gson
                // snapshot in DataStore carries what was typed.
                order_deal_pick_num.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (pickDetailBean != null) {
                            pickDetailBean.setFrame_number(s.toString());
                        }
                    }
                });
            }
        } else {
            if (!TextUtils.isEmpty(pickDetailBean.getAbnormal_type())) {
                if (pickDetailBean.getAbnormal_type().equals("1")) {
                    order_deal_error_from.setText("督查");
                    order_deal_error_user_type.setText("督查员:");
                } else if (pickDetailBean.getAbnormal_type().equals("2")) {
                    order_deal_error_from.setText("复核");
                    order_deal_error_user_type.setText("复核员:");
                }
                order_deal_error_user_name.setText(pickDetailBean.getAbnormal_user_name());
            }
            // Uses the same read-only layout as a stored shortage record, but leaves the error
            // source row visible.
            showCommonAbnormalState();
        }
        setTitleName();
        // The postscript row is shown or hidden on every call, so a reload with no postscript
        // hides an earlier one.
        if (!TextUtils.isEmpty(pickDetailBean.getPostscript())) {
            order_deal_postscript_layout.setVisibility(View.VISIBLE);
            order_deal_postscript.setText(pickDetailBean.getPostscript());
        } else {
            order_deal_postscript_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds "delivery_sn(tags)" from the status tags and rank name, joined by "、". With
     * delivery_sn "D1", a shortage record and rank "R" the title is "D1(缺货异常、R)"; with no status
     * tag and no rank it is just "D1".
     */
    public void setTitleName() {
        StringBuffer stringBuffer = new StringBuffer();
        if (pickDetailBean.getAbnormal_status().equals("0")) {
            if (pickDetailBean.isIs_lack_abnormal()) {
                stringBuffer.append("缺货异常");
            }
        } else {
            stringBuffer.append("异常");
        }
        if (!TextUtils.isEmpty(pickDetailBean.getRank_name())) {
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                stringBuffer.append("、");
            }
            stringBuffer.append(pickDetailBean.getRank_name());
        }
        String abnormal_hint = "";
        if (!TextUtils.isEmpty(stringBuffer.toString())) {
            abnormal_hint = "(" + stringBuffer.toString() + ")";
        }
        toolbar_title.setText(pickDetailBean.getDelivery_sn() + abnormal_hint);
    }

    /**
     * Shared by both read-only layouts: it hides the frame input and the helper picker and shows
     * the frame number only when one exists.
     */
    public void showCommonAbnormalState() {
        order_deal_pick_num_layout.setVisibility(View.GONE);
        toolbar_right.setVisibility(View.GONE);
        order_deal_error_layout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(pickDetailBean.getFrame_number())) {
            layoutFrame.setVisibility(View.VISIBLE);
            order_deal_error_frame_number.setText(pickDetailBean.getFrame_number());
        } else {
            layoutFrame.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(pickDetailBean.getPartner_name())) {
            order_deal_partner_layout.setVisibility(View.VISIBLE);
            order_deal_partner.setText(pickDetailBean.getPartner_name());
        }
    }


    /**
     * Called from onDestroy so the soft keyboard does not outlive the screen.
     */
    public void closeKeyBoard() {
        if (KeybordS.isSoftInputShow(this)) {
            KeybordS.hide(this);
        }
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right, R.id.txt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                QuitPage();
                break;
            case R.id.toolbar_right:
                // Sends the current helper selection and the order id. The picker's reply arrives
                // in onActivityResult with request code 100.
                Intent intent = new Intent(this, PickingPartnerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("selectedList", (Serializable) selectedPartnerList);
                bundle.putString("data_id", data_id);
                intent.putExtras(bundle);
                startActivityForResult(intent, 100);
                break;
            case R.id.txt_submit:
                isSubmit();
                break;
        }
    }

    /**
     * When every item is done, this validates with isOK and asks for confirmation before
     * submitting. Otherwise, in scan-code mode, the same button opens the camera scanner after the
     * permission check. In other modes the button is not clickable while items are open.
     */
    public void isSubmit() {
        if (isSubmit) {
            if (isOK()) {
                mCommitDialog.setClicklistener(new CommitDialog.ClickListenerInterface() {
                    @Override
                    public void doYes() {
                        if (!loadingDialog.isShowing()) {
                            loadingDialog.show();
                        }
                        // Only items in state 2 go into the shortage JSON; items finished in full
                        // are left out.
                        String lack_goods_list = getJson();
                        // The trimmed frame number is sent, so input made only of spaces has
                        // already been rejected by isOK. The result comes back in
                        // getPickDetailSaveSuccess or getPickDetailSaveFailed.
                        PickImp.getPickDetailSave(OrderDelActivity.this, data_id, order_deal_pick_num.getText().toString().trim(), partner_id, lack_goods_list, OrderDelActivity.this);
                    }

                    @Override
                    public void doNo() {

                    }
                });
                mCommitDialog.show();
            }
        } else {
            if (App.get().isScanCodeMode()) {
                requestCamera();
            }
        }
    }

    private void requestCamera() {
        // dumpToScan runs only after the camera permission is granted; a refusal does nothing.
        RxPermissionUtils.applyCameraPermission(this, new RxPermissionUtils.ApplyPermissionCallback() {
            @Override
            public void applyPermissionSuccess() {
                dumpToScan();
            }

            @Override
            public void applyPermissionFailed(String failedInfo) {

            }
        });
    }

    public void dumpToScan() {
        Intent mIntent = new Intent(this, QRActivity.class);
        // The tag "2" marks scans started here; getScanInfo accepts only events carrying the same
        // tag.
        mIntent.putExtra("fromActivity", "2");
        startActivity(mIntent);
    }

    /**
     * Result callback "1" carries raw scan content, which is parsed like a hardware scan. Result
     * callback "2" carries text typed in the scanner screen and goes straight to dealScan as
     * manual input.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getScanInfo(ScanBean scanBean) {
        if (scanBean.fromActivity.equals("2")) {
            if (scanBean.getResultCallbackActivity().equals("1")) {
                dealScanResult(scanBean.getScanJsonInfo());
            } else if (scanBean.getResultCallbackActivity().equals("2")) {
                dealScan("2", scanBean.getDelivery_order());//人工输入走这里
            }
        }
    }

    //判断提交是否可做
    private boolean isOK() {
        // The frame number is demanded only while the order has no abnormal status; abnormal
        // orders can submit without one.
        if (pickDetailBean != null) {
            if (pickDetailBean.getAbnormal_status().equals("0")) {//未生成异常
                if (TextUtils.isEmpty(order_deal_pick_num.getText().toString().trim())) {
                    ToastUtil.show("请输入框号!");
                    return false;
                }
            }
        }
        // Every item in state 2 must have a reason chosen; an index of -1 means none, and the
        // first such item blocks submit.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPick_state() == 2) {
                if (list.get(i).getSelected_result_index() == -1) {
                    ToastUtil.show("请检查拣货中的sku是否选择了异常原因！");
                    return false;
                }
            }
        }
        return true;
    }

    //获取上传的缺货异常信息
    private String getJson() {
        // Produces one object per state-2 item, e.g.
        // {"space_id":…,"goods_attr_id":…,"origin_send_number":"5","actual_send_number":"3","reason_id":…}.
        // With no such items the result is "[]".
        JSONArray lack_goods_list = new JSONArray();
        //遍历缺货异常商品列表
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPick_state() == 2) {
                JSONObject object = new JSONObject();
                try {
                    object.put("space_id", list.get(i).getSpace_id());
                    object.put("goods_attr_id", list.get(i).getGoods_attr_id());
                    object.put("origin_send_number", list.get(i).getSend_number());
                    object.put("actual_send_number", String.valueOf(list.get(i).getShipment_num()));
                    if (!ListTools.isEmpty(list.get(i).getAbnormal_reason())) {
                        // reason_id is added only when the selected index lies inside the reason
                        // list, so an out-of-range index leaves the field out instead of throwing.
                        if (list.get(i).getSelected_result_index() >= 0 && list.get(i).getSelected_result_index() < list.get(i).getAbnormal_reason().size()) {
                            // The reason list elements are cast to the check-detail reason type to
                            // read their dispose id.
                            object.put("reason_id", ((CheckDetailBean.GoodsInfoBean.ErrorTypeListBean) list.get(i).getAbnormal_reason().get(list.get(i).getSelected_result_index())).getDispose_id());
                        }
                    }
                    // The object is appended even if a put failed partway, and the JSONException
                    // is only printed.
                    lack_goods_list.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return lack_goods_list.toString();
    }

    //处理扫描返回的结果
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
        //系统扫描调用
        dealScan("1", code);
    }

    /**
     * Source "1" is a system scan and "2" is manual input. An order with a stored shortage record
     * ignores all input. Otherwise the first item in state 1 is found first, and while one exists
     * every code only yields the "finish the current item" toast.
     */
    public void dealScan(String ResultCallbackActivity, String code) {
        if (pickDetailBean != null) {
            if (pickDetailBean.isIs_lack_abnormal()) {//已生成的缺货异常单不做操作
                return;
            }
        }
        position = -1;
        //查找拣货中商品
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPick_state() == 1) {
                position = i;
                break;
            }
        }
        //当前没有拣货中的
        if (position == -1 && ResultCallbackActivity.equals("2")) {
            //是人工录入 直接匹配是否有可拣货的商品
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPick_state() == 0) {
                    if ((!TextUtils.isEmpty(list.get(i).getMaterial_sn()) && code.equals(list.get(i).getMaterial_sn()))//物料号
                            || (!TextUtils.isEmpty(list.get(i).getGoods_attr_id()) && code.equals(list.get(i).getGoods_attr_id()))//商品类别id
                            || (!TextUtils.isEmpty(list.get(i).getSpace_sn()) && code.equals(list.get(i).getSpace_sn()))//仓位号
                            || (!TextUtils.isEmpty(list.get(i).getSpace_id()) && code.equals(list.get(i).getSpace_id()))//仓位id
                    ) {
                        position = i;
                        //需要捕捉异常
                        PickDetailBean.GoodsInfoBean goodsInfoBean = list.get(i);
                        goodsInfoBean.setPick_state(1);
                        // The shipped quantity starts at the send number truncated to an int, e.g.
                        // "5.5" becomes 5. A non-numeric send number throws here.
                        goodsInfoBean.setShipment_num(Double.valueOf(goodsInfoBean.getSend_number()).intValue());
                        refreshItem(position);
                        return;
                    }
                }
            }
            if (position == -1) {
                ToastUtil.show("扫描码与列表中商品仓位号或物料号不匹配，请检查！");
            }
            //没有拣货中开始进行匹配列表中可做拣货的
        } else {
            // Scanner input matches only location number or location id, and only the first
            // matching item in list order is used, whatever its state.
            if (position == -1) {
                //匹配仓位
                for (int i = 0; i < list.size(); i++) {
                    if ((!TextUtils.isEmpty(list.get(i).getSpace_sn()) && code.equals(list.get(i).getSpace_sn()))//仓位号
                            || (!TextUtils.isEmpty(list.get(i).getSpace_id()) && code.equals(list.get(i).getSpace_id()))//仓位id
                    ) {
                        position = i;
                        break;
                    }
                }
            }
            if (position != -1 && position < list.size()) {
                PickDetailBean.GoodsInfoBean goodsInfoBean = list.get(position);
                // A matched item in state 0 is started. One in state 1 gets the "finish current
                // item" toast. A matched item in state 2 or 3 produces no message.
                if (goodsInfoBean.getPick_state() == 0) {
                    if (code.equals(goodsInfoBean.getSpace_id()) || code.equals(goodsInfoBean.getSpace_sn())) {
                        goodsInfoBean.setPick_state(1);
                        goodsInfoBean.setShipment_num(Double.valueOf(goodsInfoBean.getSend_number()).intValue());
                        refreshItem(position);
                    } else {
                        ToastUtil.show("扫描码与当前操作的商品仓位码不匹配，请检查！");
                    }
                } else if (goodsInfoBean.getPick_state() == 1) {
                    ToastUtil.show("请完成当前商品操作");
                }
            } else {
                ToastUtil.show("扫描码与列表中商品仓位码不匹配，请检查！");
            }
        }
    }

    /**
     * Scrolls to the row, makes it the adapter's active row and redraws the whole list, because
     * the old active row must change too.
     */
    public void refreshItem(int position) {
        mRecyclerViewGoods.scrollToPosition(position);
        mAdapter.setDealIndex(position);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Complete lists make the button submit. In scan-code mode an incomplete list turns it into a
     * clickable scan button that opens the camera through isSubmit. Otherwise it stays a grey,
     * unclickable submit button.
     */
    public void changeSubmitButtonSate() {
        if (isAllPickComplete()) {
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
     * Counts the leading run of items in state 2 or 3 and stops at the first other one. States
     * [3,2,1] give 2 of 3, so the result is false; an empty list is always false.
     */
    public boolean isAllPickComplete() {
        int num = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPick_state() == 2 || list.get(i).getPick_state() == 3) {
                num++;
            } else {
                break;
            }
        }
        return !ListTools.isEmpty(list) && num == list.size();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means scanner broadcasts reach this screen
        // only while it is in the foreground.
        getsystemscandata();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBrReceiver != null) {
            unregisterReceiver(mBrReceiver);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUMmsg(UMsgBean mUMsgBean) {
        // Push messages with operate codes "4" and "17" are passed to UmengUtils, whose confirm
        // callbacks leave the screen. Code "4" is handled only once a detail is loaded, because it
        // needs the delivery id; other codes are ignored.
        if (mUMsgBean.getOperate_code().equals("4")) {
            if (pickDetailBean != null) {
                UmengUtils.dealDeliveryOrderNotify(OrderDelActivity.this, pickDetailBean.getDelivery_id(), "4", mUMsgBean, new CommitDialog.ClickListenerInterface() {
                    @Override
                    public void doYes() {
                        finishAndRefreshList();
                    }

                    @Override
                    public void doNo() {

                    }
                });
            }
        } else if (mUMsgBean.getOperate_code().equals("17")) {
            UmengUtils.dealBeginStock(OrderDelActivity.this, mUMsgBean, new CommitDialog.ClickListenerInterface() {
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

    /**
     * Closes both the loading dialog and the pull-to-refresh indicator, whichever is active; each
     * callback calls it first.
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
    protected void onDestroy() {
        closeKeyBoard();
        EventBus.getDefault().unregister(this);
        // innerReceiver is cleared after unregistering so it is never unregistered twice.
        if (innerReceiver != null) {
            unregisterReceiver(innerReceiver);
            innerReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * With a loaded detail, confirming the dialog caches progress through DataStore(1), and
     * getDataStoreSuccess finishes the screen. Without a detail there is nothing to cache, so the
     * screen finishes at once.
     */
    public void QuitPage() {
        if (pickDetailBean != null) {
            showBackDialog("拣货未结束，确定退出拣货？", new BaseActivity.QuitPageCallBack() {
                @Override
                public void quitPageConfirm() {
                    DataStore(1);
                }
            });
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the helper picker's request 100 with result 200 counts. The chosen helpers are
        // joined and the trailing separator is cut off: names "A","B" and ids 5,7 give "A、B" and
        // "5,7". An empty selection hides the row and leaves partner_id "".
        if (requestCode == 100 && resultCode == 200) {
            StringBuffer name = new StringBuffer();
            StringBuffer buffer_partner_id = new StringBuffer();
            partner_id = "";
            selectedPartnerList = (List<PartnerItemBean>) data.getSerializableExtra("list");
            for (int i = 0; i < selectedPartnerList.size(); i++) {
                name.append(selectedPartnerList.get(i).getUser_name() + "、");
                buffer_partner_id.append(selectedPartnerList.get(i).getUser_id() + ",");
            }
            String partnerName = name.toString();
            partner_id = buffer_partner_id.toString();
            if (!TextUtils.isEmpty(partnerName)) {
                partnerName = partnerName.substring(0, partnerName.length() - 1);
                order_deal_partner.setText(partnerName);
                order_deal_partner_layout.setVisibility(View.VISIBLE);
            } else {
                order_deal_partner_layout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(partner_id)) {
                partner_id = partner_id.substring(0, partner_id.length() - 1);
            }
            // Writing the selection into the bean makes the cached snapshot and a later
            // setViewData restore the same helpers.
            pickDetailBean.setPartner_id(partner_id);
            pickDetailBean.setPartner_name(partnerName);
            pickDetailBean.setSelectedPartnerList(selectedPartnerList);
        }
    }

    @Override
    public void getPickDetailSuccess(PickDetailBean pickDetailBean) {
        toolbar_right.setVisibility(View.VISIBLE);
        refreshLayout.setEnableRefresh(false);
        stopRefreshing();
        txt_submit_layout.setVisibility(View.VISIBLE);
        // The bean must be assigned before setViewData, which reads it throughout.
        this.pickDetailBean = pickDetailBean;
        setViewData();
        list.clear();
        if (!ListTools.isEmpty(pickDetailBean.getGoods_info())) {
            list.addAll(pickDetailBean.getGoods_info());
            // Items of an order with a stored shortage record keep the states they arrived with.
            // For other orders, large goods need no picking and are set to state 3 with the full
            // send number.
            if (!pickDetailBean.isIs_lack_abnormal()) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isIs_large_goods()) {//不需要拣的直接是列表的发货数量
                        list.get(i).setShipment_num(Double.valueOf(list.get(i).getSend_number()).intValue());
                        list.get(i).setPick_state(3);
                    } else {
                        //已拣货的商品
                        if (list.get(i).isIs_pick()) {
                            //拣货数量有值 且 与发货数量一致 则不需要进行操作 设置为 拣货一致
                            if (!TextUtils.isEmpty(list.get(i).getPicking_number()) && !TextUtils.isEmpty(list.get(i).getSend_number()) && list.get(i).getPicking_number().equals(list.get(i).getSend_number())) {
                                list.get(i).setShipment_num(Double.valueOf(list.get(i).getSend_number()).intValue());
                                list.get(i).setPick_state(3);
                            } else {
                                if (!TextUtils.isEmpty(list.get(i).getPicking_number()))
                                    list.get(i).setShipment_num(Double.valueOf(list.get(i).getPicking_number()).intValue());
                                list.get(i).setPick_state(2);
                            }
                        }
                    }
                }
            }
        }
        // The adapter must learn the shortage flag before the redraw. The button state is
        // recomputed last, after the list is final.
        mAdapter.setIsLackAbnormal(pickDetailBean.isIs_lack_abnormal());
        mAdapter.notifyDataSetChanged();
        changeSubmitButtonSate();
    }

    @Override
    public void getPickDetailSaveSuccess(BaseEntity<Object> data) {
        // Records the submit event, then leaves the screen and asks the home list to refresh.
        BuriedPointConstants.pickOrderSubmit(this);
        stopRefreshing();
        ToastUtil.show(data.message);
        finishAndRefreshList();
    }

    @Override
    public void getPickDetailSaveFailed(Throwable e) {
        stopRefreshing();
        processError(e);
    }

    @Override
    public void getPickDetailFailed(Throwable e) {
        // Turning refresh on lets a pull retry initData after a failed load.
        refreshLayout.setEnableRefresh(true);
        stopRefreshing();
        processError(e);
    }

    @Override
    public void getPickSaveStockSuccess(int position) {
        stopRefreshing();
        PickDetailBean.GoodsInfoBean goodsInfoBean = list.get(position);
        // The send number, parsed as a double, is compared with the int shipment: "5" and 5 give
        // state 3. A shorter quantity becomes state 2 only when a reason is chosen; otherwise the
        // item keeps its state.
        if (!TextUtils.isEmpty(goodsInfoBean.getSend_number()) && Double.valueOf(goodsInfoBean.getSend_number()) == goodsInfoBean.getShipment_num()) {
            goodsInfoBean.setPick_state(3);
            mAdapter.notifyItemChanged(position);
            changeSubmitButtonSate();
        } else {
            if (goodsInfoBean.getSelected_result_index() != -1) {
                goodsInfoBean.setPick_state(2);
                mAdapter.notifyItemChanged(position);
                changeSubmitButtonSate();
            }
        }
    }

    @Override
    public void getPickCancelStockSuccess(int position) {
        stopRefreshing();
        // A cancelled item goes back to in progress. If it is not already the adapter's active
        // row, refreshItem moves the focus and scrolls to it.
        list.get(position).setPick_state(1);
        if (position == mAdapter.getDealIndex()) {
            mAdapter.notifyItemChanged(position);
        } else {
            refreshItem(position);
        }
        changeSubmitButtonSate();
    }

    @Override
    public void getPickSaveStockFailed(PickDetailBean.GoodsInfoBean goodsInfoBean, int position, Throwable e) {
        stopRefreshing();
        processError(e);
        // The failure callback may return the item as sent. Its location number and id are copied
        // back into the row, which is then redrawn.
        if (goodsInfoBean != null) {
            PickDetailBean.GoodsInfoBean goodsInfoBean1 = list.get(position);
            goodsInfoBean1.setSpace_sn(goodsInfoBean.getSpace_sn());
            goodsInfoBean1.setSpace_id(goodsInfoBean.getSpace_id());
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void getPickCancelStockFailed(PickDetailBean.GoodsInfoBean goodsInfoBean, int position, Throwable e) {
        stopRefreshing();
        processError(e);
        if (goodsInfoBean != null) {
            PickDetailBean.GoodsInfoBean goodsInfoBean1 = list.get(position);
            goodsInfoBean1.setSpace_sn(goodsInfoBean.getSpace_sn());
            goodsInfoBean1.setSpace_id(goodsInfoBean.getSpace_id());
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void getDataStoreSuccess(int click_type) {
        // The dialog may be null when no cache was requested, so it is checked before dismiss.
        if (dataStoreDialog != null) {
            if (dataStoreDialog.isShowing()) {
                dataStoreDialog.dismiss();
            }
        }
        // Only the back path finishes after caching; home and recent tasks leave the screen where
        // it is.
        if (click_type == 1) {
            finish();
        }
    }

    @Override
    public void getDataStoreFailed(int click_type, Throwable t) {
        if (dataStoreDialog != null) {
            if (dataStoreDialog.isShowing()) {
                dataStoreDialog.dismiss();
            }
        }
        processError(t);
        // A token error is handled by processError alone. For any other failure on the back path,
        // the dialog retries DataStore through doYes or finishes without caching through doNo.
        if (click_type == 1 && !(t instanceof TokenErrorException)) {
            CommitDialog commitDialog = new CommitDialog(OrderDelActivity.this, getResources().getString(R.string.data_store_failed), "强制退出", R.color.grey900, "重试", R.color.colorPrimary);
            commitDialog.setClicklistener(new CommitDialog.ClickListenerInterface() {
                @Override
                public void doYes() {
                    DataStore(click_type);
                }

                @Override
                public void doNo() {
                    finish();
                }
            });
            commitDialog.show();

        }
    }

    /**
     * Posts a home-list refresh, sets result code 1 for the caller, then finishes.
     */
    public void finishAndRefreshList() {
        EventBus.getDefault().post(new RefreshHomeEvent(true));
        setResult(1);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent event) {
        // A logout event closes this screen.
        if (!event.isLogin()) {
            finish();
        }
    }

    public void monitorKey() {
        // Home press caches with type 2 and recent-tasks press with type 3; neither closes the
        // screen after caching.
        innerReceiver = ClickUtil.monitorKey(OrderDelActivity.this, new ClickUtil.ReceiverListener() {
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
     * @param click_type 1返回 2 home键 3 最近任务列
     */
    public void DataStore(int click_type) {
        // Snapshots the whole detail bean, including frame number, helpers and item states, as
        // Gson JSON under the pick action and order id. The result comes back in
        // getDataStoreSuccess or getDataStoreFailed with the same click_type.
        if (pickDetailBean != null) {
            Gson mGson = new Gson();
            if (dataStoreDialog == null) {
                dataStoreDialog = new LoadingDialog(OrderDelActivity.this, getResources().getString(R.string.data_store_hint));
            }
            if (!dataStoreDialog.isShowing()) {
                dataStoreDialog.show();
            }
            SaveOperateCatchImp.SaveOperateCache(OrderDelActivity.this, ConstantsApi.PICK_ACTION, data_id, mGson.toJson(pickDetailBean), click_type, OrderDelActivity.this);
        }
    }

    @Override
    public void keyEnter() {
        // Hardware enter clicks the row at position, which may be -1 when nothing is active.
        mAdapter.simulateClick(position);
    }

    @Override
    public void pickSaveStoreListener(int position) {
        PickDetailBean.GoodsInfoBean goodsInfoBean = list.get(position);
        // Rejects a quantity above the send number: send "5" with shipment 6 shows the error. The
        // parsed send number is compared as a double.
        if (!TextUtils.isEmpty(goodsInfoBean.getSend_number()) && goodsInfoBean.getShipment_num() > Double.valueOf(goodsInfoBean.getSend_number())) {//如果超过制定值
            ToastUtil.show("拣货数量不能大于发货数量,请检查！");
        } else {
            // Precedence makes this (send set and equal) or (reason chosen). Send "5" with
            // shipment 3 and no reason shows the choose-reason toast.
            if (!TextUtils.isEmpty(goodsInfoBean.getSend_number()) && Double.valueOf(goodsInfoBean.getSend_number()) == goodsInfoBean.getShipment_num()
                    || goodsInfoBean.getSelected_result_index() != -1) {
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                // The reason index is sent even when the quantity is complete. The result comes
                // back to getPickSaveStockSuccess or getPickSaveStockFailed with this position.
                PickImp.getPickSaveStock(OrderDelActivity.this, position, data_id, list.get(position).getSpace_id(), list.get(position).getGoods_attr_id(), String.valueOf(list.get(position).getShipment_num()), list.get(position).getDelivery_goods_id(), list.get(position).getSelected_result_index(), OrderDelActivity.this);
            } else {
                ToastUtil.show("请选择异常原因");
            }
        }
    }

    @Override
    public void pickCancelStoreListener(int position) {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // Cancelling sends the current quantity with no checks. On success
        // getPickCancelStockSuccess puts the item back in state 1.
        PickImp.getPickCancelStock(OrderDelActivity.this, position, data_id, list.get(position).getSpace_id(), list.get(position).getGoods_attr_id(), String.valueOf(list.get(position).getShipment_num()), list.get(position).getDelivery_goods_id(), OrderDelActivity.this);
    }
}
