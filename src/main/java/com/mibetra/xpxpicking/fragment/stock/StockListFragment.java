/*
 * Shows one paged list of stocktaking orders whose behaviour depends on the type argument: in type
 * 1 a tap offers to claim the order, and in type 2 a tap opens its detail screen. onCreateView
 * binds the views, registers with EventBus and starts a refresh. Pull-to-refresh, load-more and
 * the filter all go through loadData, which asks StockImp for a page; the answer comes back in the
 * StockListCallBack methods. page, district, road_way and isManualRefresh are shared between those
 * entry points and the callbacks. page is set back to 1 before every fresh load and moves forward
 * only after a page arrives. Item taps arrive from the adapter as ITEM_CLICK messages on handler.
 */
package com.mibetra.xpxpicking.fragment.stock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.stock.StockDelActivity;
import com.mibetra.xpxpicking.activity.stock.StockListActivity;
import com.mibetra.xpxpicking.adapter.stock.StockListAdapter;
import com.mibetra.xpxpicking.base.BaseFragment;
import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.UMsgBean;
import com.mibetra.xpxpicking.bean.stock.StockListBean;
import com.mibetra.xpxpicking.event.StockEvent;
import com.mibetra.xpxpicking.imp.StockImp;
import com.mibetra.xpxpicking.utils.ToastUtil;
import com.mibetra.xpxpicking.widget.CommitDialog;
import com.mibetra.xpxpicking.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockListFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener, StockImp.StockListCallBack {

    private View view;

    /**
     * handleMessage expects msg.obj to be the tapped position, boxed as an Integer.
     */
    public static final int ITEM_CLICK = 1;

    private LoadingDialog loadingDialog;
    /**
     * 刷新布局
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * 列表
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * 列表数据为空
     */
    @BindView(R.id.ll_order_null)
    RelativeLayout ll_order_null;

    /**
     * 空数据提示
     */
    @BindView(R.id.null_hint)
    TextView null_hint;

    private StockListAdapter adapter;

    /**
     * 全部数据
     */
    private List<StockListBean.ListBean> listBeanList = new ArrayList<>();

    /**
     * 区域
     */
    private String district = "";
    /**
     * 道口
     */
    private String road_way = "";

    /**
     * Next page to request, counting from 1. Refresh and filter reset it to 1; a successful page
     * moves it forward only while more pages remain.
     */
    private int page = 1;
    private int page_size = 10;

    /**
     * fragment的类型
     */
    private int type;


    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ITEM_CLICK:
                    final int position = (int) msg.obj;
                    // Type 1 asks for confirmation before claiming, type 2 opens the detail screen
                    // at once, and any other type ignores the tap.
                    if (type == 1) {
                        // position indexes listBeanList, so it has to still match the adapter's
                        // rows when the message is handled.
                        final CommitDialog commitDialog = new CommitDialog(activity, "确定领取" + listBeanList.get(position).getInventory_sn() + "盘点单？", getResources().getString(R.string.cancel), R.color.grey600, getResources().getString(R.string.sure), R.color.colorPrimary);
                        commitDialog.setClicklistener(new CommitDialog.ClickListenerInterface() {
                            @Override
                            public void doYes() {
                                getInventoryClickReceive(position);
                            }

                            @Override
                            public void doNo() {

                            }
                        });
                        commitDialog.show();
                    } else if (type == 2) {
                        Intent intent11 = new Intent(activity, StockDelActivity.class);
                        // Passing the item as the "data" extra requires StockListBean.ListBean to
                        // be Serializable or Parcelable.
                        intent11.putExtra("data", listBeanList.get(position));
                        startActivity(intent11);
                    }
                    break;
            }
        }
    };


    public static StockListFragment newInstance(int type) {

        StockListFragment mTabFragment = new StockListFragment();
        // 传递参数,类型
        Bundle bundle = new Bundle();
        // type travels in the arguments Bundle so that it survives fragment recreation; initParams
        // reads it back.
        bundle.putInt("type", type);
        mTabFragment.setArguments(bundle);

        return mTabFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = LayoutInflater.from(activity).inflate(R.layout.fragment_stock_list, null);
        ButterKnife.bind(this, view);
        //注册机制
        EventBus.getDefault().register(this);

        // initParams must run before initView, which reads type to set the empty-list hint. The
        // refresh that follows depends on the listeners initView installs.
        initParams();
        initView();
        //自动刷新
        autoRefresh();
        return view;
    }

    public void initParams() {
        // 取参数
        Bundle args = getArguments();
        // Depends on the fragment having been created through newInstance; without arguments, args
        // is null and this line throws.
        type = args.getInt("type");
    }

    public void initView() {
        loadingDialog = new LoadingDialog(activity);

        //设置适配器
        adapter = new StockListAdapter(activity, listBeanList, handler);
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setAdapter(adapter);
        //设置刷新,加载监听
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);

        if (type == 1) {
            // Only type 1 replaces the empty-list hint; other types keep the layout's own text.
            null_hint.setText("赶紧创建库存盘点单吧！");
        }
    }


    /**
     * 自动刷新
     */
    public void autoRefresh() {
        // Starts the refresh animation and calls onRefresh through the listener, which clears the
        // filter and loads page 1.
        refreshLayout.autoRefresh();
    }

    /**
     * 根据type加载数据
     */
    public void loadData() {
        // The dialog is shown only if it is not already up, so overlapping loads never stack it;
        // stopRefreshing dismisses it.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        // The result comes back through getStockListSuccess or getStockListFailed on this
        // fragment.
        StockImp.getInventoryList(activity, type, district, road_way, page, page_size, this);
    }

    /**
     * 盘点单领取click
     */
    public void getInventoryClickReceive(int position) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        // The position is handed along so that getStockReceiveSuccess can find the same item
        // again.
        StockImp.getInventoryClickReceive(activity, position, listBeanList.get(position).getInventory_id(), this);
    }

    /**
     * 右边筛选配送道口点击确定
     */
    public void filterSure(String district, String road_way) {
        // The filter is stored in fields so that later load-more pages use it as well.
        this.district = district;
        this.road_way = road_way;

        //筛选设置默认刷新数据
        isManualRefresh = false;
        // Clearing isManualRefresh stops the filtered result's conditions from replacing the
        // options in the filter dialog.
        page = 1;

        loadData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more asks for the page the last success already advanced to; it does not reset
        // anything.
        loadData();
    }

    /**
     * 是否手动下拉刷新的标识
     * 手动刷新时才设置筛选条件数据
     */
    private boolean isManualRefresh = false;

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        //清空filter数据
        district = "";
        // Pull-to-refresh drops any active filter, so the whole list shows again.
        road_way = "";
        //记录手动刷新识别
        isManualRefresh = true;
        page = 1;
        loadData();
    }

    @Override
    public void getStockListSuccess(StockListBean stockListBean) {
        // The loading dialog and refresh indicators are stopped first, whatever the page holds.
        stopRefreshing();

        // The first page replaces the list and turns load-more back on, since an earlier last page
        // may have turned it off.
        if (page == 1) {
            listBeanList.clear();
            refreshLayout.setEnableLoadmore(true);

            if (type == 1 && isManualRefresh) {
                ((StockListActivity) activity).setFilterDialogData(stockListBean.getCondition());
            }
        }

        // Turns load-more off when this page is the last; for example, total_page 3 at page 3. A
        // total_page of 0 never equals page 1, so an empty result leaves load-more enabled.
        if (stockListBean.getTotal_page() == page) {
            refreshLayout.setEnableLoadmore(false);
        }

        listBeanList.addAll(stockListBean.getList());
        adapter.notifyDataSetChanged();

        //列表数据为空view
        isShowEmptyView(stockListBean.getTotal_num());

        // With total_page 3, page becomes 2 after page 1 arrives and 3 after page 2; after page 3
        // it stays at 3 and load-more is off.
        if (page < stockListBean.getTotal_page()) {
            page++;
        }
    }

    /**
     * 无数据显示
     */
    public void isShowEmptyView(int totalNum) {
        // Empty-state visibility follows the server's total_num, not the size of listBeanList.
        if (totalNum == 0) {
            recyclerView.setVisibility(View.GONE);
            ll_order_null.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            ll_order_null.setVisibility(View.GONE);
        }
    }

    @Override
    public void getStockListFailed(Throwable throwable) {
        stopRefreshing();
        processError(throwable);
    }

    @Override
    public void getStockReceiveSuccess(int position, BaseEntity<Object> commonResponse) {
        // The server's message takes priority over the default success toast.
        if (!TextUtils.isEmpty(commonResponse.message)) {
            ToastUtil.show(commonResponse.message);
        } else {
            ToastUtil.show("盘点单领取成功！");
        }

        //跳转库存盘点作业页面
        Intent intent = new Intent(activity, StockDelActivity.class);
        // Reads the item at the position captured when the claim was started.
        intent.putExtra("data", listBeanList.get(position));
        startActivity(intent);

        //刷新数据
        EventBus.getDefault().post(new StockEvent(1));
        // Posting types 1 and 2 makes each StockListFragment of a matching type refresh through
        // refresh(StockEvent), this instance included.
        EventBus.getDefault().post(new StockEvent(2));
    }

    @Override
    public void getStockReceiveFailed(BaseEntity<Object> commonResponse, Throwable throwable) {
        stopRefreshing();
        // Only code "501" triggers a refresh of the type 1 list, and the code is compared as a
        // string; a null commonResponse skips the refresh.
        if (commonResponse != null && commonResponse.code.equals("501")) {
            //刷新数据
            EventBus.getDefault().post(new StockEvent(1));
        }

        processError(throwable);
    }

    public void stopRefreshing() {
        // Each indicator is stopped only if it is active, so any callback can call this whatever
        // state the UI is in.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }

        if (refreshLayout != null && refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销机制
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(StockEvent event) {
        //当fragment和刷新的type一致的时候才进行刷新
        if (type == event.getType()) {
            // EventBus delivers this on the main thread; only a fragment whose type matches the
            // event reloads.
            autoRefresh();
        }
    }

    /**
     * 接受U-push的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUMmsg(UMsgBean mUMsgBean) {
        // Push messages whose operate_code is "16" refresh only type 1 lists; every other code is
        // ignored here.
        if (mUMsgBean.getOperate_code().equals("16")) {
            if (type == 1) {
                autoRefresh();
            }
        }
    }

}
