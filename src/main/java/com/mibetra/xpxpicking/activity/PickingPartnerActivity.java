/*
 * Lets the user pick partners from a paged, searchable list fetched from the server, then returns
 * the picked ones to the calling screen. onCreate binds the views and reads the already-selected
 * partners and a data id from the intent. It then wires the list callbacks and the search field
 * and loads page 1. Every load goes through requestPartners, which sends dataId, page, pageSize,
 * keyword and selectedUserIds and passes returned rows to appendPartners. appendPartners flags
 * earlier selections before adding the rows to items, the list the adapter shows. Submitting
 * copies every flagged row into selectedResults and returns it under the "list" extra with result
 * code 200.
 */
package com.mibetra.xpxpicking.activity;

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
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.adapter.PickerPartnerAdapter;
import com.mibetra.xpxpicking.event.LoginEvent;
import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.PartnerBean;
import com.mibetra.xpxpicking.bean.PartnerItemBean;
import com.mibetra.xpxpicking.core.AppConfig;
import com.mibetra.xpxpicking.util.KeyboardUtils;
import com.mibetra.xpxpicking.util.ToastUtils;
import com.mibetra.xpxpicking.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.e.c;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 添加搭档界面
 */
public class PickingPartnerActivity extends BaseActivity {

    /**
     * Bound by PickingPartnerActivity_ViewBinding when ButterKnife.bind runs in onCreate; every
     * view field below stays null until then.
     */
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.order_deal_pick_num)
    EditText order_deal_pick_num;
    @BindView(R.id.partner_del)
    ImageView partner_del;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.txt_submit)
    TextView txt_submit;
    @BindView(R.id.recyclerView_partner)
    RecyclerView recyclerView_partner;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initViews over the items list itself, so changes to items show up once
     * notifyDataSetChanged is called.
     */
    private PickerPartnerAdapter adapter;
    /**
     * Rows loaded so far across all pages; cleared when a page-1 response arrives and extended by
     * appendPartners.
     */
    private List<PartnerItemBean> items = new ArrayList<>();
    /**
     * Partners passed in with the "selectedList" extra; used only to flag matching rows and to
     * build selectedUserIds.
     */
    private List<PartnerItemBean> selectedItems = new ArrayList<>();
    /**
     * Refilled by collectSelectedItems just before submit and handed back to the caller.
     */
    private List<PartnerItemBean> selectedResults = new ArrayList<>();
    /**
     * page is 1-based and is increased by one for each further load; pageSize rows are requested
     * each time.
     */
    private int page = 1, pageSize = 10;
    /**
     * Search text sent with each request; empty until a search is made, and reset to empty when
     * the field is cleared.
     */
    private String keyword = "";
    private String dataId="";
    /**
     * Built once in readIntentExtras and sent unchanged with every request.
     */
    private String selectedUserIds="";
    private LoadingDialog loadingDialog;
    @Override
    protected int getBackgroundColorRes() {
        return R.color.grey_f5;
    }

    /**
     * Must run before the first request, because dataId and selectedUserIds are set only here and
     * are sent with every call of requestPartners.
     */
    public void readIntentExtras()
    {
        if (getIntent().hasExtra("selectedList"))
        {
            // The extra is cast without a type check, so the caller must put a List of
            // PartnerItemBean under this key.
            selectedItems= (List<PartnerItemBean>) getIntent().getSerializableExtra("selectedList");
        }
        if (getIntent().hasExtra("data_id"))
        {
            dataId=getIntent().getStringExtra("data_id");
        }
        // comma-separated user ids of the partners already selected
        if (selectedItems!=null && selectedItems.size()>0)
        {
            // For selected user ids 7 and 9 the buffer becomes "7,9," and the substring below
            // drops the trailing comma, giving "7,9".
            StringBuffer sb=new StringBuffer();
            for (int i=0;i<selectedItems.size();i++)
            {
                sb.append(selectedItems.get(i).getUser_id()+",");
            }
            if (sb.length()>0)
            {
                selectedUserIds=sb.toString();
                selectedUserIds=selectedUserIds.substring(0,selectedUserIds.length()-1);
            }
        }
    }

    /**
     * Needs the bound views, so it runs after ButterKnife.bind; it also creates the loading dialog
     * that requestPartners relies on.
     */
    public void initViews() {

        toolbar_title.setText("添加搭档");
        loadingDialog=new LoadingDialog(this);
        adapter = new PickerPartnerAdapter(this, items);

        // The first callback reloads from page 1, so the rows loaded so far are replaced.
        refreshLayout.a(new c() {
            @Override
            public void a_(h refreshLayout) {
                reloadFromFirstPage();
            }
        });
        // The second callback asks for the next page; if that request fails, the error handler
        // steps page back so the same page is requested again next time.
        refreshLayout.a(new com.scwang.smartrefresh.layout.e.a_2() {
            @Override
            public void a(h refreshLayout) {
                page++;
                requestPartners();
            }
        });

        recyclerView_partner.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_partner.setAdapter(adapter);

        order_deal_pick_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Emptying the field, by typing or through partner_del, clears the keyword and reloads
            // page 1 at once; non-empty text only shows the clear icon and waits for an explicit
            // search.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    partner_del.setVisibility(View.GONE);
                    keyword="";
                    page=1;
                    requestPartners();
                } else {
                    partner_del.setVisibility(View.VISIBLE);
                }
            }
        });


        // The keyboard search action searches with whatever is typed, without the empty-text check
        // the search button makes; returning true marks the action as handled.
        order_deal_pick_num.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isActionSearch = false;
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        keyword = order_deal_pick_num.getText().toString();
                        hideKeyboardAndSearch();
                        isActionSearch = true;
                        break;
                }
                return isActionSearch;
            }
        });
    }

    /**
     * Uses the current page, which is 1 when the screen starts.
     */
    public void loadFirstPage() {
        requestPartners();
    }

    /**
     * With page back at 1, the response handler clears items before adding rows, so the list is
     * replaced instead of appended to.
     */
    public void reloadFromFirstPage() {
        page = 1;
        requestPartners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picking_partner);
        // Order matters: views must be bound before initViews touches them, and the intent must be
        // read before the first request uses dataId and selectedUserIds.
        ButterKnife.bind(this);
        // Registered so that onLogin can close this screen; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        readIntentExtras();
        initViews();
        loadFirstPage();
    }
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; the screen closes whenever the event reports that the user is
     * no longer logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event)
    {
        if (!event.isLogin())
        {
            finish();
        }
    }

    @OnClick({R.id.toolbar_back, R.id.partner_del, R.id.search, R.id.txt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.partner_del:
                // Setting empty text fires the TextWatcher, which then resets the keyword and
                // reloads page 1.
                order_deal_pick_num.setText("");
                break;
            case R.id.search:
                keyword = order_deal_pick_num.getText().toString();
                // The button refuses an empty keyword with a toast and makes no request.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.show("请输入姓名或手机号");
                } else {
                    hideKeyboardAndSearch();
                }
                break;
            case R.id.txt_submit:
                // collectSelectedItems returns true in every case, so submit always returns a
                // result, possibly an empty list.
                if (collectSelectedItems())
                {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) selectedResults);
                    intent.putExtras(bundle);
                    setResult(200, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Shared by the search button and the keyboard search action; the caller must set keyword
     * before calling.
     */
    public void hideKeyboardAndSearch() {
        KeyboardUtils.hideSoftInput(order_deal_pick_num, this);
        reloadFromFirstPage();
    }

    /**
     * Scans every loaded row, from all pages fetched so far, and keeps those whose flag is "1"; a
     * partner from the intent that was never loaded does not appear in the result.
     */
    public boolean collectSelectedItems()
    {
        selectedResults.clear();
        for (int i=0;i<items.size();i++)
        {
            if (items.get(i).getIsSelected().equals("1"))
            {
                selectedResults.add(items.get(i));
            }
        }
        return true;
    }

    public void requestPartners() {
        // Shown only if not already visible, so overlapping loads share one dialog.
        if (!loadingDialog.isShowing())
            loadingDialog.show();
        // The request runs on the io scheduler, and both callbacks run on the main thread, where
        // they change views and items.
        ApiService.getPartnerList(AppConfig.PARTNER_LIST_API, SessionManager.getUser().token,dataId, page, pageSize, keyword,selectedUserIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<PartnerBean>>() {
                    @Override
                    public void call(BaseEntity<PartnerBean> bean) {
                        finishRefreshing();
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        // items is cleared before the response code is checked, so a non-200 reply
                        // to page 1 leaves the list empty.
                        if (page==1)
                        {
                            items.clear();
                        }
                        // Code "200" with a non-empty list appends rows, "1000" goes to
                        // handleSessionExpired, and any other code shows the server message; an
                        // empty page adds nothing and does not roll page back.
                        if (bean.code.equals("200"))
                        {
                            if (bean.data!=null && bean.data.getList()!=null && bean.data.getList().size()>0)
                            {
                                appendPartners(bean.data.getList());
                            }
                        }
                        else if (bean.code.equals("1000"))
                        {
                            handleSessionExpired();
                        }
                        else
                        {
                            ToastUtils.show(bean.message);
                        }
                        // Runs for every response code, so the cleared or extended list is always
                        // redrawn.
                        adapter.notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        finishRefreshing();
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        // Undoes the next-page increment: after a failed load of page 3, page
                        // returns to 2, so the next load-more asks for page 3 again; items is left
                        // unchanged.
                        if (page>1)
                            page--;
                        ToastUtils.show("获取数据失败，请重试！");
                    }
                });
    }

    // marks partners that were already selected before adding them to the list
    void appendPartners(List<PartnerItemBean> list)
    {
        // Example: with selected ids 7 and 9 and a page holding 5, 7 and 8, only the row for 7
        // gets "1"; break stops at the first matching row for each selected id.
        for (int i=0;i<selectedItems.size();i++)
        {
            for (int j=0;j<list.size();j++)
            {
                if (selectedItems.get(i).getUser_id().equals(list.get(j).getUser_id()))
                {
                    list.get(j).setIsSelected("1");
                    break;
                }
            }
        }
        // Rows are flagged before they are appended, so the adapter already sees them marked.
        items.addAll(list);
    }

    /**
     * Called first in both result callbacks of requestPartners, whether the load succeeded or
     * failed.
     */
    public void finishRefreshing() {
        if (refreshLayout.o())
            refreshLayout.m();
        if (refreshLayout.p())
            refreshLayout.n();
    }
}
