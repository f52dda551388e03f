package com.mibetra.xpxpicking.core;

import android.content.Context;

import com.mibetra.xpxpicking.bean.UMsgBean;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 友盟自定义消息：msg.custom 为 JSON {delivery_id, data_id, operate_code, text}，
 * 解析为 UMsgBean 发到 EventBus，由当前页面按 operate_code 处理
 */
public class UMsgMessageHandler extends UmengMessageHandler {
    @Override
    public void dealWithCustomMessage(Context context, UMessage msg) {
        UMsgBean uMsgBean = App.get().getGson().fromJson(msg.custom, UMsgBean.class);
        EventBus.getDefault().post(uMsgBean);
    }
}
