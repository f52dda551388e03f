/*
 * Drops down a full-width popup that lists filter conditions and reports the chosen values back.
 * setFilterData copies the given conditions into the list the adapter shows, then switches between
 * the list and an empty hint; each condition keeps its choice in selectedIndex. ButterKnife binds
 * the reset, sure and empty-area clicks to onClick. Reset clears every selection and calls doNo.
 * Sure dismisses and passes the list plus the selected district and road-way names to doYes, and
 * the empty area just dismisses.
 */
package com.mibetra.xpxpicking.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.adapter.stock.FilterDialogAdapter;
import com.mibetra.xpxpicking.bean.stock.StockListBean;
import com.mibetra.xpxpicking.utils.DensityUtil;
import com.mibetra.xpxpicking.utils.ListTools;

import java.util.ArrayList;
import java.util.List;

public class FilterDialog extends PopupWindow {
    @BindView(R.id.filter_content)
    FrameLayout filter_content;
    @BindView(R.id.filter_recycle)
    RecyclerView filter_recycle;
    @BindView(R.id.null_hint)
    TextView null_hint;

    private Context context;
    /**
     * The adapter holds this same list by reference, so the list is cleared and refilled in place
     * and never replaced.
     */
    private List<StockListBean.ConditionBean> filterBeanList = new ArrayList<>();//筛选条件
    private FilterDialogAdapter adapter;
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        public void doYes(List<StockListBean.ConditionBean> beanList, String street, String walkway);

        public void doNo();
    }

    public FilterDialog(Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.context = context;
        this.clickListenerInterface = clickListenerInterface;
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_filter, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        filter_recycle = view.findViewById(R.id.filter_recycle);
        TextView resetView = view.findViewById(R.id.filter_reset);
        TextView sureView = view.findViewById(R.id.filter_sure);

        // The content area is 45% of the screen height whatever the number of rows, so a 2000 px
        // tall screen gives 900 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DensityUtil.getScreenHeight() * 0.45));
        filter_content.setLayoutParams(params);

        adapter = new FilterDialogAdapter(context, filterBeanList);
        filter_recycle.setLayoutManager(new LinearLayoutManager(context));
        filter_recycle.setAdapter(adapter);

        this.setWidth(DensityUtil.getScreenWidth());
        // The popup gets a semi-transparent black background.
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.black_alpha_percent_30));
        this.setAnimationStyle(R.style.popup_anim_drop_down);
    }

    public void setFilterData(List<StockListBean.ConditionBean> list) {
        filterBeanList.clear();
        // Converting to JSON and parsing back builds new condition objects. So selections made in
        // the popup do not change the caller's objects until doYes hands this copy back.
        filterBeanList.addAll(new Gson().fromJson(new Gson().toJson(list), new TypeToken<List<StockListBean.ConditionBean>>() {
        }.getType()));
        notifyAdapter();
        // An empty list hides the recycler and shows the empty hint instead.
        if (ListTools.isEmpty(filterBeanList)) {
            filter_recycle.setVisibility(View.GONE);
            null_hint.setVisibility(View.VISIBLE);
        } else {
            filter_recycle.setVisibility(View.VISIBLE);
            null_hint.setVisibility(View.GONE);
        }
    }

    public void notifyAdapter() {
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.filter_reset, R.id.filter_sure, R.id.filter_empty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.filter_reset:
                if (!ListTools.isEmpty(filterBeanList)) {
                    for (int i = 0; i < filterBeanList.size(); i++) {
                        // -1 means no option is selected. Otherwise both the option's selected
                        // flag and the index are cleared, so the adapter and the model stay in
                        // step.
                        if (filterBeanList.get(i).getSelectedIndex() != -1) {
                            filterBeanList.get(i).getList().get(filterBeanList.get(i).getSelectedIndex()).setSelected(false);
                            filterBeanList.get(i).setSelectedIndex(-1);
                        }
                    }
                    notifyAdapter();
                }
                // Reset does not dismiss the popup; it only tells the listener that the filter was
                // cleared.
                clickListenerInterface.doNo();
                break;
            case R.id.filter_sure:
                dismiss();
                String street = "";
                String walkway = "";
                // For each condition with a selection, the option name is stored according to the
                // condition's item key, and the value stays an empty string when no matching
                // condition is selected. For example, district_condition with selectedIndex 2 sets
                // street to the name of option 2.
                for (int i = 0; i < filterBeanList.size(); i++) {
                    if (filterBeanList.get(i).getSelectedIndex() != -1) {
                        if (filterBeanList.get(i).getItem().equals("district_condition")) {
                            street = filterBeanList.get(i).getList().get(filterBeanList.get(i).getSelectedIndex()).getName();
                        } else if (filterBeanList.get(i).getItem().equals("road_way_condition")) {
                            walkway = filterBeanList.get(i).getList().get(filterBeanList.get(i).getSelectedIndex()).getName();
                        }
                    }
                }
                // The full list is passed as well, so the caller can read every condition's
                // selection.
                clickListenerInterface.doYes(filterBeanList, street, walkway);
                break;
            case R.id.filter_empty:
                this.dismiss();
                break;
        }
    }
}
