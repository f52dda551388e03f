/*
 * Installs a Toolbar as the activity's support ActionBar with a centred custom title view and,
 * optionally, an up indicator. show or showMenu must run before setTilte, which reads the custom
 * view they attach. Display options are flipped through optionsUi, so the outcome of each call
 * depends on the options the bar already has.
 */
package com.mibetra.xpxpicking.utils;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public class ToolBarUtils {


    public static void show(final AppCompatActivity activity, Toolbar toolbar, boolean canback, String title) {
        activity.setSupportActionBar(toolbar);
        ActionBar bar = activity.getSupportActionBar();
        View mTvTitle = activity.getLayoutInflater().inflate(R.layout.action_bar_title, null);
        ((TextView) mTvTitle.findViewById(R.id.tv_title)).setText(title);
        ActionBar.LayoutParams mTitleLp = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        // Clears the horizontal gravity bits, then sets CENTER_HORIZONTAL, leaving the vertical
        // bits unchanged.
        mTitleLp.gravity = mTitleLp.gravity & ~Gravity.HORIZONTAL_GRAVITY_MASK
                | Gravity.CENTER_HORIZONTAL;
        bar.setCustomView(mTvTitle, mTitleLp);
        if (canback) {
            bar.setHomeAsUpIndicator(R.mipmap.return_white);
            optionsUi(bar, ActionBar.DISPLAY_HOME_AS_UP);
        }
        optionsUi(bar, ActionBar.DISPLAY_SHOW_TITLE);
        optionsUi(bar, ActionBar.DISPLAY_SHOW_CUSTOM);
    }

    // 切换指定的显示选项位
    private static void optionsUi(ActionBar bar, int options) {
        // XOR flips the requested bits, and passing options as the mask limits the change to them.
        // A bit that was on turns off and one that was off turns on, so two calls restore the bar.
        int change = bar.getDisplayOptions() ^ options;
        bar.setDisplayOptions(change, options);
    }

    public static void setTilte(AppCompatActivity activity, String title) {
        View view = activity.getSupportActionBar().getCustomView();
        // Only a custom view whose root is itself a TextView gets the title; any other root is
        // left unchanged.
        if (view instanceof TextView) {
            ((TextView) view).setText(title);

        }
    }

    public static void showMenu(AppCompatActivity activity, Toolbar toolbar, int homeAsUpIndicator, String title) {
        activity.setSupportActionBar(toolbar);
        ActionBar bar = activity.getSupportActionBar();
        View mTvTitle = activity.getLayoutInflater().inflate(R.layout.action_bar_title, null);
        // An empty title keeps whatever text the inflated layout provides.
        if (!android.text.TextUtils.isEmpty(title))
            ((TextView) mTvTitle.findViewById(R.id.tv_title)).setText(title);
        ActionBar.LayoutParams mTitleLp = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        mTitleLp.gravity = mTitleLp.gravity & ~Gravity.HORIZONTAL_GRAVITY_MASK
                | Gravity.CENTER_HORIZONTAL;
        bar.setCustomView(mTvTitle, mTitleLp);
        bar.setHomeAsUpIndicator(homeAsUpIndicator);
        optionsUi(bar, ActionBar.DISPLAY_HOME_AS_UP);
        optionsUi(bar, ActionBar.DISPLAY_SHOW_TITLE);
        optionsUi(bar, ActionBar.DISPLAY_SHOW_CUSTOM);
    }
}
