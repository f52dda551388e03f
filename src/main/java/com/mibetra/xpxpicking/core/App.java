/*
 * Starts the process-wide state and hands it out through the static get(): one Gson, the
 * preferences helper, a lazily built API service and the current user. onCreate runs in a set
 * order. Helpers come first, then a saved server address overrides ConstantsApi, then the stored
 * user is restored and its pda_version applied, and push setup runs last. A single OkHttpClient
 * with logging and response interceptors is shared by all callers of getOkHttpClient.
 */
package com.mibetra.xpxpicking.core;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mibetra.xpxpicking.bean.User;
import com.mibetra.xpxpicking.core.interceptor.LoggerInterceptor;
import com.mibetra.xpxpicking.core.interceptor.NetWorkResponseInterceptor;
import com.mibetra.xpxpicking.helper.SpfHelper;
import com.mibetra.xpxpicking.utils.PdaUtils;
import com.mibetra.xpxpicking.utils.PhoneInfo;
import com.mibetra.xpxpicking.utils.StringUtils;
import com.mibetra.xpxpicking.utils.ToastUtil;
import com.mibetra.xpxpicking.utils.UserUtils;
import com.socks.library.KLog;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.common.UmengMessageDeviceConfig;

import okhttp3.OkHttpClient;

/**
 * 应用入口：初始化工具类、服务器地址、当前用户与友盟推送，持有 Gson、接口服务和设置
 */
public class App extends Application {
    /**
     * Set in onCreate; get() returns null before the application object is created.
     */
    private static App instance;
    private static OkHttpClient okHttpClient;

    private Gson gson;
    private SpfHelper spfHelper;
    private ApiManager.ApiService apiService;
    private User userInfo;

    public static App get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else so App.get() works for code run later in this method.
        instance = this;
        gson = new Gson();
        spfHelper = new SpfHelper(this);
        ToastUtil.initialize(this);
        PhoneInfo.init(this);
        PdaUtils.initPdaModule();

        //登录界面切换过的服务器地址
        String baseUrl = spfHelper.getString("BaseUrl");
        // Only a non-empty saved address replaces the default; a null from getString would make
        // length() throw.
        if (baseUrl.length() > 0) {
            ConstantsApi.BASE_URL = baseUrl;
            // IMG_URL copied BASE_URL once at class load, so it must be reset here too.
            ConstantsApi.IMG_URL = baseUrl;
        }

        //恢复上次登录的用户
        userInfo = UserUtils.getInfo(this);
        // userInfo is used at once, so getInfo must return a User even when nobody is logged in.
        StringUtils.initPdaVersion(userInfo.pda_version);

        initUmengPush();
    }

    /**
     * 友盟推送：自定义消息由 UMsgMessageHandler 转为 UMsgBean 发到 EventBus；
     * AndroidManifest 中配置了 UMENG_APPKEY（及 UMENG_MESSAGE_SECRET）时才初始化并注册设备
     */
    private void initUmengPush() {
        // The key decides whether UMConfigure.init runs and whether the device registers; the
        // message handler is set either way.
        boolean hasAppKey = !TextUtils.isEmpty(UMUtils.getAppkeyByXML(this));
        if (hasAppKey) {
            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, UmengMessageDeviceConfig.getMetaData(this, "UMENG_MESSAGE_SECRET"));
        }
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setMessageHandler(new UMsgMessageHandler());
        if (!hasAppKey) {
            return;
        }
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Registration results are only logged, so a failure does not stop startup.
                KLog.i("umeng register " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                KLog.i("umeng register failed " + s + " " + s1);
            }
        });
    }

    /**
     * 所有接口共用的 OkHttpClient：调试日志、按返回码发送登录失效/版本关闭/扫码关闭事件
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        // synchronized keeps two first callers from building two clients; after that the same
        // client is returned.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new LoggerInterceptor())
                    .addInterceptor(new NetWorkResponseInterceptor())
                    .build();
        }
        return okHttpClient;
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * 首次调用时创建，此时 ConstantsApi.BASE_URL 已确定
     */
    public synchronized ApiManager.ApiService getApiService() {
        if (apiService == null) {
            // Kept for the rest of the process, since nothing here resets it.
            apiService = ApiManager.getInstance().getService(ApiManager.ApiService.class);
        }
        return apiService;
    }

    public SpfHelper getSpfHelper() {
        return spfHelper;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }

    public void clearUserInfo() {
        // Afterwards getUserInfo returns null and isScanCodeMode returns false.
        userInfo = null;
    }

    /**
     * 当前仓库是否开启扫码（scan_code 为 "1"），决定是否显示相机扫码入口
     */
    public boolean isScanCodeMode() {
        // The null check keeps a cleared user from causing an exception.
        return userInfo != null && "1".equals(userInfo.scan_code);
    }
}
