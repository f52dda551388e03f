/*
 * Shows the settings screen (app version with environment, the build variant label, the current
 * storehouse name and the notification switch) and lets the user switch storehouse. Switching runs
 * in two server calls: getStoreRoomList fetches the list and opens a dialog, then selectStorehouse
 * submits the choice, updates the User and hands it to loginSuccessSaveData, which saves it and
 * reopens MainActivityJava. The activity listens on the default EventBus from onCreate to
 * onDestroy and closes itself on a logout event or a version-switch event.
 */
package com.mibetra.xpxpicking.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.MainActivityJava;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.bean.StorehouseBean;
import com.mibetra.xpxpicking.bean.User;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.enumerate.VersionTypeEnum;
import com.mibetra.xpxpicking.event.CommonEnum;
import com.mibetra.xpxpicking.event.CommonEvent;
import com.mibetra.xpxpicking.event.RefreshHomeEvent;
import com.mibetra.xpxpicking.event.UserLoginEvent;
import com.mibetra.xpxpicking.helper.ErrorTokenHelper;
import com.mibetra.xpxpicking.imp.LoginImp;
import com.mibetra.xpxpicking.utils.PhoneInfo;
import com.mibetra.xpxpicking.utils.StringUtils;
import com.mibetra.xpxpicking.utils.UserUtils;
import com.mibetra.xpxpicking.widget.LoadingDialog;
import com.mibetra.xpxpicking.widget.StorehouseDialog;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.current_vision)
    TextView current_vision;
    @BindView(R.id.notify_state)
    ImageView notify_state;
    @BindView(R.id.tv_version_switch)
    TextView tv_version_switch;
    @BindView(R.id.storeroomName)
    TextView storeroomName;

    /**
     * Shared by both server calls: it is shown before each request and dismissed in the first
     * callback passed to each LoginImp call.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // Must stay paired with the unregister in onDestroy; onLogin and commonEvent only receive
        // events while registered.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected int setTranslateColor() {
        return R.color.grey_f5;
    }


    public void initView() {
        loadingDialog = new LoadingDialog(this);
        toolbar_title.setText("设置");
        // Version and environment are joined with no separator.
        current_vision.setText(PhoneInfo.getAppVersion() + PhoneInfo.getEnvironment());
        // If VERSION_TYPE matches neither variant, the label keeps whatever text the layout gives
        // it.
        if (ConstantsApi.VERSION_TYPE == VersionTypeEnum.VERSION_TYPE_SMOOTH.getType()) {
            tv_version_switch.setText("流畅版");
        } else if (ConstantsApi.VERSION_TYPE == VersionTypeEnum.VERSION_TYPE_STANDARD.getType()) {
            tv_version_switch.setText("标准版");
        }

        // Calls getStoreName straight on the result, so a current user must be set when this
        // screen opens.
        storeroomName.setText(App.get().getUserInfo().getStoreName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked in onResume rather than onCreate so the icon reflects changes made in the system
        // screen opened by gotoSetNotify.
        if (PhoneInfo.isNotificationEnabled(this)) {
            notify_state.setImageResource(R.mipmap.switch_open);
        } else {
            notify_state.setImageResource(R.mipmap.switch_close);
        }
    }

    public void onClick(View view) {
        // Clicks on any other view id do nothing.
        switch (view.getId()) {
            case R.id.toolbar_back://返回
                finish();
                break;
            case R.id.layout_notify://通知管理
                PhoneInfo.gotoSetNotify(this);
                break;
            case R.id.layout_version_switch://版本切换
                startActivity(new Intent(this, VersionSwitchActivity.class));
                break;
            case R.id.llSwitchStoreroom:
                getStoreRoomList();
                break;
        }
    }

    /**
     * 获取库房列表
     */
    private void getStoreRoomList() {
        loadingDialog.show();
        LoginImp.showSelectStorehouse(getLifecycle(), App.get().getUserInfo().token, () -> {
            loadingDialog.dismiss();
            return null;
        }, storeDataBean -> {
            // The current storeId is the receiver of equalsIgnoreCase, so it must be non-null; for
            // example "S01" matches a returned "s01".
            String storeId = App.get().getUserInfo().getStoreId();
            for (StorehouseBean storehouseBean : storeDataBean.getStore()) {
                if (storeId.equalsIgnoreCase(storehouseBean.getStore_id())) {
                    // Entries are only ever set to selected, never cleared; every entry whose id
                    // matches is marked.
                    storehouseBean.setSelect(true);
                }
            }
            StorehouseDialog storehouseDialog = new StorehouseDialog(storeDataBean.getStore(), this);
            storehouseDialog.setListener(storehouseBean -> {
                // User info is read again when the choice is made, and that same object is later
                // changed in place and saved.
                selectStorehouse(App.get().getUserInfo(), storehouseBean);
                return null;
            });
            storehouseDialog.show();
            return null;
        });
    }

    /**
     * 提交选择的库房
     */
    private void selectStorehouse(User userInfo, StorehouseBean storehouseBean) {
        loadingDialog.show();
        LoginImp.selectStorehouse(getLifecycle(), userInfo.token, storehouseBean.getStore_id(), () -> {
            loadingDialog.dismiss();
            return null;
        }, data -> {
            // Scan code and PDA version come from the server response, while store id and name
            // come from the chosen dialog entry.
            userInfo.scan_code = data.getScan_code();
            userInfo.pda_version = data.getPda_version();
            userInfo.setStoreId(storehouseBean.getStore_id());
            userInfo.setStoreName(storehouseBean.getStore_name());
            // initPdaVersion runs before saving, so the PDA version is applied even before the new
            // user is persisted.
            StringUtils.initPdaVersion(userInfo.pda_version);
        loginSuccessSaveData(userInfo);

            return null;
        });
    }

    /**
     * 登录成功后保存数据(切换库房用)
     */
    private void loginSuccessSaveData(User user) {
        // The refresh event is posted first, then the token-error flag is reset, the app user is
        // replaced and stored, and only then is MainActivityJava started and this screen finished.
        EventBus.getDefault().post(new RefreshHomeEvent(true));
        ErrorTokenHelper.isStart = false;
        _application.setUserInfo(user);
        UserUtils.saveUserinfo(this, user, true);
        Intent mIntent = new Intent(this, MainActivityJava.class);
        startActivity(mIntent);
        finish();
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent event) {
        // Only a logout closes the screen; a login event is ignored.
        if (!event.isLogin()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commonEvent(CommonEvent event) {
        // Matches by comparing the event's type string with the enum constant's name, so any other
        // type leaves the screen open.
        if (event.getType().equals(CommonEnum.VERSION_SWITCH.name())) {
            finish();
        }
    }
}
