/*
 * Each method sends one settings broadcast that sets a single scanner option from a boolean.
 * Nothing comes back, so the app cannot tell whether the device applied it.
 */
package com.mibetra.xpxpicking.utils;

import android.content.Context;
import android.content.Intent;

/**
 * PDA 扫描头设置：发给设备扫描服务的设置广播（iData 类扫描服务的 com.android.scanner.service_settings），
 * 只有设备上的扫描服务接收
 */
public class ScanUtils {

    private static final String SCANNER_SETTINGS_ACTION = "com.android.scanner.service_settings";

    /** 扫码成功时的提示音与震动 */
    public static void TurnOnOffScanMessageVibrator(Context context, boolean on) {
        context.sendBroadcast(new Intent(SCANNER_SETTINGS_ACTION).putExtra("sound_play", on).putExtra("viberate", on));
    }

    /** 扫码结果以广播发给应用（关闭时回到输入框输出） */
    public static void TurnOnOffScanCallback(Context context, boolean on) {
        // true selects BROADCAST delivery, and false selects FOCUS, which types the result into
        // the focused field.
        context.sendBroadcast(new Intent(SCANNER_SETTINGS_ACTION).putExtra("barcode_send_mode", on ? "BROADCAST" : "FOCUS"));
    }

    /** 连续扫码 */
    public static void sendContinueConfig(Context context, boolean on) {
        context.sendBroadcast(new Intent(SCANNER_SETTINGS_ACTION).putExtra("scan_continue", on));
    }
}
