/*
 * Runs the stock query screen. The user types a key and picks whether it matches goods name (mode
 * 1) or material number (mode 2), and searchKey sends it through SearchImp with this activity as
 * the callback. The callback refills the searchBeans list shared with the adapter, or shows the
 * empty layout instead. Scans arrive two ways: a PDA broadcast receiver registered in onResume and
 * removed in onPause, and EventBus ScanBean events from the camera scan page. Both routes end in
 * dealScan, which opens SearchResultActivity with the scanned content unless that content is JSON.
 * The screen closes itself when a UserLoginEvent reports the user is logged out.
 */
package com.mibetra.xpxpicking.activity.search;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.other.QRActivity;
import com.mibetra.xpxpicking.adapter.search.SearchAdapter;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.bean.scan.ScanBean;
import com.mibetra.xpxpicking.bean.search.SearchBean;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.event.BuriedPointConstants;
import com.mibetra.xpxpicking.event.UserLoginEvent;
import com.mibetra.xpxpicking.imp.SearchImp;
import com.mibetra.xpxpicking.utils.DensityUtil;
import com.mibetra.xpxpicking.utils.KeybordS;
import com.mibetra.xpxpicking.utils.ListTools;
import com.mibetra.xpxpicking.utils.PdaUtils;
import com.mibetra.xpxpicking.utils.RxPermissionUtils;
import com.mibetra.xpxpicking.utils.StringUtils;
import com.mibetra.xpxpicking.utils.ToastUtil;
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
 *
 * 库存查询页面
 */
public class SearchActivity extends BaseActivity implements SearchImp.SearchCallback {

    TextView toolbar_title;

    ImageView search_del;

    TextView search_goods_name;

    TextView search_goods_sn;

    EditText search_key;

    SmartRefreshLayout refreshLayout;

    RecyclerView search_recycle;

    View empty_layout;

    RelativeLayout searchScanContainer;  //扫描二维码区域

    private LoadingDialog loadingDialog;

    private SearchAdapter adapter;

    private int search_current = 1; //查询分类(1 商品名称 2 物料号)

    /**
     * This is the same list instance handed to the adapter, so results are cleared and added in
     * place rather than replaced with a new list.
     */
    private List<SearchBean> searchBeans = new ArrayList<>();

    /**
     * A new receiver is created and assigned on each onResume, and onPause unregisters it.
     */
    private BroadcastReceiver mBrReceiver;

    @Override
    protected int setTranslateColor() {
        return R.color.grey_f5;
    }

    /**
     *  监听PDA扫码广播
     */
    public void getsystemscandata() {
        // Every PDA broadcast's data goes straight to dealScan; the action the receiver listens
        // for is PdaUtils.current_action.
        mBrReceiver = PdaUtils.PdaRegisterFilter(new PdaUtils.PdaBroadcastReceiverCallback() {
            @Override
            public void pdaCallback(String action, String data) {
                dealScan(data);
            }
        });
        IntentFilter mIF = new IntentFilter(PdaUtils.current_action);
        // This runs from onResume, so the receiver is registered each time the screen comes to the
        // front and must be unregistered in onPause to match.
        registerReceiver(mBrReceiver, mIF);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding has to happen before initView and initListener because both dereference the
        // bound view fields.
        ButterKnife.bind(this);

        // Registration is what delivers getScanInfo and onLogin events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        initView();
        initListener();
    }

    public void initView() {
        toolbar_title.setText("库存查询");
        loadingDialog = new LoadingDialog(this);
        adapter = new SearchAdapter(this, searchBeans);
        search_recycle.setLayoutManager(new LinearLayoutManager(this));
        // Items are separated by 10 dp, converted to pixels for the current screen density.
        search_recycle.addItemDecoration(new SpaceItemDecoration(1, DensityUtil.dip2px(this, 10),
                false));
        search_recycle.setAdapter(adapter);

        // The scan area is shown only when the app-wide scan-code mode is on; otherwise GONE
        // removes it from the layout entirely.
        if (App.get().isScanCodeMode()) {
            searchScanContainer.setVisibility(View.VISIBLE);
        } else {
            searchScanContainer.setVisibility(View.GONE);
        }
    }

    public void initListener() {
        /*
        *   下拉刷新时的回调接口
        */
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                searchKey();
            }
        });

        search_key.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The clear button is visible only while the field holds text, including after
                // changeSearchStyle empties it.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    search_del.setVisibility(View.GONE);
                } else {
                    search_del.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        /**
         * 键盘搜索回调
         */
        search_key.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        searchKey();
                        break;
                }
                // Returning false leaves the editor's default handling of the action in place,
                // even after a search has been started.
                return false;
            }
        });
    }

    /**
     * 请求查询出来的数据
     *
     * @param searchType 搜索类型
     * @param search_key 搜索关键字
     */
    public void initData(int searchType, final String search_key) {
        //loading展示
        if (!loadingDialog.isShowing()) {
            // The show call is guarded, so a refresh that starts while the dialog is already up
            // does not show it a second time.
            loadingDialog.show();
        }
        // The outcome comes back through getSearchSuccess or getSearchFailed on this activity, and
        // each of them calls stopRefreshing.
        SearchImp.getGoodsNameList(this, searchType, search_key, this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                KeybordS.hide(this);
                finish();
                break;
            case R.id.search_del:
                search_key.setText("");
                break;
            case R.id.search_goods_name:
                // Tapping the tab that is already active returns early, so the typed key is not
                // wiped by changeSearchStyle.
                if (search_current == 1) {
                    return;
                }
                search_current = 1;
                changeSearchStyle();
                break;
            case R.id.search_goods_sn:
                if (search_current == 2) {
                    return;
                }
                search_current = 2;
                changeSearchStyle();
                break;
            case R.id.search_icon: //搜索图标
                searchKey();   //搜索图标时的回调方法
                break;
            case R.id.search_scan:  //扫描方块
                requestCamera();
                break;
            default:
                break;
        }
    }

    public void searchKey() {
        // The key is trimmed before the check, so input such as "   " counts as empty and sends no
        // request.
        if (TextUtils.isEmpty(search_key.getText().toString().trim())) {
            //输入为空提示
            ToastUtil.show("请输入搜索关键字");
            stopRefreshing();
            return;
        }
        KeybordS.hide(this);
        // The request uses the trimmed key and the current mode. For example, mode 2 with " A01 "
        // sends type 2 and "A01".
        initData(search_current, search_key.getText().toString().trim());  //实现页面数据的搜索功能
    }

    /**
     * 改变搜索方式，做样式调整
     */
    public void changeSearchStyle() {
        // Switching mode always clears the key, which in turn hides the clear button through the
        // text watcher.
        search_key.setText("");
        switch (search_current) {
            case 1:
                search_goods_name.setTextColor(getResources().getColor(R.color.colorPrimary));
                search_goods_sn.setTextColor(getResources().getColor(R.color.grey900));
                search_key.setHint("请搜索商品名称");
                break;
            case 2:
                search_goods_name.setTextColor(getResources().getColor(R.color.grey900));
                search_goods_sn.setTextColor(getResources().getColor(R.color.colorPrimary));
                search_key.setHint("请搜索物料号");
                break;
        }
    }

    /**
     * 申请相机权限，成功后跳转至扫码页面
     */
    private void requestCamera() {
        RxPermissionUtils.applyCameraPermission(this, new RxPermissionUtils.ApplyPermissionCallback() {
            @Override
            public void applyPermissionSuccess() {
                // The scan page opens only after the camera permission is granted; a denial does
                // nothing.
                dumpToScan();
            }

            @Override
            public void applyPermissionFailed(String failedPermission) {
            }
        });
    }

    /**
     * 跳转至扫码页面
     */
    public void dumpToScan() {
        Intent intent = new Intent(this, QRActivity.class);
        // This tag is read back in getScanInfo, which acts only on ScanBean events whose
        // fromActivity equals "9".
        intent.putExtra("fromActivity", "9");
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getsystemscandata();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The receiver is null until the first onResume has run.
        if (mBrReceiver != null) {
            unregisterReceiver(mBrReceiver);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getScanInfo(ScanBean scanBean) {
        // Events tagged for other screens are ignored. Result kind "1" passes the scan JSON info
        // and "2" passes the delivery order field; any other kind is dropped.
        if (scanBean.fromActivity.equals("9")) { //判断是不是库存扫码
            if (scanBean.getResultCallbackActivity().equals("1")) {
                dealScan(scanBean.getScanJsonInfo());
            }else if (scanBean.getResultCallbackActivity().equals("2")) { //发货单的扫码
                dealScan(scanBean.getDelivery_order());
            }
        }
    }

    public void dealScan(String content) {
        Log.i("info", "扫码信息:" + content);
        // Content that parses as JSON is rejected as not a material number, and no result page
        // opens.
        if (StringUtils.isJson(content)) {
            ToastUtil.show(getResources().getString(R.string.is_not_material_sn));
            return;
        }
        // SearchResultActivity reads this "material_sn" extra in its initParams.
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("material_sn", content);
        startActivity(intent);
    }

    @Override
    public void getSearchSuccess(List<SearchBean> searchBeanList) {
        // A tracking event is recorded on each successful search, before the list is updated.
        BuriedPointConstants.inventorySearch(this);
        stopRefreshing();
        // A result with zero items shows the empty layout and hides the list.
        isShowEmpty(searchBeanList);
        searchBeans.clear();
        searchBeans.addAll(searchBeanList);
        adapter.notifyDataSetChanged();  //notifyDataSetChanged方法是通知adapter进行数据更新
    }

    @Override
    public void getSearchFailed(Throwable throwable) {
        stopRefreshing();
        // Passing null selects the empty layout. searchBeans is not cleared, so the adapter still
        // holds the previous results.
        isShowEmpty(null);
        processError(throwable);
    }

    public void isShowEmpty(List<SearchBean> searchBeanList) {
        if (ListTools.isEmpty(searchBeanList)) {
            empty_layout.setVisibility(View.VISIBLE);
            search_recycle.setVisibility(View.GONE);
        } else {
            empty_layout.setVisibility(View.GONE);
            search_recycle.setVisibility(View.VISIBLE);
        }
    }

    public void stopRefreshing() {
        //下拉刷新消失
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * 未登录时结束当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent event) {
        // Only an event reporting the user as logged out closes the page; a login event is
        // ignored.
        if (!event.isLogin()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the registration done in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
