/*
 * Runs the review screen for one picking order. It reads the list item from the launching intent
 * and loads the check detail through CheckApi. It shows the goods and photos, and lets the user
 * attach up to five photos and submit the review. Picked photos come back through
 * onActivityResult, are compressed and uploaded one after another, and the returned records are
 * appended to uploadResults, which feeds both recIdsJson and checkDetail. The in-progress
 * checkDetail is serialized and stored through CheckActionApi with a type code: 1 on exit or a
 * push message, 2 or 3 from the network receiver. Submitting is accepted only once every goods
 * item is checked and at least one upload record exists.
 */
package com.mibetra.xpxpicking.activity;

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
import com.mibetra.xpxpicking.adapter.ImageAdapter;
import com.mibetra.xpxpicking.adapter.ReViewGoodsAdapter;
import com.mibetra.xpxpicking.api.CheckActionApi;
import com.mibetra.xpxpicking.api.CheckApi;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.UMsgBean;
import com.mibetra.xpxpicking.bean.UploadResBean;
import com.mibetra.xpxpicking.bean.check.CheckDetailBean;
import com.mibetra.xpxpicking.bean.list.ListBean;
import com.mibetra.xpxpicking.common.AccountUtils;
import com.mibetra.xpxpicking.common.LoginEvent;
import com.mibetra.xpxpicking.common.RefreshEvent;
import com.mibetra.xpxpicking.core.AppConfig;
import com.mibetra.xpxpicking.helper.ResponseTransformers;
import com.mibetra.xpxpicking.helper.SchedulerTransformers;
import com.mibetra.xpxpicking.helper.compress.ImageCompressor;
import com.mibetra.xpxpicking.helper.exception.ApiException;
import com.mibetra.xpxpicking.util.CheckUtils;
import com.mibetra.xpxpicking.util.DensityUtils;
import com.mibetra.xpxpicking.util.ListUtils;
import com.mibetra.xpxpicking.util.MessageDialogUtils;
import com.mibetra.xpxpicking.util.NetworkUtils;
import com.mibetra.xpxpicking.util.PermissionHelper;
import com.mibetra.xpxpicking.util.PhotoSettingUtils;
import com.mibetra.xpxpicking.util.ToastUtils;
import com.mibetra.xpxpicking.view.NoScrollGridView;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;
import com.mibetra.xpxpicking.widget.ConfirmDialog2;
import com.mibetra.xpxpicking.widget.LoadingDialog;
import com.mibetra.xpxpicking.widget.recycleview.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.h;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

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
 * The activity is itself the listener for photo actions, detail loading and store callbacks, so
 * each api call passes this as its callback.
 */
public class ReViewOrderDelActivity extends BaseActivity implements View.OnClickListener, ImageAdapter.OnPhotoActionListener, CheckApi.CheckApiCallback, CheckActionApi.CheckActionCallback {

    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.review_info)
    TextView review_info;
    @BindView(R.id.review_check_layout)
    LinearLayout review_check_layout;
    @BindView(R.id.review_check_name)
    TextView review_check_name;
    @BindView(R.id.review_frame)
    TextView review_frame;
    @BindView(R.id.recyclerView_review_goods)
    NoScrollRecycleView recyclerView_review_goods;
    @BindView(R.id.review_postscript)
    EditText review_postscript;
    @BindView(R.id.recyclerView_photos)
    NoScrollGridView recyclerView_photos;
    @BindView(R.id.review_submit)
    TextView review_submit;
    @BindView(R.id.review_order_deal_postscript_layout)
    LinearLayout review_order_deal_postscript_layout;
    @BindView(R.id.review_order_deal_postscript)
    TextView review_order_deal_postscript;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.review_submit_layout)
    LinearLayout review_submit_layout;

    /**
     * Reused for every submit tap; its listener is replaced on each tap before it is shown.
     */
    private ConfirmDialog2 confirmDialog;
    /**
     * Shared by the initial load, pull-to-refresh and submit; dismissLoading closes it on each of
     * those paths.
     */
    private LoadingDialog loadingDialog;

    ListBean listBean;
    private ReViewGoodsAdapter goodsAdapter;
    private ImageAdapter photoAdapter;


    /**
     * Rebuilt from uploadResults whenever that list changes (detail fill, upload, delete) and sent
     * with the submit request.
     */
    private String recIdsJson = "";
    /**
     * Kept index-aligned with uploadResults: both are filled from the same records in
     * fillDetailViews, appended in the same order after an upload, and trimmed at the same
     * position on delete.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * fillDetailViews may replace this with the list object returned by checkDetail.getRecIds(),
     * so it can be the very list held by checkDetail.
     */
    private List<UploadResBean> uploadResults = new ArrayList<>();

    private CheckDetailBean checkDetail;
    /**
     * Stays empty when the intent has no "data" extra, and is then sent as-is to the load, store
     * and submit calls.
     */
    private String dataId = "";
    /**
     * The same list instance is handed to ReViewGoodsAdapter, so it is cleared and refilled in
     * place rather than reassigned.
     */
    private List<CheckDetailBean.GoodsInfoBean> goodsList = new ArrayList<>();
    boolean submittable = false;
    /**
     * Created on the first saveCheck and reused; handleError and onExitAction dismiss it.
     */
    LoadingDialog saveDialog = null;

    @Override
    public void handleError(int millis, Throwable e) {
        if (saveDialog != null && saveDialog.isShowing()) {
            saveDialog.dismiss();
        }
        showError(e);
        // Only a type-1 store that failed with something other than ApiException offers retry or
        // forced exit. For example, a network exception while storing on exit opens the dialog,
        // and retry calls saveCheck(1) again.
        if (millis == 1 && ! (e instanceof ApiException)) {
            final ConfirmDialog2 confirmDialog = new ConfirmDialog2(this, getResources().getString(R.string.data_store_failed), "强制退出", R.color.grey900, "重试", R.color.colorPrimary);
            confirmDialog.setListener(new ConfirmDialog2.ConfirmDialogListener() {
                @Override
                public void onCancel() {
                    ReViewOrderDelActivity.this.finish();
                }
                @Override
                public void onConfirm() {
                    saveCheck(millis);
                }
            });
            confirmDialog.show();
        }
    }


    @Override
    public void onSubmitSuccess(BaseEntity<Object> result) {
        // The account update runs first, then the dialog closes, the server message is shown and
        // the screen finishes with a result.
        AccountUtils.onReviewSubmitted(this);
        dismissLoading();
        ToastUtils.show(result.message);
        finishWithResult();
    }

    @Override
    public void onDetailLoaded(CheckDetailBean detail) {
        refreshLayout.b(false);
        dismissLoading();
        // The submit bar appears only once a detail has arrived.
        review_submit_layout.setVisibility(View.VISIBLE);
        this.checkDetail = detail;
        // Must follow the assignment above, because fillDetailViews reads checkDetail.
        fillDetailViews();
        goodsList.clear();
        if (!ListUtils.isEmpty(detail.getGoods_info())) {
            goodsList.addAll(detail.getGoods_info());
            //设置大件商品的默认处理方式
            for (int i=0; i < goodsList.size(); i++) {
                if (goodsList.get(i).isIs_large_goods()) {
                    goodsList.get(i).setCheck_state(1);
                    goodsList.get(i).setChecked(true);
                }
            }
        }
        goodsAdapter.c();
        // Recomputed after the goods list is replaced, since the new items decide whether submit
        // is allowed.
        updateSubmitState();
    }

    @Override
    public void onDetailError(Throwable e) {
        dismissLoading();
        showError(e);
    }

    @Override
    public void onRefreshError(Throwable e) {
        refreshLayout.b(true);
        dismissLoading();
        showError(e);
    }

    @Override
    protected int getBackgroundColorRes() {
        return R.color.grey_f5;
    }

    @Override
    public void onPhotoDelete(int position) {
        // The record is removed only when position falls inside uploadResults, and the path is
        // always removed. Example: with 3 records, deleting position 1 drops index 1 from both
        // lists and rebuilds recIdsJson from the remaining 2.
        if (position <= uploadResults.size() - 1) {
            uploadResults.remove(position);
            recIdsJson = CheckUtils.toRecIdsJson(uploadResults);
            checkDetail.setRecIds(uploadResults);
        }
        photoPaths.remove(position);

        refreshPhotos();
        updateSubmitState();
    }

    @Override
    public void onPhotoClick(int position) {
        Bundle bundle = new Bundle();
        // The viewer receives the full current path list and the tapped index.
        bundle.putStringArrayList("imgs", photoPaths);
        bundle.putInt("position", position);
        Intent intent = new Intent(ReViewOrderDelActivity.this, MultiplePhotoViewActivity.class);
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    public BroadcastReceiver receiver;
    public void saveCheck(int type) {
        // Does nothing before a detail has loaded. Otherwise the whole checkDetail is serialized,
        // including the postscript text and rec ids kept in sync elsewhere, and the type is passed
        // through unchanged.
        if (checkDetail != null) {
            Gson gson = new Gson();
            if (saveDialog == null) {
                saveDialog = new LoadingDialog(this, getResources().getString(R.string.data_store_hint));
            }
            if (!saveDialog.isShowing()) {
                saveDialog.show();
            }
            CheckActionApi.storeCheck(this, AppConfig.STORE_TYPE_REVIEW, dataId, gson.toJson(checkDetail), type, this);
        }
    }

    @Override
    public void onExitAction(int type) {
        // Only type 1, used by the exit paths and push code "17", closes the screen. Types 2 and 3
        // from the network receiver leave it open.
        if (saveDialog != null && saveDialog.isShowing()) {
            saveDialog.dismiss();
        }

        if (type == 1){
            finish();
        }
    }

    public void loadIntentData() {
        if (this.getIntent().hasExtra("data")) {
            // Without the extra, listBean stays null and dataId stays empty.
            listBean = (ListBean) this.getIntent().getSerializableExtra("data");
            dataId = listBean.getData_id();
            // This title is temporary; fillDetailViews replaces it with the delivery number when
            // abnormal_type is "0" or "1".
            toolbar_title.setText(listBean.getSeries_number());
        }
    }

    public void initViews() {
        confirmDialog = new ConfirmDialog2(this, "是否提交当前复核单?");
        loadingDialog = new LoadingDialog(this);

        goodsAdapter = new ReViewGoodsAdapter(this, goodsList);
        recyclerView_review_goods.setHasFixedSize(true);
        recyclerView_review_goods.setNestedScrollingEnabled(false);
        recyclerView_review_goods.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_review_goods.addItemDecoration(new SpaceItemDecoration(1, DensityUtils.dp2px(this, 10), false));
        recyclerView_review_goods.setAdapter(goodsAdapter);

        // The adapter shares the photoPaths list, so later changes only need notifyDataSetChanged.
        // The 5 matches the cap used in openImagePicker.
        photoAdapter = new ImageAdapter(this, photoPaths, 5);
        recyclerView_photos.setAdapter(photoAdapter);
        photoAdapter.setOnPhotoActionListener(this);
    }

    public void loadDetail() {
        // Used for both the first load and pull-to-refresh; the result arrives in onDetailLoaded
        // or an error callback.
        if (!loadingDialog.isShowing()) { loadingDialog.show(); }
        CheckApi.loadDetail(this, dataId, this);
    }

    public void fillDetailViews() {
        if (!TextUtils.isEmpty(checkDetail.getPostscript())) {
            review_order_deal_postscript_layout.setVisibility(View.VISIBLE);
            review_order_deal_postscript.setText(checkDetail.getPostscript());
        } else {
            review_order_deal_postscript_layout.setVisibility(View.GONE);
        }
        // abnormal_type "0" shows the plain delivery number and "1" adds a suffix. Any other value
        // leaves the title unchanged.
        if (checkDetail.getAbnormal_type().equals("0")) {
            toolbar_title.setText(checkDetail.getDelivery_sn());
        } else if (checkDetail.getAbnormal_type().equals("1")) {
            toolbar_title.setText(checkDetail.getDelivery_sn() + "(异常)");
        }
        if (!TextUtils.isEmpty(checkDetail.getAll_pick_user_name())) { review_info.setText(checkDetail.getAll_pick_user_name()); }
        if (!TextUtils.isEmpty(checkDetail.getCheck_user_name())) {
            review_check_layout.setVisibility(View.VISIBLE);
            review_check_name.setText(checkDetail.getCheck_user_name());
        } else {
            review_check_layout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(checkDetail.getFrame_number())) { review_frame.setText(checkDetail.getFrame_number()); }

        // When the detail carries rec ids, uploadResults takes the detail's list and photoPaths is
        // rebuilt from each image_url. An empty list leaves the local photos untouched.
        if (!ListUtils.isEmpty(checkDetail.getRecIds())) {
            uploadResults = checkDetail.getRecIds();
            recIdsJson = CheckUtils.toRecIdsJson(uploadResults);
            photoPaths.clear();
            for (int i=0; i < uploadResults.size(); i++) {
                photoPaths.add(uploadResults.get(i).getImage_url());
            }
            photoAdapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(checkDetail.getReview_postscript_text())) {
            review_postscript.setText(checkDetail.getReview_postscript_text());
        }
        // The watcher copies each edit into checkDetail so that saveCheck stores the current
        // postscript.
        review_postscript.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkDetail.setReview_postscript_text(editable.toString());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // 1 is the request code passed in openImagePicker.
            switch (requestCode) {
                case 1:
                    uploadPhotos(data.getStringArrayListExtra("select_result"));
                    break;
                default:
            }
        }
    }

    @Override public void onBackPressed() {
        // Back goes through the same exit confirmation as the toolbar button, so progress is
        // stored before leaving.
        onExitRequest();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.review_submit:
                // The flag comes from updateSubmitState. A tap while it is false shows a hint
                // instead of the dialog.
                if (submittable) {
                    confirmDialog.setListener(new ConfirmDialog2.ConfirmDialogListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            if (!loadingDialog.isShowing()) { loadingDialog.show(); }
                            // Built at confirm time so it reflects the latest goods selections;
                            // the postscript is sent trimmed.
                            String reviewJson = buildReviewJson();

                            CheckApi.submitReview(ReViewOrderDelActivity.this, dataId, reviewJson, recIdsJson, review_postscript.getText().toString().trim(), ReViewOrderDelActivity.this);
                        }
                    });
                    confirmDialog.show();
                } else {
                    ToastUtils.show(R.string.not_commit_hint);
                }
                break;
            case R.id.toolbar_back:
                onExitRequest();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_re_view_order_del);
        ButterKnife.bind(this);
        // Views are bound before loadIntentData writes the title. The EventBus registration here
        // is undone in onDestroy.
        EventBus.getDefault().register(this);

        loadIntentData();
        initViews();
        setListeners();

        registerScanReceiver(); // 注册手机广播事件
        // Runs last because it needs loadingDialog from initViews and dataId from loadIntentData.
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // receiver is assigned in registerScanReceiver during onCreate.
        unregisterReceiver(receiver);

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        // Closes the screen when the event reports the user is no longer logged in.
        if (!event.isLoggedIn()) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setListeners() {
        toolbar_back.setOnClickListener(this);
        review_submit.setOnClickListener(this);

        refreshLayout.b(false);
        refreshLayout.a(new com.scwang.smartrefresh.layout.e.c() {
            @Override
            public void a_(h refreshLayout) {
                loadDetail();
            }
        });
    }

    /**
     * Submittable only when every goods item is checked and at least one upload record exists.
     * Example: 3 goods all checked with 0 records gives false, and an empty goods list with 1
     * record gives true.
     */
    public void updateSubmitState() {
        submittable = true;
        for (int i = 0; i < goodsList.size(); i++) {
            if (!goodsList.get(i).isChecked()) {
                submittable = false;
                break;
            }
        }
        if (uploadResults.size() == 0) {
            submittable = false;
        }
        if (submittable) {
            // The button background is the only visual cue of the flag.
            review_submit.setBackground(getResources().getDrawable(R.drawable.button_blue_bg_radius_22dp));
        } else {
            review_submit.setBackground(getResources().getDrawable(R.drawable.button_darkgrey_bg_radius_22dp));
        }
    }

    /**
     * Produces one object per goods item holding its id. dispose_id and error_type are added only
     * when the selected index lies inside that item's error type list. Example: with 2 types,
     * index 1 takes the second entry, while index -1 or 2 gives just the id. An item whose put
     * throws is left out.
     */
    public String buildReviewJson() {
        JSONArray rootArray = new JSONArray();
        for (int i = 0; i < goodsList.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {

                jsonObject.put("id", goodsList.get(i).getId());

                if (!ListUtils.isEmpty(goodsList.get(i).getError_type_list())) {
                    if (goodsList.get(i).getSelected_result_index() >= 0 && goodsList.get(i).getSelected_result_index() < goodsList.get(i).getError_type_list().size()) {
                        jsonObject.put("dispose_id", goodsList.get(i).getError_type_list().get(goodsList.get(i).getSelected_result_index()).getDispose_id());
                        jsonObject.put("error_type", goodsList.get(i).getError_type_list().get(goodsList.get(i).getSelected_result_index()).getError_type());
                    }
                }

                rootArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return rootArray.toString().trim();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUMmsg(final UMsgBean event) {
        // Code "5" needs a loaded detail for its delivery id, and confirming finishes with a
        // result. Code "17" stores with type 1, which closes the screen through onExitAction.
        if (event.getOperate_code().equals("5")) {
            if (checkDetail != null) {
                MessageDialogUtils.showMessageDialog(this, checkDetail.getDelivery_id(), "5", event, new ConfirmDialog2.ConfirmDialogListener() {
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
                    saveCheck(1);
                }
            });
        }
    }

    @Override
    public void onAddPhoto() {
        // The picker opens only after the permission is granted; a denial does nothing.
        PermissionHelper.requestPhotoPermission(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                openImagePicker();
            }

            @Override
            public void onDenied(String permission) {

            }
        });
    }

    public void onExitRequest() {
        // Before a detail loads there is nothing to store, so the screen finishes at once.
        // Otherwise, after confirmation the store runs with type 1 and onExitAction finishes the
        // screen.
        if (checkDetail != null) {
            showConfirmDialog("复核未结束，确定退出复核？", new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    saveCheck(1);
                }
            });
        } else {
            finish();
        }
    }

    private void uploadPhotos(final List<String> filePaths) {
        // uploadDialog is replaced on each call and dismissed on both success and failure.
        uploadDialog = new AlertDialog.Builder(this)
                .setMessage("正在上传图片，请稍等...")
                .create();
        uploadDialog.show();
        // concatMap keeps compression and upload in input order. toList gathers every unwrapped
        // result, so the success handler runs once, after all files succeed. Any failure skips it,
        // leaving both photoPaths and uploadResults unchanged and still aligned.
        Observable.from(filePaths)
                .concatMap(new Func1<String, Observable<File>>() {
                    @Override
                    public Observable<File> call(String filePath) {
                        return ImageCompressor.with(ReViewOrderDelActivity.this)
                                .load(filePath)
                                .quality(5)
                                .asObservable();
                    }
                })
                .observeOn(Schedulers.io())
                .map(new Func1<File, File>() {
                    @Override
                    public File call(File file) {
                        uploadIndex=0;
                        uploadIndex++;
                        return file;
                    }
                })
                .observeOn(Schedulers.io())
                .concatMap(new Func1<File, Observable<BaseEntity<UploadResBean>>>() {
                    @Override
                    public Observable<BaseEntity<UploadResBean>> call(File file) {
                        return uploadFile(file);
                    }
                })
                .compose(SchedulerTransformers.applySchedulers())
                .compose(ResponseTransformers.handleResult())
                .toList()
                .subscribe(
                        new Action1<List<UploadResBean>>() {
                            @Override
                            public void call(List<UploadResBean> models) {
                                uploadIndex=0;
                                com.b.a.a_2.a(Thread.currentThread().getName());
                                // Paths are appended in the same order as the models below, which
                                // preserves the index pairing with uploadResults.
                                photoPaths.addAll(filePaths);
                                refreshPhotos();

                                uploadResults.addAll(models);
                                uploadDialog.dismiss();
                                ToastUtils.show("上传成功!");
                                // Both the submit payload and the stored detail are refreshed from
                                // the grown list.
                                recIdsJson = CheckUtils.toRecIdsJson(uploadResults);
                                checkDetail.setRecIds(uploadResults);

                                updateSubmitState();
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                uploadDialog.dismiss();
                                ToastUtils.show("上传失败!");
                            }
                        });
    }

    private AlertDialog uploadDialog;
    int uploadIndex = 0;
    private Observable<BaseEntity<UploadResBean>> uploadFile(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Each file is sent in the form field img_file under a random name: a UUID with hyphens
        // stripped, plus ".jpg".
        MultipartBody.Part body = MultipartBody.Part.createFormData("img_file", UUID.randomUUID().toString().replaceAll("-", "") + ".jpg", requestFile);
        // The token comes from the logged-in user held by the application.
        return apiService.uploadFile("Common/uploadFile", application.getUserInfo().token, body, "ecs_pick_check_info", "pick_img");
    }

    public void openImagePicker() {
        me.nereo.multi_image_selector.a_2 imagePicker = me.nereo.multi_image_selector.a_2.a(this);
        if (PhotoSettingUtils.isShowCamera()) {
            imagePicker.a(true);
        } else {
            imagePicker.a(false);
        }
        // The value is the number of slots left under 5; with 3 photos it is 2.
        imagePicker.a(5 - photoPaths.size()).a().a(this, 1);
    }

    public void dismissLoading() {
        if (loadingDialog.isShowing()) { loadingDialog.dismiss(); }
        // Also closes an active pull-to-refresh, so one call covers every load path.
        if (refreshLayout.o()) { refreshLayout.m(); }
    }

    public void finishWithResult() {
        // Other screens get a RefreshEvent and the caller gets result code 1 before this screen
        // closes.
        EventBus.getDefault().post(new RefreshEvent(true));
        setResult(1);
        finish();
    }

    public void registerScanReceiver() {
        // A lost network stores with type 2 and a changed network with type 3. Neither closes the
        // screen, because onExitAction finishes only on type 1.
        receiver = NetworkUtils.registerReceiver(this, new NetworkUtils.ReceiverCallback() {
            @Override
            public void onNetworkLost() {
                saveCheck(2);
            }
            @Override
            public void onNetworkChanged() {
                saveCheck(3);
            }
        });
    }

    private void refreshPhotos() {
        // photoAdapter shares photoPaths, so notifying it is enough after either list edit.
        photoAdapter.notifyDataSetChanged();
    }
}
