/*
 * Shows a list of TallyBean space entries in a scrollable pop-up window, using the same
 * popupwindow_result layout as ResultPopupwindow but with a SpacePopupwindowAdapter. The
 * constructor builds the list view first, then sizes and styles the window. Both show methods
 * toggle, dismissing a window that is already open, and the at-location one opens the window just
 * above the anchor.
 */
package com.mibetra.xpxpicking.widget.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.adapter.tally.SpacePopupwindowAdapter;
import com.mibetra.xpxpicking.bean.tally.TallyBean;
import com.mibetra.xpxpicking.utils.DensityUtil;
import com.mibetra.xpxpicking.utils.ListTools;

import java.util.List;

@SuppressWarnings("all")
public class SpacePopupwindow extends PopupWindow {

    private Context context;
    private int width;
    private List<TallyBean.SpaceDataBean> list;
    private SpacePopupwindowAdapter adapter;
    View mPopView;
    RecyclerView pop_result_recycle;
    private OnItemClickListener mListener;

    public SpacePopupwindow(Context context, int width, List<TallyBean.SpaceDataBean> list, OnItemClickListener listener) {
        super(context);
        this.context = context;
        this.width = width;
        this.list = list;
        this.mListener=listener;
        // The order matters: the adapter reads list and mListener, so they are assigned first, and
        // setPopupWindow needs the view that initView inflates.
        initView();
        setPopupWindow();
    }

    private void initView() {
        mPopView = LayoutInflater.from(context).inflate(R.layout.popupwindow_result, null);
        pop_result_recycle = mPopView.findViewById(R.id.pop_result_recycle);
        pop_result_recycle.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SpacePopupwindowAdapter(context, list, mListener);
        pop_result_recycle.setAdapter(adapter);
    }

    /**
     * A width of 0 selects MATCH_PARENT, and any other value is used as given.
     */
    private void setPopupWindow() {
        this.setContentView(mPopView);
        // 设置宽度
        if (width != 0)
        this.setWidth(width);
        else
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高度
        if (!ListTools.isEmpty(list)) {
            // More than three entries get a fixed 120dp, room for three 40dp rows with scrolling.
            // One entry gives 40dp.
            if (list.size() > 3) {
                this.setHeight(DensityUtil.dip2px(context, 120));
            } else {
                this.setHeight(DensityUtil.dip2px(context, 40) * list.size());
            }
        }
        // 设置弹出窗体可获得焦点
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.FadeInPopWin);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x0000000);
        this.setBackgroundDrawable(dw);
    }

    /**
     * 显示popupWindow，已显示时则关闭
     */
    public void showPopupWindow(View parent) {
        // Calling this again while the window is open closes it instead of reopening it.
        if (!this.isShowing()) {
            this.showAsDropDown(parent, 0, 0);
        } else {
            this.dismiss();
        }
    }

    public void showPopupWindowAtLocation(View parent) {
        if (!this.isShowing()) {
            int height = 0;
            if (!ListTools.isEmpty(list)) {
                // Uses the same height rule as setPopupWindow, recomputed from the current list
                // size, and the window is shifted up by this amount.
                if (list.size() > 3) {
                    height = DensityUtil.dip2px(context, 120);
                } else {
                    height = DensityUtil.dip2px(context, 40) * list.size();
                }
            }
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            // The x matches the anchor's left edge. With 4 entries the height is 120dp, for
            // example 360px at 3px per dp, so an anchor at y=900 gives y=540. An empty list causes
            // no shift.
            this.showAtLocation(parent, 0, location[0],
                    location[1] - height);
        } else {
            this.dismiss();
        }
    }


    public interface OnItemClickListener {
        void setOnItemClick(int i);
    }
}
