// Stand-in for FlycoTabLayout's com.flyco.tablayout.SlidingTabLayout (the support-library build is not served):
// the design library's TabLayout, tied to a ViewPager whose adapter gives the tab titles (getPageTitle).
package com.flyco.tablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class SlidingTabLayout extends TabLayout {

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager vp) {
        setupWithViewPager(vp);
    }

    public int getCurrentTab() {
        return getSelectedTabPosition();
    }

    // 选中 tab 时 TabLayout 会把 ViewPager 切到同一页
    public void setCurrentTab(int currentTab) {
        getTabAt(currentTab).select();
    }
}
