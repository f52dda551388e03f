/*
 * Loads the goods and pick details for one pc_id, lets the user choose an error type for each
 * goods row, attach up to MAX_COUNT photos, and submit the result. onCreate reads the intent
 * extras, builds the dialogs and adapters, then fetches the data; a "200" response sets
 * isGetErrorTypeData and fills the shared goods list through setviewData. Picked photos come back
 * in onActivityResult, are compressed by Luban and uploaded one at a time, and the returned
 * UploadResBean items are appended to recIds, from which recourceIds is rebuilt. Submitting needs
 * the data loaded, at least one uploaded photo and a type chosen on every goods row; getCheckJson
 * then builds the payload. A "1000" response code goes to errorToken, and a UserLoginEvent whose
 * isLogin is false closes the screen.
 */
package com.mibetra.xpxpicking.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.other.MultiplePhotoViewActivity;
import com.mibetra.xpxpicking.activity.review.ReViewOrderDelActivity;
import com.mibetra.xpxpicking.adapter.ErrorTypeGoodsAdapter;
import com.mibetra.xpxpicking.adapter.other.ImageAdapter;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.ErrorTypeBean;
import com.mibetra.xpxpicking.bean.UploadResBean;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.event.UserLoginEvent;
import com.mibetra.xpxpicking.helper.RxResultHelper;
import com.mibetra.xpxpicking.helper.RxSchedulersHelper;
import com.mibetra.xpxpicking.helper.luban.Luban;
import com.mibetra.xpxpicking.utils.PermissionUtils;
import com.mibetra.xpxpicking.utils.RxPermissionUtils;
import com.mibetra.xpxpicking.utils.StringUtils;
import com.mibetra.xpxpicking.utils.ToastUtil;
import com.mibetra.xpxpicking.utils.ToolBarUtils;
import com.mibetra.xpxpicking.view.NoScrollGridView;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;
import com.mibetra.xpxpicking.widget.CloseDialog;
import com.mibetra.xpxpicking.widget.CommitDialog;
import com.mibetra.xpxpicking.widget.LoadingDialog;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implements ImageAdapter.ImageCallback so that taps in the photo grid come back here as delete,
 * addImage and showImg.
 */
public class ErrorTypeDelActivity extends BaseActivity implements
        View.OnClickListener, ImageAdapter.ImageCallback {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.txt_toolbar_title)
    TextView txt_toolbar_title;
    @BindView(R.id.info_layout)
    LinearLayout info_layout;
    @BindView(R.id.pick_user_name)
    TextView pick_user_name;
    @BindView(R.id.check_user_name)
    TextView check_user_name;
    @BindView(R.id.review_frame)
    TextView review_frame;
    @BindView(R.id.error_type_del_num)
    TextView error_type_del_num;
    @BindView(R.id.error_type_del_num_line)
    ImageView error_type_del_num_line;
    @BindView(R.id.error_type_del_send_num)
    TextView error_type_del_send_num;
    @BindView(R.id.error_type_del_send_num_line)
    ImageView error_type_del_send_num_line;
    @BindView(R.id.recyclerView_review_goods)
    NoScrollRecycleView recyclerView_review_goods;
    @BindView(R.id.recyclerView_photos)
    NoScrollGridView recyclerView_photos;
    @BindView(R.id.error_type_remark)
    EditText error_type_remark;
    @BindView(R.id.review_submit)
    TextView review_submit;
    @BindView(R.id.review_order_deal_postscript)
    TextView review_order_deal_postscript;


    private LoadingDialog loadingDialog;
    /**
     * Caps the photo count for both ImageAdapter and the image selector; with 2 photos already in
     * uploadFiles the selector allows 5 - 2 = 3 more.
     */
    private static final int MAX_COUNT = 5;
    private ErrorTypeGoodsAdapter mAdapter;     //商品列表适配器
    private ErrorTypeBean errorTypeBean;

    private CommitDialog mCommitDialog;//提交弹出框
    private CloseDialog mCloseDialog;//返回商品出框
    private CommitDialog notifyDialog;
    private AlertDialog mProgressDialog;

    private static final int REQUEST_IMAGE = 1;     //上传图片请求码
    private ImageAdapter mImageAdapter;
    /**
     * Built by StringUtils.getResIds from recIds and sent as the last submit parameter; rebuilt
     * after every successful upload batch and after every deletion, so it tracks recIds.
     */
    private String recourceIds = "";
    /**
     * Local paths shown in the photo grid; this same list instance is handed to ImageAdapter, so
     * it is changed in place and the adapter notified. Entries are appended in the same order as
     * recIds, so index i of both lists refers to the same photo.
     */
    private ArrayList<String> uploadFiles = new ArrayList<>();
    private List<UploadResBean> recIds = new ArrayList<>();

    private String from = "";
    private String pc_id = "";  //订单明细id
    /**
     * Handed to ErrorTypeGoodsAdapter in initView and filled later by setviewData, so it must be
     * mutated in place rather than reassigned.
     */
    private List<ErrorTypeBean.GoodsInfoBean> goodsInfoBeanList = new ArrayList<>();
    /**
     * Set only by a "200" load response; until then the submit button shows message instead of the
     * confirm dialog.
     */
    private boolean isGetErrorTypeData = false; //是否获取到订单数据
    /**
     * Holds the last server error text from the load call, shown when submit is tapped before data
     * arrived; a network failure leaves it unchanged.
     */
    private String message = "失败，请重试！";
    private boolean isFront = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before initView because initView reads from, and the fetch runs last
        // because it uses loadingDialog and mAdapter created in initView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_type_del);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initData();
        initView();
        initListener();
        getReviewSuperviseErrorType();
    }

    /**
     * A missing extra leaves the field at "", so the load request then carries an empty pc_id.
     */
    public void initData() {
        Intent mIntent = getIntent();
        if (mIntent.hasExtra("pc_id")) {
            pc_id = mIntent.getStringExtra("pc_id");
        }

        if (mIntent.hasExtra("from")) {
            from = mIntent.getStringExtra("from");
        }
    }


    public void initView() {
        //设置toolbar
        ToolBarUtils.show(this, mToolbar, true, "");
        mCommitDialog = new CommitDialog(this, "是否提交当前出库单?");
        mCloseDialog = new CloseDialog(this);
        loadingDialog = new LoadingDialog(this);
        // When opened from ReViewOrderDelActivity the quantity fields, their divider lines and the
        // info block are hidden; the same from value is also passed to the goods adapter.
        if (from != null && from.equals(ReViewOrderDelActivity.class.getName())){
            error_type_del_num.setVisibility(View.GONE);
            error_type_del_num_line.setVisibility(View.GONE);
            error_type_del_send_num.setVisibility(View.GONE);
            error_type_del_send_num_line.setVisibility(View.GONE);
            info_layout.setVisibility(View.GONE);
        }
        //商品列表
        mAdapter = new ErrorTypeGoodsAdapter(this, goodsInfoBeanList, from);
        recyclerView_review_goods.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_review_goods.setAdapter(mAdapter);
        // Nested scrolling is off so the goods list scrolls with its outer container instead of on
        // its own.
        recyclerView_review_goods.setNestedScrollingEnabled(false);
        mImageAdapter = new ImageAdapter(this, uploadFiles, MAX_COUNT);
        recyclerView_photos.setAdapter(mImageAdapter);
        mImageAdapter.setCallback(this);
    }


    public void initListener() {
        review_submit.setOnClickListener(this);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
    }


    /**
     * 获取管理员拣货的数据
     */
    public void getReviewSuperviseErrorType() {
        // Shows the loading dialog only if it is not already up, so repeated calls do not stack
        // it.
        if (!loadingDialog.isShowing()){
            loadingDialog.show();
        }
        _apiService.getReviewSuperviseErrorType(
                ConstantsApi.REVIEW_SUPERVISE_ERROR_TYPE,
                _application.getUserInfo().token,
                pc_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<ErrorTypeBean>>() {
                    @Override
                    public void call(BaseEntity<ErrorTypeBean> errorTypeBeanBaseEntity) {
                        if (loadingDialog.isShowing()){
                            loadingDialog.dismiss();
                        }
                        // The response code is compared as a string: "200" is success, "1000"
                        // means the token is rejected, and anything else stores and toasts the
                        // server message.
                        if (errorTypeBeanBaseEntity.code.equals("200")) {
                            isGetErrorTypeData = true;
                            errorTypeBean = errorTypeBeanBaseEntity.data;
                            setviewData();
                        } else if (errorTypeBeanBaseEntity.code.equals("1000")) {
                            errorToken();
                        } else {
                            message = errorTypeBeanBaseEntity.message;
                            ToastUtil.show(errorTypeBeanBaseEntity.message);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (loadingDialog.isShowing()){
                            loadingDialog.dismiss();
                        }
                        // The network error path leaves isGetErrorTypeData false, so submit stays
                        // blocked.
                        ToastUtil.show("失败，请重试！" + throwable.getMessage());
                    }
                });
    }

    /**
     * Appends the server goods rows to the shared list rather than replacing them, then fills the
     * pick header; the remark view is hidden when the postscript is empty.
     */
    public void setviewData() {
        if (errorTypeBean != null) {
            if (errorTypeBean.getGoods_info() != null) {
                goodsInfoBeanList.addAll(errorTypeBean.getGoods_info());
                mAdapter.notifyDataSetChanged();
            }
            if (errorTypeBean.getPick_info() != null) {
                ErrorTypeBean.PickInfoBean pickInfoBean = errorTypeBean.getPick_info();
                txt_toolbar_title.setText(pickInfoBean.getDelivery_sn());
                pick_user_name.setText("拣货员:  " + pickInfoBean.getPick_user_name());
                check_user_name.setText("复核员:  " + pickInfoBean.getCheck_user_name());
                review_frame.setText("框号:  " + pickInfoBean.getFrame_number());
                if (!TextUtils.isEmpty(pickInfoBean.getPostscript())) {
                    review_order_deal_postscript.setText("备注:" + pickInfoBean.getPostscript());
                } else {
                    review_order_deal_postscript.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.review_submit:    //提交数据
                // A new confirm listener is attached on every tap, replacing the previous one
                // before the dialog is shown.
                if (isGetErrorTypeData){
                    mCommitDialog.setClicklistener(new CommitDialog.ClickListenerInterface() {
                        @Override
                        public void doNo() {
                        }

                        @Override
                        public void doYes() {
                            // Validation runs only after the user confirms; on failure checkData
                            // has already shown a toast and no request is made.
                            if (checkData()) {
                                //获取到拣货单据明细id,错误类型id
                                String check_json = getCheckJson();
                                String remark = error_type_remark.getText().toString().trim();
                                getSubmitReviewSuperviseErrorType(check_json, remark);
                            }
                        }
                    });
                    mCommitDialog.show();
                }else {
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.show(message);
                    }
                }
                break;
        }
    }

    /**
     * Counts recIds, not uploadFiles, so only photos whose upload succeeded satisfy the photo
     * rule. Each goods row must then have a selected dispose id other than "-1"; with no bean or
     * no goods rows only the photo check applies.
     */
    public boolean checkData() {
        Log.i("info", "图片路径:" + recourceIds);
        if (recIds.size() == 0) {
            ToastUtil.show("请上传图片凭证!");
            return false;
        } else {
            if (errorTypeBean != null && errorTypeBean.getGoods_info() != null) {
                for (int i = 0; i < errorTypeBean.getGoods_info().size(); i++) {
                    if (errorTypeBean.getGoods_info().get(i).getSelectedDisposeId().equals("-1")) {
                        ToastUtil.show("请选择错误类型");
                        return false;
                    }
                }
            }
            return true;
        }
    }

    /**
     * Sends pc_id, the per-row JSON, the trimmed remark and recourceIds. On "200" it sets result
     * code 1 only when opened from ReViewOrderDelActivity, then finishes.
     */
    public void getSubmitReviewSuperviseErrorType(String check_json, String remarks) {
        if (!loadingDialog.isShowing()){
            loadingDialog.show();
        }
        _apiService.getSubmitReviewSuperviseErrorType(
                ConstantsApi.SUBMIT_REVIEW_SUPERVISE_ERROR_TYPE,
                _application.getUserInfo().token,
                pc_id,
                check_json,
                remarks,
                recourceIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<Object>>() {
                    @Override
                    public void call(BaseEntity<Object> baseEntity) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if (baseEntity.code.equals("200")) {
                            if (from.equals(ReViewOrderDelActivity.class.getName())){
                                setResult(1);
                            }
                            finish();
                        } else if (baseEntity.code.equals("1000")) {
                            errorToken();
                        } else {
                            ToastUtil.show(baseEntity.message);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ToastUtil.show("提交失败，请重试！" + throwable.getMessage());
                    }
                });
    }

    /**
     * Builds one object per goods row with id, dispose_id and error_type, e.g. two rows give a
     * two-element JSON array string. Expects errorTypeBean and its goods list to be non-null,
     * which holds on the submit path after a successful load that returned goods.
     */
    public String getCheckJson() {
        JSONArray mJSONArray = new JSONArray();
        for (int i = 0; i < errorTypeBean.getGoods_info().size(); i++) {
            JSONObject mJSONObject = new JSONObject();
            try {
                mJSONObject.put("id", errorTypeBean.getGoods_info().get(i).getId()); //明细ID
                mJSONObject.put("dispose_id", errorTypeBean.getGoods_info().get(i).getSelectedDisposeId()); //错误类型ID
                mJSONObject.put("error_type", errorTypeBean.getGoods_info().get(i).getSelectedDisposeType()); //错误类型
                mJSONArray.put(mJSONObject);
            } catch (JSONException mE) {
                mE.printStackTrace();
            }
        }
        return mJSONArray.toString().trim();
    }


    /**
     * Runs on the main thread; a logout event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent event) {
        //token异常就关闭当前的activity
        if (!event.isLogin()) {
            closeActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isFront = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isFront = false;
    }

    @Override
    protected void onDestroy() {
        // Unregisters here to pair with the registration in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        closeActivity();
    }

    public void closeActivity() {
        finish();
    }

    private void updataAdapter() {
        mImageAdapter.notifyDataSetChanged();
    }

    /**
     * Photos shown but not uploaded have no recIds entry, so recIds is trimmed only when the
     * position exists there. Example: with 3 entries in each list, delete(1) removes index 1 from
     * both and rebuilds recourceIds.
     */
    @Override
    public void delete(int postion) {
        //删除后开始从本地删出图片
        if (postion <= recIds.size() - 1) {
            recIds.remove(postion);
            recourceIds = StringUtils.getResIds(recIds);
        }
        uploadFiles.remove(postion);
        updataAdapter();
    }

    @Override
    public void addImage() {
        // Opens the picker only after camera and storage permissions are granted; a refusal does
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


    /**
     * 打开图片选择
     */
    public void dumpToPicture() {
        MultiImageSelector mMultiImageSelector = MultiImageSelector.create(this);
        // The selector offers its camera entry only when PermissionUtils reports the camera
        // usable.
        if (PermissionUtils.cameraIsCanUse()) {
            mMultiImageSelector.showCamera(true);
        } else {
            mMultiImageSelector.showCamera(false);
        }
        // Multi-select limited to the remaining slots, so the total never exceeds MAX_COUNT
        // through this path.
        mMultiImageSelector.count(MAX_COUNT - uploadFiles.size()).multi().start(this, REQUEST_IMAGE);
    }

    @Override
    public void showImg(int position) {
        Bundle bundle;
        bundle = new Bundle();
        // The viewer gets every local path plus the tapped index, so it can open at that photo.
        bundle.putStringArrayList("imgs", uploadFiles);
        bundle.putInt("position", position);
        Intent mIntent = new Intent(this, MultiplePhotoViewActivity.class);
        mIntent.putExtra("data", bundle);
        startActivity(mIntent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for REQUEST_IMAGE is handled; the chosen paths are read from the
        // selector's "select_result" extra.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE:
                    Log.i("info", "上传图片");
                    List<String> path = data.getStringArrayListExtra("select_result");
                    processFile(path);
                    break;
            }
        }
    }


    /**
     * 压缩并上传选择的图片
     */
    private void processFile(final List<String> filesPath) {
        Log.i("info", "显示图片");
        mProgressDialog = new AlertDialog.Builder(this)
                .setMessage("正在上传图片，请稍等...")
                .create();
        mProgressDialog.show();
        // Captured so the lambda below can call uploadFile on this activity.
        ErrorTypeDelActivity activity = this;
        Observable.from(filesPath)
                .concatMap(new Func1<String, Observable<File>>() {
                    @Override
                    public Observable<File> call(String filePath) {
                        return Luban.get(ErrorTypeDelActivity.this)
                                .load(filePath)
                                .putGear(5)
                                .asObservable();
                    }
                })
                .observeOn(Schedulers.io())
                .map(s -> {
                    i = 0;
                    i++;
                    return s;
                })
                .observeOn(Schedulers.io())
                .concatMap(file -> activity.uploadFile(file))
                .compose(RxResultHelper.handleResultNoList())
                .compose(RxSchedulersHelper.applyIoToMain())
                .toList()
                .subscribe(s -> {
                    i = 0;
                    KLog.i(Thread.currentThread().getName());
                    uploadFiles.addAll(filesPath);
                    updataAdapter();
                    recIds.addAll(s);
                    mProgressDialog.dismiss();
                    ToastUtil.show("上传成功!");
                    recourceIds = StringUtils.getResIds(recIds);
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable mThrowable) {
                        mProgressDialog.dismiss();
                        ToastUtil.show("上传失败!");
                    }
                });
    }


    int i = 0;


    /**
     * 图片文件上传
     */
    private Observable<BaseEntity<UploadResBean>> uploadFile(File fileByte) {

        // Sends the file as part "img_file" named with a random UUID stripped of hyphens plus
        // ".jpg", i.e. 32 hex characters then the extension.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileByte);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("img_file", UUID.randomUUID().toString()
                .replaceAll("-", "") + ".jpg", photoRequestBody);
        // The token comes from the logged-in user; the two trailing strings are fixed parameters
        // passed as they stand.
        return _apiService.uploadFile("Common/uploadFile", _application.getUserInfo().token, photo, "ecs_pick_check_info", "pick_img");
    }
}
