/*
 * Shows a monthly commission summary and a paged, day-grouped list of entries for one role:
 * picking, review or inspection, chosen by the stateType intent extra. The displayed month lives
 * only as text in percent_current_time. Every month change goes through setPreAndNextTime, which
 * parses that text into year and month, resets the summary and requests page 1. Requests go out
 * through InterfaceImp with this activity as the PercentageListener, and replies arrive in
 * PercentageSuccess or PercentageFailed, which keep page consistent and merge pages into
 * mListBeans.
 */
package com.mibetra.xpxpicking.activity.review;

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
import com.mibetra.xpxpicking.adapter.percent.PercentListAdapter;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.bean.PercentageBean;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.event.UserLoginEvent;
import com.mibetra.xpxpicking.imp.InterfaceImp;
import com.mibetra.xpxpicking.listener.PercentageListener;
import com.mibetra.xpxpicking.utils.DateTimeUtils;
import com.mibetra.xpxpicking.utils.DensityUtil;
import com.mibetra.xpxpicking.widget.LoadingDialog;
import com.mibetra.xpxpicking.widget.recycleview.SpaceItemDecoration;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReViewPercentActivity extends BaseActivity implements View.OnClickListener, PercentageListener {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_back) ImageView toolbar_back;
    @BindView(R.id.toolbar_title) TextView toolbar_title;
    @BindView(R.id.percent_order_num) TextView percent_order_num;
    @BindView(R.id.picking_percent_count) TextView picking_percent_count;
    @BindView(R.id.percent_reward_money_layout) LinearLayout percent_reward_money_layout;
    @BindView(R.id.percent_reward_money) TextView percent_reward_money;
    @BindView(R.id.percent_punishment_money) TextView percent_punishment_money;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.percent_recycle) RecyclerView percent_recycle;
    @BindView(R.id.percent_pre_time) TextView percent_pre_time;
    @BindView(R.id.percent_current_time) TextView percent_current_time;
    @BindView(R.id.percent_next_time) TextView percent_next_time;

    private LoadingDialog loadingDialog;
    private PercentListAdapter percentListAdapter;
    /**
     * Role code from the intent, defaulting to PICK_ACTION. It picks the labels, is passed to the
     * adapter and is sent as a string with each request.
     */
    private int stateType;
    private int year;
    private int month;
    /**
     * 1-based page for the next request. Page 1 replaces the list and higher pages append to it.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * This is the same list percentListAdapter was built with. This class changes it and then
     * calls notifyDataSetChanged.
     */
    private List<PercentageBean.DataBean.ListBean> mListBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_percent);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // initView must run before initViewData, because initViewData ends in a request that uses
        // loadingDialog and the adapter built there. Listeners are attached last, so the first
        // month text set in initViewData does not pass through the TextWatcher.
        initView();
        initViewData();
        initListener();
    }

    public void initView() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        toolbar_back.setImageResource(R.mipmap.return_white);
        toolbar_title.setTextColor(getResources().getColor(R.color.white));
        stateType = getIntent().getIntExtra("stateType", ConstantsApi.PICK_ACTION);
        loadingDialog = new LoadingDialog(this);
        defaultViewData();
        percentListAdapter = new PercentListAdapter(this, mListBeans, stateType);
        percent_recycle.setLayoutManager(new LinearLayoutManager(this));
        percent_recycle.addItemDecoration(new SpaceItemDecoration(1, DensityUtil.dip2px(this, 10), false));
        percent_recycle.setAdapter(percentListAdapter);
    }

    public void initViewData() {
        percent_current_time.setText(DateTimeUtils.getCurrentTime());
        setPreAndNextTime();
    }

    /**
     * Puts the role title and zeroed summary labels in place before any data arrives. Only the
     * picking role hides the reward row, and an unknown stateType leaves the layout's defaults.
     */
    public void defaultViewData() {
        if (stateType == ConstantsApi.PICK_ACTION) {
            toolbar_title.setText("拣货提成");
            percent_order_num.setText("本月拣货单共 0 单");
            picking_percent_count.setText("+0");
            percent_punishment_money.setText("-0");
            percent_reward_money_layout.setVisibility(View.GONE);
        } else if (stateType == ConstantsApi.REVIEW_ACTION) {
            toolbar_title.setText("复核提成");
            percent_order_num.setText("本月复核单共 0 单");
            picking_percent_count.setText("+0");
            percent_reward_money.setText("+0");
            percent_punishment_money.setText("-0");
        } else if (stateType == ConstantsApi.CHECK_ACTION) {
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
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh restarts at page 1, so the success path clears the list before
                // filling it.
                page = 1;
                getPercentageData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, and PercentageFailed steps it back if
                // the load fails.
                page = page + 1;
                getPercentageData();
            }
        });
        percent_current_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No "next month" when the current month is shown
                if (!s.toString().equals(DateTimeUtils.getCurrentTime())) {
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

    public void getPercentageData() {
        // The dialog is shown only when it is not already up, so overlapping requests share one
        // dialog. The reply is delivered to this activity's PercentageSuccess or PercentageFailed.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        InterfaceImp.Getpercentage(_apiService, "Common/percentageList", _application.getUserInfo().token, String
                .valueOf(stateType), year, month, page, pageSize, this);
    }

    /**
     * Stops whichever SmartRefreshLayout indicator is running, so the pull or load spinner ends
     * once a reply is handled.
     */
    public void stopRefreshAndMore() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.percent_pre_time:
                // Parses the shown month with the pattern yyyy年MM月, moves back one month and
                // writes the result in the same pattern. This text change also triggers the
                // TextWatcher, and setPreAndNextTime then reloads for the new month.
                percent_current_time.setText(DateTimeUtils.getPreMonth(DateTimeUtils.dateToTimeStamp(percent_current_time.getText().toString(), "yyyy年MM月"), "yyyy年MM月"));
                setPreAndNextTime();
                break;
            case R.id.percent_next_time:
                // Same as the previous branch, but moves one month forward.
                percent_current_time.setText(DateTimeUtils.getNextMonth((DateTimeUtils.dateToTimeStamp(percent_current_time.getText().toString(), "yyyy年MM月")), "yyyy年MM月"));
                setPreAndNextTime();
                break;
        }
    }

    public void setPreAndNextTime() {
        // Month labels are shown without a leading zero
        String pre_time = DateTimeUtils.getPreMonth((DateTimeUtils.dateToTimeStamp(percent_current_time.getText().toString(), "yyyy年MM月")), "MM月");
        // For example, a neighbouring month formatted as 05月 is shown as 5月.
        if (!TextUtils.isEmpty(pre_time) && pre_time.startsWith("0")) {
            pre_time = pre_time.substring(1, pre_time.length());
        }
        percent_pre_time.setText(pre_time);
        String next_time = DateTimeUtils.getNextMonth((DateTimeUtils.dateToTimeStamp(percent_current_time.getText().toString(), "yyyy年MM月")), "MM月");
        if (!TextUtils.isEmpty(next_time) && next_time.startsWith("0")) {
            next_time = next_time.substring(1, next_time.length());
        }
        percent_next_time.setText(next_time);
        // The text follows yyyy年MM月, so characters 0 to 3 hold the year, character 4 is 年 and
        // characters 5 and 6 hold the two-digit month. Integer.valueOf accepts a leading zero, so
        // 05 gives 5. Text in any other shape makes substring or valueOf throw.
        year = Integer.valueOf(percent_current_time.getText().toString().substring(0, 4));
        month = Integer.valueOf(percent_current_time.getText().toString().substring(5, 7));
        // The summary returns to zero before the request, so a month with no data shows zeros
        // rather than the previous month's figures. page returns to 1 so the reply replaces the
        // list.
        defaultViewData();
        page = 1;
        getPercentageData();
    }

    /**
     * Runs on the main thread; a logged-out event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(final UserLoginEvent event) {
        if (!event.isLogin()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in onCreate, so the bus drops its reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void PercentageSuccess(PercentageBean.DataBean mDataBean) {
        // The indicators and the dialog are stopped before any data handling, whatever the reply
        // holds.
        stopRefreshAndMore();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The list is cleared on page 1 even when the reply is empty, so a month with no entries
        // shows an empty list.
        if (page == 1) {
            mListBeans.clear();
        }
        // On a later page with no entries the loaded list stays as it is, and page keeps its
        // advanced value.
        if (mDataBean == null || mDataBean.list == null || mDataBean.list.size() <= 0) {
            percentListAdapter.notifyDataSetChanged();
        } else {
            // Summary figures come from mDataBean.money and are written only from the first page,
            // with labels chosen by role. Picking has no reward figure.
            if (page == 1) {
                if (stateType == ConstantsApi.PICK_ACTION) {
                    percent_order_num.setText("本月拣货单共 " + mDataBean.money.count_number + " 单");
                    picking_percent_count.setText("+" + mDataBean.money.whole_percentage);
                    percent_punishment_money.setText("-" + mDataBean.money.whole_amerce);
                } else if (stateType == ConstantsApi.REVIEW_ACTION) {
                    percent_order_num.setText("本月复核单共 " + mDataBean.money.count_number + " 单");
                    picking_percent_count.setText("+" + mDataBean.money.whole_percentage);
                    percent_reward_money.setText("+" + mDataBean.money.whole_reward);
                    percent_punishment_money.setText("-" + mDataBean.money.whole_amerce);
                } else if (stateType == ConstantsApi.CHECK_ACTION) {
                    percent_order_num.setText("本月督查单共 " + mDataBean.money.count_number + " 单");
                    picking_percent_count.setText("+" + mDataBean.money.whole_percentage);
                    percent_reward_money.setText("+" + mDataBean.money.whole_reward);
                    percent_punishment_money.setText("-" + mDataBean.money.whole_amerce);
                }
                mListBeans.clear();
            }
            if (page > 1 && mListBeans.size() > 0) {
                // A new page may continue the last loaded day: merge into that group
                if (mListBeans.get(mListBeans.size() - 1).time.equals(mDataBean.list.get(0).time)) {
                    // For example, if the loaded groups end with day D and page 2 starts with D as
                    // well, the new D entries join the existing D group's all_date. Only the
                    // groups after D are appended, so D appears once.
                    mListBeans.get(mListBeans.size() - 1).all_date.addAll(mDataBean.list.get(0).all_date);
                    if (mDataBean.list.size() > 1) {
                        for (int i = 1; i < mDataBean.list.size(); i++) {
                            mListBeans.add(mDataBean.list.get(i));
                        }
                    }
                } else {
                    mListBeans.addAll(mDataBean.list);
                }
            } else {
                mListBeans.addAll(mDataBean.list);
            }
            percentListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void PercentageFailed(Throwable throwable) {
        // Undoes the load-more increment so the next attempt asks for the same page. Page 1 stays
        // as it is.
        if (page > 1) {
            page = page - 1;
        }
        stopRefreshAndMore();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Showing the error is left to the base activity's processError.
        processError(throwable);
    }
}
