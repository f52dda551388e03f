/*
 * Shows one order's goods for review, lets the user attach up to five photos and a note, and
 * submits the result. On creation, initParams reads the order, initView builds the adapters, and
 * initData asks CheckImp for the details. getCheckDetailSuccess then fills the goods list, calls
 * setViewData, and recomputes whether submission is allowed. Photos flow from addImage through the
 * permission check, the selector and onActivityResult into processFile, which compresses and
 * uploads them, then appends both the paths and the upload results. Leaving the page, the receiver
 * callbacks and push code 17 all call DataStore, which saves checkDetailBean as JSON through
 * SaveOperateCatchImp; type 1 finishes the page on success.
 */
package com.mibetra.xpxpicking.activity.review;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.other.MultiplePhotoViewActivity;
import com.mibetra.xpxpicking.adapter.other.ImageAdapter;
import com.mibetra.xpxpicking.adapter.review.ReViewGoodsAdapter;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.UMsgBean;
import com.mibetra.xpxpicking.bean.UploadResBean;
import com.mibetra.xpxpicking.bean.check.CheckDetailBean;
import com.mibetra.xpxpicking.bean.list.ListBean;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.event.BuriedPointConstants;
import com.mibetra.xpxpicking.event.RefreshHomeEvent;
import com.mibetra.xpxpicking.event.UserLoginEvent;
import com.mibetra.xpxpicking.helper.RxResultHelper;
import com.mibetra.xpxpicking.helper.RxSchedulersHelper;
import com.mibetra.xpxpicking.helper.exception.TokenErrorException;
import com.mibetra.xpxpicking.helper.luban.Luban;
import com.mibetra.xpxpicking.imp.CheckImp;
import com.mibetra.xpxpicking.imp.SaveOperateCatchImp;
import com.mibetra.xpxpicking.utils.ClickUtil;
import com.mibetra.xpxpicking.utils.DensityUtil;
import com.mibetra.xpxpicking.utils.ListTools;
import com.mibetra.xpxpicking.utils.PermissionUtils;
import com.mibetra.xpxpicking.utils.RxPermissionUtils;
import com.mibetra.xpxpicking.utils.StringUtils;
import com.mibetra.xpxpicking.utils.ToastUtil;
import com.mibetra.xpxpicking.utils.UmengUtils;
import com.mibetra.xpxpicking.view.NoScrollGridView;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;
import com.mibetra.xpxpicking.widget.CommitDialog;
import com.mibetra.xpxpicking.widget.LoadingDialog;
import com.mibetra.xpxpicking.widget.recycleview.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.socks.library.KLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 类描述：复核商品列表
 */
public class ReViewOrderDelActivity extends BaseActivity implements View.OnClickListener, ImageAdapter.ImageCallback, CheckImp.CheckDetailCallback, SaveOperateCatchImp.SaveOperateCacheCallback {
    /**
     * Caps both the photo grid and the selector; with 3 photos already shown, dumpToPicture lets
     * the user pick at most 5 - 3 = 2 more.
     */
    private final static int MAX_COUNT = 5;
    /**
     * Request code that onActivityResult matches to recognise the image selector's result.
     */
    private final static int REQUEST_IMAGE = 1;

    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView_review_goods)
    NoScrollRecycleView recyclerView_review_goods;
    @BindView(R.id.recyclerView_photos)
    NoScrollGridView recyclerView_photos;
    @BindView(R.id.review_submit)
    TextView review_submit;
    @BindView(R.id.review_postscript)
    EditText review_postscript;
    @BindView(R.id.review_order_deal_postscript)
    TextView review_order_deal_postscript;
    @BindView(R.id.review_info)
    TextView review_info;
    @BindView(R.id.review_order_deal_postscript_layout)
    LinearLayout review_order_deal_postscript_layout;
    @BindView(R.id.review_check_layout)
    LinearLayout review_check_layout;
    @BindView(R.id.review_submit_layout)
    LinearLayout review_submit_layout;
    @BindView(R.id.review_check_name)
    TextView review_check_name;
    @BindView(R.id.review_frame)
    TextView review_frame;
    @BindView(R.id.frameLayout)
    LinearLayout frameLayout;
    /**
     * Resource-id string rebuilt by StringUtils.getResIds every time recIds changes; it is sent
     * with the final save.
     */
    private String recourceIds = "";
    private ImageAdapter mImageAdapter;
    /**
     * Image paths or URLs shown by mImageAdapter. Entries are added in the same order as recIds,
     * so a grid position can be used to remove the matching upload result in delete.
     */
    private ArrayList<String> uploadFiles = new ArrayList<>();
    /**
     * Upload results for the photos. While this list is empty, changeSubmitButtonSate keeps
     * submission disabled.
     */
    private List<UploadResBean> recIds = new ArrayList<>();
    private AlertDialog mProgressDialog;
    private CommitDialog mCommitDialog;
    private LoadingDialog loadingDialog;
    //订单id
    private String data_id = "";
    //待复核货品列表数据
    private List<CheckDetailBean.GoodsInfoBean> list = new ArrayList<>();
    //复核货品列表Adapter
    private ReViewGoodsAdapter mAdapter;
    /**
     * Stays null until the details load. While it is null, QuitPage finishes directly and
     * DataStore does nothing.
     */
    private CheckDetailBean checkDetailBean;
    ListBean data;
    /**
     * Recomputed by changeSubmitButtonSate. onClick opens the confirm dialog only when this is
     * true.
     */
    boolean isSubmit = false;
    private BroadcastReceiver mBrReceiver;
    /**
     * Registered in monitorKey and unregistered in onDestroy.
     */
    public BroadcastReceiver innerReceiver;
    int i = 0;
    /**
     * Created lazily on the first DataStore call and reused by later calls.
     */
    LoadingDialog dataStoreDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_re_view_order_del);
        ButterKnife.bind(this);
        // Enables the MAIN-thread subscribers receiveUMmsg and onLogin. The matching unregister is
        // in onDestroy.
        EventBus.getDefault().register(this);
        // The order matters: initParams must set data_id, and initView must create loadingDialog,
        // before initData uses them.
        initParams();
        initView();
        initListener();
        monitorKey();
        initData();

    }

    @Override
    protected int setTranslateColor() {
        return R.color.grey_f5;
    }

    /**
     * 获取传入的参数
     */
    public void initParams() {
        // Without the extra, data_id keeps its initial value and the title is not set here.
        if (getIntent().hasExtra("data")) {
            data = (ListBean) getIntent().getSerializableExtra("data");
            data_id = data.getData_id();
            // The series number is a provisional title; setViewData replaces it with the delivery
            // number once the details load.
            toolbar_title.setText(data.getSeries_number());
        }
    }

    /**
     * 初始化View
     */
    public void initView() {
        mCommitDialog = new CommitDialog(this, "是否提交当前复核单?");
        loadingDialog = new LoadingDialog(this);
        //复核货品列表Adapter
        mAdapter = new ReViewGoodsAdapter(this, list);
        recyclerView_review_goods.setHasFixedSize(true);
        recyclerView_review_goods.setNestedScrollingEnabled(false);
        recyclerView_review_goods.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_review_goods.addItemDecoration(new SpaceItemDecoration(1, DensityUtil.dip2px(this, 10), false));
        recyclerView_review_goods.setAdapter(mAdapter);
        mImageAdapter = new ImageAdapter(this, uploadFiles, MAX_COUNT);
        recyclerView_photos.setAdapter(mImageAdapter);
        mImageAdapter.setCallback(this);
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // The guard avoids showing the dialog a second time when a pull-to-refresh triggers a
        // reload.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // The activity is its own callback, so the result arrives in getCheckDetailSuccess or
        // getCheckDetailFailed.
        CheckImp.getCheckDetail(this, data_id, this);
    }

    /**
     * 设置View内容
     */
    public void setViewData() {
        //备注内容
        if (!TextUtils.isEmpty(checkDetailBean.getPostscript())) {
            review_order_deal_postscript_layout.setVisibility(View.VISIBLE);
            review_order_deal_postscript.setText(checkDetailBean.getPostscript());
        } else {
            review_order_deal_postscript_layout.setVisibility(View.GONE);
        }
        //标题
        StringBuffer buffer = new StringBuffer();
        //是否异常订单
        if (checkDetailBean.getAbnormal_type().equals("1")) {
            buffer.append("异常");
        }
        if (!TextUtils.isEmpty(checkDetailBean.getRank_name())) {
            if (!TextUtils.isEmpty(buffer.toString()))
                buffer.append("、");
            buffer.append(checkDetailBean.getRank_name());
        }
        String title =
                "";
        if (!TextUtils.isEmpty(buffer.toString())) {
            title = "(" + buffer.toString() + ")";
        }
        toolbar_title.setText(checkDetailBean.getDelivery_sn() + title);
        //拣货员
        if (!TextUtils.isEmpty(checkDetailBean.getAll_pick_user_name())) {
            review_info.setText(checkDetailBean.getAll_pick_user_name());
        }
        //复核员
        if (!TextUtils.isEmpty(checkDetailBean.getCheck_user_name())) {
            review_check_layout.setVisibility(View.VISIBLE);
            review_check_name.setText(checkDetailBean.getCheck_user_name());
        } else {
            review_check_layout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(checkDetailBean.getFrame_number())) {
            frameLayout.setVisibility(View.VISIBLE);
            review_frame.setText(checkDetailBean.getFrame_number());
        } else {
            frameLayout.setVisibility(View.GONE);
        }
        //图片
        if (!ListTools.isEmpty(checkDetailBean.getRecIds())) {
            recIds = checkDetailBean.getRecIds();
            recourceIds = StringUtils.getResIds(recIds);
            for (int i = 0; i < recIds.size(); i++) {
                uploadFiles.add(recIds.get(i).getImage_url());
            }
            mImageAdapter.notifyDataSetChanged();
        }
        //备注信息
        if (!TextUtils.isEmpty(checkDetailBean.getReview_postscript_text())) {
            review_postscript.setText(checkDetailBean.getReview_postscript_text());
        }
        // Keeps checkDetailBean's note in sync, so the JSON that DataStore saves contains the
        // latest text.
        review_postscript.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int
                    count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkDetailBean.setReview_postscript_text(s.toString());
            }
        });

    }

    /**
     * 设置listener
     */
    public void initListener() {
        toolbar_back.setOnClickListener(this);
        review_submit.setOnClickListener(this);
        // Pull-to-refresh starts disabled. getCheckDetailFailed enables it so the user can retry
        // by pulling.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });
    }

    /**
     * View.OnClickListener
     *
     * @param v View
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                //左上角返回按钮
                QuitPage();
                break;
            case R.id.review_submit:
                // Submission needs every goods item checked and at least one photo; otherwise the
                // user only sees a hint toast.
                if (isSubmit) {
                    mCommitDialog.setClicklistener(new CommitDialog.ClickListenerInterface() {
                        @Override
                        public void doYes() {
                            if (!loadingDialog.isShowing()) {
                                loadingDialog.show();
                            }
                            // The JSON is built at confirm time so it reflects the latest
                            // selections. The note is trimmed before sending.
                            String check_json = getCheckJson();
                            CheckImp.getCheckDetailSave(ReViewOrderDelActivity.this, data_id, check_json, recourceIds, review_postscript.getText().toString().trim(), ReViewOrderDelActivity.this);
                        }

                        @Override
                        public void doNo() {

                        }
                    });
                    mCommitDialog.show();
                } else {
                    ToastUtil.show(R.string.not_commit_hint);
                }
                break;
            default:
                break;
        }
    }

    //判断提交按钮的状态(是否可以被点击)
    public void changeSubmitButtonSate() {
        //判断提交按钮的状态(是否可以被点击)
        isSubmit = true;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isChecked()) {
                isSubmit = false;
                break;
            }
        }
        //上传图片
        if (recIds.size() == 0)
            isSubmit = false;
        if (isSubmit) {
            //复核调整可以提交（按钮改变颜色）
            review_submit.setBackground(getResources().getDrawable(R.drawable.button_blue_bg_radius_22dp));
        } else {
            //复核调整不可以提交（按钮改变颜色）
            review_submit.setBackground(getResources().getDrawable(R.drawable.button_darkgrey_bg_radius_22dp));
        }
    }

    /**
     * 说明：获取json
     */
    public String getCheckJson() {
        // Each goods item becomes {"id":...}, plus dispose_id and error_type from the selected
        // error entry when the selected index is valid. For example, index 1 in a three-entry list
        // adds entry 1's fields, while index -1 or an empty list leaves only id.
        JSONArray mJSONArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            JSONObject mJSONObject = new JSONObject();
            try {
                mJSONObject.put("id", list.get(i).getId());
                if (!ListTools.isEmpty(list.get(i).getError_type_list()) && list.get(i).getSelected_result_index() >= 0 && list.get(i).getSelected_result_index() < list.get(i).getError_type_list().size()) {
                    mJSONObject.put("dispose_id", list.get(i).getError_type_list().get(list.get(i).getSelected_result_index()).getDispose_id());
                    mJSONObject.put("error_type", list.get(i).getError_type_list().get(list.get(i).getSelected_result_index()).getError_type());
                }
                mJSONArray.put(mJSONObject);
            } catch (JSONException mE) {
                mE.printStackTrace();
            }
        }
        return mJSONArray.toString().trim();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 说明：接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUMmsg(UMsgBean mUMsgBean) {
        // Code "5" is handled only after the details have loaded, and confirming it finishes the
        // page and refreshes the list. For code "17", confirming calls DataStore(1), which
        // finishes the page on success.
        if (mUMsgBean.getOperate_code().equals("5")) {
            if (checkDetailBean != null) {
                UmengUtils.dealDeliveryOrderNotify(this, checkDetailBean.getDelivery_id(), "5", mUMsgBean, new CommitDialog.ClickListenerInterface() {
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
            UmengUtils.dealBeginStock(this, mUMsgBean, new CommitDialog.ClickListenerInterface() {
                @Override
                public void doYes() {
                    DataStore(1);
                }

                @Override
                public void doNo() {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // The EventBus registration and the key receiver are both released before the activity is
        // destroyed.
        EventBus.getDefault().unregister(this);
        if (innerReceiver != null) {
            unregisterReceiver(innerReceiver);
            innerReceiver = null;
        }
        super.onDestroy();
    }

    //退出页面
    public void QuitPage() {
        // Once the details have loaded, leaving asks for confirmation and saves progress through
        // DataStore(1), which finishes the page on success.
        if (checkDetailBean != null) {
            showBackDialog("复核未结束，确定退出复核？", new QuitPageCallBack() {
                @Override
                public void quitPageConfirm() {
                    DataStore(1);
                }
            });
        } else {
            finish();
        }
    }

    // 手机返回按钮
    @Override
    public void onBackPressed() {
        QuitPage();
    }

    public void finishAndRefreshList() {
        // Tells the home screen to refresh, sets result code 1 for the caller, then closes the
        // page.
        EventBus.getDefault().post(new RefreshHomeEvent(true));
        setResult(1);
        finish();
    }

    //刷新图片列表
    private void updataAdapter() {
        mImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void delete(int postion) {
        // The recIds entry is removed only when that position exists in recIds, but the
        // uploadFiles entry is always removed. The id string and the bean are then updated, and
        // submission is re-evaluated.
        if (postion <= recIds.size() - 1) {
            recIds.remove(postion);
            recourceIds = StringUtils.getResIds(recIds);
            checkDetailBean.setRecIds(recIds);
        }
        uploadFiles.remove(postion);
        updataAdapter();
        changeSubmitButtonSate();

    }

    @Override
    public void addImage() {
        // Camera and storage permissions are requested before the selector opens. A denial does
        // nothing.
        RxPermissionUtils.applyCameraAndStoragePermission(this, new RxPermissionUtils.ApplyPermissionCallback() {
            @Override
            public void applyPermissionSuccess() {
                dumpToPicture();
            }

            @Override
            public void applyPermissionFailed(String msg) {

            }
        });
    }

    public void dumpToPicture() {
        MultiImageSelector mMultiImageSelector = MultiImageSelector.create(this);
        // The camera option is offered only when PermissionUtils reports that the camera is
        // usable.
        if (PermissionUtils.cameraIsCanUse()) {
            mMultiImageSelector.showCamera(true);
        } else {
            mMultiImageSelector.showCamera(false);
        }
        // Limits the selection to the slots left under MAX_COUNT, in multi-select mode.
        mMultiImageSelector.count(MAX_COUNT - uploadFiles.size()).multi().start(this, REQUEST_IMAGE);
    }

    @Override
    public void showImg(int position) {
        Bundle bundle = new Bundle();
        // Passes the whole list and the tapped index so the viewer opens at that photo.
        bundle.putStringArrayList("imgs", uploadFiles);
        bundle.putInt("position", position);

        Intent mIntent = new Intent(this, MultiplePhotoViewActivity.class);
        mIntent.putExtra("data", bundle);
        startActivity(mIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed selection is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                List<String> path = data.getStringArrayListExtra("select_result");
                processFile(path);
            }
        }

    }

    /**
     * Each selected path is compressed by Luban at gear 5, then uploaded on an io thread.
     * concatMap keeps the uploads sequential and in selection order. toList makes success fire
     * once with every result, after which the paths and results are appended together. If any
     * upload fails, the error callback runs and nothing from the batch is added.
     */
    private void processFile(final List<String> filesPath) {
        mProgressDialog = (new AlertDialog.Builder(this)
                .setMessage("正在上传图片，请稍等...")).create();
        mProgressDialog.show();
        Observable.from(filesPath)
                .concatMap(new Func1<String, Observable<File>>() {
                    @Override
                    public Observable<File> call(String filePath) {
                        return Luban.get(ReViewOrderDelActivity.this)
                                .load(filePath)
                                .putGear(5)
                                .asObservable();
                    }
                })
                .observeOn(Schedulers.io())
                .map(s -> {
                    i = 0;
                    ++i;
                    return s;
                })
                .observeOn(Schedulers.io())
                .concatMap((file) -> uploadFile(file))
                .compose(RxResultHelper.handleResultNoList())
                .compose(RxSchedulersHelper.applyIoToMain())
                .toList()
                .subscribe((s) -> {//成功
                    i = 0;
                    KLog.i(Thread.currentThread().getName());
                    uploadFiles.addAll(filesPath);
                    updataAdapter();
                    recIds.addAll(s);
                    mProgressDialog.dismiss();
                    ToastUtil.show("上传成功!");
                    recourceIds = StringUtils.getResIds(recIds);
                    checkDetailBean.setRecIds(recIds);
                    changeSubmitButtonSate();
                }, new Action1<Throwable>() {//失败
                    @Override
                    public void call(Throwable mThrowable) {
                        mProgressDialog.dismiss();
                        ToastUtil.show("上传失败!");
                    }
                });
    }

    private Observable<BaseEntity<UploadResBean>> uploadFile(File fileByte) {
        // The part is named img_file and gets a random file name: a hyphen-free UUID of 32 hex
        // characters plus ".jpg".
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileByte);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("img_file", UUID.randomUUID().toString().replaceAll("-", "") + ".jpg", photoRequestBody);
        // Sends the logged-in user's token and fixed table and field tags with the photo part.
        Observable<BaseEntity<UploadResBean>> observable = _apiService.uploadFile("Common/uploadFile", _application.getUserInfo().token, photo, "ecs_pick_check_info", "pick_img");
        return observable;
    }

    // 关闭加载框并结束刷新
    public void stopRefreshing() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    //获取详情
    public void getCheckDetailSuccess(CheckDetailBean bean) {
        // Refresh is disabled again after a successful load, so a pull only reloads after a
        // failure.
        refreshLayout.setEnableRefresh(false);
        stopRefreshing();
        review_submit_layout.setVisibility(View.VISIBLE);
        checkDetailBean = bean;
        //设置View信息
        setViewData();
        // The list is cleared and refilled on each load. Large goods are pre-marked with check
        // state 1 and checked, so they never block submission.
        list.clear();
        if (!ListTools.isEmpty(bean.getGoods_info())) {
            list.addAll(bean.getGoods_info());
            //大货品
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isIs_large_goods()) {
                    list.get(i).setCheck_state(1);
                    list.get(i).setChecked(true);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        changeSubmitButtonSate();
    }

    //保存复核调整详情
    public void getCheckDetailSaveSuccess(BaseEntity<Object> baseEntity) {
        // Records the tracking event, shows the server's message, then finishes the page and
        // refreshes the list.
        BuriedPointConstants.reviewOrderSubmit(this);
        stopRefreshing();
        ToastUtil.show(baseEntity.message);
        finishAndRefreshList();
    }

    //保存复核调整详情失败
    public void getCheckDetailSaveFailed(Throwable throwable) {
        stopRefreshing();
        processError(throwable);
    }

    //获取详情失败
    public void getCheckDetailFailed(Throwable throwable) {
        // Enables pull-to-refresh so the user can reload after the failure.
        refreshLayout.setEnableRefresh(true);
        stopRefreshing();
        processError(throwable);
    }


    //强制保存成功
    @Override
    public void getDataStoreSuccess(int click_type) {
        // Only click type 1 closes the page. Types 2 and 3 leave it open after saving.
        if (dataStoreDialog != null && dataStoreDialog.isShowing()) {
            dataStoreDialog.dismiss();
        }
        if (click_type == 1) {
            finish();
        }
    }

    //强制保存失败
    @Override
    public void getDataStoreFailed(int click_type, Throwable throwable) {
        if (dataStoreDialog != null && dataStoreDialog.isShowing()) {
            dataStoreDialog.dismiss();
        }
        processError(throwable);
        // For type 1, except on TokenErrorException, offers a retry that calls DataStore again
        // with the same type, or a forced exit that finishes the page.
        if (click_type == 1 && !(throwable instanceof TokenErrorException)) {
            final CommitDialog commitDialog = new CommitDialog(this, getResources().getString(R.string.data_store_failed), "强制退出", R.color.grey900,
                    "重试", R.color.colorPrimary);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent event) {
        // A logout event closes this page.
        if (!event.isLogin())
            finish();
    }

    public void monitorKey() {
        // The receiver's two callbacks save progress with click types 2 and 3 and keep the page
        // open.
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
     * 说明：强制保存
     */
    public void DataStore(int click_type) {
        // Does nothing until the details have loaded. Otherwise it serializes the whole bean,
        // including the note and recIds, under REVIEW_ACTION and data_id. The result comes back
        // through getDataStoreSuccess or getDataStoreFailed.
        if (checkDetailBean != null) {
            Gson gson = new Gson();
            if (dataStoreDialog == null) {
                dataStoreDialog = new LoadingDialog(this, getResources().getString(R.string.data_store_hint));
            }
            if (!dataStoreDialog.isShowing()) {
                dataStoreDialog.show();
            }
            SaveOperateCatchImp.SaveOperateCache(this, ConstantsApi.REVIEW_ACTION, data_id, gson.toJson(checkDetailBean), click_type, this);
        }
    }
}
