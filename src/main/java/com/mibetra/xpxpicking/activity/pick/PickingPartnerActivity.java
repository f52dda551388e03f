/*
 * Lets the user pick partners from a paged, searchable list loaded from the server and returns the
 * picked entries to the calling screen. Partners chosen earlier arrive through the intent; their
 * user ids are sent with every request and used to pre-mark matching rows. Refresh, load-more, the
 * search box and the clear button each set the page and key fields before calling getPartnerList.
 * On page one the response replaces the list; on later pages it is appended. Submitting collects
 * the rows flagged as selected and returns them as the activity result.
 */
package com.mibetra.xpxpicking.activity.pick;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.adapter.pick.PickerPartnerAdapter;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.PartnerBean;
import com.mibetra.xpxpicking.bean.PartnerItemBean;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.event.UserLoginEvent;
import com.mibetra.xpxpicking.helper.exception.VersionClosedException;
import com.mibetra.xpxpicking.utils.KeybordS;
import com.mibetra.xpxpicking.utils.ToastUtil;
import com.mibetra.xpxpicking.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PickingPartnerActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.txt_submit)
    TextView txt_submit;

    private PickerPartnerAdapter mAdapter;
    @BindView(R.id.recyclerView_partner)
    RecyclerView recyclerView_partner;
    //搜索
    @BindView(R.id.order_deal_pick_num)
    EditText order_deal_pick_num;
    @BindView(R.id.partner_del)
    ImageView partner_del;
    @BindView(R.id.search)
    TextView search;

    private LoadingDialog loadingDialog;
    /**
     * The adapter is built over this same list, so the list is changed in place and never
     * reassigned.
     */
    private List<PartnerItemBean> partnerItemBeanList = new ArrayList<>();//搭档列表
    /**
     * Starts empty and is replaced by the intent's list when a selectedList extra is passed. It is
     * used to build used_partner_id and to pre-mark rows in dealData.
     */
    private List<PartnerItemBean> selectedPartner = new ArrayList<>();//已选搭档列表
    /**
     * Filled by checkData from the rows flagged as selected, and returned as the result.
     */
    private List<PartnerItemBean> currentPartner = new ArrayList<>();//本次已选搭档列表

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Current page, starting at 1. A page 1 response replaces the list instead of appending to it.
     */
    private int page=1;
    private int pageSize=10;
    /**
     * Search keywords sent with each request. It is reset to an empty string when the search box
     * is cleared.
     */
    private String key="";
    private String data_id="";
    private String used_partner_id="";//已选搭档的用户id，逗号分隔




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picking_partner);
        ButterKnife.bind(this);
        // Registered so onLogin can close the screen on logout; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Order matters here. Views are bound first so initView can use them. initParams runs
        // before loadData because data_id and used_partner_id go into the request. initView
        // creates loadingDialog, which getPartnerList shows.
        initParams();
        initView();
        loadData();
    }

    @Override
    protected int setTranslateColor() {
        return R.color.grey_f5;
    }

    /**
     * 获取传参
     */
    public void initParams(){
        if (getIntent().hasExtra("selectedList")){
            selectedPartner=(List<PartnerItemBean>)getIntent().getSerializableExtra("selectedList");
        }
        if (getIntent().hasExtra("data_id")){
            data_id=getIntent().getStringExtra("data_id");
        }

        // Builds a comma-joined id list. For example, selected users with ids 5 and 8 fill the
        // buffer with "5,8,", and the substring cuts the trailing comma to leave "5,8".
        if(selectedPartner!=null&&selectedPartner.size()>0){
            StringBuffer buffer=new StringBuffer();
            for (int i=0;i<selectedPartner.size();i++){
                    buffer.append(selectedPartner.get(i).getUser_id()+",");
            }

            if(buffer.length()>0){
                used_partner_id=buffer.toString();
                used_partner_id=used_partner_id.substring(0,used_partner_id.length()-1);
            }
        }
    }


    public void initView(){
        toolbar_title.setText("添加搭档");
        loadingDialog = new LoadingDialog(this);
        mAdapter=new PickerPartnerAdapter(this,partnerItemBeanList);
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        //加载更多
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances the page before requesting. On failure, getPartnerList steps it back so
                // the same page is asked for again.
                page++;
                getPartnerList();
            }
        });
        recyclerView_partner.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_partner.setAdapter(mAdapter);

        order_deal_pick_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box, by typing or via the clear button, immediately reloads the
                // unfiltered first page. Non-empty text only shows the clear button and waits for
                // a search action.
                if (TextUtils.isEmpty(s.toString())) {
                    partner_del.setVisibility(View.GONE);
                    key="";
                    page=1;
                    getPartnerList();
                } else {
                    partner_del.setVisibility(View.VISIBLE);

                }
            }
        });

        order_deal_pick_num.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action uses the box text as the key even when it is empty.
                // The search button, by contrast, rejects empty input with a toast.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    key=order_deal_pick_num.getText().toString();
                    search();
                    return true;
                }
                return false;
            }
        });
    }
    public void loadData(){
        getPartnerList();
    }

    public void refresh(){
        // Restarting at page 1 makes the response replace the list rather than extend it.
        page=1;
        getPartnerList();
    }
    public void search(){
        KeybordS.closeKeybord(order_deal_pick_num,this);
        refresh();
    }

    @OnClick({R.id.toolbar_back, R.id.search, R.id.partner_del, R.id.txt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.partner_del:
                // Emptying the text triggers afterTextChanged, which resets the key and reloads
                // page 1.
                order_deal_pick_num.setText("");
                break;
            case R.id.search:
                key=order_deal_pick_num.getText().toString();
                if(TextUtils.isEmpty(key)){
                    ToastUtil.show("请输入姓名或手机号");
                }else {
                   search();
                }

                break;
            case R.id.txt_submit:
                // checkData returns true in every case, so submit always returns the current
                // selection, even when it is empty.
                if(checkData()){
                    Intent mIntent=new Intent();
                    Bundle mBundle=new Bundle();
                    mBundle.putSerializable("list", (Serializable) currentPartner);
                    mIntent.putExtras(mBundle);
                    // The caller receives result code 200 with the list under the "list" key. Only
                    // rows loaded into the list so far are considered.
                    setResult(200,mIntent);
                    finish();
                }



                break;
        }
    }



    /**
     * 收集本次已选的搭档
     */
    public boolean checkData(){
        // Cleared first so repeated submits don't accumulate duplicates. A row counts as chosen
        // when its isSelected flag equals "1"; dealData sets this flag for earlier picks.
        currentPartner.clear();
        for(int i=0;i<partnerItemBeanList.size();i++){
            if(partnerItemBeanList.get(i).getIsSelected().equals("1")){
                currentPartner.add(partnerItemBeanList.get(i));
            }
        }


        return true;
    }

    public void getPartnerList(){
        // The dialog is shown only if it is not already visible, so overlapping refresh and search
        // calls don't stack it.
        if (!loadingDialog.isShowing()){
            loadingDialog.show();
        }
        //token data_id,page,pageSize,keywords,used_partner_id

         _apiService.getPartnerList(ConstantsApi.GET_PARTNER_LIST,
                _application.getUserInfo().token,
                 data_id,
                 page,
                 pageSize,
                 key,
                 used_partner_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BaseEntity<PartnerBean>>() {
            @Override
            public void call(BaseEntity<PartnerBean> partnerBeanBaseEntity) {
                stopRefreshAndMore();
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                // Page 1 clears the old rows before the result code is checked, so even a failed
                // first-page response empties the list.
                if(page==1){
                    partnerItemBeanList.clear();
                }

                // Result codes are strings. "200" appends the rows, "1000" goes to errorToken,
                // "1001" goes to processError with a VersionClosedException, and any other code
                // shows the server message.
                if (partnerBeanBaseEntity.code.equals("200")){
                    //搭档列表
                    if(partnerBeanBaseEntity.data!=null&&partnerBeanBaseEntity.data.getList()!=null&&partnerBeanBaseEntity.data.getList().size()>0){
                        dealData(partnerBeanBaseEntity.data.getList());
                    }

                }else if (partnerBeanBaseEntity.code.equals("1000")) {
                    errorToken();
                } else if (partnerBeanBaseEntity.code.equals("1001")) {
                    processError(new VersionClosedException(partnerBeanBaseEntity.message));
                } else {
                    ToastUtil.show(partnerBeanBaseEntity.message);
                }
                // Notified for every response code, because the list may have been cleared above.
                mAdapter.notifyDataSetChanged();

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                stopRefreshAndMore();
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                // Undoes the page++ from load-more so the next load-more asks for the same page
                // again; page 1 is never decremented. For example, if loading page 3 fails, page
                // returns to 2.
                if (page>1){
                    page--;
                }
                ToastUtil.show("获取数据失败，请重试！");
            }
        });
    }

    public void stopRefreshAndMore(){
        // Ends whichever spinner the refresh layout is showing. It therefore works whether the
        // request came from pull-to-refresh, load-more or neither.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * 数据处理
     * @param activityList
     */
    void dealData(List<PartnerItemBean> activityList){
        //将已选的搭档做标记
        for(int i=0;i<selectedPartner.size();i++){
            // For each earlier pick, the first row with the same user id is flagged "1" and the
            // inner search stops. Rows with no match keep the flag sent by the server.
            for(int j=0;j<activityList.size();j++){
                if(selectedPartner.get(i).getUser_id().equals(activityList.get(j).getUser_id())){
                    activityList.get(j).setIsSelected("1");
                    break;
                }
            }
        }


        // Rows are appended, so across pages the list keeps growing until a page-1 response clears
        // it.
        partnerItemBeanList.addAll(activityList);

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent event) {
        // A logout event closes this screen; login events are ignored.
        if (!event.isLogin()) {
            finish();
        }
    }

}
