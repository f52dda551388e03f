/*
 * Base class for the app's fragments. It keeps the host activity from onAttach and, in onCreate,
 * takes the app object, API service and preference helper from App.get(). processError turns a
 * failed request's exception into a response. Token errors go through ErrorTokenHelper, and server
 * errors show their message in a toast. Null-pointer and all other errors show fixed text, and
 * version-closed errors open a dialog that cannot be dismissed. Subclasses may override
 * initViewData, errorToken and serverError.
 */
package com.mibetra.xpxpicking.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.mibetra.xpxpicking.core.ApiManager;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.helper.ErrorTokenHelper;
import com.mibetra.xpxpicking.helper.SpfHelper;
import com.mibetra.xpxpicking.helper.exception.ServerException;
import com.mibetra.xpxpicking.helper.exception.TokenErrorException;
import com.mibetra.xpxpicking.helper.exception.VersionClosedException;
import com.mibetra.xpxpicking.utils.ToastUtil;
import com.mibetra.xpxpicking.widget.CommitDialog;

import javax.annotation.Nullable;

public abstract class BaseFragment extends Fragment {
    public AppCompatActivity activity;
    protected ApiManager.ApiService _apiService;
    protected App _application;
    protected SpfHelper _spHelper;

    @Override
    public android.content.Context getContext() {
        return super.getContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is an AppCompatActivity, so these
        // fragments must be placed in one.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _application = App.get();
        _apiService = _application.getApiService();
        _spHelper = _application.getSpfHelper();
    }

    /**
     * 初始化界面数据
     */
    protected void initViewData() {
    }

    /**
     * 登录失效
     */
    protected void errorToken(Activity activity) {
        ErrorTokenHelper.errorToken(activity, true);
    }

    public void processError(Throwable throwable) {
        if (throwable instanceof TokenErrorException) {
            //用户已失效，需重新登录
            errorToken(activity);
        } else if (throwable instanceof ServerException) {
            serverError(throwable.getMessage());
        } else if (throwable instanceof NullPointerException) {
            //数据为空
            serverError("数据为空！");
        } else if (throwable instanceof VersionClosedException) {
            //版本过低
            String message = throwable.getMessage();
            // Unlike the other branches, this shows the server's message in a blocking dialog
            // rather than a toast.
            showVersionCloseDialog(message);
        } else {
            serverError("请求失败，请稍后重试！");
        }
    }

    protected void serverError(String error) {
        ToastUtil.show(error);
    }

    /**
     * 版本号被关闭后，提示用户更新软件
     */
    public void showVersionCloseDialog(String message) {
        CommitDialog commitDialog = new CommitDialog(getActivity(), message);
        // A single-button dialog; both cancel flags are false, which leaves doYes as the only way
        // out. doYes passes false to errorToken, whereas the token-error path passes true.
        commitDialog.setShowBtnNum(1, "确定");
        commitDialog.setClicklistener(new CommitDialog.ClickListenerInterface() {
            @Override
            public void doYes() {
                //清除数据回登录界面
                ErrorTokenHelper.errorToken(getActivity(), false);
            }

            @Override
            public void doNo() {
            }
        });
        commitDialog.setCanceledOnTouchOutside(false);
        commitDialog.setCancelable(false);
        commitDialog.show();
    }
}
