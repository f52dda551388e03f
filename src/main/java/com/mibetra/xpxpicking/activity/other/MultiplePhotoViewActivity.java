/*
 * Shows a swipeable pager of images with a "current/total" counter. The image paths and starting
 * index arrive in the "data" bundle of the launching intent. onCreate reads the intent before
 * building views, because initViews needs imagePaths. initViews creates one ImageView per path up
 * front, and the adapter only adds and removes those prebuilt views. The screen closes when a
 * UserLoginEvent reports a logged-out state.
 */
package com.mibetra.xpxpicking.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.event.UserLoginEvent;
import com.mibetra.xpxpicking.utils.GlideUtils;
import com.mibetra.xpxpicking.utils.ToolBarUtils;
import com.mibetra.xpxpicking.view.HackyViewPager;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 多图预览-->点击任意一个图片预览
 */
public class MultiplePhotoViewActivity extends BaseActivity {
    /**
     * A null or empty list leaves the pager without an adapter.
     */
    private ArrayList<String> imagePaths;
    private Toolbar toolbar;
    private int currentIndex = 0;
    private HackyViewPager viewPager;
    private TextView pageCountText;
    /**
     * One view per path, built once; the adapter indexes this list by page position.
     */
    private List<ImageView> imageViews = new ArrayList<>();

    /**
     * Supplies the black color resource to the base class hook for this image screen.
     */
    @Override
    protected int setTranslateColor() {
        return R.color.black;
    }

    public void readIntentData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("data");
        //图片地址
        imagePaths = bundle.getStringArrayList("imgs");
        // Bundle.getInt returns 0 when "position" is absent, so the pager then starts at the first
        // image.
        currentIndex = bundle.getInt("position");
    }

    public void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        viewPager = (HackyViewPager) findViewById(R.id.viewPager);
        pageCountText = (TextView) findViewById(R.id.tv_count);
        ToolBarUtils.show(this, toolbar, true, "");


        if (imagePaths != null && imagePaths.size()>0) {
            ImageView imageView;
            for (int i = 0; i < imagePaths.size(); i++) {
                Log.i("info", "本地图片路径为：" + imagePaths);
                imageView = new ImageView(this);
                //加载本地图片
                GlideUtils.displayUrl(imageView, imagePaths.get(i), R.mipmap.default_pic);

                imageViews.add(imageView);
            }
            viewPager.setAdapter(pagerAdapter);
            // An index at or beyond the list size leaves the pager on page 0 and the counter on
            // the layout's text. Otherwise the page is shown 1-based: index 2 of 5 images gives
            // "3/5".
            if (currentIndex < imagePaths.size()) {
                viewPager.setCurrentItem(currentIndex);
                //页码从1开始显示
                pageCountText.setText((currentIndex + 1) + "/" + imagePaths.size());
            }
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // Keeps the counter in step with swipes, using the same 1-based format.
                    pageCountText.setText((position + 1) + "/" + imagePaths.size());
                }


                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }else{
            //图片为空
            Log.i("info", "图片为空");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_photoview);
        EventBus.getDefault().register(this);

        QMUIStatusBarHelper.translucent(this);
        // Must run before initViews, which builds the pages from imagePaths.
        readIntentData();
        initViews();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 未登录时，finish该页面。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent event) {
        if (!event.isLogin()) {
            finish();
        }
    }

    /**
     * A field initializer, so the adapter exists before initViews sets it. It serves the prebuilt
     * views instead of creating new pages.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {

        // 从指定的position创建页面
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(imageViews.get(position));
            // Returning the view itself lets isViewFromObject match pages by identity.
            return imageViews.get(position);
        }

        // 从指定position销毁页面
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(imageViews.get(position));

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            // The count follows imageViews, which is filled before the adapter is set.
            return imageViews.size();
        }
    };



}
