/*
 * Shows one month's commission totals and a paged, day-grouped record list for one of three job
 * types (picking, review or inspection), chosen by the "stateType" intent extra. onCreate binds
 * the views. initView then builds the adapter over the shared dataList, and initTime writes the
 * current month and calls updateMonthLabels, which derives year and month from that label and
 * starts loadData. The request reports back through onLoadSuccess or onLoadFailed of this
 * PercentDataView. pageIndex is shared state: month changes and pull-to-refresh set it to 1,
 * load-more raises it, and a failed load lowers it again.
 */
package com.mibetra.xpxpicking.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.adapter.percent.PercentListAdapter;
import com.mibetra.xpxpicking.bean.PercentageBean;
import com.mibetra.xpxpicking.core.AppConfig;
import com.mibetra.xpxpicking.http.RequestHelper;
import com.mibetra.xpxpicking.callback.PercentDataView;
import com.mibetra.xpxpicking.util.DateUtils;
import com.mibetra.xpxpicking.util.DensityUtils;
import com.mibetra.xpxpicking.event.LoginEvent;
import com.mibetra.xpxpicking.widget.LoadingDialog;
import com.mibetra.xpxpicking.widget.recycleview.SpaceItemDecoration;
import com.qmuiteam.qmui.b.e;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.h;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReViewPercentActivity extends BaseActivity implements View.OnClickListener, PercentDataView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.percent_order_num)
    TextView percent_order_num;
    @BindView(R.id.picking_percent_count)
    TextView picking_percent_count;
    @BindView(R.id.percent_reward_money_layout)
    LinearLayout percent_reward_money_layout;
    @BindView(R.id.percent_reward_money)
    TextView percent_reward_money;
    @BindView(R.id.percent_punishment_money)
    TextView percent_punishment_money;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.percent_recycle)
    RecyclerView percent_recycle;
    @BindView(R.id.percent_pre_time)
    TextView percent_pre_time;
    @BindView(R.id.percent_current_time)
    TextView percent_current_time;
    @BindView(R.id.percent_next_time)
    TextView percent_next_time;

    private LoadingDialog loadingDialog;
    private PercentListAdapter adapter;
    /**
     * Compared with AppConfig.TYPE_PICKING, TYPE_REVIEW and TYPE_INSPECTION to pick labels, passed
     * to the list adapter, and sent as a string in every request.
     */
    private int stateType;  //拣货提成 复核提成 督查提成

    /**
     * One-based page number for the next request; page 1 replaces the list and the totals, while
     * higher pages append.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Parsed from the current-month label in updateMonthLabels and sent with each request, so both
     * are set before loadData first runs.
     */
    private int year, month;

    /**
     * Never reassigned, only cleared and appended to; this is the list handed to
     * PercentListAdapter in initView.
     */
    private List<PercentageBean.DataBean.ListBean> dataList = new ArrayList<>();

    /**
     * The list is cleared for page 1 before the null check, so an empty first page leaves an empty
     * list and the zeroed labels set by updateStateViews. The summary labels are rewritten only
     * when the first page has records.
     */
    @Override
    public void onLoadSuccess(PercentageBean.DataBean data) {
        finishRefresh();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if (pageIndex == 1) {
            dataList.clear();
        }

        if (null != data && null != data.list && data.list.size() > 0) {

            if (pageIndex == 1) {
                if (stateType == AppConfig.TYPE_PICKING) {
                    percent_order_num.setText("本月拣货单共 " + data.money.count_number + " 单");
                    picking_percent_count.setText("+" + data.money.whole_percentage);
                    percent_punishment_money.setText("-" + data.money.whole_amerce);
                } else if (stateType == AppConfig.TYPE_REVIEW) {
                    percent_order_num.setText("本月复核单共 " + data.money.count_number + " 单");
                    picking_percent_count.setText("+" + data.money.whole_percentage);
                    percent_reward_money.setText("+" + data.money.whole_reward);
                    percent_punishment_money.setText("-" + data.money.whole_amerce);
                } else if (stateType == AppConfig.TYPE_INSPECTION) {
                    percent_order_num.setText("本月督查单共 " + data.money.count_number + " 单");
                    picking_percent_count.setText("+" + data.money.whole_percentage);
                    percent_reward_money.setText("+" + data.money.whole_reward);
                    percent_punishment_money.setText("-" + data.money.whole_amerce);
                }

                dataList.clear();
            }

            // Rows are grouped per day by time, and a page boundary can split one day. Example:
            // the list ends with a day A group holding 2 entries, and the new page starts with day
            // A (1 entry) then day B. The existing day A group grows to 3 entries, and only day B
            // is appended as a new row.
            if (pageIndex > 1 && data.list.size() > 0) {
                //如果存在一天存在两个单据
                if (dataList.get(dataList.size() - 1).time.equals(data.list.get(0).time)) {
                    dataList.get(dataList.size() - 1).all_date.addAll(data.list.get(0).all_date);
                    if (data.list.size() > 1) {
                        for (int i = 1; i < data.list.size(); i++) {
                            dataList.add(data.list.get(i));
                        }
                    }
                } else {
                    dataList.addAll(data.list);
                }
            } else {
                dataList.addAll(data.list);
            }
            adapter.c();
        } else {
            adapter.c();
        }
    }

    @Override
    public void onLoadFailed(Throwable e) {
        // Undoes the increment made by load-more so the next load-more asks for the same page
        // again; page 1 is left as is.
        finishRefresh();
        if (pageIndex > 1) {
            pageIndex -= 1;
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        handleError(e);
    }

    public void initView() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        toolbar_back.setImageResource(R.mipmap.return_white);
        toolbar_title.setTextColor(getResources().getColor(R.color.white));

        // Falls back to TYPE_PICKING when the extra is absent.
        stateType = getIntent().getIntExtra("stateType", AppConfig.TYPE_PICKING);

        //初始化加载框
        loadingDialog = new LoadingDialog(this);

        updateStateViews();

        // The adapter also gets stateType. It and loadingDialog must exist before initTime starts
        // the first load, whose callbacks use both.
        adapter = new PercentListAdapter(this, dataList, stateType);
        percent_recycle.setLayoutManager(new LinearLayoutManager(this));
        percent_recycle.a(new SpaceItemDecoration(1, DensityUtils.dp2px(this, 10.0F), false));
        percent_recycle.setAdapter(adapter);
    }

    /**
     * The TextWatcher from initListener is not attached yet, so this first setText leaves
     * percent_next_time's visibility as the layout defines it; updateMonthLabels then starts the
     * first load.
     */
    public void initTime() {
        percent_current_time.setText(DateUtils.getCurrentMonth());
        updateMonthLabels();
    }

    /**
     * Resets the title and zeroes the totals for the current type. It runs on every month change
     * because onLoadSuccess rewrites the totals only when the new month has records; without it,
     * the previous month's figures would stay on screen. Only the picking type hides the reward
     * row.
     */
    public void updateStateViews() {
        if (stateType == AppConfig.TYPE_PICKING) { //拣货
            toolbar_title.setText("拣货提成");
            percent_order_num.setText("本月拣货单共 0 单");
            picking_percent_count.setText("+0");
            percent_punishment_money.setText("-0");
            percent_reward_money_layout.setVisibility(View.GONE);
        } else if (stateType == AppConfig.TYPE_REVIEW) { //复核
            toolbar_title.setText("复核提成");
            percent_order_num.setText("本月复核单共 0 单");
            picking_percent_count.setText("+0");
            percent_reward_money.setText("+0");
            percent_punishment_money.setText("-0");
        } else if (stateType == AppConfig.TYPE_INSPECTION) { //督查
            toolbar_title.setText("督查提成");
            percent_order_num.setText("本月督查单共 0 单");
            picking_percent_count.setText("+0");
            percent_reward_money.setText("+0");
            percent_punishment_money.setText("-0");
        }
    }

    public void initListener() {
        toolbar_back.setOnClickListener(this);
        percent_pre_time.setOnClickListener(this);
        percent_next_time.setOnClickListener(this);

        //刷新
        refreshLayout.a(new com.scwang.smartrefresh.layout.e.c() {
            @Override
            public void a_(h refreshLayout) {
                // Page 1 makes onLoadSuccess clear the list and rewrite the totals.
                pageIndex = 1;
                loadData();
            }
        });
        //加载
        refreshLayout.a(new com.scwang.smartrefresh.layout.e.a_2() {
            @Override
            public void a(h refreshLayout) {
                // onLoadFailed lowers this again if the request fails.
                pageIndex += 1;
                loadData();
            }
        });

        percent_current_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Hides the next-month button when the label equals DateUtils.getCurrentMonth(), so
            // the user cannot page past the current month. This is plain string equality, so it
            // matches only if getCurrentMonth returns the same "yyyy年MM月" form that onClick
            // writes.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String early = DateUtils.getCurrentMonth();
                if (!s.toString().equals(early)) { //不是当前日期
                    percent_next_time.setVisibility(View.VISIBLE);
                } else {
                    percent_next_time.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Both month buttons parse the label with "yyyy年MM月", shift it by one month and write it back
     * in that pattern. setText fires the TextWatcher first; updateMonthLabels then refreshes the
     * side labels and reloads page 1.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.percent_pre_time:
                percent_current_time.setText(DateUtils.getPreMonth(DateUtils.parse(percent_current_time.getText().toString(), "yyyy年MM月"), "yyyy年MM月"));
                updateMonthLabels();
                break;
            case R.id.percent_next_time:
                percent_current_time.setText(DateUtils.getNextMonth(DateUtils.parse(percent_current_time.getText().toString(), "yyyy年MM月"), "yyyy年MM月"));
                updateMonthLabels();
                break;
        }
    }

    /**
     * ButterKnife.bind must follow setContentView. initView must precede initTime because the
     * first load uses objects created there, and initListener runs last. The EventBus registration
     * is paired with the unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_percent);
        e.b(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        initView();
        initTime();
        initListener();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; closes this screen when the event reports the user as no
     * longer logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        if (!event.isLogin()) {
            finish();
        }
    }

    /**
     * Shows the loading dialog once and requests "Common/percentageList" with the user's token,
     * stateType as a string, the chosen year and month, pageIndex and a pageSize of 10. The result
     * arrives in onLoadSuccess or onLoadFailed through this PercentDataView.
     */
    public void loadData() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        RequestHelper.loadPercentageList(apiService,
                "Common/percentageList",
                app.getUserInfo().token,
                String.valueOf(stateType),
                year,
                month,
                pageIndex,
                pageSize,
                this);
    }

    public void finishRefresh() {
        if (refreshLayout.o()) {
            refreshLayout.m();
        }
        if (refreshLayout.p()) {
            refreshLayout.n();
        }
    }

    //更新前后月份按钮并重新加载
    public void updateMonthLabels() {
        // The side labels drop a leading zero from the "MM月" form, so "03月" shows as "3月" while
        // "12月" is unchanged.
        String early = DateUtils.getPreMonth(DateUtils.parse(percent_current_time.getText().toString(), "yyyy年MM月"), "MM月");
        if (!TextUtils.isEmpty(early) && early.startsWith("0")) {
            early = early.substring(1, early.length());
        }
        percent_pre_time.setText(early);

        String next = DateUtils.getNextMonth(DateUtils.parse(percent_current_time.getText().toString(), "yyyy年MM月"), "MM月");
        if (!TextUtils.isEmpty(next) && next.startsWith("0")) {
            next = next.substring(1, next.length());
        }
        percent_next_time.setText(next);

        // Relies on the "yyyy年MM月" layout: characters 0-3 are the year, 年 sits at index 4, and 5-6
        // hold the two-digit month. Any other form makes Integer.valueOf throw
        // NumberFormatException.
        year = Integer.valueOf(percent_current_time.getText().toString().substring(0, 4));
        month = Integer.valueOf(percent_current_time.getText().toString().substring(5, 7));
        // Zeroes the totals and restarts from page 1, so the new month replaces the old list
        // rather than appending to it.
        updateStateViews();
        pageIndex = 1;
        loadData();
    }
}
