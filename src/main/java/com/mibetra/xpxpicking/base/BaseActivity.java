/*
 * Gives subclass activities a shared start and end. onCreate puts the activity on
 * ActivityStackManager, takes the API service, app and preferences helper from App, reads the
 * device id and on API 23+ colours the status bar; onDestroy takes the activity off the stack.
 * processError turns a failed request's exception into one response: re-login, the server's
 * message, an empty-data toast, a blocking version dialog, or a generic failure toast.
 * showVersionCloseDialog and showBackDialog wrap CommitDialog for the two confirm flows.
 */
package com.mibetra.xpxpicking.base;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.core.ApiManager;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.helper.ErrorTokenHelper;
import com.mibetra.xpxpicking.helper.SpfHelper;
import com.mibetra.xpxpicking.helper.exception.ServerException;
import com.mibetra.xpxpicking.helper.exception.TokenErrorException;
import com.mibetra.xpxpicking.helper.exception.VersionClosedException;
import com.mibetra.xpxpicking.utils.ActivityStackManager;
import com.mibetra.xpxpicking.utils.PhoneInfo;
import com.mibetra.xpxpicking.utils.ToastUtil;
import com.mibetra.xpxpicking.widget.CommitDialog;

/**
 * Base for activities. It registers the activity on the stack, sets up the shared API service,
 * app instance and preferences helper, colours the status bar, and turns request errors into
 * user messages (the activity twin of BaseFragment).
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate, so they are null until a subclass has called super.onCreate.
     */
    protected ApiManager.ApiService _apiService;
    protected App _application;
    protected SpfHelper _spHelper;
    /**
     * 设备标识，登录时作为 app_identification 上传
     */
    protected String phoneuuID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.addActivity(this);
        _application = App.get();
        _apiService = _application.getApiService();
        _spHelper = _application.getSpfHelper();
        phoneuuID = PhoneInfo.getUniquePsuedoID();
        // The light status-bar icon flag needs API 23, so both calls are gated on M.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 状态栏用页面颜色、深色图标；需要白色图标的页面随后调用 QMUIStatusBarHelper.setStatusBarDarkMode
            getWindow().setStatusBarColor(ContextCompat.getColor(this, setTranslateColor()));
            // setSystemUiVisibility replaces all flags with this one rather than adding to them.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 状态栏颜色（颜色资源 id），子类可覆盖
     */
    protected int setTranslateColor() {
        // Must be a color resource id; onCreate resolves it with ContextCompat.getColor, which
        // throws on an unknown id.
        return R.color.colorPrimary;
    }

    @Override
    protected void onDestroy() {
        ActivityStackManager.removeActivity(this);
        super.onDestroy();
    }

    /**
     * 登录失效
     */
    protected void errorToken() {
        // Passes true, while the version dialog passes false; what the flag changes is decided
        // inside ErrorTokenHelper.
        ErrorTokenHelper.errorToken(this, true);
    }

    /**
     * Same order of checks as BaseFragment.processError.
     */
    public void processError(Throwable throwable) {
        // Each branch tests a different exception class, and anything not listed falls through to
        // the generic toast.
        if (throwable instanceof TokenErrorException) {
            //用户已失效，需重新登录
            errorToken();
        } else if (throwable instanceof ServerException) {
            // The server's own message is shown unchanged.
            ToastUtil.show(throwable.getMessage());
        } else if (throwable instanceof NullPointerException) {
            //数据为空
            ToastUtil.show("数据为空！");
        } else if (throwable instanceof VersionClosedException) {
            //版本过低
            showVersionCloseDialog(throwable.getMessage());
        } else {
            ToastUtil.show("请求失败，请稍后重试！");
        }
    }

    /**
     * 版本号被关闭后，提示用户更新软件
     */
    public void showVersionCloseDialog(String message) {
        CommitDialog commitDialog = new CommitDialog(this, message);
        // One button only, and with the two cancel settings below the user cannot leave without
        // confirming.
        commitDialog.setShowBtnNum(1, "确定");
        commitDialog.setClicklistener(new CommitDialog.ClickListenerInterface() {
            @Override
            public void doYes() {
                //清除数据回登录界面
                ErrorTokenHelper.errorToken(BaseActivity.this, false);
            }

            @Override
            public void doNo() {
            }
        });
        // setCanceledOnTouchOutside stops outside taps from closing the dialog; setCancelable
        // stops the back key.
        commitDialog.setCanceledOnTouchOutside(false);
        commitDialog.setCancelable(false);
        commitDialog.show();
    }

    /**
     * 退出页面前确认，确定后交给 callBack
     */
    public void showBackDialog(String message, QuitPageCallBack callBack) {
        CommitDialog commitDialog = new CommitDialog(this, message);
        commitDialog.setClicklistener(new CommitDialog.ClickListenerInterface() {
            @Override
            public void doYes() {
                // callBack must be non-null, and it runs only on confirm.
                callBack.quitPageConfirm();
            }

            // Cancelling does nothing here, so the page stays open.
            @Override
            public void doNo() {
            }
        });
        commitDialog.show();
    }

    /**
     * Callers implement this to leave the page once the user has confirmed.
     */
    public interface QuitPageCallBack {
        void quitPageConfirm();
    }
}
