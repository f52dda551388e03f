/*
 * Caps the list height at half the display height.
 */
package com.mibetra.xpxpicking.widget.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 高度不超过屏幕一半的 RecyclerView（弹窗里的列表）
 */
public class MaxHeightRecyclerView extends RecyclerView {

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // For example, a 1920-pixel display gives 960. AT_MOST lets the list be shorter when its
        // content is smaller, and this spec replaces any height from the layout params.
        int maxHeight = getResources().getDisplayMetrics().heightPixels / 2;
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
