/*
 * Connects SearchActivity's view fields and click handling to its layout. Each field is found by
 * id under the source view and cast to its declared type. Six views get debounced listeners: the
 * clear button, the two mode tabs, the back arrow, the search icon and the scan area. All six
 * forward to the single onClick, which switches on the view id. The clicked views are kept in this
 * class's own fields so unbind can detach their listeners after clearing the activity's fields,
 * and unbind throws if run twice.
 */
package com.mibetra.xpxpicking.activity.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View searchDelView;
    private View searchGoodsNameView;
    private View searchGoodsSnView;
    private View toolbarBackView;
    private View searchIconView;
    private View searchScanView;

    public SearchActivity_ViewBinding(SearchActivity target) {
        // Without an explicit source view, lookups start from the window's decor view, so
        // setContentView must have run before this constructor.
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        // The description names both the field and the method, so an error about a missing view
        // says what depends on it.
        view = Utils.findRequiredView(source, R.id.search_del, "field 'search_del' and method 'onClick'");
        target.search_del = Utils.castView(view, R.id.search_del, "field 'search_del'", ImageView.class);
        searchDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_goods_name, "field 'search_goods_name' and method 'onClick'");
        target.search_goods_name = Utils.castView(view, R.id.search_goods_name, "field 'search_goods_name'", TextView.class);
        searchGoodsNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_goods_sn, "field 'search_goods_sn' and method 'onClick'");
        target.search_goods_sn = Utils.castView(view, R.id.search_goods_sn, "field 'search_goods_sn'", TextView.class);
        searchGoodsSnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.search_key = Utils.findRequiredViewAsType(source, R.id.search_key, "field 'search_key'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.search_recycle = Utils.findRequiredViewAsType(source, R.id.search_recycle, "field 'search_recycle'", RecyclerView.class);
        // The empty layout is stored as a plain View, so no cast is needed.
        target.empty_layout = Utils.findRequiredView(source, R.id.empty_layout, "field 'empty_layout'");
        target.searchScanContainer = Utils.findRequiredViewAsType(source, R.id.searchScanContainer, "field 'searchScanContainer'", RelativeLayout.class);
        // The back arrow, search icon and scan area are bound for clicks only. No activity field
        // holds them, so this class's field is the only way to reach each one later.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_icon, "method 'onClick'");
        searchIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_scan, "method 'onClick'");
        searchScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // The target is nulled on the first call, which makes a second call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_title = null;
        target.search_del = null;
        target.search_goods_name = null;
        target.search_goods_sn = null;
        target.search_key = null;
        target.refreshLayout = null;
        target.search_recycle = null;
        target.empty_layout = null;
        target.searchScanContainer = null;

        // Listeners are detached through the retained views, because the activity's fields were
        // cleared above and three of these views never had an activity field.
        searchDelView.setOnClickListener(null);
        searchDelView = null;
        searchGoodsNameView.setOnClickListener(null);
        searchGoodsNameView = null;
        searchGoodsSnView.setOnClickListener(null);
        searchGoodsSnView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        searchIconView.setOnClickListener(null);
        searchIconView = null;
        searchScanView.setOnClickListener(null);
        searchScanView = null;
    }
}
