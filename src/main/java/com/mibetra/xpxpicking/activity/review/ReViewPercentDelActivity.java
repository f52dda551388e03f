/*
 * Shows the details of one commission entry passed in as a serialized AllDateBean. The title holds
 * its delivery and frame numbers, its goods appear in a list and its photos in a grid. Tapping a
 * photo opens MultiplePhotoViewActivity with the full list of image URLs and the tapped index. The
 * screen closes on a logout event.
 */
package com.mibetra.xpxpicking.activity.review;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.other.MultiplePhotoViewActivity;
import com.mibetra.xpxpicking.adapter.review.ReViewPercentDelAdapter;
import com.mibetra.xpxpicking.adapter.review.ReviewPercentDelImageAdapter;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.bean.PercentageBean;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.event.UserLoginEvent;
import com.mibetra.xpxpicking.utils.DensityUtil;
import com.mibetra.xpxpicking.utils.ListTools;
import com.mibetra.xpxpicking.utils.StringUtils;
import com.mibetra.xpxpicking.view.NoScrollGridView;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;
import com.mibetra.xpxpicking.widget.recycleview.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReViewPercentDelActivity extends BaseActivity implements ReviewPercentDelImageAdapter.ImageCallback {

    ImageView toolbar_back;
    TextView toolbar_title;
    NoScrollRecycleView review_del_recycle;
    LinearLayout normal_pic_layout;
    NoScrollGridView recyclerView_photos;

    private PercentageBean.DataBean.ListBean.AllDateBean mAllDateBean;
    private ReViewPercentDelAdapter mReViewPercentDelAdapter;
    private ReviewPercentDelImageAdapter mReviewPercentDelImageAdapter;

    /**
     * Full image URLs in the same order as img_info, so a grid position also indexes this list.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Role code from the intent, defaulting to PICK_ACTION, and handed to the goods adapter.
     */
    private int stateType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_percent_del);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        stateType = getIntent().getIntExtra("stateType", ConstantsApi.PICK_ACTION);
        // Both extras are read before initData, which dereferences mAllDateBean right away, so the
        // data extra is required.
        mAllDateBean = (PercentageBean.DataBean.ListBean.AllDateBean) getIntent().getSerializableExtra("data");
        initData();
    }

    @Override
    protected int setTranslateColor() {
        return R.color.grey_f5;
    }

    public void initData() {
        // The title reads delivery_sn followed by frame_number in parentheses.
        toolbar_title.setText(mAllDateBean.delivery_sn + "(" + mAllDateBean.frame_number + ")");
        mReViewPercentDelAdapter = new ReViewPercentDelAdapter(this, mAllDateBean.goods_info, stateType);
        review_del_recycle.setLayoutManager(new LinearLayoutManager(this));
        review_del_recycle.addItemDecoration(new SpaceItemDecoration(1, DensityUtil.dip2px(this, 10), false));
        review_del_recycle.setAdapter(mReViewPercentDelAdapter);
        if (!ListTools.isEmpty(mAllDateBean.img_info)) {
            // Relative image paths are resolved against the image host
            for (int i = 0; i < mAllDateBean.img_info.size(); i++) {
                // For example, a stored path img/a.jpg becomes IMG_URL followed by /img/a.jpg. A
                // value that StringUtils.isHttp accepts is kept as it is.
                if (!StringUtils.isHttp(mAllDateBean.img_info.get(i).images_url)) {
                    imgs.add(ConstantsApi.IMG_URL + "/" + mAllDateBean.img_info.get(i).images_url);
                } else {
                    imgs.add(mAllDateBean.img_info.get(i).images_url);
                }
            }
            // The grid adapter gets the raw img_info entries, and imgs is used only when a photo
            // is opened.
            mReviewPercentDelImageAdapter = new ReviewPercentDelImageAdapter(this, mAllDateBean.img_info);
            mReviewPercentDelImageAdapter.setCallback(this);
            recyclerView_photos.setAdapter(mReviewPercentDelImageAdapter);
        } else {
            // With no photos the whole photo section is hidden and no grid adapter is set.
            normal_pic_layout.setVisibility(View.GONE);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void showImg(int position) {
        Bundle bundle = new Bundle();
        // The cast holds because imgs is created as an ArrayList.
        bundle.putStringArrayList("imgs", (ArrayList<String>) imgs);
        bundle.putInt("position", position);
        Intent mIntent = new Intent(this, MultiplePhotoViewActivity.class);
        // The tapped index and the URL list travel together in one Bundle under the data extra.
        mIntent.putExtra("data", bundle);
        startActivity(mIntent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(final UserLoginEvent event) {
        if (!event.isLogin()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Balances the register call in onCreate so the bus releases this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
