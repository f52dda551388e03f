/*
 * Turns incoming notification messages into a non-cancelable one-button dialog when they concern
 * the calling screen. The delivery and in/out handlers first require the message's operate code to
 * equal the caller's. They then split the message's comma-separated id list with
 * StringUtils.splitString and show the dialog only if an entry equals the caller's id exactly. The
 * begin-stock handler checks a fixed code and no id. Every dialog shows the message text, ignores
 * back presses and outside touches, and is given the supplied click listener.
 */
package com.mibetra.xpxpicking.utils;

import android.support.v4.app.FragmentActivity;

import com.mibetra.xpxpicking.bean.UMsgBean;
import com.mibetra.xpxpicking.widget.CommitDialog;

public class UmengUtils {
    public static void dealDeliveryOrderNotify(FragmentActivity context, String delivery_id, String operate_code, UMsgBean mUMsgBean, CommitDialog.ClickListenerInterface clickListenerInterface) {
        // A missing operate code ends handling before any comparison.
        if (android.text.TextUtils.isEmpty(mUMsgBean.getOperate_code()))
            return;
        if (mUMsgBean.getOperate_code().equals(operate_code)) {
            //操作码相同
            //验证当前页是否接收该消息
            if (android.text.TextUtils.isEmpty(delivery_id))
                return;
            String[] splits = StringUtils.splitString(mUMsgBean.getDelivery_id(), ",");
            if (splits == null || splits.length <= 0)
                return;
            // Each entry must match exactly: ids "12,34" match "34" but not "3". The first match
            // shows one dialog and returns, so duplicate ids never open a second one.
            for (int i = 0; i < splits.length; i++) {
                String item = splits[i];
                if (item.equals(delivery_id)) {
                    CommitDialog notifyDialog = new CommitDialog(context, mUMsgBean.getText());
                    notifyDialog.setShowBtnNum(1, "返回");
                    notifyDialog.setClicklistener(clickListenerInterface);
                    notifyDialog.setCanceledOnTouchOutside(false);
                    notifyDialog.setCancelable(false);
                    notifyDialog.show();
                    return;
                }
            }
        }
    }

    public static void dealInOutOrderNotify(FragmentActivity context, String data_id, String operate_code, UMsgBean mUMsgBean, CommitDialog.ClickListenerInterface clickListenerInterface) {
        if (android.text.TextUtils.isEmpty(mUMsgBean.getOperate_code()))
            return;
        if (mUMsgBean.getOperate_code().equals(operate_code)) {
            //操作码相同
            //验证当前页是否接收该消息
            if (android.text.TextUtils.isEmpty(data_id))
                return;
            // Same flow as the delivery handler, but matched against the message's data id list.
            String[] splits = StringUtils.splitString(mUMsgBean.getData_id(), ",");
            if (splits == null || splits.length <= 0)
                return;
            for (int i = 0; i < splits.length; i++) {
                String item = splits[i];
                if (item.equals(data_id)) {
                    CommitDialog notifyDialog = new CommitDialog(context, mUMsgBean.getText());
                    notifyDialog.setShowBtnNum(1, "返回");
                    notifyDialog.setClicklistener(clickListenerInterface);
                    notifyDialog.setCanceledOnTouchOutside(false);
                    notifyDialog.setCancelable(false);
                    notifyDialog.show();
                    return;
                }
            }
        }
    }

    public static void dealBeginStock(FragmentActivity context, UMsgBean mUMsgBean, CommitDialog.ClickListenerInterface clickListenerInterface) {
        if (android.text.TextUtils.isEmpty(mUMsgBean.getOperate_code()))
            return;
        // The fixed code "17" is compared instead of a caller-supplied one, and no id is checked.
        if (mUMsgBean.getOperate_code().equals("17")) {
            //操作码相同
            CommitDialog notifyDialog = new CommitDialog(context, mUMsgBean.getText());
            notifyDialog.setShowBtnNum(1, "返回");
            notifyDialog.setClicklistener(clickListenerInterface);
            notifyDialog.setCanceledOnTouchOutside(false);
            notifyDialog.setCancelable(false);
            notifyDialog.show();
        }
    }
}
