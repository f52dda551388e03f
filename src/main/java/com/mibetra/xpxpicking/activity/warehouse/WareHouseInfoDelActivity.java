/*
 * Shows the storage-space and goods details for one space id taken from the launching Intent.
 * onCreate binds the views, registers with EventBus, reads the id, builds the loading dialog and
 * then calls MainImp.getSpaceInfo with this activity as the callback. Both callbacks dismiss the
 * dialog first: success fills the text views, and failure passes the throwable to processError. A
 * UserLoginEvent reporting a logout closes the screen, and onDestroy unregisters from EventBus.
 */
package com.mibetra.xpxpicking.activity.warehouse;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.bean.warehouse.WareHouseDelInfoBean;
import com.mibetra.xpxpicking.event.UserLoginEvent;
import com.mibetra.xpxpicking.imp.MainImp;
import com.mibetra.xpxpicking.widget.LoadingDialog;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WareHouseInfoDelActivity extends BaseActivity implements MainImp.WareHouseInfoCallback {

    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.info_space_sn)
    TextView info_space_sn;
    @BindView(R.id.info_space_volume)
    TextView info_space_volume;
    @BindView(R.id.info_space_type_name)
    TextView info_space_type_name;
    @BindView(R.id.info_goods_sn)
    TextView info_goods_sn;
    @BindView(R.id.info_goods_name)
    TextView info_goods_name;
    @BindView(R.id.info_attr_value)
    TextView info_attr_value;
    @BindView(R.id.info_material_number)
    TextView info_material_number;
    @BindView(R.id.info_goods_volume)
    TextView info_goods_volume;
    @BindView(R.id.info_real_stock)
    TextView info_real_stock;

    private LoadingDialog loadingDialog;

    /**
     * Keeps this initial value when the Intent has no "space_id" extra, and initData sends
     * whatever value it holds.
     */
    private String space_id = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouse_info_del);
        ButterKnife.bind(this);
        // Paired with the unregister call in onDestroy, so the activity receives UserLoginEvent
        // only while it exists.
        EventBus.getDefault().register(this);
        // The order matters: initParams must run before initData so the request carries the id.
        // initview must run before initData because initData calls loadingDialog.isShowing on the
        // dialog that initview creates. ButterKnife.bind must come first because initview writes
        // to toolbar_title.
        initParams();
        initview();
        initData();
    }

    /**
     * Returns the colour resource that BaseActivity requests through this hook.
     */
    @Override
    protected int setTranslateColor() {
        return R.color.grey_f5;
    }

    public void initview() {
        toolbar_title.setText("仓位商品详情");
        loadingDialog = new LoadingDialog(this);
    }

    public void initParams() {
        // Checking hasExtra first keeps the initial value instead of the null that getStringExtra
        // returns for an absent key.
        if (getIntent().hasExtra("space_id")) {
            space_id = getIntent().getStringExtra("space_id");
        }
    }

    public void initData() {
        // The guard stops a second show call if initData runs while the dialog is already up.
        if (!loadingDialog.isShowing())
            loadingDialog.show();
        // The result comes back through getSpaceInfoSuccess or getSpaceInfoFailed, and each of
        // them dismisses this dialog.
        MainImp.getSpaceInfo(this, space_id, this);
    }

    @OnClick({R.id.toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void getSpaceInfoSuccess(WareHouseDelInfoBean wareHouseDelInfoBean) {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
        // A null bean only dismisses the dialog, so the views keep their layout text. Each section
        // is checked on its own, so space details can appear without goods details and the other
        // way round.
        if (wareHouseDelInfoBean != null) {
            if (wareHouseDelInfoBean.getSpace_info() != null) {
                WareHouseDelInfoBean.SpaceInfoBean spaceInfoBean = wareHouseDelInfoBean.getSpace_info();
                info_space_sn.setText(spaceInfoBean.getSpace_sn());
                info_space_volume.setText(spaceInfoBean.getSpace_volume());
                info_space_type_name.setText(spaceInfoBean.getSpace_type_name());
            }
            if (wareHouseDelInfoBean.getGoods_info() != null) {
                WareHouseDelInfoBean.GoodsInfoBean goodsInfoBean = wareHouseDelInfoBean.getGoods_info();
                info_goods_sn.setText(goodsInfoBean.getGoods_sn());
                info_goods_name.setText(goodsInfoBean.getGoods_name());
                info_attr_value.setText(goodsInfoBean.getAttr_value());
                info_material_number.setText(goodsInfoBean.getMaterial_number());
                info_goods_volume.setText(goodsInfoBean.getGoods_volume());
                info_real_stock.setText(goodsInfoBean.getReal_stock());
            }
        }
    }

    @Override
    public void getSpaceInfoFailed(Throwable throwable) {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
        // Error handling is left to BaseActivity.processError.
        processError(throwable);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //未登录时关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent event) {
        // An event with isLogin true is ignored, so a login leaves the screen open.
        if (!event.isLogin()) {
            this.finish();
        }
    }

}
