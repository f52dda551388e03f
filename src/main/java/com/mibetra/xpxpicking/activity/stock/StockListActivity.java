/*
 * Builds the stock-count list screen: a view pager with a tab strip, plus a toolbar drop-down
 * filter whose confirmed choice is applied only to the page currently shown. onCreate inflates the
 * view binding and hands off to initView. initView wires the toolbar, creates the FilterDialog,
 * then attaches StockListPagerAdapter to the pager and links the tab strip to it. The dialog gets
 * its options from outside through setFilterDialogData.
 */
package com.mibetra.xpxpicking.activity.stock;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.adapter.stock.StockListPagerAdapter;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.bean.stock.StockListBean;
import com.mibetra.xpxpicking.databinding.ActivityStockListBinding;
import com.mibetra.xpxpicking.widget.FilterDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

/**
 * 库存盘点列表：全部/我的两个tab，右上角按区域/巷道筛选当前tab的列表
 */
public class StockListActivity extends BaseActivity {
    private ActivityStockListBinding bind;
    private StockListPagerAdapter adapter;
    private FilterDialog filterDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after BaseActivity.onCreate has set light status-bar icons, so this later call
        // decides the final look.
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        bind = ActivityStockListBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        initView();
    }

    public void initView() {
        //toolbar来自custom_toolbar的include
        ((TextView) findViewById(R.id.toolbar_title)).setText("库存盘点");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        ImageView toolbar_right = findViewById(R.id.toolbar_right);
        toolbar_right.setImageResource(R.mipmap.icon_down_grey);
        // filterDialog is read when the icon is tapped, so creating it further down in this method
        // is early enough.
        toolbar_right.setOnClickListener(v -> filterDialog.showAsDropDown(findViewById(R.id.toolbar)));

        filterDialog = new FilterDialog(this, new FilterDialog.ClickListenerInterface() {
            // Only street and walkway are passed on; the fragment at the pager's current index
            // does the filtering itself.
            @Override
            public void doYes(List<StockListBean.ConditionBean> beanList, String street, String walkway) {
                // getItem is called in page order, so fragmentList[i] shows tab i.
                adapter.fragmentList.get(bind.viewpager.getCurrentItem()).filterSure(street, walkway);
            }

            @Override
            public void doNo() {

            }
        });

        // Created after the dialog, but doYes reads adapter only when the user confirms, not while
        // the dialog is built.
        adapter = new StockListPagerAdapter(getSupportFragmentManager());
        bind.viewpager.setAdapter(adapter);
        bind.tab.setViewPager(bind.viewpager);
    }

    /**
     * 全部列表手动刷新后设置筛选条件
     */
    public void setFilterDialogData(List<StockListBean.ConditionBean> list) {
        // Needs initView to have run, since filterDialog is null before that.
        filterDialog.setFilterData(list);
    }
}
