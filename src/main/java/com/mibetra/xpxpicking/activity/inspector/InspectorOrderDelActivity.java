/*
 * Shows one inspection order and lets the user check its goods, attach photos and submit the
 * result. initParams takes data_id from the intent, and initData loads the detail through
 * InspectorImp, whose callback stores checkDetailBean and fills the shared list that mAdapter
 * displays. Photos are compressed with Luban and uploaded one after another. The results go into
 * recIds, and uploadFiles and recourceIds are kept in step with them. Submitting sends JSON built
 * from list. Quitting, the Home key, the recents key or a push message call DataStore, which
 * caches checkDetailBean as JSON through SaveOperateCatchImp.
 */
package com.mibetra.xpxpicking.activity.inspector;

import android.app.Activity;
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
import com.mibetra.xpxpicking.adapter.inspector.InspectorOrderDelAdapter;
import com.mibetra.xpxpicking.adapter.other.ImageAdapter;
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
import com.mibetra.xpxpicking.imp.InspectorImp;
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

public class InspectorOrderDelActivity extends BaseActivity implements View.OnClickListener , ImageAdapter.ImageCallback, InspectorImp.InspectorDetailCallback, SaveOperateCatchImp.SaveOperateCacheCallback{
    @BindView(R.id.toolbar_back)ImageView toolbar_back;
    @BindView(R.id.toolbar_title)TextView  toolbar_title;
    @BindView(R.id.review_info)TextView  review_info;     //拣货人员姓名
    @BindView(R.id.review_people_name)TextView  review_people_name;    //复核人员姓名
    @BindView(R.id.review_order_deal_postscript_layout)LinearLayout review_order_deal_postscript_layout;   //异常原因标注
    @BindView(R.id.review_order_deal_postscript)TextView  review_order_deal_postscript;
    @BindView(R.id.recyclerView_review_goods)NoScrollRecycleView recyclerView_review_goods;  //拣货列表
    @BindView(R.id.recyclerView_photos)NoScrollGridView recyclerView_photos;   //添加图片
    @BindView(R.id.inspector_postscript)EditText  inspector_postscript;   //备注信息
    @BindView(R.id.review_submit)TextView  review_submit;   //提交
    @BindView(R.id.review_submit_layout)LinearLayout  review_submit_layout;
    @BindView(R.id.refreshLayout)SmartRefreshLayout refreshLayout;  //刷新


    /**
     * Request code passed to the image selector in dumpToPicture and matched again in
     * onActivityResult.
     */
    private static final int REQUEST_IMAGE = 1;
    /**
     * Caps the number of photos: the selector is allowed MAX_COUNT - uploadFiles.size() more, so
     * with 2 photos shown the user may pick up to 3.
     */
    private static final int MAX_COUNT = 5;
    private InspectorOrderDelAdapter mAdapter;
    /**
     * Set only when the intent carries a "data" extra; otherwise data_id stays "" when the detail
     * is requested.
     */
    ListBean data;
    private ImageAdapter mImageAdapter;
    private CommitDialog mCommitDialog;
    private LoadingDialog loadingDialog;
    /**
     * Derived from recIds by StringUtils.getResIds, recomputed after every change to recIds and
     * sent with the submit request.
     */
    private String recourceIds = "";
    /**
     * Image sources shown by mImageAdapter, first the server URLs and then local paths of new
     * uploads; position i is expected to match recIds position i when an image is deleted.
     */
    private ArrayList<String> uploadFiles = new ArrayList<String>();
    /**
     * Uploaded image records; an empty list keeps the submit button disabled.
     */
    private List<UploadResBean> recIds = new ArrayList<>();
    private AlertDialog mProgressDialog;
    private BroadcastReceiver mBrReceiver;
    private String data_id="";
    /**
     * The same instance is handed to mAdapter, so it is cleared and refilled in place rather than
     * replaced, otherwise the adapter would keep showing the old list.
     */
    private List<CheckDetailBean.GoodsInfoBean> list = new ArrayList<>();
    private CheckDetailBean checkDetailBean;
    /**
     * Recomputed by changeSubmitButtonSate and read by the submit click handler.
     */
    boolean isSubmit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspector_order_del);
        ButterKnife.bind(this);
        // Registration is undone in onDestroy; the activity receives UMsgBean and UserLoginEvent
        // here.
        EventBus.getDefault().register(this);
        // initParams must run before initData because it supplies data_id, and initView must run
        // first because it creates loadingDialog, which initData shows.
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
     * Without the "data" extra nothing is read and the title is left as in the layout.
     */
    public void initParams() {
        if (getIntent().hasExtra("data")) {
            data = (ListBean) getIntent().getSerializableExtra("data");
            data_id = data.getData_id();
            toolbar_title.setText(data.getSeries_number());
        }
    }

    public void initView() {
        mCommitDialog = new CommitDialog(this, "是否提交当前督查单?");
        loadingDialog = new LoadingDialog(this);
        mAdapter = new InspectorOrderDelAdapter(this, list);
        recyclerView_review_goods.setHasFixedSize(true);
        recyclerView_review_goods.setNestedScrollingEnabled(false);
        recyclerView_review_goods.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_review_goods.addItemDecoration(new SpaceItemDecoration(1, DensityUtil.dip2px(this, 10), false));
        recyclerView_review_goods.setAdapter(mAdapter);
        recyclerView_review_goods.setNestedScrollingEnabled(false);
        mImageAdapter = new ImageAdapter(this, uploadFiles, MAX_COUNT);
        recyclerView_photos.setAdapter(mImageAdapter);
        mImageAdapter.setCallback(this);
    }

    /**
     * The loading dialog stays up until stopRefreshing is called from one of the detail callbacks.
     */
    public void initData() {
        if(!loadingDialog.isShowing()){
            loadingDialog.show();
        }
        InspectorImp.getInspectorDetail(this,data_id,this);
    }

    /**
     * The title becomes the delivery number plus a bracketed suffix: abnormal_type "1" with
     * rank_name "A" gives "SN(异常、A)", only a rank gives "SN(A)", and neither gives plain "SN".
     */
    public void setViewData() {
        StringBuffer sb=new StringBuffer();
        if(checkDetailBean.getAbnormal_type().equals("1")){
            sb.append("异常");
        }
        if(!TextUtils.isEmpty(checkDetailBean.getRank_name())){
            if(!TextUtils.isEmpty(sb.toString())){
                sb.append("、");
            }
            sb.append(checkDetailBean.getRank_name());
        }
        String rank_name="";
        if(!TextUtils.isEmpty(sb.toString())){
            rank_name="("+sb.toString()+")";
        }
        toolbar_title.setText(checkDetailBean.getDelivery_sn()+rank_name);
        if(!TextUtils.isEmpty(checkDetailBean.getAll_pick_user_name())){
            review_info.setText(checkDetailBean.getAll_pick_user_name());
        }
        if(!TextUtils.isEmpty(checkDetailBean.getCheck_user_name())){
            review_people_name.setText(checkDetailBean.getCheck_user_name());
        }
        if(!TextUtils.isEmpty(checkDetailBean.getPostscript())){
            review_order_deal_postscript_layout.setVisibility(View.VISIBLE);
            review_order_deal_postscript.setText(checkDetailBean.getPostscript());
        }else{
            review_order_deal_postscript_layout.setVisibility(View.GONE);
        }
        // Server-side images are added to both recIds and uploadFiles in the same order, so a
        // delete at position i removes matching entries.
        if(!ListTools.isEmpty(checkDetailBean.getRecIds())){
            recIds=checkDetailBean.getRecIds();
            recourceIds = StringUtils.getResIds(recIds);
            for(int i=0;i<recIds.size();i++){
                uploadFiles.add(recIds.get(i).getImage_url());
            }
            mImageAdapter.notifyDataSetChanged();
        }

        if(!TextUtils.isEmpty(checkDetailBean.getReview_postscript_text())){
            inspector_postscript.setText(checkDetailBean.getReview_postscript_text());
        }

        // Keeps the bean's review text in step with the edit box, so a later DataStore caches what
        // the user typed.
        inspector_postscript.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkDetailBean.setReview_postscript_text(s.toString());
            }
        });

    }


    public void initListener() {
        toolbar_back.setOnClickListener(this);
        review_submit.setOnClickListener(this);
        // Pull-to-refresh stays off while loading; getInspectorDetailFailed turns it on so the
        // user can retry, and getInspectorDetailSuccess turns it off again.
        refreshLayout.setEnableRefresh(false);//true为开启下拉刷新，false为关闭
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                QuitPage();
                break;
            // Submission asks for confirmation first, then sends the goods JSON, recourceIds and
            // the trimmed remark; the reply arrives in getInspectorDetailSaveSuccess or
            // getInspectorDetailSaveFailed.
            case R.id.review_submit:
                if(isSubmit){
                    mCommitDialog.setClicklistener(new CommitDialog.ClickListenerInterface() {
                        @Override
                        public void doYes() {
                            if (!loadingDialog.isShowing()) {
                                loadingDialog.show();
                            }
                            String check_json=getCheckJson();
                            InspectorImp.getInspectorDetailSave(InspectorOrderDelActivity.this,data_id,check_json,recourceIds,inspector_postscript.getText().toString().trim(),InspectorOrderDelActivity.this);
                        }

                        @Override
                        public void doNo() {

                        }
                    });
                    mCommitDialog.show();
                }else{
                    ToastUtil.show(R.string.not_commit_hint);
                }
                break;
        }
    }

    /**
     * isSubmit is true only if every item in list is checked and recIds is not empty. For example,
     * three items with one unchecked give false; an empty goods list with one photo gives true.
     */
    public void changeSubmitButtonSate(){
        isSubmit=true;
        for(int i=0;i<list.size();i++){
            if(!list.get(i).isChecked()){
                isSubmit=false;
                break;
            }
        }
        if(recIds.size()==0){
            isSubmit=false;
        }

        if(isSubmit){
            review_submit.setBackground(getResources().getDrawable(R.drawable.button_blue_bg_radius_22dp));
        }else{
            review_submit.setBackground(getResources().getDrawable(R.drawable.button_darkgrey_bg_radius_22dp));
        }
    }

    /**
     * Each item yields {"id": ...} and, when its selected index lies within its error_type_list,
     * also that entry's dispose_id and error_type. With index 1 and three entries, the second
     * entry is used; an index of -1 adds only the id.
     */
    public String getCheckJson(){
        JSONArray mJSONArray = new JSONArray();
        for (int i = 0; i <list.size() ; i++) {
            JSONObject mJSONObject = new JSONObject();
            try {
                mJSONObject.put("id",list.get(i).getId());
                if (!ListTools.isEmpty(list.get(i).getError_type_list())&&list.get(i).getSelected_result_index()>=0&&list.get(i).getSelected_result_index()< list.get(i).getError_type_list().size()) {
                    mJSONObject.put("dispose_id", list.get(i).getError_type_list().get(list.get(i).getSelected_result_index()).getDispose_id());
                    mJSONObject.put("error_type", list.get(i).getError_type_list().get(list.get(i).getSelected_result_index()).getError_type());
                }
                // The array put sits inside the try, so an item whose fields throw JSONException
                // is left out of the array.
                mJSONArray.put(mJSONObject);

            }catch (JSONException e) {
                e.printStackTrace();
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
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUMmsg(UMsgBean mUMsgBean) {
        // Code "7" is handled only once the detail is loaded, since the delivery id comes from
        // checkDetailBean; confirming finishes the page and refreshes the home list.
        if(mUMsgBean.getOperate_code().equals("7")){
            if(checkDetailBean!=null){
                UmengUtils.dealDeliveryOrderNotify(this,checkDetailBean.getDelivery_id(),"7",mUMsgBean,new CommitDialog.ClickListenerInterface() {
                    @Override
                    public void doYes() {
                        finishAndRefreshList();
                    }

                    @Override
                    public void doNo() {

                    }
                });
            }

        }else if(mUMsgBean.getOperate_code().equals("17")){
            // For code "17", confirming caches the data with click_type 1, which finishes the page
            // once caching succeeds.
            UmengUtils.dealBeginStock(this, mUMsgBean,new CommitDialog.ClickListenerInterface() {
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
        // Also drops the Home and recents receiver created in monitorKey.
        EventBus.getDefault().unregister(this);
        if (innerReceiver != null) {
            unregisterReceiver(innerReceiver);
            innerReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Once the detail is loaded, leaving goes through a confirmation and DataStore(1), which
     * finishes only after the cache call returns; before that the page just closes.
     */
    public void QuitPage(){
        if(checkDetailBean!=null){
            showBackDialog("督查未结束，确定退出督查？", new QuitPageCallBack() {
                @Override
                public void quitPageConfirm() {
                    DataStore(1);
                }
            });
        }else{
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        QuitPage();
    }

    /**
     * Posts a home refresh event and sets result code 1 so the caller can reload its list.
     */
    public void finishAndRefreshList(){
        EventBus.getDefault().post(new RefreshHomeEvent(true));
        setResult(1);
        finish();
    }

    private void updataAdapter(){
        mImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void delete(int postion) {
        // A position past the end of recIds matches no uploaded record, so only the uploadFiles
        // entry is removed.
        if(postion<=(recIds.size()-1)) {
            recIds.remove(postion);
            recourceIds = StringUtils.getResIds(recIds);
            checkDetailBean.setRecIds(recIds);
        }
        uploadFiles.remove(postion);
        updataAdapter();
        // Deleting can drop recIds to zero, which disables submit again.
        changeSubmitButtonSate();
    }

    @Override
    public void addImage() {
        // Permission denial does nothing; the selector opens only after the camera and storage
        // permissions are granted.
        RxPermissionUtils.applyCameraAndStoragePermission(this, new RxPermissionUtils.ApplyPermissionCallback() {

            @Override
            public void applyPermissionSuccess() {
                dumpToPicture();
            }

            @Override
            public void applyPermissionFailed(String str) {

            }
        });
    }

    public void dumpToPicture() {
        MultiImageSelector mMultiImageSelector = MultiImageSelector.create(this);
        // The camera tile is offered only when PermissionUtils reports the camera usable.
        if (PermissionUtils.cameraIsCanUse()) {
            mMultiImageSelector.showCamera(true);
        } else {
            mMultiImageSelector.showCamera(false);
        }
        mMultiImageSelector.count(MAX_COUNT - uploadFiles.size()).multi().start(this, REQUEST_IMAGE);
    }

    @Override
    public void showImg(int position) {
        // Passes the whole image list and the tapped position under the "data" extra for the
        // full-screen viewer.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imgs", uploadFiles);
        bundle.putInt("position",  position);
        Intent mIntent = new Intent(this, MultiplePhotoViewActivity.class);
        mIntent.putExtra("data", bundle);
        startActivity(mIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                // The selector returns the chosen file paths under "select_result".
                List<String> path = data.getStringArrayListExtra("select_result");
                processFile(path);
            }
        } else {
            if (requestCode == REQUEST_IMAGE && resultCode == 1) {
                finish();
            }
        }
    }

    private void processFile(final List<String> filesPath) {
        //使用上传多张图片的api
        mProgressDialog = new AlertDialog.Builder(InspectorOrderDelActivity.this).setMessage("正在上传图片，请稍等...").create();
        mProgressDialog.show();
        // concatMap compresses and uploads the files strictly in selection order, so the collected
        // results line up with filesPath.
        Observable.from(filesPath)
                .concatMap(new Func1<String, Observable<File>>() {
                    @Override
                    public Observable<File> call(String filePath) {
                        return Luban.get(InspectorOrderDelActivity.this)
                                .load(filePath)//传人要压缩的图片
                                .putGear(5)
                                .asObservable();
                    }
                })
                .observeOn(Schedulers.io())
                .map(s->{
                    i=0;
                    i =0 + 1;
                    return s;
                })
                .observeOn(Schedulers.io())
                .concatMap(file -> uploadFile(file))
                .compose(RxResultHelper.<UploadResBean>handleResultNoList())
                .compose(RxSchedulersHelper.<UploadResBean>applyIoToMain())
                .toList()
                .subscribe(s1 -> {
                    i=0;
                    KLog.i(Thread.currentThread().getName());
                    // Local paths and server records are appended in the same order to keep
                    // uploadFiles and recIds index-aligned for delete.
                    uploadFiles.addAll(filesPath);
                    updataAdapter();
                    recIds.addAll(s1);
                    mProgressDialog.dismiss();
                    ToastUtil.show("上传成功!");
                    recourceIds = StringUtils.getResIds(recIds);
                    // Storing recIds on the bean makes the new images part of any later DataStore
                    // cache.
                    checkDetailBean.setRecIds(recIds);
                    changeSubmitButtonSate();
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable mThrowable) {
                        mProgressDialog.dismiss();
                        ToastUtil.show("上传失败!" + mThrowable.toString());
                    }
                });

    }

    int i = 0;

    /**
     * Wraps the compressed file as multipart field "img_file" under a random UUID name without
     * hyphens plus ".jpg", and posts it with the user's token.
     */
    private Observable<BaseEntity<UploadResBean>> uploadFile(File fileByte) {
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileByte);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("img_file", UUID.randomUUID().toString().replaceAll("-", "") + ".jpg", photoRequestBody);
        return _apiService.uploadFile("Common/uploadFile", _application.getUserInfo().token, photo, "ecs_pick_check_info", "pick_img");
    }

    /**
     * Shared by the load and save callbacks so both close the loading dialog and any running
     * pull-to-refresh.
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
    public void getInspectorDetailSuccess(CheckDetailBean mCheckDetailBean) {
        refreshLayout.setEnableRefresh(false);//true为开启下拉刷新，false为关闭
        stopRefreshing();
        review_submit_layout.setVisibility(View.VISIBLE);
        // The bean must be set before setViewData, which reads it.
        checkDetailBean=mCheckDetailBean;
        setViewData();
        list.clear();
        if(!ListTools.isEmpty(mCheckDetailBean.getGoods_info())){
            list.addAll(mCheckDetailBean.getGoods_info());
            for(int i=0;i<list.size();i++){
                // Large goods are pre-checked with check_state 1 so they never block submission.
                if(list.get(i).isIs_large_goods()){
                    list.get(i).setCheck_state(1);
                    list.get(i).setChecked(true);
                }
            }

        }
        mAdapter.notifyDataSetChanged();
        // Recomputes submit state now that both the goods and the images from the server are in
        // place.
        changeSubmitButtonSate();
    }

    @Override
    public void getInspectorDetailSaveSuccess(BaseEntity<Object> mBaseEntity) {
        // Records the submit event, shows the server message, then closes and refreshes the home
        // list.
        BuriedPointConstants.inspectorOrderSubmit(InspectorOrderDelActivity.this);
        stopRefreshing();
        ToastUtil.show(mBaseEntity.message);
        finishAndRefreshList();
    }

    @Override
    public void getInspectorDetailSaveFailed(Throwable mThrowable) {
        stopRefreshing();
        processError(mThrowable);
    }

    @Override
    public void getInspectorDetailFailed(Throwable mThrowable) {
        // Enables pull-to-refresh so a failed load can be retried by pulling down.
        refreshLayout.setEnableRefresh(true);//true为开启下拉刷新，false为关闭
        stopRefreshing();
        processError(mThrowable);
    }

    @Override
    public void getDataStoreSuccess(int click_type) {
        if(dataStoreDialog!=null&&dataStoreDialog.isShowing()){
            dataStoreDialog.dismiss();
        }
        // Only click_type 1 (quit or push confirmation) closes the page; types 2 and 3 from the
        // Home and recents keys leave it open.
        if(click_type==1){
            finish();
        }
    }

    @Override
    public void getDataStoreFailed(int click_type,Throwable e) {
        if(dataStoreDialog!=null&&dataStoreDialog.isShowing()){
            dataStoreDialog.dismiss();
        }
        processError(e);
        // For a failed quit-time cache that is not a token error, the user may retry with the same
        // click_type or force-close without caching.
        if(click_type==1&&!(e instanceof TokenErrorException)){
            //缓存失败时让用户选择重试或强制退出
            CommitDialog commitDialog=new CommitDialog(InspectorOrderDelActivity.this,getResources().getString(R.string.data_store_failed),"强制退出", R.color.grey900,"重试", R.color.colorPrimary);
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

    //登录状态失效时退出
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent event) {
        if (!event.isLogin()) {
            finish();
        }
    }
    /**监听home键和多任务键，触发数据缓存*/
    public BroadcastReceiver innerReceiver;
    public void monitorKey() {
        // The returned receiver is kept so onDestroy can unregister it; Home caches with type 2
        // and recents with type 3.
        innerReceiver= ClickUtil.monitorKey(InspectorOrderDelActivity.this, new ClickUtil.ReceiverListener() {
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
     * Created lazily on the first DataStore call and reused afterwards; the cache callbacks
     * dismiss it.
     */
    LoadingDialog dataStoreDialog=null;
    /**
     * Does nothing until the detail is loaded. Otherwise it serializes the whole checkDetailBean
     * with Gson, including the remark and recIds kept in sync above, and passes click_type through
     * so the callbacks know whether to finish.
     */
    public void DataStore(int click_type){
        if(checkDetailBean !=null){
            Gson gson=new Gson();
            if(dataStoreDialog==null){
                dataStoreDialog = new LoadingDialog(this, getResources().getString(R.string.data_store_hint));
            }
            if(!dataStoreDialog.isShowing()){
                dataStoreDialog.show();
            }
            SaveOperateCatchImp.SaveOperateCache( InspectorOrderDelActivity.this, ConstantsApi.CHECK_ACTION, data_id, gson.toJson(checkDetailBean),click_type,this);
        }
    }
}
