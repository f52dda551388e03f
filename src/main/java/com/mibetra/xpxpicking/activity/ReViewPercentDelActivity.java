/*
 * Shows one delivery record passed in the "data" extra: its number and frame number in the title,
 * its goods in a list adapter that also receives stateType, and its photos in a grid. onCreate
 * must read both extras before initView, which dereferences deliveryBean throughout. Photo paths
 * become full URLs in imageUrls, and tapping a photo opens MultiplePhotoViewActivity with that
 * list and the tapped index. The screen finishes itself when a LoginEvent reports the user as
 * logged out.
 */
package com.mibetra.xpxpicking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.adapter.ReViewPercentDelAdapter;
import com.mibetra.xpxpicking.adapter.ReviewPercentDelImageAdapter;
import com.mibetra.xpxpicking.event.LoginEvent;
import com.mibetra.xpxpicking.bean.PercentageBean;
import com.mibetra.xpxpicking.core.AppConfig;
import com.mibetra.xpxpicking.util.CheckUtils;
import com.mibetra.xpxpicking.util.DensityUtils;
import com.mibetra.xpxpicking.util.ListUtils;
import com.mibetra.xpxpicking.view.NoScrollGridView;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;
import com.mibetra.xpxpicking.widget.recycleview.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReViewPercentDelActivity extends BaseActivity implements ReviewPercentDelImageAdapter.ImageClickListener {
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.review_del_recycle)
    NoScrollRecycleView review_del_recycle;
    @BindView(R.id.normal_pic_layout)
    LinearLayout normal_pic_layout;
    @BindView(R.id.recyclerView_photos)
    NoScrollGridView recyclerView_photos;

    private ReViewPercentDelAdapter adapter;
    /**
     * Deserialized from the "data" extra in onCreate; supplies the title, goods_info and img_info.
     */
    private PercentageBean.DataBean.ListBean.AllDateBean deliveryBean;
    private int stateType;
    /**
     * Built in the same order as img_info, so an index from the image adapter selects the matching
     * URL. It is created as an ArrayList so onImageClick can cast it.
     */
    private List<String> imageUrls = new ArrayList<>();
    private ReviewPercentDelImageAdapter imageAdapter;

    //图片点击
    @Override
    public void onImageClick(int position) {
        // The photo viewer receives the URL list under "imgs" and the start index under
        // "position", both inside a Bundle stored as the "data" extra.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imgs", (ArrayList<String>) imageUrls);
        bundle.putInt("position", position);
        Intent intent = new Intent(ReViewPercentDelActivity.this,
                MultiplePhotoViewActivity.class);
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    public void initView() {
        toolbar_title.setText(deliveryBean.delivery_sn + "(" + deliveryBean.frame_number + ")");
        adapter = new ReViewPercentDelAdapter(this, deliveryBean.goods_info, stateType);
        review_del_recycle.setLayoutManager(new LinearLayoutManager(this));
        review_del_recycle.a(new SpaceItemDecoration(1, DensityUtils.dp2px(this, 10.0F), false));
        review_del_recycle.setAdapter(adapter);

        if (!ListUtils.isEmpty(deliveryBean.img_info)) {
            for (int i = 0; i < deliveryBean.img_info.size(); i++) {
                // Paths that CheckUtils.isNetUrl rejects are joined to AppConfig.IMAGE_HOST with a
                // slash, so "a/b.jpg" becomes IMAGE_HOST + "/a/b.jpg"; accepted URLs are used
                // unchanged.
                if (!CheckUtils.isNetUrl(deliveryBean.img_info.get(i).images_url)) {
                    imageUrls.add(AppConfig.IMAGE_HOST + "/" + deliveryBean.img_info.get(i).images_url);
                } else {
                    imageUrls.add(deliveryBean.img_info.get(i).images_url);
                }
            }

            // The grid adapter gets the raw img_info entries, while clicks are resolved against
            // imageUrls.
            imageAdapter = new ReviewPercentDelImageAdapter(this, deliveryBean.img_info);
            imageAdapter.setImageClickListener(this);
            recyclerView_photos.setAdapter(imageAdapter);
        } else {
            // With no images, the whole photo section is hidden and imageAdapter stays null.
            normal_pic_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Wired through the generated binding, which wraps this call in a debouncing listener.
     */
    @OnClick(R.id.toolbar_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * Returns a color resource id, not a resolved color value.
     */
    @Override
    protected int getContentBgColor() {
        return R.color.grey_f5;
    }

    /**
     * Binding happens before the extras are read, and both happen before initView, which needs the
     * views and deliveryBean.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_percent_del);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        stateType = getIntent().getIntExtra("stateType", AppConfig.TYPE_PICKING);
        deliveryBean = (PercentageBean.DataBean.ListBean.AllDateBean) getIntent().getSerializableExtra("data");
        initView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        if (!event.isLogin()) {
            finish();
        }
    }
}
