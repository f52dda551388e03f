/*
 * Adds no behaviour to LinearLayout, and has only the two-argument constructor that layout
 * inflation uses.
 */
package com.mibetra.xpxpicking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 列表页的根布局
 */
public class SuspendLayout extends LinearLayout {

    public SuspendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
