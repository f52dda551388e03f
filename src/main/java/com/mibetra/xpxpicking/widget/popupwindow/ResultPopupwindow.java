/*
 * Shows a list of CheckDetailBean error-type entries in a scrollable pop-up window. The
 * constructor inflates the popupwindow_result layout, binds the list and the caller's listener to
 * a ResultPopupwindowAdapter, then sizes and styles the window. Both show methods toggle,
 * dismissing a window that is already open, and the at-location one places the window above the
 * anchor view.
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
import com.mibetra.xpxpicking.adapter.inspector.ResultPopupwindowAdapter;
import com.mibetra.xpxpicking.bean.check.CheckDetailBean;
import com.mibetra.xpxpicking.utils.DensityUtil;
import com.mibetra.xpxpicking.utils.ListTools;

import java.util.List;

@SuppressWarnings("all")
public class ResultPopupwindow extends PopupWindow {

    private Context context;
    private int width;
    private List<CheckDetailBean.GoodsInfoBean.ErrorTypeListBean> list;
    private ResultPopupwindowAdapter adapter;
    View mPopView;
    RecyclerView pop_result_recycle;
    private OnItemClickListener mListener;

    public ResultPopupwindow(Context context, int width, List<CheckDetailBean.GoodsInfoBean.ErrorTypeListBean> list,OnItemClickListener listener) {
        super(context);
        this.context = context;
        this.width = width;
        this.list = list;
        this.mListener=listener;
        // initView must run first, because setPopupWindow installs mPopView as the content view,
        // and mPopView stays null until initView inflates it.
        initView();
        setPopupWindow();
    }

    private void initView() {
        mPopView = LayoutInflater.from(context).inflate(R.layout.popupwindow_result, null);
        pop_result_recycle = mPopView.findViewById(R.id.pop_result_recycle);
        pop_result_recycle.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ResultPopupwindowAdapter(context, list, mListener);
        pop_result_recycle.setAdapter(adapter);
    }

    private void setPopupWindow() {
        this.setContentView(mPopView);
        // 设置宽度
        if (width != 0)
        this.setWidth(width);
        else
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高度
        if (!ListTools.isEmpty(list)) {
            // Above three entries the height is capped at 120dp, which holds three 40dp rows, and
            // the list scrolls. Two entries give 80dp. An empty list sets no height here.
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
        // Works as a toggle, so one button can open and close the list. The drop-down sits below
        // parent with no offset.
        if (!this.isShowing()) {
            this.showAsDropDown(parent, 0, 0);
        } else {
            this.dismiss();
        }
    }

    public void showPopupWindowAtLocation(View parent) {
        if (!this.isShowing()) {
            int height = 0;
            // Repeats the height rule of setPopupWindow so the window can be lifted by its own
            // height, so the two rules must stay in step.
            if (!ListTools.isEmpty(list)) {
                if (list.size() > 3) {
                    height = DensityUtil.dip2px(context, 120);
                } else {
                    height = DensityUtil.dip2px(context, 40) * list.size();
                }
            }
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            // Subtracting the height puts the window's bottom edge on the anchor's top. For
            // example, an anchor top at y=500px with 2 entries at 2px per dp gives a height of
            // 160px, so the window opens at y=340.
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
