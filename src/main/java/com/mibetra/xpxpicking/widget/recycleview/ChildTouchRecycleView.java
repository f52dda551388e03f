/*
 * RecyclerView meant to sit inside another scrolling parent.
 */
package com.mibetra.xpxpicking.widget.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 嵌在外层列表里的 RecyclerView：触摸交给自己处理；没有分隔时 getItemDecorationAt 返回 null
 */
public class ChildTouchRecycleView extends RecyclerView {

    public ChildTouchRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event asks the parents not to intercept, so an outer list cannot take over a drag
        // that starts here.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public ItemDecoration getItemDecorationAt(int index) {
        // An index at or past the count gives null instead of going to the superclass.
        return index < getItemDecorationCount() ? super.getItemDecorationAt(index) : null;
    }
}
