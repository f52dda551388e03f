/*
 * Shows stock details for one item. The launching intent may supply material_sn, goods_id and
 * goods_attr_id, and each defaults to an empty string when absent. All three are passed to
 * SearchImp.getGoodsStockInfo on create and again on every pull-to-refresh. The callback either
 * replaces the contents of the list shared with the adapter or hands the error to processError,
 * and both paths first dismiss the loading dialog and end the refresh. A UserLoginEvent reporting
 * logout closes the page.
 */
package com.mibetra.xpxpicking.activity.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.adapter.search.SearchResultAdapter;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.bean.search.SearchInfoBean;
import com.mibetra.xpxpicking.event.UserLoginEvent;
import com.mibetra.xpxpicking.imp.SearchImp;
import com.mibetra.xpxpicking.utils.DensityUtil;
import com.mibetra.xpxpicking.widget.LoadingDialog;
import com.mibetra.xpxpicking.widget.recycleview.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 库存查询结果页面
 */
public class SearchResultActivity extends BaseActivity implements SearchImp.SearchResultCallback {
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.search_result_recycle)
    RecyclerView search_result_recycle;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private LoadingDialog loadingDialog;

    /**
     * SearchActivity.dealScan sets only this extra, so on that route goods_id and goods_attr_id
     * remain empty strings in the request.
     */
    private String material_sn = "";

    private String goods_id = "";

    private String goods_attr_id = "";

    /**
     * The same list instance is given to the adapter, so it is refilled in place rather than
     * reassigned.
     */
    private List<SearchInfoBean> searchInfoBeans = new ArrayList<>();

    private SearchResultAdapter adapter;

    @Override
    protected int setTranslateColor() {
        return R.color.grey_f5;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Parameters must be read before initData sends them, and binding must happen before
        // initView touches the views.
        initParams();
        initView();
        initListener();
        initData();
    }

    public void initParams() {
        // The hasExtra checks keep the empty-string defaults, because getStringExtra would return
        // null for an absent key.
        if (getIntent().hasExtra("material_sn")) {
            material_sn = getIntent().getStringExtra("material_sn");
        }
        if (getIntent().hasExtra("goods_id")) {
            goods_id = getIntent().getStringExtra("goods_id");
        }
        if (getIntent().hasExtra("goods_attr_id")) {
            goods_attr_id = getIntent().getStringExtra("goods_attr_id");
        }
    }

    public void initView() {
        toolbar_title.setText("库存查询");
        loadingDialog = new LoadingDialog(this);
        adapter = new SearchResultAdapter(this, searchInfoBeans);
        search_result_recycle.setLayoutManager(new LinearLayoutManager(this));
        search_result_recycle.addItemDecoration(new SpaceItemDecoration(1, DensityUtil.dip2px(this, 10),
                false));
        search_result_recycle.setAdapter(adapter);
    }

    public void initListener() {
        /*
        *   下拉刷新时的回调接口
        */
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh repeats the same request with the same three parameters read at
                // creation.
                initData();
            }
        });
    }

    /**
     * 请求库存查询数据
     */
    public void initData() {
        //loading展示
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        SearchImp.getGoodsStockInfo(this, material_sn, goods_id, goods_attr_id, this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Only the back id is handled; any other id does nothing.
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * 关闭加载框并结束下拉刷新
     */
    public void stopRefreshing() {
        //下拉刷新消失
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void getSearchResultSuccess(List<SearchInfoBean> searchInfoBeanList) {
        stopRefreshing();
        // The contents are replaced, not appended. For example, two old rows followed by a
        // three-row result leaves three rows.
        searchInfoBeans.clear();
        searchInfoBeans.addAll(searchInfoBeanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getSearchResultFailed(Throwable throwable) {
        // On failure the list is left unchanged, so the previous results stay visible.
        stopRefreshing();
        processError(throwable);
    }

    /**
     * 未登录时结束当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent event) {
        if (!event.isLogin()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering happens before super.onDestroy, matching the registration done in
        // onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
